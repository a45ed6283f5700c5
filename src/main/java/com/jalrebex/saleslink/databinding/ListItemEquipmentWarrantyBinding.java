/*
 * Binds the list_item_equipment_warranty layout to typed view references. inflate builds the view
 * tree and hands its root to bind, which finds the five TextViews beneath the LinearLayout root
 * and passes them to the private constructor. The constructor is private and bind returns only
 * after every lookup succeeds, so every public field of a returned instance refers to a view that
 * exists under getRoot().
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

public final class ListItemEquipmentWarrantyBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView middleTextView;

  @NonNull
  public final TextView topTextView;

  @NonNull
  public final TextView typeCodeTextView;

  private ListItemEquipmentWarrantyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomTextView, @NonNull TextView dateTextView,
      @NonNull TextView middleTextView, @NonNull TextView topTextView,
      @NonNull TextView typeCodeTextView) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.dateTextView = dateTextView;
    this.middleTextView = middleTextView;
    this.topTextView = topTextView;
    this.typeCodeTextView = typeCodeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEquipmentWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the inflater uses parent only for layout parameters.
   * Attaching is then done by addView, so passing true needs a non-null parent.
   */
  @NonNull
  public static ListItemEquipmentWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_equipment_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEquipmentWarrantyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // Labelled block: each break skips the return and falls through to the error path, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.bottomTextView;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.middleTextView;
      TextView middleTextView = ViewBindings.findChildViewById(rootView, id);
      if (middleTextView == null) {
        break missingId;
      }

      id = R.id.topTextView;
      TextView topTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTextView == null) {
        break missingId;
      }

      id = R.id.typeCodeTextView;
      TextView typeCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeCodeTextView == null) {
        break missingId;
      }

      return new ListItemEquipmentWarrantyBinding((LinearLayout) rootView, bottomTextView,
          dateTextView, middleTextView, topTextView, typeCodeTextView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // a missing date view yields a message ending in id/dateTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
