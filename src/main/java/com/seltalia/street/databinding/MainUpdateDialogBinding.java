/*
 * Binds main_update_dialog, a ConstraintLayout root with a scroll container, a SuperTextView and
 * four text views. inflate creates the tree and passes it to bind. bind resolves the six views in
 * field order, mixing ids from this package's R with ids from com.seltalia.freeworld.R, and throws
 * on the first one not found. The resulting fields are final and never null.
 */
package com.seltalia.street.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.seltalia.street.R;

public final class MainUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stvDownloadNext;

  @NonNull
  public final SuperTextView stvDownloadNow;

  @NonNull
  public final NestedScrollView svUpdateContainer;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateContent;

  private MainUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stvDownloadNext, @NonNull SuperTextView stvDownloadNow,
      @NonNull NestedScrollView svUpdateContainer, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.stvDownloadNext = stvDownloadNext;
    this.stvDownloadNow = stvDownloadNow;
    this.svUpdateContainer = svUpdateContainer;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the root are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is left to addView so it happens at
    // most once, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.main_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Four of these ids come from com.seltalia.freeworld.R rather than this package's R. Each
      // lookup succeeds only if that constant equals the id in main_update_dialog.
      id = com.seltalia.freeworld.R.id.stv_download_next;
      TextView stvDownloadNext = (TextView) rootView.findViewById(id);
      if (stvDownloadNext == null) {
        break missingId;
      }

      id = com.seltalia.freeworld.R.id.stv_download_now;
      // The cast expects a SuperTextView. If the view with this id is another class, bind fails
      // with ClassCastException rather than the missing-view error.
      SuperTextView stvDownloadNow = (SuperTextView) rootView.findViewById(id);
      if (stvDownloadNow == null) {
        break missingId;
      }

      // sv_update_container and tv_tip resolve through this package's R.
      id = R.id.sv_update_container;
      NestedScrollView svUpdateContainer = (NestedScrollView) rootView.findViewById(id);
      if (svUpdateContainer == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = com.seltalia.freeworld.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.seltalia.freeworld.R.id.tv_update_content;
      TextView tvUpdateContent = (TextView) rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // The root cast requires the top-level view of main_update_dialog to be a ConstraintLayout.
      return new MainUpdateDialogBinding((ConstraintLayout) rootView, stvDownloadNext,
          stvDownloadNow, svUpdateContainer, tvTip, tvTitle, tvUpdateContent);
    }
    // For an id from the other R class, the name is still looked up in rootView's resources. If
    // the value is unknown there, getResourceName throws Resources.NotFoundException instead of
    // this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
