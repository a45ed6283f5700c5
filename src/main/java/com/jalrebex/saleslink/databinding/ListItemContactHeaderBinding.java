/*
 * Inflates the list_item_contact_header layout and exposes its root LinearLayout, three
 * ImageButtons, one ImageView and four TextViews as final fields. inflate always goes through
 * bind. bind resolves each child by ID in a fixed order and only then calls the private
 * constructor, so a constructed instance never holds a null view. bind accepts any view, but the
 * root must be a LinearLayout for the final cast to succeed.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

public final class ListItemContactHeaderBinding implements ViewBinding {
  /**
   * This field is private and is exposed through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton callTv;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final TextView contactNameInitials;

  @NonNull
  public final ImageButton emailTv;

  @NonNull
  public final ImageButton messageTv;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private ListItemContactHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageButton callTv,
      @NonNull ImageView contactImage, @NonNull TextView contactNameInitials,
      @NonNull ImageButton emailTv, @NonNull ImageButton messageTv,
      @NonNull TextView tvCustomerName, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.callTv = callTv;
    this.contactImage = contactImage;
    this.contactNameInitials = contactNameInitials;
    this.emailTv = emailTv;
    this.messageTv = messageTv;
    this.tvCustomerName = tvCustomerName;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the inflated row rather than the
    // parent, which is the view bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_item_contact_header, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if parent is null, so callers that pass true must also
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if contactImage is
      // absent, callTv has already been found, id holds R.id.contactImage, and the remaining six
      // views are never searched.
      id = R.id.callTv;
      ImageButton callTv = ViewBindings.findChildViewById(rootView, id);
      if (callTv == null) {
        break missingId;
      }

      id = R.id.contactImage;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contactNameInitials;
      TextView contactNameInitials = ViewBindings.findChildViewById(rootView, id);
      if (contactNameInitials == null) {
        break missingId;
      }

      id = R.id.emailTv;
      ImageButton emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      ImageButton messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all eight children were found.
      return new ListItemContactHeaderBinding((LinearLayout) rootView, callTv, contactImage,
          contactNameInitials, emailTv, messageTv, tvCustomerName, tvName, tvType);
    }
    // getResourceName turns the integer ID into its package:type/entry name. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
