/*
 * Binds the fragment_around_me_map layout, whose root FrameLayout is also exposed as the map
 * field, so no child lookup is needed.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrebex.saleslink.R;

public final class FragmentAroundMeMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout map;

  private FragmentAroundMeMapBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAroundMeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAroundMeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView when requested.
    View root = inflater.inflate(R.layout.fragment_around_me_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAroundMeMapBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException carrying the name rootView instead of failing on
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // map and rootView end up as the same FrameLayout, so changes made through either field affect
    // one view; a non-FrameLayout root fails this cast.
    FrameLayout map = (FrameLayout) rootView;

    return new FragmentAroundMeMapBinding((FrameLayout) rootView, map);
  }
}
