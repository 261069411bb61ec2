/*
 * Binds the featured-experience layout, whose root is the SmartRefreshLayout itself, so there is
 * no separate root field. It finds the list by id and the root in slot 0, then passes both up.
 * Passes only clear the dirty word. setViewModel stores the model without scheduling a pass.
 */
package com.seltalia.street.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalia.street.R;

@SuppressWarnings("unused")
public class FragmentFeaturedExperienceBindingImpl extends FragmentFeaturedExperienceBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list needs an id. The root takes slot 0 without one.
        sViewsWithIds.put(R.id.list_view, 1);
    }

    public FragmentFeaturedExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentFeaturedExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // srlMy comes from slot 0 because it is the root view.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The tag is cleared through srlMy because the superclass constructor has already stored
        // the root there.
        this.srlMy.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 casts and stores the model; other ids are refused.
        if (4 == variableId) {
            setViewModel((com.seltalia.street.main.vr.FeaturedExperienceViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.seltalia.street.main.vr.FeaturedExperienceViewModel ViewModel) {
        // No dirty bit is raised and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word under the lock keeps hasPendingBindings in step with this pass.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
