/*
 * Holds the image, selection-mark image and name text of one item layout. This binding has no
 * view-model variable.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class DialogMapContentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvName;

    /**
     * The subclass supplies the three views in slot order 1, 2 and 3.
     */
    protected DialogMapContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView ivSelected, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ivSelected = ivSelected;
        this.tvName = tvName;
    }
}
