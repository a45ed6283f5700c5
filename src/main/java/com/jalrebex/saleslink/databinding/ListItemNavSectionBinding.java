/*
 * Binds the list_item_nav_section layout: a LinearLayout root holding a MaterialButton, an
 * itemContainer LinearLayout and a title TextView. inflate builds the tree and passes it to bind.
 * bind resolves addButton and itemContainer from the app's ids and the title from the dynamicforms
 * module's id, then constructs the binding only when all three are found.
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

import com.google.android.material.button.MaterialButton;
import com.jalrebex.saleslink.R;

public final class ListItemNavSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton, so the view with this id must be that class or a subclass. The
   * assignment in bind otherwise fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton addButton;

  /**
   * A LinearLayout inside the section, distinct from the root, that bind finds by the app's
   * itemContainer id.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView titleTextView;

  private ListItemNavSectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addButton, @NonNull LinearLayout itemContainer,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.itemContainer = itemContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNavSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_nav_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      // This id comes from the R class of com.jalrebex.dynamicforms, not the app's R, so the layout
      // uses that module's titleTextView id.
      id = com.jalrebex.dynamicforms.R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ListItemNavSectionBinding((LinearLayout) rootView, addButton, itemContainer,
          titleTextView);
    }
    // The message uses whichever id failed, so the title case reports titleTextView even though
    // that id comes from the other module's R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
