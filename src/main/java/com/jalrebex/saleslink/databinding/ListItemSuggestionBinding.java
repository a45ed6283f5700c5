/*
 * Wraps the suggestion list item layout. Its RelativeLayout root holds customer name, suggestion
 * description and suggestion type text views, an inner LinearLayout, and type background, type
 * icon and unread indicator images. inflate turns the layout resource into views and passes the
 * root to bind, which searches beneath the root for each of the seven ids in turn. bind builds the
 * holder only once all seven are present. Callers fill a row through the public fields and attach
 * getRoot where it is shown. The first missing id becomes a NullPointerException naming it.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

public final class ListItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView suggestionDescriptionTextView;

  @NonNull
  public final TextView suggestionTypeTextView;

  /**
   * Bound from the id type_background, so the field name and the resource id differ in form; the
   * same holds for typeIcon and type_icon.
   */
  @NonNull
  public final ImageView typeBackground;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final ImageView unreadIndicator;

  private ListItemSuggestionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customerNameTextView, @NonNull LinearLayout linearLayout,
      @NonNull TextView suggestionDescriptionTextView, @NonNull TextView suggestionTypeTextView,
      @NonNull ImageView typeBackground, @NonNull ImageView typeIcon,
      @NonNull ImageView unreadIndicator) {
    this.rootView = rootView;
    this.customerNameTextView = customerNameTextView;
    this.linearLayout = linearLayout;
    this.suggestionDescriptionTextView = suggestionDescriptionTextView;
    this.suggestionTypeTextView = suggestionTypeTextView;
    this.typeBackground = typeBackground;
    this.typeIcon = typeIcon;
    this.unreadIndicator = unreadIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. parent is used only for layout parameters, and
    // attaching happens below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSuggestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.customerNameTextView;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.suggestionDescriptionTextView;
      TextView suggestionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.suggestionTypeTextView;
      TextView suggestionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTypeTextView == null) {
        break missingId;
      }

      // A layout that lacks type_background stops here, so type_icon and unreadIndicator are not
      // checked.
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

      id = R.id.unreadIndicator;
      ImageView unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      return new ListItemSuggestionBinding((RelativeLayout) rootView, customerNameTextView,
          linearLayout, suggestionDescriptionTextView, suggestionTypeTextView, typeBackground,
          typeIcon, unreadIndicator);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
