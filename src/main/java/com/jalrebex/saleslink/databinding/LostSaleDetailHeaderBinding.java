/*
 * Holds final references to a lost_sale_detail_header tree. It has a LinearLayout root, a customer
 * name, a model field and four status TextViews for new, rent, sales and used. inflate builds the
 * tree from the layout and passes it to bind. bind resolves six views by id and takes the root
 * itself as mainLayout. It returns only when every lookup succeeds and otherwise throws, so
 * callers never see a null field.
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
 * A class used to access the layout resources R.layout.lost_sale_detail_header. it has direct
 * references to all views in the layout with an id. See the bind() method to see them all.
 */

public final class LostSaleDetailHeaderBinding implements ViewBinding {

    private final LinearLayout rootView;

    @NonNull
    public final TextView custname;

    @NonNull
    public final TextView itemStatusNew;

    @NonNull
    public final TextView itemStatusRent;

    @NonNull
    public final TextView itemStatusSales;

    @NonNull
    public final TextView itemStatusUsed;

    /**
     * Same view as rootView, since the root carries this id.
     */
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView tvModel;

    /**
     * Private, and bind is its only caller; bind passes the root twice, as rootView and as
     * mainLayout.
     */
    private LostSaleDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView custname,
                                        @NonNull TextView itemStatusNew,
                                        @NonNull TextView itemStatusRent,
                                        @NonNull TextView itemStatusSales,
                                        @NonNull TextView itemStatusUsed,
                                        @NonNull LinearLayout mainLayout,
                                        @NonNull TextView tvModel) {
        this.rootView = rootView;
        this.custname = custname;
        this.itemStatusNew = itemStatusNew;
        this.itemStatusRent = itemStatusRent;
        this.itemStatusSales = itemStatusSales;
        this.itemStatusUsed = itemStatusUsed;
        this.mainLayout = mainLayout;
        this.tvModel = tvModel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LostSaleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LostSaleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout's root rather than parent;
        // parent's layout params are still applied.
        View root = inflater.inflate(R.layout.lost_sale_detail_header, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LostSaleDetailHeaderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each failed lookup breaks out of this block with id naming the view that was not found.
        missingId:
        {
            id = R.id.custname;
            TextView custname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (custname == null) {
                break missingId;
            }

            id = R.id.item_status_new;
            TextView itemStatusNew = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemStatusNew == null) {
                break missingId;
            }

            id = R.id.item_status_rent;
            TextView itemStatusRent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemStatusRent == null) {
                break missingId;
            }

            id = R.id.item_status_sales;
            TextView itemStatusSales = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemStatusSales == null) {
                break missingId;
            }

            id = R.id.item_status_used;
            TextView itemStatusUsed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemStatusUsed == null) {
                break missingId;
            }

            // mainLayout needs no lookup because it is the root, cast to LinearLayout; any other
            // root type throws ClassCastException.
            LinearLayout mainLayout = (LinearLayout) rootView;

            id = R.id.tv_model;
            TextView tvModel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            // Reached only after all six lookups return views.
            return new LostSaleDetailHeaderBinding((LinearLayout) rootView, custname, itemStatusNew,
                    itemStatusRent, itemStatusSales, itemStatusUsed, mainLayout, tvModel);
        }
        // Example: if item_status_rent is absent, custname and item_status_new were already found
        // and id holds R.id.item_status_rent. The message then ends with that resource's full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
