package com.seltalia.street.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.seltalia.street.R;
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

    @NonNull
    public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySearchMapBinding>inflateInternal(inflater, R.layout.activity_search_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivitySearchMapBinding>inflateInternal(inflater, R.layout.activity_search_map, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchMapBinding bind(@NonNull View view) {
        return (ActivitySearchMapBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_map);
    }
}
