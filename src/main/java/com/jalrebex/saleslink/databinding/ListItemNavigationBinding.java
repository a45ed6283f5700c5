/*
 * Binds the list_item_navigation layout, a LinearLayout root with one required TextView,
 * optionNameTextView. inflate builds the tree, and bind finds that view and wraps both in the
 * binding, or throws if the view is absent.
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

public final class ListItemNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child held; bind fails when the layout has no view with this id below the root.
   */
  @NonNull
  public final TextView optionNameTextView;

  private ListItemNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionNameTextView) {
    this.rootView = rootView;
    this.optionNameTextView = optionNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the item root, not the parent. Attaching, when
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavigationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.optionNameTextView;
      TextView optionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionNameTextView == null) {
        break missingId;
      }

      return new ListItemNavigationBinding((LinearLayout) rootView, optionNameTextView);
    }
    // Reached only when optionNameTextView was not found; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
