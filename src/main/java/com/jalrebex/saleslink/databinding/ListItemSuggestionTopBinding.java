/*
 * Wraps one inflated list_item_suggestion_top view tree and keeps final references to its seven
 * id-bearing child views, so callers avoid repeated lookups. A caller either calls inflate, which
 * builds the tree from the layout and then binds it, or passes an existing view to bind. bind
 * resolves each id in a fixed order. It either returns a fully populated instance or throws, so no
 * instance holds a null view. The root must be a RelativeLayout, because bind casts it to that
 * type.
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

/**
 * A class used to access the layout resources R.layout.list_item_suggestion_top. it has direct
 * references to all views in the layout with an id. See the bind() method to see them all.
 */

public final class ListItemSuggestionTopBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot; it is not one of the children looked up by id.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final TextView customerNameTextView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView suggestionDescriptionTextView;

    @NonNull
    public final TextView suggestionTypeTextView;

    @NonNull
    public final ImageView typeBackground;

    @NonNull
    public final ImageView typeIcon;

    @NonNull
    public final ImageView unreadIndicator;

    /**
     * Private, so instances come only from bind, which has already checked that every view
     * argument is non-null.
     */
    private ListItemSuggestionTopBinding(@NonNull RelativeLayout rootView,
                                         @NonNull TextView customerNameTextView,
                                         @NonNull LinearLayout linearLayout,
                                         @NonNull TextView suggestionDescriptionTextView,
                                         @NonNull TextView suggestionTypeTextView,
                                         @NonNull ImageView typeBackground,
                                         @NonNull ImageView typeIcon,
                                         @NonNull ImageView unreadIndicator) {
        this.rootView = rootView;
        this.customerNameTextView = customerNameTextView;
        this.linearLayout = linearLayout;
        this.suggestionDescriptionTextView = suggestionDescriptionTextView;
        this.suggestionTypeTextView = suggestionTypeTextView;
        this.typeBackground = typeBackground;
        this.typeIcon = typeIcon;
        this.unreadIndicator = unreadIndicator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSuggestionTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSuggestionTopBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passes false here and attaches by hand below. With attachToRoot true, inflate would
        // return parent instead of the new root, while passing parent still lets the inflater
        // build layout params for the root.
        View root = inflater.inflate(R.layout.list_item_suggestion_top, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSuggestionTopBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The labeled block lets each failed lookup jump straight past the return. At that point
        // id still holds the constant that was not found, which the code after the block needs.
        missingId:
        {
            id = R.id.customerNameTextView;
            // Looks the id up below rootView; a null result means the inflated tree has no such
            // view.
            TextView customerNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (customerNameTextView == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.suggestionDescriptionTextView;
            TextView suggestionDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (suggestionDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.suggestionTypeTextView;
            TextView suggestionTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (suggestionTypeTextView == null) {
                break missingId;
            }

            id = R.id.typeBackground;
            ImageView typeBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (typeBackground == null) {
                break missingId;
            }

            id = R.id.typeIcon;
            ImageView typeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (typeIcon == null) {
                break missingId;
            }

            id = R.id.unreadIndicator;
            ImageView unreadIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (unreadIndicator == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new ListItemSuggestionTopBinding((RelativeLayout) rootView, customerNameTextView,
                    linearLayout, suggestionDescriptionTextView, suggestionTypeTextView,
                    typeBackground, typeIcon, unreadIndicator);
        }
        // Example: if typeBackground is absent, the first four lookups succeed and id is left at
        // R.id.typeBackground. The message then ends with its full name in
        // package:id/typeBackground form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
