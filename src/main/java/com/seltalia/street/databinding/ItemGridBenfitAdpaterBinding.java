/*
 * Holds typed references to a grid item's background layout, image and text view. The subclass
 * passes the resolved views to the constructor, which stores them in public final fields; with no
 * variable declared, callers set their contents directly.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ItemGridBenfitAdpaterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bg;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView textView;

    protected ItemGridBenfitAdpaterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bg, ImageView imageView3, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.imageView3 = imageView3;
        this.textView = textView;
    }
}
