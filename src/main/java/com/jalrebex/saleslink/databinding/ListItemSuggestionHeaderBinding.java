/*
 * Wraps the suggestion header list item layout. Its LinearLayout root holds customer name,
 * suggestion date and suggestion description text views, plus two images bound from the
 * type_background and type_icon ids. inflate builds the views from the layout resource, and bind
 * looks up all five children beneath the root in that order, constructing the holder only when
 * each is found. Callers fill the header through the public fields and display getRoot. The first
 * missing id is turned into its resource name and thrown as a NullPointerException.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

public final class ListItemSuggestionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final TextView suggestionDateTextView;

  @NonNull
  public final TextView suggestionDescriptionTextView;

  @NonNull
  public final ImageView typeBackground;

  @NonNull
  public final ImageView typeIcon;

  /**
   * Only bind calls this, after checking every child, so each field is set to a non-null view.
   */
  private ListItemSuggestionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerNameTextView, @NonNull TextView suggestionDateTextView,
      @NonNull TextView suggestionDescriptionTextView, @NonNull ImageView typeBackground,
      @NonNull ImageView typeIcon) {
    this.rootView = rootView;
    this.customerNameTextView = customerNameTextView;
    this.suggestionDateTextView = suggestionDateTextView;
    this.suggestionDescriptionTextView = suggestionDescriptionTextView;
    this.typeBackground = typeBackground;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so nothing is attached and the root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_suggestion_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSuggestionHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.customerNameTextView;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      // A header layout without suggestionDateTextView fails here, and the description and type
      // views are then not looked up.
      id = R.id.suggestionDateTextView;
      TextView suggestionDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionDateTextView == null) {
        break missingId;
      }

      id = R.id.suggestionDescriptionTextView;
      TextView suggestionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.type_background;
      ImageView typeBackground = ViewBindings.findChildViewById(rootView, id);
      if (typeBackground == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      return new ListItemSuggestionHeaderBinding((LinearLayout) rootView, customerNameTextView,
          suggestionDateTextView, suggestionDescriptionTextView, typeBackground, typeIcon);
    }
    // Runs only after a break, with id holding the failed lookup. For example, it holds
    // R.id.type_icon when the four earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
