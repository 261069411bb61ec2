// Stands in for XPopup's SimpleCallback (working replacement): onBackPressed returning true keeps the popup.
package com.lxj.xpopup.interfaces;

public abstract class SimpleCallback {
    public boolean onBackPressed() {
        return false;
    }
}
