// Stands in for Alibaba vlayout's VirtualLayoutManager (working replacement): an androidx grid whose
// span count and span sizes DelegateAdapter sets from the sub-adapters' layout helpers.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class VirtualLayoutManager extends GridLayoutManager {
    public static final int HORIZONTAL = GridLayoutManager.HORIZONTAL;

    public VirtualLayoutManager(Context context) {
        this(context, VERTICAL);
    }

    public VirtualLayoutManager(Context context, int orientation) {
        super(context, 1, orientation, false);
    }
}
