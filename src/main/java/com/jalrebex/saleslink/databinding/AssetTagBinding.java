/*
 * Wraps the asset_tag layout, whose root is itself a TextView, and exposes that one view as both
 * the root and tvTag. Both inflate methods end in bind.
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

public final class AssetTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private AssetTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take its layout parameters from it, while the addView below
    // does the attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.asset_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so a root that is not a TextView fails here with
    // ClassCastException.
    TextView tvTag = (TextView) rootView;

    return new AssetTagBinding((TextView) rootView, tvTag);
  }
}
