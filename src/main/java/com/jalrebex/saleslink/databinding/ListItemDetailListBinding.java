/*
 * Wraps the list_item_detail_list layout, whose root is a single TextView. The binding's one
 * field, nameTextView, is therefore the root itself. inflate delegates to bind, which looks up no
 * children and only checks for null and casts.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrebex.saleslink.R;

public final class ListItemDetailListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView nameTextView;

  private ListItemDetailListBinding(@NonNull TextView rootView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailListBinding bind(@NonNull View rootView) {
    // The explicit check fails at once with a NullPointerException labelled rootView. There is no
    // ID lookup here whose name could be reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the view is not a TextView. rootView and nameTextView end
    // up as the same object.
    TextView nameTextView = (TextView) rootView;

    return new ListItemDetailListBinding((TextView) rootView, nameTextView);
  }
}
