/*
 * Wraps the calendar_week_day layout, a RelativeLayout root holding a circle image, date and day
 * labels, and a LinearLayout named pipHolder. Both inflate methods end in bind, which resolves the
 * four children in a fixed order and returns a binding only if each lookup succeeds. The first
 * failure stops the sequence and is reported by resource name.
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

public final class CalendarWeekDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dateCircle;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dayLabel;

  /**
   * It is typed as LinearLayout rather than View, so callers get ViewGroup methods such as addView
   * directly.
   */
  @NonNull
  public final LinearLayout pipHolder;

  private CalendarWeekDayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dateCircle,
      @NonNull TextView dateLabel, @NonNull TextView dayLabel, @NonNull LinearLayout pipHolder) {
    this.rootView = rootView;
    this.dateCircle = dateCircle;
    this.dateLabel = dateLabel;
    this.dayLabel = dayLabel;
    this.pipHolder = pipHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.calendar_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeekDayBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the error.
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

      id = R.id.dayLabel;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.pipHolder;
      // findChildViewById returns the type the caller expects, so a view of another class under
      // this ID fails with ClassCastException here instead of returning null.
      LinearLayout pipHolder = ViewBindings.findChildViewById(rootView, id);
      if (pipHolder == null) {
        break missingId;
      }

      return new CalendarWeekDayBinding((RelativeLayout) rootView, dateCircle, dateLabel, dayLabel,
          pipHolder);
    }
    // This is reachable only by a break, so id names the first absent view; for example, dayLabel
    // when dateCircle and dateLabel were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
