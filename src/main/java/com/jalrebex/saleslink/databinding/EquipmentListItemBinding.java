/*
 * Holds typed references to the views of one equipment list row so callers skip repeated lookups.
 * The inflate overloads build the row from equipment_list_item and pass it to bind. bind resolves
 * each child by id and either returns a complete binding or throws naming the first missing id.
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

public final class EquipmentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView custName;

  @NonNull
  public final TextView custNo;

  @NonNull
  public final LinearLayout customerNameLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView secondaryTextView;

  private EquipmentListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView custName,
      @NonNull TextView custNo, @NonNull LinearLayout customerNameLayout,
      @NonNull TextView nameTextView, @NonNull TextView secondaryTextView) {
    this.rootView = rootView;
    this.custName = custName;
    this.custNo = custNo;
    this.customerNameLayout = customerNameLayout;
    this.nameTextView = nameTextView;
    this.secondaryTextView = secondaryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent,
    // while the addView below attaches only when asked.
    View root = inflater.inflate(R.layout.equipment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view; if cust_name
    // is found but cust_no is not, the message names cust_no and later ids go unchecked.
    missingId: {
      id = R.id.cust_name;
      TextView custName = ViewBindings.findChildViewById(rootView, id);
      if (custName == null) {
        break missingId;
      }

      id = R.id.cust_no;
      TextView custNo = ViewBindings.findChildViewById(rootView, id);
      if (custNo == null) {
        break missingId;
      }

      // The root itself is this layout, so customerNameLayout and rootView are one object; the
      // cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout customerNameLayout = (LinearLayout) rootView;

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.secondaryTextView;
      TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      return new EquipmentListItemBinding((LinearLayout) rootView, custName, custNo,
          customerNameLayout, nameTextView, secondaryTextView);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
