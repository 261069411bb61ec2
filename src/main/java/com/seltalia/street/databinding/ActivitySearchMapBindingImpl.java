/*
 * Binds the search layout: it looks up four id'd views plus a list view located without an id,
 * then keeps that list in step with the view model. setViewModel raises flag 0x1 and invalidateAll
 * sets 0x2, and both schedule a pass. executeBindings reads the model's item binding and item list
 * and gives them to the list view's adapter setter. A null model sends nulls.
 */
package com.seltalia.street.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalia.street.R;

@SuppressWarnings("unused")
public class ActivitySearchMapBindingImpl extends ActivitySearchMapBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices for the id'd views. Slot 0 is the root and slot 5 is a RecyclerView with no
        // entry here.
        sViewsWithIds.put(R.id.et, 1);
        sViewsWithIds.put(R.id.territory, 2);
        sViewsWithIds.put(R.id.abroad, 3);
        sViewsWithIds.put(R.id.recy_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;

    public ActivitySearchMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the four id'd views, and the RecyclerView at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView5 is the RecyclerView whose adapter executeBindings sets. It is a different
        // view from recyList in slot 4.
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        // Clears the tag mapBindings used to find this view, now that it is held in a field.
        this.mboundView5.setTag(null);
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
            setViewModel((com.seltalia.street.main.home.SearchMapViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.seltalia.street.main.home.SearchMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x1 makes the next executeBindings pass through the 0x3 mask and reapply
            // the adapter.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        com.seltalia.street.main.home.SearchMapViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.seltalia.street.main.home.SearchAfterItem> viewModelSearchAfterItemBinding = null;
        androidx.databinding.ObservableArrayList<com.seltalia.street.main.home.SearchAfterItem> viewModelSearchAfterOneItems = null;
        // Mask 0x3 covers both the model bit 0x1 and the full-invalidation bit 0x2. For example,
        // flags 0x2 after the constructor give 0x2 & 0x3 = 0x2, which is non-zero, so the values
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, both locals stay null and the adapter setter still runs with
                // nulls.
                if (viewModel != null) {
                    viewModelSearchAfterItemBinding = viewModel.getSearchAfterItemBinding();
                    viewModelSearchAfterOneItems = viewModel.getSearchAfterOneItems();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the item binding and the list are passed. The adapter and the remaining
            // arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelSearchAfterItemBinding, viewModelSearchAfterOneItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.seltalia.street.main.home.SearchAfterItem>) null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
