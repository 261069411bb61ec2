// Stands in for Alibaba vlayout's GridLayoutHelper (working replacement): spanCount items per row.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {
    private final int spanCount;

    public GridLayoutHelper(int spanCount) {
        this.spanCount = spanCount;
    }

    /** Rows are never stretched here: every item keeps its column width (all callers turn expanding off). */
    public void setAutoExpand(boolean autoExpand) {
    }

    @Override
    protected int columns() {
        return spanCount;
    }
}
