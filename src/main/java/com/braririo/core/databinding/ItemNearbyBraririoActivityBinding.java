/*
 * Inflates or binds the item_nearby_braririo_activity layout and holds a typed reference to each
 * of its 21 ID-tagged child views, plus its FrameLayout root. inflate builds the view tree, adds
 * it to a parent if asked, and passes it to bind. bind searches for each required ID under the
 * root in a fixed order and calls the private constructor only when every search succeeds. The
 * first ID that isn't found ends the search and raises NullPointerException naming that ID, so a
 * caller gets either a fully populated binding or an exception.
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
 * Holds the views of item_nearby_braririo_activity, each found by ID once at bind time so callers
 * never look them up again.
 */
public final class ItemNearbyBraririoActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills this and the public rootView field from the same cast of its
     * argument, so both refer to one object.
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
     * This view is not found by ID. bind stores the root view itself here, so this field is the
     * same instance that getRoot returns.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Declared as a plain TextView, as is tvDuration, while the other text fields are
     * AppCompatTextView. bind casts each lookup to the declared type, so the layout's view at this
     * ID must be this class or a subclass of it.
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
     * Private, so bind is the only way to create an instance, and bind calls it only after every
     * lookup returned non-null. Arguments are positional and match the call in bind, so adding a
     * view means changing this parameter list and that call together.
     */
    private ItemNearbyBraririoActivityBinding(@NonNull FrameLayout root,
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
     * Satisfies ViewBinding so that generic code can reach the top view. It returns the
     * FrameLayout that bind received, which is also exposed as rootView.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and no attachment, so the root's layout parameters aren't resolved
     * against any container. The caller must add the returned root to a container itself.
     */
    @NonNull
    public static ItemNearbyBraririoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only so that the root's layout attributes become
     * parameters that fit that parent. Attaching is always deferred to the explicit addView below.
     */
    @NonNull
    public static ItemNearbyBraririoActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_nearby_braririo_activity, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing ID throws while the root is already inside the
        // parent.
        return bind(root);
    }

    /**
     * Each step assigns id before searching. When a search returns null, the break leaves id
     * holding that first missing ID. For example, if both containerDistance and tvName were
     * absent, the first step breaks with id equal to R.id.containerDistance, and tvName is never
     * searched for.
     */
    @NonNull
    public static ItemNearbyBraririoActivityBinding bind(@NonNull View rootView) {
        int id;
        // Only the return at the end leaves this block normally. Every break jumps to the error
        // lines after it.
        missingId: {
            id = R.id.containerDistance;
            // findChildViewById yields null when no view under rootView has the ID. The result is
            // cast to LinearLayout on assignment, so a view of another class at this ID throws
            // ClassCastException instead of taking the null branch.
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

            // The root is cast here, after the first nine lookups. A root that isn't a FrameLayout
            // therefore fails with ClassCastException only if those nine IDs are all present;
            // otherwise the missing ID is reported first.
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

            // The root is passed twice: cast here for the private root, and as rootView1 for the
            // public field. Both are the same object.
            return new ItemNearbyBraririoActivityBinding((FrameLayout) rootView, containerDistance, containerDuration, containerNameNoveltyRating, containerNewPrice, containerOldPrice, imgBraririoActivity, imgExtras, imgFavoriteBraririoActivity, imgLanguageFlag, rootView1, tvDiscount, tvDistance, tvDuration, tvName, tvNewPrice, tvNewPriceCurrency, tvNovelty, tvNumberComments, tvOldPrice, tvOldPriceCurrency, tvPromo, tvRating);
        }
        // Reached only through a break. getResourceName converts the integer id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on this path, so a partly filled instance never reaches the
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
