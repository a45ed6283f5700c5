/*
 * Binds the list_item_comp_row layout: six TextViews found by id, plus mainLayout, which is the
 * root itself. inflate builds the tree and calls bind. bind checks the ids in a fixed order and
 * takes the root midway through, then either returns a binding whose fields are all non-null or
 * throws naming the first id missing.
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

public final class ListItemCompRowBinding implements ViewBinding {
  /**
   * The same instance as mainLayout; getRoot and mainLayout return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enterDate;

  @NonNull
  public final TextView invoiceRental;

  @NonNull
  public final TextView itemStatusNew;

  /**
   * Assigned from the root by a cast, never looked up by id.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView modelTextView;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView tvModelDesc;

  private ListItemCompRowBinding(@NonNull LinearLayout rootView, @NonNull TextView enterDate,
      @NonNull TextView invoiceRental, @NonNull TextView itemStatusNew,
      @NonNull LinearLayout mainLayout, @NonNull TextView modelTextView, @NonNull TextView qty,
      @NonNull TextView tvModelDesc) {
    this.rootView = rootView;
    this.enterDate = enterDate;
    this.invoiceRental = invoiceRental;
    this.itemStatusNew = itemStatusNew;
    this.mainLayout = mainLayout;
    this.modelTextView = modelTextView;
    this.qty = qty;
    this.tvModelDesc = tvModelDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCompRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCompRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_comp_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCompRowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The checks run enter_date, invoice_rental, item_status_new, model_text_view, qty,
    // tv_model_desc; with qty and enter_date both missing, the error names enter_date.
    missingId: {
      id = R.id.enter_date;
      TextView enterDate = ViewBindings.findChildViewById(rootView, id);
      if (enterDate == null) {
        break missingId;
      }

      id = R.id.invoice_rental;
      TextView invoiceRental = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRental == null) {
        break missingId;
      }

      id = R.id.item_status_new;
      TextView itemStatusNew = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusNew == null) {
        break missingId;
      }

      // The cast sits between lookups but changes no id, and a non-LinearLayout root throws
      // ClassCastException here, after the first three lookups have passed.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.model_text_view;
      TextView modelTextView = ViewBindings.findChildViewById(rootView, id);
      if (modelTextView == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.tv_model_desc;
      TextView tvModelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvModelDesc == null) {
        break missingId;
      }

      // rootView and mainLayout receive the same object.
      return new ListItemCompRowBinding((LinearLayout) rootView, enterDate, invoiceRental,
          itemStatusNew, mainLayout, modelTextView, qty, tvModelDesc);
    }
    // Only the id of the first failed lookup reaches the message; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
