// Stands in for XPopup's OnConfirmListener (working replacement).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
