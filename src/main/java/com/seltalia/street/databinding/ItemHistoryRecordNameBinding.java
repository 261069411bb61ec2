/*
 * Declares the vhm variable, a HistoryRecordItemVHM, for a history record name item;
 * ItemHistoryRecordNameBindingImpl stores it in setVhm and binds its name and click command to one
 * TextView.
 */
package com.seltalia.street.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seltalia.street.adapter.HistoryRecordItemVHM;

@SuppressWarnings("unused")
public abstract class ItemHistoryRecordNameBinding extends ViewDataBinding {
    @Bindable
    protected HistoryRecordItemVHM mVhm;

    protected ItemHistoryRecordNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVhm(@Nullable HistoryRecordItemVHM vhm);
}
