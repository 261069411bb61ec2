/*
 * Base binding for a history record item layout with no variables and no id-named views; it only
 * forwards its arguments to ViewDataBinding.
 */
package com.seltalia.street.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ItemHistoryRecordAdapterBinding extends ViewDataBinding {
    protected ItemHistoryRecordAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
