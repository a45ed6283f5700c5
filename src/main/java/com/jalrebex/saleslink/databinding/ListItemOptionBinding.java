/*
 * Wraps the option list item layout, a LinearLayout holding one text view. inflate turns the
 * layout resource into views and passes the root to bind. bind looks up optionNameTextView under
 * the root and returns a holder of it and the root. A missing id ends in a NullPointerException
 * naming it.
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

public final class ListItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionNameTextView;

  private ListItemOptionBinding(@NonNull LinearLayout rootView,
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
  public static ListItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added to parent
    // here, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.optionNameTextView;
      TextView optionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionNameTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated or supplied root is not a
      // LinearLayout.
      return new ListItemOptionBinding((LinearLayout) rootView, optionNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
