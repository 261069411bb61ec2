/*
 * Exposes the RecyclerView of an adapter layout. There is no view-model variable, and the subclass
 * passes the list in through the constructor from slot 1.
 */
package com.seltalia.street.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public abstract class EnterDestinationAdapterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;

    protected EnterDestinationAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
}
