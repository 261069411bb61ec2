/*
 * Holds typed references to ten views of the home fragment layout, a map view, seven image views,
 * a ScrollLayout and a SuperTextView, plus the HomeViewModel the layout binds. A subclass resolves
 * the views once and passes them to the constructor, so callers reach them through these fields
 * instead of searching by ID.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.coorchice.library.SuperTextView;
import com.seltalia.street.main.home.HomeViewModel;
import com.seltalia.street.widget.ScrollLayout;

@SuppressWarnings("unused")
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final MapView bmapView;

    @NonNull
    public final ImageView imageIn;

    @NonNull
    public final ImageView imageLocationIcon;

    @NonNull
    public final ImageView imageMapChangeIcon;

    @NonNull
    public final ImageView imageMapHistory;

    @NonNull
    public final ImageView imageOut;

    @NonNull
    public final ImageView ivClick;

    @NonNull
    public final ImageView lyHotview;

    @NonNull
    public final ScrollLayout scrollLayout;

    @NonNull
    public final SuperTextView stbBgSearch;

    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Hands the component, root and tracked-field count to ViewDataBinding, then stores each view
     * exactly as given, so the subclass must pass them in this parameter order.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView bmapView, ImageView imageIn, ImageView imageLocationIcon, ImageView imageMapChangeIcon, ImageView imageMapHistory, ImageView imageOut, ImageView ivClick, ImageView lyHotview, ScrollLayout scrollLayout, SuperTextView stbBgSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bmapView = bmapView;
        this.imageIn = imageIn;
        this.imageLocationIcon = imageLocationIcon;
        this.imageMapChangeIcon = imageMapChangeIcon;
        this.imageMapHistory = imageMapHistory;
        this.imageOut = imageOut;
        this.ivClick = ivClick;
        this.lyHotview = lyHotview;
        this.scrollLayout = scrollLayout;
        this.stbBgSearch = stbBgSearch;
    }

    /**
     * The subclass records the model here and decides whether a rebind follows.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
