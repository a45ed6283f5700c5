/*
 * Binds one issue_item_cell row, exposing its priority icon, status text, customer text and title
 * so a list can fill them without searching. inflate builds the row, and bind resolves the four
 * children in a fixed order. bind returns the binding only when every one is found and otherwise
 * throws with the first missing id.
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

public final class IssueItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPriorityIcon;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so rows are only wrapped by bind, after every view has been found.
   */
  private IssueItemCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemPriorityIcon, @NonNull TextView itemStatus,
      @NonNull TextView tvCustomer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemPriorityIcon = itemPriorityIcon;
    this.itemStatus = itemStatus;
    this.tvCustomer = tvCustomer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; addView attaches the row
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.issue_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueItemCellBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each search, a break leaves the absent id in place; if only
    // tvTitle is missing, the three earlier lookups succeed and the message names tvTitle.
    missingId: {
      id = R.id.item_priority_icon;
      ImageView itemPriorityIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPriorityIcon == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type throws ClassCastException.
      return new IssueItemCellBinding((LinearLayout) rootView, itemPriorityIcon, itemStatus,
          tvCustomer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
