/*
 * Binds layout_popupwindow, a RelativeLayout root holding a checkbox, an image, two containers and
 * two text views. inflate creates the tree and hands it to bind. bind fetches the six views in a
 * fixed order and throws as soon as one is absent, so a built binding holds no null field. The
 * fields are final and are set once in the private constructor.
 */
package com.seltalia.street.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltalia.street.R;

public final class LayoutPopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbChecked;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final ConstraintLayout lyConstrain;

  @NonNull
  public final LinearLayoutCompat lyPhone;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRegist;

  private LayoutPopupwindowBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbChecked,
      @NonNull ImageView ivWeixin, @NonNull ConstraintLayout lyConstrain,
      @NonNull LinearLayoutCompat lyPhone, @NonNull TextView tvPrivate, @NonNull TextView tvRegist) {
    this.rootView = rootView;
    this.cbChecked = cbChecked;
    this.ivWeixin = ivWeixin;
    this.lyConstrain = lyConstrain;
    this.lyPhone = lyPhone;
    this.tvPrivate = tvPrivate;
    this.tvRegist = tvRegist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is left to the addView below so the root is
    // added only once. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup a single exit. A null result breaks out to the error
    // path with id still holding the constant that failed, so for a layout missing both cb_checked
    // and ly_phone the message names cb_checked.
    missingId: {
      id = R.id.cb_checked;
      CheckBox cbChecked = (CheckBox) rootView.findViewById(id);
      if (cbChecked == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = (ImageView) rootView.findViewById(id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.ly_constrain;
      ConstraintLayout lyConstrain = (ConstraintLayout) rootView.findViewById(id);
      if (lyConstrain == null) {
        break missingId;
      }

      id = R.id.ly_phone;
      LinearLayoutCompat lyPhone = (LinearLayoutCompat) rootView.findViewById(id);
      if (lyPhone == null) {
        break missingId;
      }

      // This id and tv_regist come from com.seltalia.freeworld.R, not this package's R. The lookup
      // succeeds only if that constant equals the id set in the layout.
      id = com.seltalia.freeworld.R.id.tv_private;
      TextView tvPrivate = (TextView) rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = com.seltalia.freeworld.R.id.tv_regist;
      TextView tvRegist = (TextView) rootView.findViewById(id);
      if (tvRegist == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when every child lookup succeeded.
      return new LayoutPopupwindowBinding((RelativeLayout) rootView, cbChecked, ivWeixin,
          lyConstrain, lyPhone, tvPrivate, tvRegist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
