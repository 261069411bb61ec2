/*
 * Holds the search screen's views (two SuperTextViews, an EditText and a RecyclerView) and a
 * nullable SearchMapViewModel. The subclass supplies the views through the protected constructor
 * and implements setViewModel. In that subclass, setting the model feeds its list into the layout.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.seltalia.street.main.home.SearchMapViewModel;

/**
 * Abstract binding for R.layout.activity_search_map. Each final field is a view with an id in that layout.
 */
@SuppressWarnings("unused")
public abstract class ActivitySearchMapBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView abroad;

    @NonNull
    public final EditText et;

    @NonNull
    public final RecyclerView recyList;

    @NonNull
    public final SuperTextView territory;

    @Bindable
    protected SearchMapViewModel mViewModel;

    protected ActivitySearchMapBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperTextView abroad, EditText et, RecyclerView recyList, SuperTextView territory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abroad = abroad;
        this.et = et;
        this.recyList = recyList;
        this.territory = territory;
    }

    public abstract void setViewModel(@Nullable SearchMapViewModel viewModel);

    @Nullable
    public SearchMapViewModel getViewModel() {
        return mViewModel;
    }
}
