/*
 * Declares the binding for the Openvip layout: fourteen views, among them a DataPageView, a
 * RecyclerView, six ImageViews and two LinearLayouts, plus the included header's binding. It also
 * holds a view model slot that only subclasses write.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltalia.street.main.my.OpenvipViewModel;
import com.seltalia.street.widget.DataPageView;

/**
 * Abstract binding for R.layout.activity_openvip. Each final field is a view with an id in that layout.
 */
@SuppressWarnings("unused")
public abstract class ActivityOpenvipBinding extends ViewDataBinding {
    @NonNull
    public final TextView btTry;

    @NonNull
    public final DataPageView cfpDataViewpager;

    /**
     * Binding of the included header. Its id'd views are reached through it, not through this
     * class.
     */
    @NonNull
    public final IncludeHeaderBinding header;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView ivLyPayfirst;

    @NonNull
    public final ImageView ivLyPaysecond;

    @NonNull
    public final ImageView ivPayfirst;

    @NonNull
    public final ImageView ivPaysecond;

    @NonNull
    public final RecyclerView listview;

    @NonNull
    public final LinearLayout lyPayfirst;

    @NonNull
    public final LinearLayout lyPaysecond;

    @NonNull
    public final TextView tvLyPayfirst;

    @NonNull
    public final TextView tvLyPaysecond;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewBg;

    @Bindable
    protected OpenvipViewModel mViewModel;

    /**
     * Fifteen arguments follow the local field count and are assigned in parameter order. Six are
     * ImageViews, three TextViews and two LinearLayouts, so a subclass passing two same-typed
     * views in the wrong order compiles but swaps the fields.
     */
    protected ActivityOpenvipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btTry, DataPageView cfpDataViewpager, IncludeHeaderBinding header, ImageView imageView, ImageView imageView2, ImageView ivLyPayfirst, ImageView ivLyPaysecond, ImageView ivPayfirst, ImageView ivPaysecond, RecyclerView listview, LinearLayout lyPayfirst, LinearLayout lyPaysecond, TextView tvLyPayfirst, TextView tvLyPaysecond, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btTry = btTry;
        this.cfpDataViewpager = cfpDataViewpager;
        this.header = header;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.ivLyPayfirst = ivLyPayfirst;
        this.ivLyPaysecond = ivLyPaysecond;
        this.ivPayfirst = ivPayfirst;
        this.ivPaysecond = ivPaysecond;
        this.listview = listview;
        this.lyPayfirst = lyPayfirst;
        this.lyPaysecond = lyPaysecond;
        this.tvLyPayfirst = tvLyPayfirst;
        this.tvLyPaysecond = tvLyPaysecond;
        this.viewBg = viewBg;
    }

    public abstract void setViewModel(@Nullable OpenvipViewModel viewModel);

    /**
     * Returns whatever setViewModel stored, or null before the first call.
     */
    @Nullable
    public OpenvipViewModel getViewModel() {
        return mViewModel;
    }
}
