/*
 * Exposes seven views of a popular-scene item layout as public final fields: a background
 * LinearLayout, three images, a sort icon with its sort label, and a name text. The layout has no
 * variables, so whoever holds the binding fills these views directly;
 * ItemPopularSceneAdapterBindingImpl passes them in from its mapped array.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ItemPopularSceneAdapterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bg;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView sortIm;

    @NonNull
    public final TextView sortTvName;

    @NonNull
    public final TextView tvName;

    protected ItemPopularSceneAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bg, ImageView image1, ImageView image2, ImageView image3, ImageView sortIm, TextView sortTvName, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.sortIm = sortIm;
        this.sortTvName = sortTvName;
        this.tvName = tvName;
    }
}
