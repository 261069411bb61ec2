/*
 * Holds a RecyclerView and its enclosing SmartRefreshLayout, plus a FreeZoneViewModel slot. The
 * concrete subclass supplies both views and implements setViewModel.
 */
package com.seltalia.street.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seltalia.street.main.vr.FreeZoneViewModel;

@SuppressWarnings("unused")
public abstract class FragmentFreeZoneBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout srlMy;

    @Bindable
    protected FreeZoneViewModel mViewModel;

    protected FragmentFreeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, SmartRefreshLayout srlMy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.srlMy = srlMy;
    }

    public abstract void setViewModel(@Nullable FreeZoneViewModel viewModel);
}
