/*
 * Binds the list_item_add_activity layout: a ConstraintLayout root holding a label, an image
 * button and a card. The inflate overloads create the tree and hand it to bind. bind checks the
 * three ids in turn and either builds the binding or throws naming the first id it could not find.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

public final class ListItemAddActivityBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the root to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final ImageButton infoBtn;

  @NonNull
  public final CardView item;

  private ListItemAddActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionLabel, @NonNull ImageButton infoBtn, @NonNull CardView item) {
    this.rootView = rootView;
    this.actionLabel = actionLabel;
    this.infoBtn = infoBtn;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_add_activity, parent, false);
    // Attaching is a separate step after inflation, so a null parent with attachToParent true
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Checked in the order action_label, info_btn, item; the first one absent is the one named in
    // the error.
    missingId: {
      id = R.id.action_label;
      TextView actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }

      id = R.id.info_btn;
      ImageButton infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.item;
      // Each lookup result is typed by the field it fills, so the view with this id is expected to
      // be a CardView.
      CardView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      return new ListItemAddActivityBinding((ConstraintLayout) rootView, actionLabel, infoBtn,
          item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
