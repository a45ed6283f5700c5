/*
 * Binds the fragment_around_me_list layout, whose root is itself a RecyclerView with no other
 * bound children, so bind only checks for null and casts.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrebex.saleslink.R;

public final class FragmentAroundMeListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentAroundMeListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAroundMeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAroundMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_around_me_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAroundMeListBinding bind(@NonNull View rootView) {
    // A null root is reported by name here rather than failing later; a root that is not a
    // RecyclerView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAroundMeListBinding((RecyclerView) rootView);
  }
}
