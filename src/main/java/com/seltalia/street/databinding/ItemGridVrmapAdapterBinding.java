/*
 * Holds typed references to a grid item's FrameLayout background, image and name text. The
 * subclass resolves the three views and passes them to the constructor, which stores them in
 * public final fields; no variable is declared.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ItemGridVrmapAdapterBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bg;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvName;

    protected ItemGridVrmapAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bg, ImageView image, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.image = image;
        this.tvName = tvName;
    }
}
