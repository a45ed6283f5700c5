/*
 * Inflates the list_item_equipment_unit layout and holds its root LinearLayout, which also serves
 * as mainLayout, plus nine TextViews. inflate always ends in bind. bind finds the nine TextViews
 * by ID in a fixed order, keeps the ID being searched in id, and calls the private constructor
 * only when every lookup succeeds. A miss ends bind with a NullPointerException naming that ID.
 * rootView and mainLayout refer to the same view.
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

public final class ListItemEquipmentUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availabilityStatusName;

  @NonNull
  public final TextView division;

  @NonNull
  public final TextView equipmentNumber;

  @NonNull
  public final TextView itemStatus;

  /**
   * This is the same object as the root: bind casts the root view rather than searching for a
   * child with this ID.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvMachineHours;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvStockNumber;

  private ListItemEquipmentUnitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availabilityStatusName, @NonNull TextView division,
      @NonNull TextView equipmentNumber, @NonNull TextView itemStatus,
      @NonNull LinearLayout mainLayout, @NonNull TextView tvMachineHours,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvStockNumber) {
    this.rootView = rootView;
    this.availabilityStatusName = availabilityStatusName;
    this.division = division;
    this.equipmentNumber = equipmentNumber;
    this.itemStatus = itemStatus;
    this.mainLayout = mainLayout;
    this.tvMachineHours = tvMachineHours;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStockNumber = tvStockNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEquipmentUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEquipmentUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated row rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.list_item_equipment_unit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEquipmentUnitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if itemStatus is absent, the first three
      // views are found, id holds R.id.itemStatus, the root cast never runs, and the five later
      // views are not searched.
      id = R.id.availability_status_name;
      TextView availabilityStatusName = ViewBindings.findChildViewById(rootView, id);
      if (availabilityStatusName == null) {
        break missingId;
      }

      id = R.id.division;
      TextView division = ViewBindings.findChildViewById(rootView, id);
      if (division == null) {
        break missingId;
      }

      id = R.id.equipmentNumber;
      TextView equipmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (equipmentNumber == null) {
        break missingId;
      }

      id = R.id.itemStatus;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      // The cast leaves id unchanged. A root that is not a LinearLayout throws ClassCastException
      // here, but only if the first four lookups passed.
      LinearLayout mainLayout = (LinearLayout) rootView;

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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      // tvStockNumber is the ninth and last lookup. A miss here discards all eight views found
      // before it.
      id = R.id.tvStockNumber;
      TextView tvStockNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNumber == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail once the earlier mainLayout cast succeeded.
      return new ListItemEquipmentUnitBinding((LinearLayout) rootView, availabilityStatusName,
          division, equipmentNumber, itemStatus, mainLayout, tvMachineHours, tvName, tvPrice,
          tvSerialNumber, tvStockNumber);
    }
    // getResourceName turns the failing ID into its package:type/entry name. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
