/*
 * Holds typed references to six views of a list item layout: a background LinearLayout, three
 * images and two text views. The subclass resolves the views and passes them to the constructor,
 * which stores them in public final fields. The class declares no variable, so callers fill the
 * views directly.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ItemEnterDestinationAdapterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bg;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumberPeople;

    protected ItemEnterDestinationAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bg, ImageView image1, ImageView image2, ImageView image3, TextView tvName, TextView tvNumberPeople) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.tvName = tvName;
        this.tvNumberPeople = tvNumberPeople;
    }
}
