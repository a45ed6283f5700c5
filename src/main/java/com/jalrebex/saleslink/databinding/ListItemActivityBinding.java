/*
 * Wraps the list_item_activity layout so callers reach its seven child views through final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes it to
 * bind, which resolves each child by id and builds the binding. bind can also be called directly
 * on a view inflated elsewhere. The binding keeps only the views it was built with.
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

public final class ListItemActivityBinding implements ViewBinding {
  /**
   * The same object bind received, returned by getRoot; bind casts it to LinearLayout, so any
   * other root type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView custTv;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemName;

  /**
   * Typed as a plain View, so a view of any class carrying item_side satisfies the lookup.
   */
  @NonNull
  public final View itemSide;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTimeAmpm;

  @NonNull
  public final TextView itemType;

  private ListItemActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView custTv,
      @NonNull TextView itemDesc, @NonNull TextView itemName, @NonNull View itemSide,
      @NonNull TextView itemTime, @NonNull TextView itemTimeAmpm, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.custTv = custTv;
    this.itemDesc = itemDesc;
    this.itemName = itemName;
    this.itemSide = itemSide;
    this.itemTime = itemTime;
    this.itemTimeAmpm = itemTimeAmpm;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root, but attaching waits for the next step;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run cust_tv, item_desc, item_name, item_side, item_time, item_time_ampm, item_type.
    // If several are absent, the error names the earliest: with item_desc and item_time both
    // missing, item_desc is reported.
    missingId: {
      id = R.id.cust_tv;
      TextView custTv = ViewBindings.findChildViewById(rootView, id);
      if (custTv == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_side;
      View itemSide = ViewBindings.findChildViewById(rootView, id);
      if (itemSide == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_time_ampm;
      TextView itemTimeAmpm = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeAmpm == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      return new ListItemActivityBinding((LinearLayout) rootView, custTv, itemDesc, itemName,
          itemSide, itemTime, itemTimeAmpm, itemType);
    }
    // Converts the numeric id of the first missing view into its resource name, of the form
    // package:id/entry, so the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
