/*
 * Holds final references to the views of a list_item_trade_in_row tree: the LinearLayout root and
 * five TextViews found by id. inflate builds the tree from the layout and hands it to bind, and
 * bind can also wrap a view inflated elsewhere. bind looks the views up in a fixed order. It
 * either returns a complete instance or throws, naming the first id it could not find.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

/**
 * A class used to access the layout resources R.layout.list_item_trade_in_row. it has direct
 * references to all views in the layout with an id. See the bind() method to see them all.
 */

public final class ListItemTradeInRowBinding implements ViewBinding {

    private final LinearLayout rootView;

    @NonNull
    public final TextView itemStatus;

    /**
     * Same object as rootView: the root itself carries this id, so bind assigns it without a
     * lookup.
     */
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView tvDivision;

    @NonNull
    public final TextView tvMachineHours;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStockNumber;

    private ListItemTradeInRowBinding(@NonNull LinearLayout rootView, @NonNull TextView itemStatus,
                                      @NonNull LinearLayout mainLayout, @NonNull TextView tvDivision,
                                      @NonNull TextView tvMachineHours, @NonNull TextView tvName,
                                      @NonNull TextView tvStockNumber) {
        this.rootView = rootView;
        this.itemStatus = itemStatus;
        this.mainLayout = mainLayout;
        this.tvDivision = tvDivision;
        this.tvMachineHours = tvMachineHours;
        this.tvName = tvName;
        this.tvStockNumber = tvStockNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTradeInRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTradeInRowBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates with attachToRoot false so the new row, not parent, is returned; parent is
        // still used to build its layout params.
        View root = inflater.inflate(R.layout.list_item_trade_in_row, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTradeInRowBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId:
        {
            // Each step sets id before its lookup so that, on failure, the code after the block
            // can report exactly which view was missing.
            id = R.id.item_status;
            TextView itemStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemStatus == null) {
                break missingId;
            }

            // No lookup or null check here, because the root is the mainLayout view; the cast
            // throws ClassCastException if the root is not a LinearLayout.
            LinearLayout mainLayout = (LinearLayout) rootView;

            id = R.id.tvDivision;
            TextView tvDivision = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDivision == null) {
                break missingId;
            }

            id = R.id.tvMachineHours;
            TextView tvMachineHours = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMachineHours == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvStockNumber;
            TextView tvStockNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStockNumber == null) {
                break missingId;
            }

            // Reached only when all four lookups return views.
            return new ListItemTradeInRowBinding((LinearLayout) rootView, itemStatus, mainLayout,
                    tvDivision, tvMachineHours, tvName, tvStockNumber);
        }
        // Example: if tvMachineHours is absent, id still holds R.id.tvMachineHours and the message
        // ends with that resource's full name. getResourceName itself throws if these resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
