/*
 * Binds the list_item_loading layout, whose root is a RelativeLayout with no referenced children,
 * so bind only checks the view and wraps it.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrebex.saleslink.R;

public final class ListItemLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ListItemLoadingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoadingBinding bind(@NonNull View rootView) {
    // There are no child lookups here. A null view throws NullPointerException with the message
    // rootView, and a root that is not a RelativeLayout throws ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemLoadingBinding((RelativeLayout) rootView);
  }
}
