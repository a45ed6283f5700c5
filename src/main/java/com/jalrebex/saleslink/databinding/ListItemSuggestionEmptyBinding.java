/*
 * Wraps the empty suggestion list item layout, a LinearLayout with customer name and suggestion
 * description text views. inflate builds the views from the layout resource, and bind finds both
 * text views under the root, in that order, before building the holder. A missing one is reported
 * by its resource name in a NullPointerException.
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

public final class ListItemSuggestionEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final TextView suggestionDescriptionTextView;

  private ListItemSuggestionEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerNameTextView, @NonNull TextView suggestionDescriptionTextView) {
    this.rootView = rootView;
    this.customerNameTextView = customerNameTextView;
    this.suggestionDescriptionTextView = suggestionDescriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSuggestionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSuggestionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A true attachToParent adds the root here, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_suggestion_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSuggestionEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.customerNameTextView;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.suggestionDescriptionTextView;
      TextView suggestionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionDescriptionTextView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout, and only after
      // both lookups have passed.
      return new ListItemSuggestionEmptyBinding((LinearLayout) rootView, customerNameTextView,
          suggestionDescriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
