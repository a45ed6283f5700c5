/*
 * Binds the fragment_loading layout, whose ScrollView root is the only view it exposes, so bind
 * just null-checks and casts it.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrebex.saleslink.R;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
    private final ScrollView rootView;

  private FragmentLoadingBinding(@NonNull ScrollView rootView) {
      this.rootView = rootView;
  }

  @Override
  @NonNull
    public ScrollView getRoot() {
      return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
      // Layout params come from parent while attachment waits for the addView below, so parent may
      // be null when attachToParent is false.
      View root = inflater.inflate(R.layout.fragment_loading, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
      // Rejects a null root with a NullPointerException naming rootView; a root that is not a
      // ScrollView throws ClassCastException below.
      if (rootView == null) {
          throw new NullPointerException("rootView");
      }

      return new FragmentLoadingBinding((ScrollView) rootView);
  }
}
