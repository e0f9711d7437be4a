// Stand-in for XPopup's confirm callback: called when the user presses 确定.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
