/*
 * Exposes five views of an item layout as public final fields so that an adapter can fill them
 * directly: a background LinearLayout, an image, two text views and a name text view. The layout
 * declares no variables, and ItemHotViewAdapterBindingImpl supplies the views from its mapped
 * array.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ItemHotViewAdapterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bg;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView viewname;

    protected ItemHotViewAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bg, ImageView image1, TextView tvDescribe, TextView tvDistance, TextView viewname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.image1 = image1;
        this.tvDescribe = tvDescribe;
        this.tvDistance = tvDistance;
        this.viewname = viewname;
    }
}
