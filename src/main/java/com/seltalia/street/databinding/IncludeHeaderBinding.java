/*
 * Resolves the header's three child views under a given root and exposes them alongside the root
 * through getRoot. bind is the only way to obtain an instance, since the constructor is private,
 * and each call builds a new object that looks the views up by ID once.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seltalia.street.R;

/**
 * View binding for R.layout.include_header, the title bar the activity layouts include.
 */
public final class IncludeHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View headerLine;

    @NonNull
    public final ImageView ivLeftIcon;

    @NonNull
    public final TextView tvTitle;

    private IncludeHeaderBinding(@NonNull RelativeLayout rootView, @NonNull View headerLine,
        @NonNull ImageView ivLeftIcon, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.headerLine = headerLine;
        this.ivLeftIcon = ivLeftIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeHeaderBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the root is not a RelativeLayout; findViewById
        // searches the root and its descendants for each ID.
        return new IncludeHeaderBinding((RelativeLayout) rootView, rootView.findViewById(R.id.header_line),
            rootView.findViewById(R.id.iv_left_icon), rootView.findViewById(R.id.tv_title));
    }
}
