/*
 * Binds the list_item_around_me layout, exposing three TextViews under a ConstraintLayout root.
 * inflate creates the views and delegates to bind, which looks up tvAddress, tvCustomerNo and
 * tvName in that order. bind returns a binding only when all three are present, and otherwise
 * throws NullPointerException naming the first id not found.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

public final class ListItemAroundMeBinding implements ViewBinding {
  /**
   * Kept for getRoot; bind's cast means the inflated root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerNo;

  @NonNull
  public final TextView tvName;

  private ListItemAroundMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvCustomerNo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCustomerNo = tvCustomerNo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAroundMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAroundMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params only; the later addView does the attaching and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_around_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAroundMeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // If tvAddress and tvName are both absent, the error reports tvAddress, since it is checked
    // first.
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCustomerNo;
      TextView tvCustomerNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ListItemAroundMeBinding((ConstraintLayout) rootView, tvAddress, tvCustomerNo,
          tvName);
    }
    // getResourceName turns the stored id into its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
