/*
 * Holds typed references to the TabLayout and the ViewPager2 of this fragment's layout, together
 * with a BaseViewModel variable. The subclass resolves both views and passes them to the
 * constructor, which stores them in public final fields.
 */
package com.seltalia.street.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import me.goldze.mvvmhabit.base.BaseViewModel;

@SuppressWarnings("unused")
public abstract class FragmentVrBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Stores both views after the base class takes the component, the root and the tracked-field
     * count.
     */
    protected FragmentVrBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
