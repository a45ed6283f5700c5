/*
 * Wraps the opportunity list item layout. inflate builds the view tree from the layout resource
 * and hands its root to bind, which casts the root and looks up three text views beneath it, then
 * keeps them all as final fields. Callers fill the row through the public fields and place getRoot
 * in whatever hosts it. A layout missing a required id fails in bind with a NullPointerException
 * naming that id, and a root that is not a LinearLayout fails with a ClassCastException.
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

public final class ListItemOpportunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view object as rootView: bind casts the root into this field rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout customerNameLayout;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView itemType;

  private ListItemOpportunityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customerNameLayout, @NonNull TextView customerNameTextView,
      @NonNull TextView descTextView, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.customerNameLayout = customerNameLayout;
    this.customerNameTextView = customerNameTextView;
    this.descTextView = descTextView;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the row unattached and applies none of the root's layout_
    // attributes, so use the three-argument form inside a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always done by hand below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_item_opportunity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOpportunityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      LinearLayout customerNameLayout = (LinearLayout) rootView;

      id = R.id.customerNameTextView;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.itemType;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      return new ListItemOpportunityBinding((LinearLayout) rootView, customerNameLayout,
          customerNameTextView, descTextView, itemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
