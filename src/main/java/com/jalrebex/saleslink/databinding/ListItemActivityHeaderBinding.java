/*
 * Binds the list_item_activity_header layout, exposing five TextViews plus the root as final
 * fields. inflate builds the tree and delegates to bind, which finds each child by id under the
 * root. bind either returns a complete binding or throws naming the first missing id, so a caller
 * never gets a binding with null fields.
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

public final class ListItemActivityHeaderBinding implements ViewBinding {
  /**
   * Also returned by getRoot; held as a LinearLayout because bind casts the incoming view to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView custTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  private ListItemActivityHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView custTv,
      @NonNull TextView descTv, @NonNull TextView nameTv, @NonNull TextView tvStatus,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.custTv = custTv;
    this.descTv = descTv;
    this.nameTv = nameTv;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the header detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so addView below is the only attach step; attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.list_item_activity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActivityHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The order cust_tv, desc_tv, name_tv, tv_status, tv_type decides which id the error names
    // when more than one is absent.
    missingId: {
      id = R.id.cust_tv;
      TextView custTv = ViewBindings.findChildViewById(rootView, id);
      if (custTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast is reached only after all five lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ListItemActivityHeaderBinding((LinearLayout) rootView, custTv, descTv, nameTv,
          tvStatus, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
