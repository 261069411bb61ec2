/*
 * Connects the home layout's views to a HomeViewModel and keeps its address list filled. The
 * constructor resolves twelve views in one pass, passes ten to the base class, keeps the root
 * frame and the RecyclerView privately, and marks the binding dirty. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object's lock, and when either bit is set and a model exists it
 * attaches the model's item binding and address list to the RecyclerView.
 */
package com.seltalia.street.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalia.street.R;

@SuppressWarnings("unused")
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array; slots 0 and 1, the root and the
        // list, have no entry here and are located by mapBindings through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bmapView, 2);
        sViewsWithIds.put(R.id.image_in, 3);
        sViewsWithIds.put(R.id.image_location_icon, 4);
        sViewsWithIds.put(R.id.image_map_change_icon, 5);
        sViewsWithIds.put(R.id.image_map_history, 6);
        sViewsWithIds.put(R.id.image_out, 7);
        sViewsWithIds.put(R.id.iv_click, 8);
        sViewsWithIds.put(R.id.ly_hotview, 9);
        sViewsWithIds.put(R.id.scroll_layout, 10);
        sViewsWithIds.put(R.id.stb_bg_search, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots, one for each index the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.seltalia.street.widget.ScrollLayout) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[11]
            );
        // The root and the list stay private, and clearing their tags removes the markers
        // mapBindings matched on.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh; assigning rather than OR-ing drops a pending 0x1,
            // which executeBindings treats the same way because it tests both bits together.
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
        // Only variable id 4 is accepted, and the cast throws ClassCastException if the object is
        // not a HomeViewModel; returning false tells the caller any other id is not handled here.
        if (4 == variableId) {
            setViewModel((com.seltalia.street.main.home.HomeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.seltalia.street.main.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a model change, and OR keeps a pending 0x2; a null model is still
            // stored and flagged, but executeBindings then binds nothing.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the base class was given a local field count
        // of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setViewModel call made during this
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seltalia.street.main.home.HomeViewModel viewModel = mViewModel;
        // After setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the list is rebound; after
        // only invalidateAll, 0x2 & 0x3 = 2 also qualifies. With a null model the RecyclerView's
        // adapter is left as it was.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModel.getAddressItemBinding(), viewModel.getAddressList(), null, null, null, null);
        }
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor overwrites it before any pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
