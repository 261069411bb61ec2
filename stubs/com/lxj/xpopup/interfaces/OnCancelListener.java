// Stands in for XPopup's OnCancelListener (working replacement).
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
}
