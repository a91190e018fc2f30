package com.braririo.modules.braririo_activities.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.braririo.app.data.db.converters.DateConverter;
import com.braririo.core.app.data.db.converters.image.CoreImageConverter;
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel;
import com.braririo.core.modules.favourites.data.LocalActivityModel;
import com.braririo.core.modules.location_activity.data.CoreLocationActivityModel;
import com.braririo.core.modules.prices.CorePriceModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access object for activities. Each query maps joined rows into location models that carry
 * the distance score and the favourite state.
 */
public final class BraririoActivityDao_Impl implements BraririoActivityDao {

    /**
     * Database that runs the queries. Its invalidation tracker drives the LiveData results.
     */
    private final RoomDatabase __db;

    /**
     * Turns the stored secondaryImages text back into the image list for each row.
     */
    private final CoreImageConverter __coreImageConverter = new CoreImageConverter();

    /**
     * Returns every geolocated activity in the given language, nearest first, with no distance
     * cut-off. The four doubles are the sine and cosine of the caller's latitude and longitude in
     * radians.
     */
    @Override
    public LiveData<List<CoreLocationActivityModel>> getNearbyActivitiesWithoutDistanceLimit(
            String language, double latitudeSinRad, double latitudeCosRad, double longitudeSinRad,
            double longitudeCosRad) {
        // Ranks activities by sin(latA)·sin(latB) + cos(latA)·cos(latB)·cos(lonA − lonB), the
        // cosine of the angle between two points on a sphere. The bracket is the cosine of the
        // longitude difference, expanded as sinA·sinB + cosA·cosB. A larger value means a closer
        // point: an activity at the caller's own position scores sin² + cos²·1 = 1, and one on the
        // opposite side of the globe scores −1. That is why the sort is DESC, with popularity
        // breaking ties. The columns must already hold the sines and cosines of the angles in
        // radians, and so must the four arguments. Rows with latitude or longitude exactly 0 are
        // left out, so a point on the equator or prime meridian never appears. GROUP BY
        // activities.id keeps one row per activity even if the city join or the favourite matches
        // would repeat it. Both favourite lookups use LIKE against slug, so '%' or '_' in a stored
        // slug acts as a wildcard. If several favourites match, the email subquery yields only one
        // of them.
        final String _sql = "SELECT activities.*, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE urlAbsolute LIKE favourite_activities.slug)) AS favourite, cities.name AS cityName, (activities.latitudeSinRad * ? + activities.latitudeCosRad * ? * (activities.longitudeSinRad * ? + activities.longitudeCosRad * ?)) AS distanceAcos, (SELECT favourite_activities.email FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug) AS email FROM activities INNER JOIN cities ON activities.cityUrlTranslated = cities.urlTranslated AND activities.language = cities.language WHERE activities.language LIKE ? AND activities.latitude != 0 AND activities.longitude != 0 GROUP BY activities.id ORDER BY distanceAcos DESC, activities.popularity ASC";
        // The argument count must equal the number of '?' placeholders in the query (five). Adding
        // a placeholder without raising it leaves the extra one unbound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        // Binding order follows placeholder order in the query: latitude sine, latitude cosine,
        // longitude sine, longitude cosine, then language. Swapping two doubles changes the
        // ranking without any error.
        _statement.bindDouble(_argIndex, latitudeSinRad);
        _argIndex = 2;
        _statement.bindDouble(_argIndex, latitudeCosRad);
        _argIndex = 3;
        _statement.bindDouble(_argIndex, longitudeSinRad);
        _argIndex = 4;
        _statement.bindDouble(_argIndex, longitudeCosRad);
        _argIndex = 5;
        // A null language binds SQL NULL. "language LIKE NULL" is never true, so the query returns
        // an empty list rather than every language. LIKE also matches ASCII letters without regard
        // to case.
        if (language == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, language);
        }
        // The query runs again whenever any of these three tables changes, including
        // favourite_activities, which feeds only the subqueries. A table added to the query must
        // be added here, or its changes will not refresh observers. The false flag runs the query
        // outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"favourite_activities",
            "activities", "cities"}, false, new Callable<List<CoreLocationActivityModel>>() {
            @Override
            public List<CoreLocationActivityModel> call() throws Exception {
                // The same bound statement is reused on every refresh, so it is not released here.
                // Only the cursor is closed after each run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column lookups throw if a name is missing from the result. Renaming an
                    // entity field without updating the query fails at the first query run, not at
                    // build time.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUrlAbsolute = CursorUtil.getColumnIndexOrThrow(_cursor, "urlAbsolute");
                    final int _cursorIndexOfUrlRelative = CursorUtil.getColumnIndexOrThrow(_cursor, "urlRelative");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSearchKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeywords");
                    final int _cursorIndexOfUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTranslated");
                    final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
                    // "cityName" is looked up twice (here and for cityName_1) and both end up on
                    // the activity. Whichever is set last wins.
                    final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
                    final int _cursorIndexOfCityUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "cityUrlTranslated");
                    final int _cursorIndexOfCountryUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "countryUrlTranslated");
                    final int _cursorIndexOfImageSlugCity = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCity");
                    final int _cursorIndexOfImageSlugCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCountry");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfRedirect = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect");
                    final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfNumReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "numReviews");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfNumPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "numPeople");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
                    final int _cursorIndexOfPromoText = CursorUtil.getColumnIndexOrThrow(_cursor, "promoText");
                    final int _cursorIndexOfMeetingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingPoint");
                    final int _cursorIndexOfSecondaryImages = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImages");
                    final int _cursorIndexOfFirstDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDescription");
                    final int _cursorIndexOfHtmlFullDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFullDescription");
                    final int _cursorIndexOfHtmlDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlDetails");
                    final int _cursorIndexOfHtmlCancellations = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlCancellations");
                    final int _cursorIndexOfHtmlPrices = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlPrices");
                    final int _cursorIndexOfHtmlComments = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlComments");
                    final int _cursorIndexOfHtmlProviderInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlProviderInfo");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfLatitudeSinRad = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeSinRad");
                    final int _cursorIndexOfLatitudeCosRad = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeCosRad");
                    final int _cursorIndexOfLongitudeSinRad = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeSinRad");
                    final int _cursorIndexOfLongitudeCosRad = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeCosRad");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfFreeCancelHours = CursorUtil.getColumnIndexOrThrow(_cursor, "freeCancelHours");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfMinPaxPerBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "minPaxPerBooking");
                    final int _cursorIndexOfReturnLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "returnLongitude");
                    final int _cursorIndexOfReturnLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "returnLatitude");
                    final int _cursorIndexOfReturnMeetingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "returnMeetingPoint");
                    final int _cursorIndexOfReturnPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "returnPointType");
                    // Each price is stored flattened as one column per currency, with minPrice_
                    // and officialPrice_ prefixes. The _1 indices belong to the official price.
                    final int _cursorIndexOfEur = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_eur");
                    final int _cursorIndexOfUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_usd");
                    final int _cursorIndexOfGbp = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_gbp");
                    final int _cursorIndexOfBrl = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_brl");
                    final int _cursorIndexOfMxn = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_mxn");
                    final int _cursorIndexOfArs = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_ars");
                    final int _cursorIndexOfCop = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_cop");
                    final int _cursorIndexOfClp = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_clp");
                    final int _cursorIndexOfPen = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_pen");
                    final int _cursorIndexOfEur_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_eur");
                    final int _cursorIndexOfUsd_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_usd");
                    final int _cursorIndexOfGbp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_gbp");
                    final int _cursorIndexOfBrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_brl");
                    final int _cursorIndexOfMxn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_mxn");
                    final int _cursorIndexOfArs_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_ars");
                    final int _cursorIndexOfCop_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_cop");
                    final int _cursorIndexOfClp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_clp");
                    final int _cursorIndexOfPen_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_pen");
                    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfCityName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
                    final int _cursorIndexOfDistanceAcos = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceAcos");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    // Presized to the row count to avoid regrowing while rows are added.
                    final List<CoreLocationActivityModel> _result = new ArrayList<CoreLocationActivityModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LocalActivityModel _item;
                        // The favourite wrapper is null only when every column is NULL.
                        // "favourite" comes from EXISTS, which always yields 0 or 1, so in this
                        // query the wrapper is always built.
                        if (! (_cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrlAbsolute) && _cursor.isNull(_cursorIndexOfUrlRelative) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSearchKeywords) && _cursor.isNull(_cursorIndexOfUrlTranslated) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfCityUrlTranslated) && _cursor.isNull(_cursorIndexOfCountryUrlTranslated) && _cursor.isNull(_cursorIndexOfImageSlugCity) && _cursor.isNull(_cursorIndexOfImageSlugCountry) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfRedirect) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfNumReviews) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfNumPeople) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfLangId) && _cursor.isNull(_cursorIndexOfPromoText) && _cursor.isNull(_cursorIndexOfMeetingPoint) && _cursor.isNull(_cursorIndexOfSecondaryImages) && _cursor.isNull(_cursorIndexOfFirstDescription) && _cursor.isNull(_cursorIndexOfHtmlFullDescription) && _cursor.isNull(_cursorIndexOfHtmlDetails) && _cursor.isNull(_cursorIndexOfHtmlCancellations) && _cursor.isNull(_cursorIndexOfHtmlPrices) && _cursor.isNull(_cursorIndexOfHtmlComments) && _cursor.isNull(_cursorIndexOfHtmlProviderInfo) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfLatitudeSinRad) && _cursor.isNull(_cursorIndexOfLatitudeCosRad) && _cursor.isNull(_cursorIndexOfLongitudeSinRad) && _cursor.isNull(_cursorIndexOfLongitudeCosRad) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfFreeCancelHours) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfMinPaxPerBooking) && _cursor.isNull(_cursorIndexOfReturnLongitude) && _cursor.isNull(_cursorIndexOfReturnLatitude) && _cursor.isNull(_cursorIndexOfReturnMeetingPoint) && _cursor.isNull(_cursorIndexOfReturnPointType) && _cursor.isNull(_cursorIndexOfCityName_1) && _cursor.isNull(_cursorIndexOfEur) && _cursor.isNull(_cursorIndexOfUsd) && _cursor.isNull(_cursorIndexOfGbp) && _cursor.isNull(_cursorIndexOfBrl) && _cursor.isNull(_cursorIndexOfMxn) && _cursor.isNull(_cursorIndexOfArs) && _cursor.isNull(_cursorIndexOfCop) && _cursor.isNull(_cursorIndexOfClp) && _cursor.isNull(_cursorIndexOfPen) && _cursor.isNull(_cursorIndexOfEur_1) && _cursor.isNull(_cursorIndexOfUsd_1) && _cursor.isNull(_cursorIndexOfGbp_1) && _cursor.isNull(_cursorIndexOfBrl_1) && _cursor.isNull(_cursorIndexOfMxn_1) && _cursor.isNull(_cursorIndexOfArs_1) && _cursor.isNull(_cursorIndexOfCop_1) && _cursor.isNull(_cursorIndexOfClp_1) && _cursor.isNull(_cursorIndexOfPen_1))) {
                            final CoreBraririoActivityModel _tmpActivity;
                            // The activity is null only when all of its columns are NULL. A single
                            // non-null column is enough to build it, and the remaining NULL
                            // columns fall back as described below.
                            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrlAbsolute) && _cursor.isNull(_cursorIndexOfUrlRelative) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSearchKeywords) && _cursor.isNull(_cursorIndexOfUrlTranslated) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfCityUrlTranslated) && _cursor.isNull(_cursorIndexOfCountryUrlTranslated) && _cursor.isNull(_cursorIndexOfImageSlugCity) && _cursor.isNull(_cursorIndexOfImageSlugCountry) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfRedirect) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfNumReviews) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfNumPeople) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfLangId) && _cursor.isNull(_cursorIndexOfPromoText) && _cursor.isNull(_cursorIndexOfMeetingPoint) && _cursor.isNull(_cursorIndexOfSecondaryImages) && _cursor.isNull(_cursorIndexOfFirstDescription) && _cursor.isNull(_cursorIndexOfHtmlFullDescription) && _cursor.isNull(_cursorIndexOfHtmlDetails) && _cursor.isNull(_cursorIndexOfHtmlCancellations) && _cursor.isNull(_cursorIndexOfHtmlPrices) && _cursor.isNull(_cursorIndexOfHtmlComments) && _cursor.isNull(_cursorIndexOfHtmlProviderInfo) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfLatitudeSinRad) && _cursor.isNull(_cursorIndexOfLatitudeCosRad) && _cursor.isNull(_cursorIndexOfLongitudeSinRad) && _cursor.isNull(_cursorIndexOfLongitudeCosRad) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfFreeCancelHours) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfMinPaxPerBooking) && _cursor.isNull(_cursorIndexOfReturnLongitude) && _cursor.isNull(_cursorIndexOfReturnLatitude) && _cursor.isNull(_cursorIndexOfReturnMeetingPoint) && _cursor.isNull(_cursorIndexOfReturnPointType) && _cursor.isNull(_cursorIndexOfCityName_1) && _cursor.isNull(_cursorIndexOfEur) && _cursor.isNull(_cursorIndexOfUsd) && _cursor.isNull(_cursorIndexOfGbp) && _cursor.isNull(_cursorIndexOfBrl) && _cursor.isNull(_cursorIndexOfMxn) && _cursor.isNull(_cursorIndexOfArs) && _cursor.isNull(_cursorIndexOfCop) && _cursor.isNull(_cursorIndexOfClp) && _cursor.isNull(_cursorIndexOfPen) && _cursor.isNull(_cursorIndexOfEur_1) && _cursor.isNull(_cursorIndexOfUsd_1) && _cursor.isNull(_cursorIndexOfGbp_1) && _cursor.isNull(_cursorIndexOfBrl_1) && _cursor.isNull(_cursorIndexOfMxn_1) && _cursor.isNull(_cursorIndexOfArs_1) && _cursor.isNull(_cursorIndexOfCop_1) && _cursor.isNull(_cursorIndexOfClp_1) && _cursor.isNull(_cursorIndexOfPen_1))) {
                                final Integer _tmpCityId;
                                if (_cursor.isNull(_cursorIndexOfCityId)) {
                                    _tmpCityId = null;
                                } else {
                                    _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                                }
                                final CorePriceModel _tmpMinPrice;
                                // The price object is built when at least one currency column is
                                // non-null. Then all nine are read, and any NULL currency among
                                // them becomes 0.0, because getDouble returns 0 for NULL.
                                if (! (_cursor.isNull(_cursorIndexOfEur) && _cursor.isNull(_cursorIndexOfUsd) && _cursor.isNull(_cursorIndexOfGbp) && _cursor.isNull(_cursorIndexOfBrl) && _cursor.isNull(_cursorIndexOfMxn) && _cursor.isNull(_cursorIndexOfArs) && _cursor.isNull(_cursorIndexOfCop) && _cursor.isNull(_cursorIndexOfClp) && _cursor.isNull(_cursorIndexOfPen))) {
                                    _tmpMinPrice = new CorePriceModel();
                                    _tmpMinPrice.setEur(_cursor.getDouble(_cursorIndexOfEur));
                                    _tmpMinPrice.setUsd(_cursor.getDouble(_cursorIndexOfUsd));
                                    _tmpMinPrice.setGbp(_cursor.getDouble(_cursorIndexOfGbp));
                                    _tmpMinPrice.setBrl(_cursor.getDouble(_cursorIndexOfBrl));
                                    _tmpMinPrice.setMxn(_cursor.getDouble(_cursorIndexOfMxn));
                                    _tmpMinPrice.setArs(_cursor.getDouble(_cursorIndexOfArs));
                                    _tmpMinPrice.setCop(_cursor.getDouble(_cursorIndexOfCop));
                                    _tmpMinPrice.setClp(_cursor.getDouble(_cursorIndexOfClp));
                                    _tmpMinPrice.setPen(_cursor.getDouble(_cursorIndexOfPen));
                                } else {
                                    _tmpMinPrice = null;
                                }
                                final CorePriceModel _tmpOfficialPrice;
                                if (! (_cursor.isNull(_cursorIndexOfEur_1) && _cursor.isNull(_cursorIndexOfUsd_1) && _cursor.isNull(_cursorIndexOfGbp_1) && _cursor.isNull(_cursorIndexOfBrl_1) && _cursor.isNull(_cursorIndexOfMxn_1) && _cursor.isNull(_cursorIndexOfArs_1) && _cursor.isNull(_cursorIndexOfCop_1) && _cursor.isNull(_cursorIndexOfClp_1) && _cursor.isNull(_cursorIndexOfPen_1))) {
                                    _tmpOfficialPrice = new CorePriceModel();
                                    _tmpOfficialPrice.setEur(_cursor.getDouble(_cursorIndexOfEur_1));
                                    _tmpOfficialPrice.setUsd(_cursor.getDouble(_cursorIndexOfUsd_1));
                                    _tmpOfficialPrice.setGbp(_cursor.getDouble(_cursorIndexOfGbp_1));
                                    _tmpOfficialPrice.setBrl(_cursor.getDouble(_cursorIndexOfBrl_1));
                                    _tmpOfficialPrice.setMxn(_cursor.getDouble(_cursorIndexOfMxn_1));
                                    _tmpOfficialPrice.setArs(_cursor.getDouble(_cursorIndexOfArs_1));
                                    _tmpOfficialPrice.setCop(_cursor.getDouble(_cursorIndexOfCop_1));
                                    _tmpOfficialPrice.setClp(_cursor.getDouble(_cursorIndexOfClp_1));
                                    _tmpOfficialPrice.setPen(_cursor.getDouble(_cursorIndexOfPen_1));
                                } else {
                                    _tmpOfficialPrice = null;
                                }
                                _tmpActivity = new CoreBraririoActivityModel();
                                // Primitive fields such as id, popularity, counts, rating and the
                                // trig values read 0 when their column is NULL. Only the boxed or
                                // String fields keep null.
                                _tmpActivity.setId(_cursor.getInt(_cursorIndexOfId));
                                _tmpActivity.setUrlAbsolute(_cursor.isNull(_cursorIndexOfUrlAbsolute) ? null : _cursor.getString(_cursorIndexOfUrlAbsolute));
                                _tmpActivity.setUrlRelative(_cursor.isNull(_cursorIndexOfUrlRelative) ? null : _cursor.getString(_cursorIndexOfUrlRelative));
                                _tmpActivity.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                                _tmpActivity.setSearchKeywords(_cursor.isNull(_cursorIndexOfSearchKeywords) ? null : _cursor.getString(_cursorIndexOfSearchKeywords));
                                _tmpActivity.setUrlTranslated(_cursor.isNull(_cursorIndexOfUrlTranslated) ? null : _cursor.getString(_cursorIndexOfUrlTranslated));
                                _tmpActivity.setCityId(_tmpCityId);
                                _tmpActivity.setCityName(_cursor.isNull(_cursorIndexOfCityName) ? null : _cursor.getString(_cursorIndexOfCityName));
                                _tmpActivity.setCityUrlTranslated(_cursor.isNull(_cursorIndexOfCityUrlTranslated) ? null : _cursor.getString(_cursorIndexOfCityUrlTranslated));
                                _tmpActivity.setCountryUrlTranslated(_cursor.isNull(_cursorIndexOfCountryUrlTranslated) ? null : _cursor.getString(_cursorIndexOfCountryUrlTranslated));
                                _tmpActivity.setImageSlugCity(_cursor.isNull(_cursorIndexOfImageSlugCity) ? null : _cursor.getString(_cursorIndexOfImageSlugCity));
                                _tmpActivity.setImageSlugCountry(_cursor.isNull(_cursorIndexOfImageSlugCountry) ? null : _cursor.getString(_cursorIndexOfImageSlugCountry));
                                _tmpActivity.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
                                _tmpActivity.setRedirect(_cursor.isNull(_cursorIndexOfRedirect) ? null : _cursor.getString(_cursorIndexOfRedirect));
                                _tmpActivity.setPopularity(_cursor.getInt(_cursorIndexOfPopularity));
                                _tmpActivity.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude));
                                _tmpActivity.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude));
                                _tmpActivity.setNumReviews(_cursor.getInt(_cursorIndexOfNumReviews));
                                _tmpActivity.setRating(_cursor.getDouble(_cursorIndexOfRating));
                                _tmpActivity.setNumPeople(_cursor.getInt(_cursorIndexOfNumPeople));
                                _tmpActivity.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                                _tmpActivity.setLangId(_cursor.getInt(_cursorIndexOfLangId));
                                _tmpActivity.setPromoText(_cursor.isNull(_cursorIndexOfPromoText) ? null : _cursor.getString(_cursorIndexOfPromoText));
                                _tmpActivity.setMeetingPoint(_cursor.isNull(_cursorIndexOfMeetingPoint) ? null : _cursor.getString(_cursorIndexOfMeetingPoint));
                                // A NULL column is passed as null to the converter, which decides
                                // the resulting list.
                                _tmpActivity.setImages(__coreImageConverter.toList(_cursor.isNull(_cursorIndexOfSecondaryImages) ? null : _cursor.getString(_cursorIndexOfSecondaryImages)));
                                _tmpActivity.setFirstDescription(_cursor.isNull(_cursorIndexOfFirstDescription) ? null : _cursor.getString(_cursorIndexOfFirstDescription));
                                _tmpActivity.setDescriptionHtml(_cursor.isNull(_cursorIndexOfHtmlFullDescription) ? null : _cursor.getString(_cursorIndexOfHtmlFullDescription));
                                _tmpActivity.setDetailsHtml(_cursor.isNull(_cursorIndexOfHtmlDetails) ? null : _cursor.getString(_cursorIndexOfHtmlDetails));
                                _tmpActivity.setCancellationsHtml(_cursor.isNull(_cursorIndexOfHtmlCancellations) ? null : _cursor.getString(_cursorIndexOfHtmlCancellations));
                                _tmpActivity.setPricesHtml(_cursor.isNull(_cursorIndexOfHtmlPrices) ? null : _cursor.getString(_cursorIndexOfHtmlPrices));
                                _tmpActivity.setCommentsHtml(_cursor.isNull(_cursorIndexOfHtmlComments) ? null : _cursor.getString(_cursorIndexOfHtmlComments));
                                _tmpActivity.setProviderInfoHtml(_cursor.isNull(_cursorIndexOfHtmlProviderInfo) ? null : _cursor.getString(_cursorIndexOfHtmlProviderInfo));
                                _tmpActivity.setLanguage(_cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage));
                                _tmpActivity.setLatitudeSinRad(_cursor.getDouble(_cursorIndexOfLatitudeSinRad));
                                _tmpActivity.setLatitudeCosRad(_cursor.getDouble(_cursorIndexOfLatitudeCosRad));
                                _tmpActivity.setLongitudeSinRad(_cursor.getDouble(_cursorIndexOfLongitudeSinRad));
                                _tmpActivity.setLongitudeCosRad(_cursor.getDouble(_cursorIndexOfLongitudeCosRad));
                                // A NULL updatedAt reads as 0 before conversion, so it cannot be
                                // told apart from a stored 0.
                                final long _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
                                _tmpActivity.setUpdatedAt(DateConverter.toDate(_tmp));
                                _tmpActivity.setFreeCancelHours(_cursor.getInt(_cursorIndexOfFreeCancelHours));
                                _tmpActivity.setCurrency(_cursor.isNull(_cursorIndexOfCurrency) ? null : _cursor.getString(_cursorIndexOfCurrency));
                                _tmpActivity.setMinPaxPerBooking(_cursor.getInt(_cursorIndexOfMinPaxPerBooking));
                                _tmpActivity.setReturnLongitude(_cursor.isNull(_cursorIndexOfReturnLongitude) ? null : _cursor.getDouble(_cursorIndexOfReturnLongitude));
                                _tmpActivity.setReturnLatitude(_cursor.isNull(_cursorIndexOfReturnLatitude) ? null : _cursor.getDouble(_cursorIndexOfReturnLatitude));
                                _tmpActivity.setReturnMeetingPoint(_cursor.isNull(_cursorIndexOfReturnMeetingPoint) ? null : _cursor.getString(_cursorIndexOfReturnMeetingPoint));
                                _tmpActivity.setReturnPointType(_cursor.isNull(_cursorIndexOfReturnPointType) ? null : _cursor.getInt(_cursorIndexOfReturnPointType));
                                // This overwrites the cityName set above, so the later column
                                // lookup decides the final value.
                                _tmpActivity.setCityName(_cursor.isNull(_cursorIndexOfCityName_1) ? null : _cursor.getString(_cursorIndexOfCityName_1));
                                _tmpActivity.setMinPrice(_tmpMinPrice);
                                _tmpActivity.setOfficialPrice(_tmpOfficialPrice);
                            } else {
                                _tmpActivity = null;
                            }
                            _item = new LocalActivityModel();
                            // Any non-zero value counts as a favourite. EXISTS yields only 0 or 1
                            // here.
                            _item.setFavourite(_cursor.getInt(_cursorIndexOfFavourite) != 0);
                            _item.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
                            _item.activity = _tmpActivity;
                        } else {
                            _item = null;
                        }
                        // A location entry is added for every row, even when the wrapper is null.
                        // The list size always equals the row count.
                        final CoreLocationActivityModel _item_1 = new CoreLocationActivityModel();
                        // This is the raw cosine score, not a distance in any unit. Higher means
                        // nearer, with a range of −1 to 1.
                        _item_1.setDistanceAcos(_cursor.getDouble(_cursorIndexOfDistanceAcos));
                        _item_1.setFavouriteActivity(_item);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // Closed in finally so an exception during mapping does not leak the cursor.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
