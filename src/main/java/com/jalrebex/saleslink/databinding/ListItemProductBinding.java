/*
 * Wraps the product list item layout: a LinearLayout root and six text views for alternatives,
 * model, name, price, quantity and status. inflate creates the views from the layout resource and
 * hands the root to bind. bind searches beneath the root for each id in the order the fields are
 * declared, and builds the holder only once all six are present. Callers fill the row through the
 * public fields and show it through getRoot. A missing id stops the search and surfaces as a
 * NullPointerException carrying that id's resource name.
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

public final class ListItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alternativesTextView;

  @NonNull
  public final TextView modelTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView statusTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ListItemProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alternativesTextView, @NonNull TextView modelTextView,
      @NonNull TextView nameTextView, @NonNull TextView priceTextView,
      @NonNull TextView quantityTextView, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.alternativesTextView = alternativesTextView;
    this.modelTextView = modelTextView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.quantityTextView = quantityTextView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while false
    // here leaves attaching to the check below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first one is reported;
      // alternativesTextView is checked first.
      id = R.id.alternativesTextView;
      TextView alternativesTextView = ViewBindings.findChildViewById(rootView, id);
      if (alternativesTextView == null) {
        break missingId;
      }

      id = R.id.modelTextView;
      TextView modelTextView = ViewBindings.findChildViewById(rootView, id);
      if (modelTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout, even when all
      // six children were found.
      return new ListItemProductBinding((LinearLayout) rootView, alternativesTextView, modelTextView,
          nameTextView, priceTextView, quantityTextView, statusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
