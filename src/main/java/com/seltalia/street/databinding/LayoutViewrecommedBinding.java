/*
 * Binds layout_viewrecommed, whose ConstraintLayout root holds an XCRoundRectImageView, four text
 * views and a plain view. inflate hands the new tree to bind, which fetches the six children by id
 * in field order. The binding is built only if all six are found. Otherwise bind throws, naming
 * the first absent id.
 */
package com.seltalia.street.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltalia.street.R;
import com.seltalia.street.widget.XCRoundRectImageView;

public final class LayoutViewrecommedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XCRoundRectImageView image1;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDistance;

  /**
   * Typed as plain View, so the layout may use any view class for this id without a cast failing.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView viewname;

  private LayoutViewrecommedBinding(@NonNull ConstraintLayout rootView,
      @NonNull XCRoundRectImageView image1, @NonNull TextView textView5,
      @NonNull TextView tvDescribe, @NonNull TextView tvDistance, @NonNull View view,
      @NonNull TextView viewname) {
    this.rootView = rootView;
    this.image1 = image1;
    this.textView5 = textView5;
    this.tvDescribe = tvDescribe;
    this.tvDistance = tvDistance;
    this.view = view;
    this.viewname = viewname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewrecommedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewrecommedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes attachToRoot false and adds the root itself. A true attachToParent
    // with a null parent therefore throws at addView rather than being ignored.
    View root = inflater.inflate(R.layout.layout_viewrecommed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewrecommedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image1;
      // The cast throws ClassCastException if the view carrying image1 is another class. A null
      // from findViewById passes the cast and is caught by the check below.
      XCRoundRectImageView image1 = (XCRoundRectImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = (TextView) rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewname;
      TextView viewname = (TextView) rootView.findViewById(id);
      if (viewname == null) {
        break missingId;
      }

      return new LayoutViewrecommedBinding((ConstraintLayout) rootView, image1, textView5,
          tvDescribe, tvDistance, view, viewname);
    }
    // Reached only through a break, with id holding the lookup that returned null. For example, it
    // holds tv_distance when image1, textView5 and tv_describe were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
