/*
 * Binds a HistorytemVHM to a layout made of one TextView. setVhm and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, and if either bit was set it copies vhm's string into the TextView.
 */
package com.seltalia.street.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unused")
public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 from setVhm is replaced; 0x2 still passes
            // the 0x3 test in executeBindings, so the text is rebound anyway.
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
        // Only id 2 is accepted; any other id returns false, which tells the caller this layout
        // has no such variable.
        if (2 == variableId) {
            setVhm((com.seltalia.street.main.home.HistorytemVHM) variable);
            return true;
        }
        return false;
    }

    public void setVhm(@Nullable com.seltalia.street.main.home.HistorytemVHM Vhm) {
        this.mVhm = Vhm;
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
        com.seltalia.street.main.home.HistorytemVHM vhm = mVhm;
        // 0x3 covers both bits. For example, after setVhm alone the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the text is set; a null vhm sets the text to null rather than skipping.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setText(vhm != null ? vhm.getString() : null);
        }
    }

    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor overwrites it
     * with 0x2 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
