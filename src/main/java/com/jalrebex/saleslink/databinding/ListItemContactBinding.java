/*
 * Inflates the list_item_contact layout and keeps typed references to its root LinearLayout and
 * three TextViews, so callers avoid repeated ID lookups. Both inflate overloads end in bind. bind
 * can also wrap a view that was inflated elsewhere. It is the only caller of the private
 * constructor, so every instance holds non-null views. The root also serves as customerNameLayout,
 * and the three text views are found by ID beneath it.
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

public final class ListItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root: bind casts the root view instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout customerNameLayout;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView typeTextView;

  private ListItemContactBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customerNameLayout, @NonNull TextView descTextView,
      @NonNull TextView nameTextView, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.customerNameLayout = customerNameLayout;
    this.descTextView = descTextView;
    this.nameTextView = nameTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent without adding the view. A null parent leaves the root without them.
    View root = inflater.inflate(R.layout.list_item_contact, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // before any child lookup runs.
      LinearLayout customerNameLayout = (LinearLayout) rootView;

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      return new ListItemContactBinding((LinearLayout) rootView, customerNameLayout, descTextView,
          nameTextView, typeTextView);
    }
    // id still holds the lookup that failed. For example, if nameTextView is absent, the message
    // names nameTextView and typeTextView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
