/*
 * Inflates or binds item_next_activity_booking_custom_home, whose root is a RelativeLayout, and
 * holds its nine ID-tagged children: three ImageView and six TextView. inflate builds the tree and
 * passes it to bind. bind checks each ID in field order and either constructs the binding with all
 * nine views or throws NullPointerException naming the first ID not found.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

/**
 * Unlike the two nearby-activity bindings, this one keeps the root only in the private rootView
 * field, with no public alias.
 */
public final class ItemNextActivityBookingCustomHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgActivity;

    @NonNull
    public final ImageView imgClock;

    @NonNull
    public final ImageView imgLanguage;

    @NonNull
    public final TextView tvBookingDate;

    @NonNull
    public final TextView tvBookingTime;

    @NonNull
    public final TextView tvLabelPeople;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTotalPeople;

    /**
     * Private, so instances come only from bind, which has already confirmed each view is
     * non-null. Argument order must match bind's call, since all text fields share one type.
     */
    private ItemNextActivityBookingCustomHomeBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView imgActivity, @NonNull ImageView imgClock,
        @NonNull ImageView imgLanguage, @NonNull TextView tvBookingDate,
        @NonNull TextView tvBookingTime, @NonNull TextView tvLabelPeople,
        @NonNull TextView tvLanguage, @NonNull TextView tvName, @NonNull TextView tvTotalPeople) {
        this.rootView = rootView;
        this.imgActivity = imgActivity;
        this.imgClock = imgClock;
        this.imgLanguage = imgLanguage;
        this.tvBookingDate = tvBookingDate;
        this.tvBookingTime = tvBookingTime;
        this.tvLabelPeople = tvLabelPeople;
        this.tvLanguage = tvLanguage;
        this.tvName = tvName;
        this.tvTotalPeople = tvTotalPeople;
    }

    /**
     * Returns the RelativeLayout given to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNextActivityBookingCustomHomeBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent shapes the root's layout parameters, but attaching happens only through addView.
     * That call requires a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ItemNextActivityBookingCustomHomeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_next_activity_booking_custom_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each search, id is set to the ID being checked, so a break leaves id naming the first
     * missing view. If tvBookingDate and tvName were both absent, the fourth step breaks and the
     * message names tvBookingDate.
     */
    @NonNull
    public static ItemNextActivityBookingCustomHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgActivity;
            // A null result means the ID wasn't found under rootView. A view of a non-ImageView
            // class throws ClassCastException on this assignment instead.
            ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
            if (imgActivity == null) {
                break missingId;
            }

            id = R.id.imgClock;
            ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
            if (imgClock == null) {
                break missingId;
            }

            id = R.id.imgLanguage;
            ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
            if (imgLanguage == null) {
                break missingId;
            }

            id = R.id.tvBookingDate;
            TextView tvBookingDate = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingDate == null) {
                break missingId;
            }

            id = R.id.tvBookingTime;
            TextView tvBookingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingTime == null) {
                break missingId;
            }

            id = R.id.tvLabelPeople;
            TextView tvLabelPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelPeople == null) {
                break missingId;
            }

            id = R.id.tvLanguage;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTotalPeople;
            TextView tvTotalPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPeople == null) {
                break missingId;
            }

            // Casting the root here throws ClassCastException if it isn't a RelativeLayout, but
            // only after all nine lookups succeed.
            return new ItemNextActivityBookingCustomHomeBinding((RelativeLayout) rootView, imgActivity, imgClock, imgLanguage, tvBookingDate, tvBookingTime, tvLabelPeople, tvLanguage, tvName, tvTotalPeople);
        }
        // Reached only through a break. It turns id into its package:type/entry name so the
        // message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
