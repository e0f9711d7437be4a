// Stand-in for XPopup's builder: hands back custom popups and builds a confirm dialog.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Every show() builds a new dialog, so a dismissed popup keeps nothing to destroy. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            // The flag is ignored here, while XPopup uses it to decide whether a dismissed popup
            // is destroyed.
            return this;
        }

        /** Returns the given popup unchanged. */
        public BasePopupView asCustom(BasePopupView popup) {
            return popup;
        }

        /**
         * Returns a popup with the title, the content, 取消 and 确定.
         * 确定 calls the listener and closes it; 取消 only closes it.
         */
        public BasePopupView asConfirm(CharSequence title, CharSequence content,
                OnConfirmListener listener) {
            return new ConfirmPopupView(context, title, content, listener);
        }
    }

    private static class ConfirmPopupView extends BasePopupView {
        private final CharSequence title;
        private final CharSequence content;
        private final OnConfirmListener listener;

        ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                OnConfirmListener listener) {
            super(context);
            this.title = title;
            this.content = content;
            this.listener = listener;
        }

        @Override
        protected Dialog createDialog() {
            // The AlertDialog closes itself after either button's click handler runs.
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    })
                    .create();
        }
    }
}
