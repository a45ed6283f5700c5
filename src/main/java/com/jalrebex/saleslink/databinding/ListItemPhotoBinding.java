/*
 * Wraps the photo list item layout, a ConstraintLayout with an equipment image, an error image and
 * a loading spinner. inflate builds the views from the layout resource, and bind looks up each of
 * the three children under the root in a fixed order. bind returns a holder only when all three
 * are found. The first id that cannot be found is turned into its resource name and thrown as a
 * NullPointerException, so ids after it are never checked.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

public final class ListItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView equipmentImageView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final ProgressBar loadingView;

  private ListItemPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView equipmentImageView, @NonNull ImageView errorImageView,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.equipmentImageView = equipmentImageView;
    this.errorImageView = errorImageView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root is not attached and gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhotoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.equipmentImageView;
      ImageView equipmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (equipmentImageView == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new ListItemPhotoBinding((ConstraintLayout) rootView, equipmentImageView,
          errorImageView, loadingView);
    }
    // Reached only by a break, so id holds the lookup that failed. For example, it holds
    // errorImageView when the equipment image was found but the error image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
