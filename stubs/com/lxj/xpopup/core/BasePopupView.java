// Stand-in for XPopup's base popup: wraps a platform Dialog that subclasses build.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;

public abstract class BasePopupView {
    protected final Context context;
    private Dialog dialog;

    public BasePopupView(Context context) {
        this.context = context;
    }

    /** Builds the dialog this popup shows. Called once per show(). */
    protected abstract Dialog createDialog();

    /** Builds a new dialog, shows it and returns this popup. */
    public BasePopupView show() {
        dismiss();
        dialog = createDialog();
        dialog.show();
        return this;
    }

    /** Closes the dialog if it is showing. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
