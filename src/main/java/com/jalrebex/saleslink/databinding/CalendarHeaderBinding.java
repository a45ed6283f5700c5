/*
 * Wraps the calendar_header layout, a ConstraintLayout root with one required text view. The
 * inflate methods lead into bind, which looks the text view up by ID and either returns the
 * binding or throws with that ID's resource name.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

public final class CalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exTwoHeaderText;

  private CalendarHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exTwoHeaderText) {
    this.rootView = rootView;
    this.exTwoHeaderText = exTwoHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching, then calling addView, leaves a single place
    // where attaching happens. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarHeaderBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.exTwoHeaderText;
      TextView exTwoHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (exTwoHeaderText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view handed to bind is not a
      // ConstraintLayout.
      return new CalendarHeaderBinding((ConstraintLayout) rootView, exTwoHeaderText);
    }
    // There is only one lookup, so id here can only be exTwoHeaderText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
