/*
 * Wraps the sales team list item layout, a RelativeLayout root that also serves as mainLayout.
 * Beneath it sit call and email image buttons, a heading layout, a swipe layout and two text
 * views. inflate builds the views from the layout resource, and bind looks up each of the six
 * children under the root, returning a holder only when all are found. A missing child ends the
 * lookups and is reported as a NullPointerException naming its resource id.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

public final class ListItemSalesTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton callTv;

  @NonNull
  public final ImageButton emailTv;

  @NonNull
  public final LinearLayout headingView;

  /**
   * Same view as rootView; bind assigns both from the root cast rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout swipe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  private ListItemSalesTeamBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton callTv,
      @NonNull ImageButton emailTv, @NonNull LinearLayout headingView,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout swipe, @NonNull TextView tvName,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.callTv = callTv;
    this.emailTv = emailTv;
    this.headingView = headingView;
    this.mainLayout = mainLayout;
    this.swipe = swipe;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSalesTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSalesTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the root is added
    // to parent here, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.list_item_sales_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSalesTeamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.callTv;
      ImageButton callTv = ViewBindings.findChildViewById(rootView, id);
      if (callTv == null) {
        break missingId;
      }

      id = R.id.emailTv;
      ImageButton emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.headingView;
      LinearLayout headingView = ViewBindings.findChildViewById(rootView, id);
      if (headingView == null) {
        break missingId;
      }

      // Taken from the root between lookups, so no id is set and no break can happen for it. The
      // cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.swipe;
      LinearLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new ListItemSalesTeamBinding((RelativeLayout) rootView, callTv, emailTv, headingView,
          mainLayout, swipe, tvName, tvSubtitle);
    }
    // id still holds the lookup that failed. For example, it holds R.id.swipe when call, email and
    // heading were found but swipe was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
