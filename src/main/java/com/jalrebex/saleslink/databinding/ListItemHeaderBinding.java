/*
 * Binds the list_item_header layout to seven typed child references under a LinearLayout root: the
 * custMoreInfo LinearLayout, one ImageView and five TextViews. inflate creates the tree and
 * delegates to bind. bind resolves each id in order and builds the instance through the private
 * constructor only when all seven are present, so each public field is non-null for the life of
 * the binding.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

public final class ListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout custMoreInfo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView numberTextViewOpp;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to build an instance; this keeps the rule that every field
   * was found under rootView.
   */
  private ListItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout custMoreInfo, @NonNull ImageView imageView,
      @NonNull TextView nameTextView, @NonNull TextView numberTextView,
      @NonNull TextView numberTextViewOpp, @NonNull TextView statusTextView,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.custMoreInfo = custMoreInfo;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.numberTextView = numberTextView;
    this.numberTextViewOpp = numberTextViewOpp;
    this.statusTextView = statusTextView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever the argument, so inflate returns the layout root rather than the
    // parent, and bind receives the item's own LinearLayout.
    View root = inflater.inflate(R.layout.list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.custMoreInfo;
      LinearLayout custMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (custMoreInfo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      // numberTextViewOpp is a separate id from numberTextView. Both must exist in the layout, or
      // binding fails at whichever is checked first.
      id = R.id.numberTextViewOpp;
      TextView numberTextViewOpp = ViewBindings.findChildViewById(rootView, id);
      if (numberTextViewOpp == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ListItemHeaderBinding((LinearLayout) rootView, custMoreInfo, imageView,
          nameTextView, numberTextView, numberTextViewOpp, statusTextView, tvType);
    }
    // id holds the last value assigned before the break. For example, it is R.id.statusTextView
    // when the first five lookups succeed and the sixth returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
