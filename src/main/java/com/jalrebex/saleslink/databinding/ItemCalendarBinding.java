/*
 * Binds one item_calendar cell: a date circle image, a date label, a line view and a pip container
 * under a RelativeLayout root. bind searches for the four children in that order and builds the
 * binding only when all exist. The first absent one stops the search and is named in a
 * NullPointerException.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dateCircle;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout pipHolder;

  private ItemCalendarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dateCircle,
      @NonNull TextView dateLabel, @NonNull View line, @NonNull LinearLayout pipHolder) {
    this.rootView = rootView;
    this.dateCircle = dateCircle;
    this.dateLabel = dateLabel;
    this.line = line;
    this.pipHolder = pipHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the cell is attached through addView just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateCircle;
      ImageView dateCircle = ViewBindings.findChildViewById(rootView, id);
      if (dateCircle == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      // line is typed as a plain View, so any view class with this id satisfies the lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Unlike line, pipHolder is typed LinearLayout, so a view of another class with this id
      // raises ClassCastException here.
      id = R.id.pipHolder;
      LinearLayout pipHolder = ViewBindings.findChildViewById(rootView, id);
      if (pipHolder == null) {
        break missingId;
      }

      return new ItemCalendarBinding((RelativeLayout) rootView, dateCircle, dateLabel, line,
          pipHolder);
    }
    // Reached only via a break, so id holds the first missing view, for example dateLabel when
    // dateCircle was found but dateLabel was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
