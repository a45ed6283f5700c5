/*
 * Binds the list_item_file_attachment layout. inflate builds the tree and passes its root to bind,
 * which looks up six children by id (the info ImageView, the txt LinearLayout and four TextViews)
 * and only then constructs the binding. Callers read the public final fields directly, and none of
 * them can be null, because bind throws instead of constructing when a lookup fails.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

public final class ListItemFileAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final TextView nameTextView;

  /**
   * A LinearLayout nested inside the root and distinct from rootView; it is found by id like the
   * TextViews.
   */
  @NonNull
  public final LinearLayout txt;

  @NonNull
  public final TextView userTextView;

  private ListItemFileAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTextView, @NonNull TextView descriptionTextView,
      @NonNull ImageView infoBtn, @NonNull TextView nameTextView, @NonNull LinearLayout txt,
      @NonNull TextView userTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.infoBtn = infoBtn;
    this.nameTextView = nameTextView;
    this.txt = txt;
    this.userTextView = userTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFileAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the inflater has nothing to build
    // LayoutParams from, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFileAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_file_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFileAttachmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // Lookups run in field order, so if several children are missing, only the first in this order
    // is named in the exception.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.infoBtn;
      ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.txt;
      LinearLayout txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.userTextView;
      TextView userTextView = ViewBindings.findChildViewById(rootView, id);
      if (userTextView == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout, and it happens only after all six lookups
      // pass.
      return new ListItemFileAttachmentBinding((LinearLayout) rootView, dateTextView,
          descriptionTextView, infoBtn, nameTextView, txt, userTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than null being returned, so callers never receive a
    // partly bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
