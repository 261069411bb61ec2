/*
 * Holds typed references to a grid item's background layout, image, StarLayout and name text. The
 * subclass resolves these four views and passes them to the constructor, which stores them
 * unchanged. No variable is declared, so the views are filled by whoever holds the binding.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seltalia.street.widget.StarLayout;

@SuppressWarnings("unused")
public abstract class ItemGridMapAdapterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bg;

    @NonNull
    public final ImageView image;

    @NonNull
    public final StarLayout llstart;

    @NonNull
    public final TextView tvName;

    protected ItemGridMapAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bg, ImageView image, StarLayout llstart, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.image = image;
        this.llstart = llstart;
        this.tvName = tvName;
    }
}
