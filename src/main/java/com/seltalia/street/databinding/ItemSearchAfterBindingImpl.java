/*
 * Binds a SearchAfterItem to a LinearLayout that holds two TextViews. The name goes to the first
 * TextView, the address to the second, and the item's click command to the whole row. setViewModel
 * and invalidateAll mark dirty bits and ask for a rebind, and executeBindings takes the bits under
 * the lock and applies all three values at once.
 */
package com.seltalia.street.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unused")
public class ItemSearchAfterBindingImpl extends ItemSearchAfterBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSearchAfterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no id table: slot 0 is the LinearLayout and slots 1 and 2 are the
        // TextViews, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSearchAfterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last, so a full pass is pending once all three views are assigned.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 is the only variable; a non-null object of another type fails the cast.
        if (4 == variableId) {
            setViewModel((com.seltalia.street.main.home.SearchAfterItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.seltalia.street.main.home.SearchAfterItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seltalia.street.main.home.SearchAfterItem viewModel = mViewModel;
        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the name,
        // address and click command are all set. With a null viewModel none of them is set, and
        // the row keeps its earlier contents.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.mboundView1.setText(viewModel.getName());
            this.mboundView2.setText(viewModel.getAddress());
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModel.getOnClick(), false);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
