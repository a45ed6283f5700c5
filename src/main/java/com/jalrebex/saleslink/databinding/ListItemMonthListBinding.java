/*
 * Binds the list_item_month_list layout, a LinearLayout root with three TextViews. inflate builds
 * the tree, and bind resolves nameTextView, totalTextView and tvDate in that order, returning a
 * binding only when all three exist.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

public final class ListItemMonthListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView tvDate;

  private ListItemMonthListBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTextView,
      @NonNull TextView totalTextView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.totalTextView = totalTextView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMonthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMonthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, the root is added by
    // addView, so the caller must not add it again; a second addView of the same view throws
    // IllegalStateException.
    View root = inflater.inflate(R.layout.list_item_month_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMonthListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // If tvDate is the only missing child, the first two lookups succeed, id ends as R.id.tvDate,
    // and the thrown message names tvDate.
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // All three views were found, and only at this point is the root cast to LinearLayout.
      return new ListItemMonthListBinding((LinearLayout) rootView, nameTextView, totalTextView,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
