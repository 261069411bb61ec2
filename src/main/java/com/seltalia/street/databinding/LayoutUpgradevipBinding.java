/*
 * Holds the upgrade button and close icon of layout_upgradevip under a FrameLayout root. Both
 * inflate overloads end in bind, which looks the two views up by id and throws on the first one
 * missing.
 */
package com.seltalia.street.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltalia.street.R;

public final class LayoutUpgradevipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btUpgrade;

  @NonNull
  public final ImageView ivClose;

  private LayoutUpgradevipBinding(@NonNull FrameLayout rootView, @NonNull Button btUpgrade,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btUpgrade = btUpgrade;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradevipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradevipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Attaching happens below
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_upgradevip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpgradevipBinding bind(@NonNull View rootView) {
    int id;
    // Checks run bt_upgrade, then iv_close. Because id is reassigned just before each lookup, the
    // thrown message names whichever one failed first.
    missingId: {
      id = R.id.bt_upgrade;
      Button btUpgrade = (Button) rootView.findViewById(id);
      if (btUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new LayoutUpgradevipBinding((FrameLayout) rootView, btUpgrade, ivClose);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
