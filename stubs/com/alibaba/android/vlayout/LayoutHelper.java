// Stands in for Alibaba vlayout's LayoutHelper (working replacement): how one sub-adapter's items are laid out.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
    /** Items per row; each item takes 1/columns of the width. */
    protected int columns() {
        return 1;
    }
}
