/*
 * Wraps the detail_header layout, a LinearLayout root with an ImageView, a CardView and two text
 * views. The inflate methods create that tree and pass it to bind. bind resolves the four children
 * by ID in order and returns a binding only if all are found; otherwise it throws, naming the
 * first missing ID.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

public final class DetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView defaultImageView;

  /**
   * Both the image view and this card are required, and bind fails if either ID is absent.
   */
  @NonNull
  public final CardView defaultImageViewCardView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView serialNumberTextView;

  private DetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView defaultImageView,
      @NonNull CardView defaultImageViewCardView, @NonNull TextView nameTextView,
      @NonNull TextView serialNumberTextView) {
    this.rootView = rootView;
    this.defaultImageView = defaultImageView;
    this.defaultImageViewCardView = defaultImageViewCardView;
    this.nameTextView = nameTextView;
    this.serialNumberTextView = serialNumberTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHeaderBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.defaultImageView;
      ImageView defaultImageView = ViewBindings.findChildViewById(rootView, id);
      if (defaultImageView == null) {
        break missingId;
      }

      id = R.id.defaultImageViewCardView;
      // This lookup is typed, so a view of another class under this ID fails here with
      // ClassCastException rather than returning null.
      CardView defaultImageViewCardView = ViewBindings.findChildViewById(rootView, id);
      if (defaultImageViewCardView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.serialNumberTextView;
      TextView serialNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new DetailHeaderBinding((LinearLayout) rootView, defaultImageView,
          defaultImageViewCardView, nameTextView, serialNumberTextView);
    }
    // id still holds the ID being searched when the break happened; for example, nameTextView if
    // the image and card were found but the name text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
