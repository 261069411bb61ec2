// Stands in for SmartRefreshLayout 1.x (working replacement): pull to refresh handed on to
// androidx SwipeRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener listener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            if (listener != null) listener.onRefresh(this);
        });
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Shows the spinner and calls the listener on the next turn of the main loop (the listener may be set just after). */
    public void autoRefresh() {
        setRefreshing(true);
        post(() -> {
            if (listener != null) listener.onRefresh(this);
        });
    }

    public void finishRefresh(boolean success) {
        setRefreshing(false);
    }
}
