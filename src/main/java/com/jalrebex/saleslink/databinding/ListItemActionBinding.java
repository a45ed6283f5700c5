/*
 * Binds the list_item_action layout, exposing its LinearLayout root and a child LinearLayout found
 * by the item_container id. bind looks up that one child and returns the binding, or throws a
 * NullPointerException naming item_container when it is absent.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

public final class ListItemActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  private ListItemActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root is attached only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_container;
      // itemContainer is found by id, unlike the cast root, and a view of another class with this
      // id throws ClassCastException here.
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      return new ListItemActionBinding((LinearLayout) rootView, itemContainer);
    }
    // Only reached when the lookup returned null, so the message always names item_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
