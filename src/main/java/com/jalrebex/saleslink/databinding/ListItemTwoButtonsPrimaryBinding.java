/*
 * Binds a list_item_two_buttons_primary tree, a LinearLayout root holding two Buttons, to final
 * fields. inflate creates the tree and passes it to bind. bind finds both buttons by id and treats
 * the root itself as parentLl. A missing button makes bind throw instead of returning a partly
 * filled instance.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

/**
 * A class used to access the layout resources R.layout.list_item_two_buttons_primary. it has
 * direct references to all views in the layout with an id. See the bind() method to see them all.
 */

public final class ListItemTwoButtonsPrimaryBinding implements ViewBinding {

    private final LinearLayout rootView;

    @NonNull
    public final Button firstButton;

    /**
     * Refers to the same LinearLayout that getRoot returns.
     */
    @NonNull
    public final LinearLayout parentLl;

    @NonNull
    public final Button secondButton;

    private ListItemTwoButtonsPrimaryBinding(@NonNull LinearLayout rootView,
                                             @NonNull Button firstButton,
                                             @NonNull LinearLayout parentLl,
                                             @NonNull Button secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.parentLl = parentLl;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTwoButtonsPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must add the root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTwoButtonsPrimaryBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // false is passed so that inflate returns the new root; attaching, when asked for, happens
        // in the next step.
        View root = inflater.inflate(R.layout.list_item_two_buttons_primary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTwoButtonsPrimaryBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId:
        {
            id = R.id.first_button;
            Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            // The root carries the parentLl id, so it is used directly; a root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout parentLl = (LinearLayout) rootView;

            id = R.id.second_button;
            Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            return new ListItemTwoButtonsPrimaryBinding((LinearLayout) rootView, firstButton,
                    parentLl, secondButton);
        }
        // Reached only by a break: id names whichever of first_button or second_button was not
        // found, checked in that order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
