/*
 * Binds the list_item layout: a LinearLayout root exposed both through getRoot and as
 * customerNameLayout, plus two TextViews found by id. inflate builds the tree and hands it to
 * bind. bind looks up name_text_view, then secondary_text_view, and throws naming the first one
 * missing.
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

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by casting the root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout customerNameLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView secondaryTextView;

  private ListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customerNameLayout, @NonNull TextView nameTextView,
      @NonNull TextView secondaryTextView) {
    this.rootView = rootView;
    this.customerNameLayout = customerNameLayout;
    this.nameTextView = nameTextView;
    this.secondaryTextView = secondaryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // addView below is the only attach step, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The root is used directly, so it needs no missing-id check; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout customerNameLayout = (LinearLayout) rootView;

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      // A missing name_text_view is reported even when secondary_text_view is also absent, because
      // it is checked first.
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.secondary_text_view;
      TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      return new ListItemBinding((LinearLayout) rootView, customerNameLayout, nameTextView,
          secondaryTextView);
    }
    // Reads the name of the missing id for the message; id is always set here, since every break
    // comes after an id assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
