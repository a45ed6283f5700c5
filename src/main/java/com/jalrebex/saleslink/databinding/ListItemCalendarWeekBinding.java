/*
 * Binds the list_item_calendar_week layout, which holds a calendar button and seven day views,
 * each wrapped in its own CalendarWeekDayBinding. inflate builds the tree and delegates to bind.
 * bind takes the root as baseLayout, then finds each child by id. Each day view is found first as
 * a plain View and only then passed to CalendarWeekDayBinding.bind, so a missing day is reported
 * by this class with its own id before any nested binding runs. A complete binding therefore
 * exposes the button and all seven nested bindings.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

public final class ListItemCalendarWeekBinding implements ViewBinding {
  /**
   * The same object as baseLayout; both come from the one view bind receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by casting the root itself, not by an id lookup.
   */
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final ImageView calendarButton;

  /**
   * A nested binding built from the view with id friLayout; the other day fields are built the
   * same way from their own ids.
   */
  @NonNull
  public final CalendarWeekDayBinding friLayout;

  @NonNull
  public final CalendarWeekDayBinding monLayout;

  @NonNull
  public final CalendarWeekDayBinding satLayout;

  @NonNull
  public final CalendarWeekDayBinding sunLayout;

  @NonNull
  public final CalendarWeekDayBinding thuLayout;

  @NonNull
  public final CalendarWeekDayBinding tueLayout;

  @NonNull
  public final CalendarWeekDayBinding wedLayout;

  private ListItemCalendarWeekBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseLayout, @NonNull ImageView calendarButton,
      @NonNull CalendarWeekDayBinding friLayout, @NonNull CalendarWeekDayBinding monLayout,
      @NonNull CalendarWeekDayBinding satLayout, @NonNull CalendarWeekDayBinding sunLayout,
      @NonNull CalendarWeekDayBinding thuLayout, @NonNull CalendarWeekDayBinding tueLayout,
      @NonNull CalendarWeekDayBinding wedLayout) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.calendarButton = calendarButton;
    this.friLayout = friLayout;
    this.monLayout = monLayout;
    this.satLayout = satLayout;
    this.sunLayout = sunLayout;
    this.thuLayout = thuLayout;
    this.tueLayout = tueLayout;
    this.wedLayout = wedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches, and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.list_item_calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCalendarWeekBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The cast throws ClassCastException for a non-LinearLayout root, before any id is checked.
      LinearLayout baseLayout = (LinearLayout) rootView;

      id = R.id.calendarButton;
      ImageView calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
        break missingId;
      }

      // Day views are checked in the order fri, mon, sat, sun, thu, tue, wed, so if monLayout and
      // wedLayout are both missing the error names monLayout.
      id = R.id.friLayout;
      View friLayout = ViewBindings.findChildViewById(rootView, id);
      if (friLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed null; anything it
      // throws propagates out of this method.
      CalendarWeekDayBinding binding_friLayout = CalendarWeekDayBinding.bind(friLayout);

      id = R.id.monLayout;
      View monLayout = ViewBindings.findChildViewById(rootView, id);
      if (monLayout == null) {
        break missingId;
      }
      CalendarWeekDayBinding binding_monLayout = CalendarWeekDayBinding.bind(monLayout);

      id = R.id.satLayout;
      View satLayout = ViewBindings.findChildViewById(rootView, id);
      if (satLayout == null) {
        break missingId;
      }
      CalendarWeekDayBinding binding_satLayout = CalendarWeekDayBinding.bind(satLayout);

      id = R.id.sunLayout;
      View sunLayout = ViewBindings.findChildViewById(rootView, id);
      if (sunLayout == null) {
        break missingId;
      }
      CalendarWeekDayBinding binding_sunLayout = CalendarWeekDayBinding.bind(sunLayout);

      id = R.id.thuLayout;
      View thuLayout = ViewBindings.findChildViewById(rootView, id);
      if (thuLayout == null) {
        break missingId;
      }
      CalendarWeekDayBinding binding_thuLayout = CalendarWeekDayBinding.bind(thuLayout);

      id = R.id.tueLayout;
      View tueLayout = ViewBindings.findChildViewById(rootView, id);
      if (tueLayout == null) {
        break missingId;
      }
      CalendarWeekDayBinding binding_tueLayout = CalendarWeekDayBinding.bind(tueLayout);

      id = R.id.wedLayout;
      View wedLayout = ViewBindings.findChildViewById(rootView, id);
      if (wedLayout == null) {
        break missingId;
      }
      CalendarWeekDayBinding binding_wedLayout = CalendarWeekDayBinding.bind(wedLayout);

      // All seven day bindings come from distinct ids, and each was built before this constructor
      // call, so a failure on a later day leaves no partial binding.
      return new ListItemCalendarWeekBinding((LinearLayout) rootView, baseLayout, calendarButton,
          binding_friLayout, binding_monLayout, binding_satLayout, binding_sunLayout,
          binding_thuLayout, binding_tueLayout, binding_wedLayout);
    }
    // Converts the last id assigned, the one whose lookup failed, into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
