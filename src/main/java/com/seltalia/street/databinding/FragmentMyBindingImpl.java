/*
 * Binds a layout whose root is a SmartRefreshLayout and accepts a MyViewModel, but maps no model
 * data onto the views. The constructor resolves four views, passes three to the base class, keeps
 * the root and calls invalidateAll. executeBindings only clears the dirty flags, so a rebind pass
 * changes nothing on screen, and setViewModel stores the model without marking anything dirty.
 */
package com.seltalia.street.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalia.street.R;

@SuppressWarnings("unused")
public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IDs map to slots 1 to 3; slot 0 is the root, which mapBindings fills with the view
        // passed in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_try, 1);
        sViewsWithIds.put(R.id.ll_my_login, 2);
        sViewsWithIds.put(R.id.ll_my_root, 3);
    }
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView0;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 4 slots, one for the root and one for each ID above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single full-refresh bit, so hasPendingBindings reports true until
            // executeBindings runs.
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
        // Variable id 4 is routed to setViewModel; any other id returns false.
        if (4 == variableId) {
            setViewModel((com.seltalia.street.main.my.MyViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.seltalia.street.main.my.MyViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, and nothing in
        // this class reads the field.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here; clearing the flags only ends the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
