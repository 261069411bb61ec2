/*
 * Declares the historical image screen's binding: the RecyclerView found in the layout, and a view
 * model slot that subclasses fill through setViewModel and callers read through getViewModel.
 */
package com.seltalia.street.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltalia.street.main.home.HistoricalimageModel;

/**
 * Abstract binding for R.layout.activity_historical_image. Each final field is a view with an id in that layout.
 */
@SuppressWarnings("unused")
public abstract class ActivityHistoricalImageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Set only by the subclass's setViewModel, and null until then.
     */
    @Bindable
    protected HistoricalimageModel mViewModel;

    /**
     * Stores the view passed in by the subclass, which looked it up in the inflated layout.
     */
    protected ActivityHistoricalImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable HistoricalimageModel viewModel);

    @Nullable
    public HistoricalimageModel getViewModel() {
        return mViewModel;
    }
}
