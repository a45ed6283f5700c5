/*
 * Wraps the custom_alert_title_multiline layout, a LinearLayout root with five required text
 * views. Both inflate methods end in bind, which looks the text views up in a fixed order, stops
 * at the first one that is absent and throws with its resource name. customerNameLayout is not
 * looked up: it is the root view itself, so it and getRoot return the same object.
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

public final class CustomAlertTitleMultilineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView custName;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final LinearLayout customerNameLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final TextView secondaryTextView;

  private CustomAlertTitleMultilineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView custName,
      @NonNull LinearLayout customerNameLayout, @NonNull TextView nameTextView,
      @NonNull TextView secondLine, @NonNull TextView secondaryTextView) {
    this.rootView = rootView;
    this.address = address;
    this.custName = custName;
    this.customerNameLayout = customerNameLayout;
    this.nameTextView = nameTextView;
    this.secondLine = secondLine;
    this.secondaryTextView = secondaryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertTitleMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertTitleMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the attaching is done by addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.custom_alert_title_multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertTitleMultilineBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.custName;
      TextView custName = ViewBindings.findChildViewById(rootView, id);
      if (custName == null) {
        break missingId;
      }

      // It is taken from the root by cast, since the lookup used for the other fields searches
      // only the root's descendants. No id is set because nothing can be missing at this step.
      LinearLayout customerNameLayout = (LinearLayout) rootView;

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.secondLine;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.secondaryTextView;
      TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned views, so every field of the binding
      // is non-null, as its annotation states.
      return new CustomAlertTitleMultilineBinding((LinearLayout) rootView, address, custName,
          customerNameLayout, nameTextView, secondLine, secondaryTextView);
    }
    // id names the failed lookup. For instance, a layout that lacks secondLine but has the three
    // views before it yields a message naming secondLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
