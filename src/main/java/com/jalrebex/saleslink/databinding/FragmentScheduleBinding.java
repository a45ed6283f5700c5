/*
 * Binds the fragment_schedule layout through its LinearLayout root alone; no children are looked
 * up, so bind only null-checks and casts.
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

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentScheduleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching waits for the addView below, so parent may be
    // null when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView; a non-LinearLayout root
    // fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentScheduleBinding((LinearLayout) rootView);
  }
}
