/*
 * Inflates the list_item_equipment layout and holds its root LinearLayout, a nested LinearLayout
 * and six TextViews. The root also serves as mainLayout. inflate always ends in bind. bind
 * resolves the children by ID in a fixed order and keeps the ID of the current lookup in a local
 * variable. It either builds the binding through the private constructor or throws naming that ID.
 * Because rootView and mainLayout are the same object, changes through either reference affect one
 * view.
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

public final class ListItemEquipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTextView;

  /**
   * This is the same view as the root: bind casts it instead of searching for it.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * This is a child LinearLayout found by the rlRight ID, distinct from the root.
   */
  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvMachineHours;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReservationTypeCode;

  @NonNull
  public final TextView tvTotal;

  private ListItemEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoTextView, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout rlRight, @NonNull TextView tvDivision, @NonNull TextView tvMachineHours,
      @NonNull TextView tvName, @NonNull TextView tvReservationTypeCode,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.infoTextView = infoTextView;
    this.mainLayout = mainLayout;
    this.rlRight = rlRight;
    this.tvDivision = tvDivision;
    this.tvMachineHours = tvMachineHours;
    this.tvName = tvName;
    this.tvReservationTypeCode = tvReservationTypeCode;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated row rather than the parent. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_item_equipment, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEquipmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // infoTextView is checked before the root cast. A layout missing it fails with the
      // missing-view error even when the root is the wrong type.
      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // The cast sits between lookups and does not change id. If it fails, it throws
      // ClassCastException instead of the missing-view NullPointerException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.rlRight;
      LinearLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tvDivision;
      TextView tvDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tvMachineHours;
      TextView tvMachineHours = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineHours == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReservationTypeCode;
      TextView tvReservationTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTypeCode == null) {
        break missingId;
      }

      // tv_total is the last lookup. A miss here discards the views already found and the message
      // names tv_total.
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ListItemEquipmentBinding((LinearLayout) rootView, infoTextView, mainLayout,
          rlRight, tvDivision, tvMachineHours, tvName, tvReservationTypeCode, tvTotal);
    }
    // getResourceName turns the failing ID into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
