/*
 * Inflates the list_item_equipment_rental layout and holds its root LinearLayout and four
 * TextViews. Both inflate overloads hand the inflated view to bind. bind looks up the contract,
 * issueNo, model and stock views by ID in that order, and constructs the binding only when none is
 * missing. Otherwise it throws a NullPointerException naming the first missing resource.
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

public final class ListItemEquipmentRentalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contractTextView;

  @NonNull
  public final TextView issueNoTextView;

  @NonNull
  public final TextView modelTextView;

  @NonNull
  public final TextView stockTextView;

  private ListItemEquipmentRentalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contractTextView, @NonNull TextView issueNoTextView,
      @NonNull TextView modelTextView, @NonNull TextView stockTextView) {
    this.rootView = rootView;
    this.contractTextView = contractTextView;
    this.issueNoTextView = issueNoTextView;
    this.modelTextView = modelTextView;
    this.stockTextView = stockTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEquipmentRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEquipmentRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated row rather than the parent.
    // bind needs that row.
    View root = inflater.inflate(R.layout.list_item_equipment_rental, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEquipmentRentalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Suppose modelTextView is absent. contractTextView and issueNoTextView are found, id holds
      // R.id.modelTextView at the break, and stockTextView is never searched.
      id = R.id.contractTextView;
      TextView contractTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractTextView == null) {
        break missingId;
      }

      id = R.id.issueNoTextView;
      TextView issueNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (issueNoTextView == null) {
        break missingId;
      }

      id = R.id.modelTextView;
      TextView modelTextView = ViewBindings.findChildViewById(rootView, id);
      if (modelTextView == null) {
        break missingId;
      }

      id = R.id.stockTextView;
      TextView stockTextView = ViewBindings.findChildViewById(rootView, id);
      if (stockTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. That error occurs
      // only after all four lookups succeed.
      return new ListItemEquipmentRentalBinding((LinearLayout) rootView, contractTextView,
          issueNoTextView, modelTextView, stockTextView);
    }
    // getResourceName gives the package:type/entry name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
