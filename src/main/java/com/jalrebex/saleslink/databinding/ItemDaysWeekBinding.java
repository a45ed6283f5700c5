/*
 * Binds the item_days_week layout through its LinearLayout root only; with no children to look up,
 * bind just null-checks and casts.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrebex.saleslink.R;

public final class ItemDaysWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDaysWeekBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaysWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaysWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the root is attached by addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_days_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaysWeekBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView; a root of another type
    // fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDaysWeekBinding((LinearLayout) rootView);
  }
}
