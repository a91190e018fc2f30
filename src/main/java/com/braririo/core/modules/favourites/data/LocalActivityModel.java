package com.braririo.core.modules.favourites.data;

import androidx.room.Embedded;

import com.braririo.core.app.commons.extensions.BraririoActivitiesExtKt;
import com.braririo.core.app.commons.extensions.StringExtKtKt;
import com.braririo.core.app.data.models.CoreBaseModel;
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel;
import com.braririo.core.modules.braririo_activities.presentation.ActivityImageUrlProvider;
import com.braririo.core.modules.categories.data.CoreCategoryModel;
import com.braririo.core.modules.prices.CorePriceModel;
import com.braririo.core.modules.services.data.CoreServiceModel;

import java.util.List;

/**
 * An activity as the lists show it: the stored activity, whether the user keeps it as a favourite,
 * and the favourite's email (null when no favourite row matches). The activity's own fields are
 * read through this model.
 */
public class LocalActivityModel extends CoreBaseModel {

    /** Null for a row whose activity columns were all NULL. */
    @Embedded
    public CoreBraririoActivityModel activity;

    private boolean favourite;

    private String email;

    public boolean isFavourite() {
        return favourite;
    }

    /** The same flag as isFavourite, under the name some callers use. */
    public boolean getFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    /** Flips the flag, after the stored favourite was added or removed. */
    public void toggleFavourite() {
        favourite = !favourite;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getId() {
        return activity.getId();
    }

    public String getName() {
        return activity.getName();
    }

    public String getCityName() {
        return activity.getCityName();
    }

    public Integer getCityId() {
        return activity.getCityId();
    }

    public String getCityUrlTranslated() {
        return activity.getCityUrlTranslated();
    }

    public String getImageSlugCity() {
        return activity.getImageSlugCity();
    }

    public String getImageSlugCountry() {
        return activity.getImageSlugCountry();
    }

    public String getDescription() {
        return activity.getDescription();
    }

    public String getFirstDescription() {
        return activity.getFirstDescription();
    }

    public String getMeetingPoint() {
        return activity.getMeetingPoint();
    }

    public String getUrlRelative() {
        return activity.getUrlRelative();
    }

    public String getUrlAbsolute() {
        return activity.getUrlAbsolute();
    }

    public int getLangId() {
        return activity.getLangId();
    }

    public int getDuration() {
        return activity.getDuration();
    }

    public int getNumReviews() {
        return activity.getNumReviews();
    }

    public double getRating() {
        return activity.getRating();
    }

    public int getPopularity() {
        return activity.getPopularity();
    }

    public int getNumPeople() {
        return activity.getNumPeople();
    }

    public Double getLatitude() {
        return activity.getLatitude();
    }

    public Double getLongitude() {
        return activity.getLongitude();
    }

    public boolean isTransfer() {
        return activity.isTransfer();
    }

    public List<CoreCategoryModel> getCategories() {
        return activity.getCategories();
    }

    public List<CoreServiceModel> getServices() {
        return activity.getServices();
    }

    /** The price from; an activity without one reads as an empty price (every currency unset). */
    public CorePriceModel getMinPrice() {
        CorePriceModel price = activity.getMinPrice();
        return price != null ? price : new CorePriceModel();
    }

    public String getPromoText() {
        return activity.getPromoText();
    }

    public boolean hasPromoText() {
        return activity.hasPromoText();
    }

    /** A currency code ("EUR") or symbol; 0.0 when the activity has no price. */
    public double getMinPriceByCurrency(String currency) {
        return activity.getMinPriceByCurrency(currency);
    }

    public double getOfficialPriceByCurrency(String currency) {
        return activity.getOfficialPriceByCurrency(currency);
    }

    /** The header image of a transfer (null without the city's image slugs). */
    public String getTransferImg() {
        return new ActivityImageUrlProvider(this).getUrlImageTransferActivity();
    }

    public String getTransferImage() {
        return getTransferImg();
    }

    public boolean hasLocation() {
        return activity.hasLocation();
    }

    public boolean hasImages() {
        return activity.hasImages();
    }

    public boolean hasReviews() {
        return activity.hasReviews();
    }

    public boolean hasPromoText() {
        return activity.hasPromoText();
    }

    public String getPromoText() {
        return activity.getPromoText();
    }

    public double getMinPriceByCurrency(String currencySymbol) {
        return activity.getMinPriceByCurrency(currencySymbol);
    }

    public double getOfficialPriceByCurrency(String currencySymbol) {
        return activity.getOfficialPriceByCurrency(currencySymbol);
    }

    /** Kilometres from the given point; a missing coordinate counts as 0.0. */
    public double distanceFrom(double latitude, double longitude) {
        Double lat = getLatitude();
        Double lon = getLongitude();
        return BraririoActivitiesExtKt.distanceFromTo(latitude, longitude,
                lat != null ? lat : 0.0, lon != null ? lon : 0.0);
    }

    public Integer getCityId() {
        return activity.getCityId();
    }

    public String getCityUrlTranslated() {
        return activity.getCityUrlTranslated();
    }

    public String getDescription() {
        return activity.getDescription();
    }

    /** The rating as shown beside its stars, e.g. "9.2 / 10". */
    public String getRatingFormat() {
        return StringExtKtKt.formatRating(getRating());
    }
}
