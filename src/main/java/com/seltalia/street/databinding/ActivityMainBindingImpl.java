/*
 * Wires the main screen's RelativeLayout root and its three id'd children into the parent's
 * fields. The public constructor builds a four-slot array with mapBindings, and the private one
 * casts each slot to its view type and requests a first rebind. setVariable routes the view model
 * in, and the flag methods keep one long of dirty state shared under a lock on this.
 */
package com.seltalia.street.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalia.street.R;

@SuppressWarnings("unused")
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the table: main_viewpager is 1, main_bottom 2 and iv_takephoto 3, with 0
        // left for the root.
        sViewsWithIds.put(R.id.main_viewpager, 1);
        sViewsWithIds.put(R.id.main_bottom, 2);
        sViewsWithIds.put(R.id.iv_takephoto, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects ivTakephoto, mainBottom and mainViewpager in that order, so the slots
        // are read as 3, 2, 1. A mismatch would fail the casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.seltalia.street.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.seltalia.street.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero local fields passed to the parent.
        boolean result = false;
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
