/*
 * Wraps the dialog_title layout, a LinearLayout root holding one title text view whose ID belongs
 * to the dynamicforms module. The inflate methods build the tree and pass it to bind. bind exposes
 * the root twice, as getRoot and as dialogTitleRoot, and throws with the ID's resource name if the
 * title view is absent.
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

public final class DialogTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final LinearLayout dialogTitleRoot;

  @NonNull
  public final TextView titleTextView;

  private DialogTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogTitleRoot, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dialogTitleRoot = dialogTitleRoot;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is taken by cast, not lookup, since findChildViewById searches only beneath the
      // root. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout dialogTitleRoot = (LinearLayout) rootView;

      // The ID comes from com.jalrebex.dynamicforms.R rather than this app's R, so the layout's view
      // must carry that module's ID.
      id = com.jalrebex.dynamicforms.R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogTitleBinding((LinearLayout) rootView, dialogTitleRoot, titleTextView);
    }
    // Only the title lookup can break here, so the message names the resource for that module ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
