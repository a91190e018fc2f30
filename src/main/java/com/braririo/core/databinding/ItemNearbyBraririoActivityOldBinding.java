/*
 * Inflates or binds item_nearby_braririo_activity_old, with the same 21 child views, root handling
 * and error path as the binding for item_nearby_braririo_activity. inflate creates the tree from
 * the layout resource, optionally adds it to a container, then delegates to bind. bind walks the
 * IDs one at a time under the given root. It builds the instance through the private constructor
 * once all of them are present, and throws NullPointerException with the name of the first absent
 * ID otherwise.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

/**
 * Holds the views of item_nearby_braririo_activity_old; it has the same fields and lookup order
 * as the binding for the newer layout, so both layouts must keep every one of these IDs.
 */
public final class ItemNearbyBraririoActivityOldBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to FrameLayout. getRoot exposes it, and the public rootView
     * field holds this same object.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final LinearLayout containerDistance;

    @NonNull
    public final LinearLayout containerDuration;

    @NonNull
    public final LinearLayout containerNameNoveltyRating;

    @NonNull
    public final LinearLayout containerNewPrice;

    @NonNull
    public final LinearLayout containerOldPrice;

    @NonNull
    public final AppCompatImageView imgBraririoActivity;

    @NonNull
    public final AppCompatImageView imgExtras;

    @NonNull
    public final AppCompatImageView imgFavoriteBraririoActivity;

    @NonNull
    public final AppCompatImageView imgLanguageFlag;

    /**
     * Not the result of an ID search. It is the root passed to bind, stored a second time as a
     * public field.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Typed TextView, like tvDuration, whereas the remaining text views are AppCompatTextView. The
     * layout must supply a view assignable to this type, or bind's cast fails.
     */
    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final AppCompatTextView tvDistance;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNewPrice;

    @NonNull
    public final AppCompatTextView tvNewPriceCurrency;

    @NonNull
    public final AppCompatTextView tvNovelty;

    @NonNull
    public final AppCompatTextView tvNumberComments;

    @NonNull
    public final AppCompatTextView tvOldPrice;

    @NonNull
    public final AppCompatTextView tvOldPriceCurrency;

    @NonNull
    public final AppCompatTextView tvPromo;

    @NonNull
    public final AppCompatTextView tvRating;

    /**
     * Only bind calls this, after confirming each view is non-null. The positional order of
     * parameters must match bind's call exactly, because several share a type and a swap would
     * compile but store views in the wrong fields.
     */
    private ItemNearbyBraririoActivityOldBinding(@NonNull FrameLayout root,
        @NonNull LinearLayout containerDistance, @NonNull LinearLayout containerDuration,
        @NonNull LinearLayout containerNameNoveltyRating, @NonNull LinearLayout containerNewPrice,
        @NonNull LinearLayout containerOldPrice, @NonNull AppCompatImageView imgBraririoActivity,
        @NonNull AppCompatImageView imgExtras,
        @NonNull AppCompatImageView imgFavoriteBraririoActivity,
        @NonNull AppCompatImageView imgLanguageFlag, @NonNull FrameLayout rootView,
        @NonNull TextView tvDiscount, @NonNull AppCompatTextView tvDistance,
        @NonNull TextView tvDuration, @NonNull AppCompatTextView tvName,
        @NonNull AppCompatTextView tvNewPrice, @NonNull AppCompatTextView tvNewPriceCurrency,
        @NonNull AppCompatTextView tvNovelty, @NonNull AppCompatTextView tvNumberComments,
        @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvOldPriceCurrency,
        @NonNull AppCompatTextView tvPromo, @NonNull AppCompatTextView tvRating) {
        this.root = root;
        this.containerDistance = containerDistance;
        this.containerDuration = containerDuration;
        this.containerNameNoveltyRating = containerNameNoveltyRating;
        this.containerNewPrice = containerNewPrice;
        this.containerOldPrice = containerOldPrice;
        this.imgBraririoActivity = imgBraririoActivity;
        this.imgExtras = imgExtras;
        this.imgFavoriteBraririoActivity = imgFavoriteBraririoActivity;
        this.imgLanguageFlag = imgLanguageFlag;
        this.rootView = rootView;
        this.tvDiscount = tvDiscount;
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvNewPrice = tvNewPrice;
        this.tvNewPriceCurrency = tvNewPriceCurrency;
        this.tvNovelty = tvNovelty;
        this.tvNumberComments = tvNumberComments;
        this.tvOldPrice = tvOldPrice;
        this.tvOldPriceCurrency = tvOldPriceCurrency;
        this.tvPromo = tvPromo;
        this.tvRating = tvRating;
    }

    /**
     * Required by ViewBinding. It returns the same FrameLayout instance found in rootView.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Uses no parent, so the root's layout parameters aren't resolved against a container. The
     * caller must attach the returned root itself.
     */
    @NonNull
    public static ItemNearbyBraririoActivityOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent lets the inflater resolve the root's layout parameters. Attachment happens only
     * through the explicit addView that follows, never inside the inflater.
     */
    @NonNull
    public static ItemNearbyBraririoActivityOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_nearby_braririo_activity_old, parent, false);
        // A true flag with a null parent would fail on this call, so callers that attach must
        // supply the container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after the optional addView. A lookup failure therefore throws while the root may
        // already sit in the parent.
        return bind(root);
    }

    /**
     * id is updated before every search, so when a step breaks it still names the view that was
     * not found. If imgExtras and tvRating were both absent, the loop stops at imgExtras, the
     * seventh step, and the message names imgExtras, not tvRating.
     */
    @NonNull
    public static ItemNearbyBraririoActivityOldBinding bind(@NonNull View rootView) {
        int id;
        // Normal exit is only through the return at its end. Each break skips straight to the
        // exception.
        missingId: {
            id = R.id.containerDistance;
            // Null means the ID is absent under rootView. A present view of the wrong class raises
            // ClassCastException at this assignment instead.
            LinearLayout containerDistance = ViewBindings.findChildViewById(rootView, id);
            if (containerDistance == null) {
                break missingId;
            }

            id = R.id.containerDuration;
            LinearLayout containerDuration = ViewBindings.findChildViewById(rootView, id);
            if (containerDuration == null) {
                break missingId;
            }

            id = R.id.containerNameNoveltyRating;
            LinearLayout containerNameNoveltyRating = ViewBindings.findChildViewById(rootView, id);
            if (containerNameNoveltyRating == null) {
                break missingId;
            }

            id = R.id.containerNewPrice;
            LinearLayout containerNewPrice = ViewBindings.findChildViewById(rootView, id);
            if (containerNewPrice == null) {
                break missingId;
            }

            id = R.id.containerOldPrice;
            LinearLayout containerOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (containerOldPrice == null) {
                break missingId;
            }

            id = R.id.imgBraririoActivity;
            AppCompatImageView imgBraririoActivity = ViewBindings.findChildViewById(rootView, id);
            if (imgBraririoActivity == null) {
                break missingId;
            }

            id = R.id.imgExtras;
            AppCompatImageView imgExtras = ViewBindings.findChildViewById(rootView, id);
            if (imgExtras == null) {
                break missingId;
            }

            id = R.id.imgFavoriteBraririoActivity;
            AppCompatImageView imgFavoriteBraririoActivity = ViewBindings.findChildViewById(rootView, id);
            if (imgFavoriteBraririoActivity == null) {
                break missingId;
            }

            id = R.id.imgLanguageFlag;
            AppCompatImageView imgLanguageFlag = ViewBindings.findChildViewById(rootView, id);
            if (imgLanguageFlag == null) {
                break missingId;
            }

            // This cast runs after nine successful lookups. A non-FrameLayout root therefore
            // throws ClassCastException here only when none of those nine IDs are missing.
            FrameLayout rootView1 = (FrameLayout) rootView;

            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNewPrice;
            AppCompatTextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPrice == null) {
                break missingId;
            }

            id = R.id.tvNewPriceCurrency;
            AppCompatTextView tvNewPriceCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPriceCurrency == null) {
                break missingId;
            }

            id = R.id.tvNovelty;
            AppCompatTextView tvNovelty = ViewBindings.findChildViewById(rootView, id);
            if (tvNovelty == null) {
                break missingId;
            }

            id = R.id.tvNumberComments;
            AppCompatTextView tvNumberComments = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberComments == null) {
                break missingId;
            }

            id = R.id.tvOldPrice;
            AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tvOldPriceCurrency;
            AppCompatTextView tvOldPriceCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPriceCurrency == null) {
                break missingId;
            }

            id = R.id.tvPromo;
            AppCompatTextView tvPromo = ViewBindings.findChildViewById(rootView, id);
            if (tvPromo == null) {
                break missingId;
            }

            id = R.id.tvRating;
            AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }

            // (FrameLayout) rootView and rootView1 are the same object, filling the private root
            // and the public rootView field.
            return new ItemNearbyBraririoActivityOldBinding((FrameLayout) rootView, containerDistance, containerDuration, containerNameNoveltyRating, containerNewPrice, containerOldPrice, imgBraririoActivity, imgExtras, imgFavoriteBraririoActivity, imgLanguageFlag, rootView1, tvDiscount, tvDistance, tvDuration, tvName, tvNewPrice, tvNewPriceCurrency, tvNovelty, tvNumberComments, tvOldPrice, tvOldPriceCurrency, tvPromo, tvRating);
        }
        // Only a break reaches this line. The numeric id becomes its package:type/entry resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Because the method throws instead of returning, callers never receive a binding with
        // unset views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
