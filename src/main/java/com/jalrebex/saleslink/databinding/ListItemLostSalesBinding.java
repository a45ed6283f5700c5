/*
 * Binds the list_item_lost_sales layout. inflate creates the tree and hands the root to bind,
 * which resolves eleven TextViews by id and takes mainLayout from the root itself before
 * constructing the binding. Fields are filled only when every lookup succeeds; otherwise bind
 * throws with the resource name of the first missing id. The tv_model and tv_model_below ids are
 * exposed as the camel-case fields tvModel and tvModelBelow.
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

public final class ListItemLostSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView custname;

  @NonNull
  public final TextView enterDate;

  /**
   * The four itemStatus fields are separate views. Each is required, and they are checked in the
   * order New, Rent, Sales, Used.
   */
  @NonNull
  public final TextView itemStatusNew;

  @NonNull
  public final TextView itemStatusRent;

  @NonNull
  public final TextView itemStatusSales;

  @NonNull
  public final TextView itemStatusUsed;

  /**
   * The same object as rootView and the value returned by getRoot(); it is never looked up by id.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView oppNo;

  @NonNull
  public final TextView repName;

  @NonNull
  public final TextView trxStatus;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelBelow;

  private ListItemLostSalesBinding(@NonNull LinearLayout rootView, @NonNull TextView custname,
      @NonNull TextView enterDate, @NonNull TextView itemStatusNew,
      @NonNull TextView itemStatusRent, @NonNull TextView itemStatusSales,
      @NonNull TextView itemStatusUsed, @NonNull LinearLayout mainLayout, @NonNull TextView oppNo,
      @NonNull TextView repName, @NonNull TextView trxStatus, @NonNull TextView tvModel,
      @NonNull TextView tvModelBelow) {
    this.rootView = rootView;
    this.custname = custname;
    this.enterDate = enterDate;
    this.itemStatusNew = itemStatusNew;
    this.itemStatusRent = itemStatusRent;
    this.itemStatusSales = itemStatusSales;
    this.itemStatusUsed = itemStatusUsed;
    this.mainLayout = mainLayout;
    this.oppNo = oppNo;
    this.repName = repName;
    this.trxStatus = trxStatus;
    this.tvModel = tvModel;
    this.tvModelBelow = tvModelBelow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLostSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLostSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_lost_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLostSalesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.custname;
      TextView custname = ViewBindings.findChildViewById(rootView, id);
      if (custname == null) {
        break missingId;
      }

      id = R.id.enterDate;
      TextView enterDate = ViewBindings.findChildViewById(rootView, id);
      if (enterDate == null) {
        break missingId;
      }

      id = R.id.itemStatusNew;
      TextView itemStatusNew = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusNew == null) {
        break missingId;
      }

      id = R.id.itemStatusRent;
      TextView itemStatusRent = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusRent == null) {
        break missingId;
      }

      id = R.id.itemStatusSales;
      TextView itemStatusSales = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusSales == null) {
        break missingId;
      }

      id = R.id.itemStatusUsed;
      TextView itemStatusUsed = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusUsed == null) {
        break missingId;
      }

      // mainLayout is taken from the root rather than searched for, because findChildViewById
      // examines the root's descendants and not the root itself. id is left unchanged, so this
      // step never reports a missing view. A root that is not a LinearLayout fails here with
      // ClassCastException, before oppNo is checked.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.oppNo;
      TextView oppNo = ViewBindings.findChildViewById(rootView, id);
      if (oppNo == null) {
        break missingId;
      }

      id = R.id.repName;
      TextView repName = ViewBindings.findChildViewById(rootView, id);
      if (repName == null) {
        break missingId;
      }

      id = R.id.trxStatus;
      TextView trxStatus = ViewBindings.findChildViewById(rootView, id);
      if (trxStatus == null) {
        break missingId;
      }

      // The layout ids use underscores (tv_model, tv_model_below) while the fields use camel case,
      // so renaming them in the layout means changing these R.id references.
      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_model_below;
      TextView tvModelBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvModelBelow == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside mainLayout; both arguments are the same
      // LinearLayout.
      return new ListItemLostSalesBinding((LinearLayout) rootView, custname, enterDate,
          itemStatusNew, itemStatusRent, itemStatusSales, itemStatusUsed, mainLayout, oppNo,
          repName, trxStatus, tvModel, tvModelBelow);
    }
    // For example, if enterDate is absent, the block stops at its check and the message ends with
    // id/enterDate, even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
