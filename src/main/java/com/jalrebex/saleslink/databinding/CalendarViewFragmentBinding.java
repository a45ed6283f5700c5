/*
 * Wraps the calendar_view_fragment layout: a LinearLayout root holding an app bar, a CalendarView
 * and an included legend layout that gets its own nested binding. bind looks the three views up in
 * order. It hands the legend view to CalendarDayLegendBinding.bind, so callers reach the legend's
 * children through legendLayout. The inflate methods only create the view tree and delegate to
 * bind.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.kizitonwose.calendarview.CalendarView;
import com.jalrebex.saleslink.R;

public final class CalendarViewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout exTwoAppBarLayout;

  @NonNull
  public final CalendarView exTwoCalendar;

  /**
   * Holds a binding rather than a view; its source is the view found under the legendLayout ID.
   */
  @NonNull
  public final CalendarDayLegendBinding legendLayout;

  private CalendarViewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout exTwoAppBarLayout, @NonNull CalendarView exTwoCalendar,
      @NonNull CalendarDayLegendBinding legendLayout) {
    this.rootView = rootView;
    this.exTwoAppBarLayout = exTwoAppBarLayout;
    this.exTwoCalendar = exTwoCalendar;
    this.legendLayout = legendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.calendar_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewFragmentBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.exTwoAppBarLayout;
      AppBarLayout exTwoAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (exTwoAppBarLayout == null) {
        break missingId;
      }

      id = R.id.exTwoCalendar;
      CalendarView exTwoCalendar = ViewBindings.findChildViewById(rootView, id);
      if (exTwoCalendar == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // This runs only after the legend view is found. An exception raised inside this call
      // propagates as it is, not through the missing-ID message below.
      CalendarDayLegendBinding binding_legendLayout = CalendarDayLegendBinding.bind(legendLayout);

      return new CalendarViewFragmentBinding((LinearLayout) rootView, exTwoAppBarLayout,
          exTwoCalendar, binding_legendLayout);
    }
    // id holds the ID whose lookup returned null; for example, exTwoCalendar if the app bar was
    // found but the calendar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
