/*
 * Inflates the list_item_detail_list_with_tick layout and exposes its root LinearLayout, an
 * ImageView and a TextView. inflate defers to bind. bind finds the two children by ID, searching
 * cb_tick_division before nameTextView, and constructs the binding only when both exist.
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

public final class ListItemDetailListWithTickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbTickDivision;

  @NonNull
  public final TextView nameTextView;

  private ListItemDetailListWithTickBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbTickDivision, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.cbTickDivision = cbTickDivision;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailListWithTickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailListWithTickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated row, not the parent. Attaching
    // is left to the addView step below.
    View root = inflater.inflate(R.layout.list_item_detail_list_with_tick, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailListWithTickBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // If both children are absent, the exception names cb_tick_division. The block exits at the
      // first miss, before nameTextView is looked up.
      id = R.id.cb_tick_division;
      ImageView cbTickDivision = ViewBindings.findChildViewById(rootView, id);
      if (cbTickDivision == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It is raised only
      // after both lookups pass.
      return new ListItemDetailListWithTickBinding((LinearLayout) rootView, cbTickDivision,
          nameTextView);
    }
    // getResourceName gives the package:type/entry name of whichever ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
