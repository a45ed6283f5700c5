/*
 * Wraps the calendar_day layout: a RelativeLayout root holding a date label and two plain views.
 * Both inflate methods inflate without attaching, add the view to the parent only when asked, and
 * finish in bind. bind finds each child by ID and builds the binding only if all three are
 * present. Otherwise it throws, naming the first ID it could not find.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

public final class CalendarDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final View dotView;

  @NonNull
  public final View line;

  private CalendarDayBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateLabel,
      @NonNull View dotView, @NonNull View line) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.dotView = dotView;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dotView;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new CalendarDayBinding((RelativeLayout) rootView, dateLabel, dotView, line);
    }
    // This is reached only by a break, so id still holds the lookup that failed. For example, with
    // dateLabel present but dotView absent, the message names dotView and line is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
