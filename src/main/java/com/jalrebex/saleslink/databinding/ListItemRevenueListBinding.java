/*
 * Wraps the revenue list item layout, whose LinearLayout root doubles as mainLayout and holds one
 * name text view. inflate builds the views from the layout resource, and bind finds tvName beneath
 * the root. If tvName is absent, bind throws a NullPointerException with its resource name.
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

public final class ListItemRevenueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, since bind fills both from the one cast of the root.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvName;

  private ListItemRevenueListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRevenueListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRevenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_revenue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRevenueListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before tvName is checked.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ListItemRevenueListBinding((LinearLayout) rootView, mainLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
