/*
 * Holds typed references to five views of a grid item: a background layout, an image and three
 * text views. The subclass resolves them and passes them to the constructor in that order, and the
 * constructor stores each in a public final field. No variable is declared, so callers set the
 * texts and the image directly.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ItemGridPaymentAdpaterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bg;

    @NonNull
    public final ImageView ivHot;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvOldprice;

    @NonNull
    public final TextView tvPrice;

    protected ItemGridPaymentAdpaterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bg, ImageView ivHot, TextView tvDays, TextView tvOldprice, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.ivHot = ivHot;
        this.tvDays = tvDays;
        this.tvOldprice = tvOldprice;
        this.tvPrice = tvPrice;
    }
}
