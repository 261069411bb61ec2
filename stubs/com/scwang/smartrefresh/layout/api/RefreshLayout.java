// Stands in for SmartRefreshLayout 1.x's RefreshLayout (working replacement): the layout handed to listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
