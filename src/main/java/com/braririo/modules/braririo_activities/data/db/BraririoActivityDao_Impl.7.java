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
import com.braririo.core.modules.prices.CorePriceModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads activities joined with their city and turns each row into a favourite record holding the
 * activity, its favourite flag and an email.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BraririoActivityDao_Impl implements BraririoActivityDao {
  // Turns the stored secondaryImages text into the activity's image list.
  private final CoreImageConverter __coreImageConverter = new CoreImageConverter();

  private final RoomDatabase __db;

  @Override
  public LiveData<List<LocalActivityModel>> getFavouriteActivities() {
    // Each favourite is matched with LIKE, not '=', so '%' or '_' in a stored slug act as
    // wildcards, and SQLite's LIKE ignores case for ASCII letters. If several favourite rows match
    // one activity, the email subquery returns only one of them. GROUP BY activities.id collapses
    // rows the join repeats for the same id; the other columns then come from one row of that
    // group, with no ordering to say which.
    final String _sql = "SELECT activities.*, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug)) AS favourite, (SELECT favourite_activities.email FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug) AS email, cities.name AS cityName FROM activities INNER JOIN cities ON activities.cityUrlTranslated = cities.urlTranslated AND activities.language = cities.language GROUP BY activities.id";
    // The query takes no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs this query whenever favourite_activities, activities or cities change,
    // so any table the SQL reads must stay in this list or updates to it will not reach observers.
    // The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favourite_activities","activities","cities"}, false, new Callable<List<LocalActivityModel>>() {
      @Override
      public List<LocalActivityModel> call() throws Exception {
        // The query runs with no cancellation signal and without copying the cursor first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every lookup throws if its column is missing from the result, so renaming an entity
          // column or alias breaks this query at run time rather than leaving a field unset.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrlAbsolute = CursorUtil.getColumnIndexOrThrow(_cursor, "urlAbsolute");
          final int _cursorIndexOfUrlRelative = CursorUtil.getColumnIndexOrThrow(_cursor, "urlRelative");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSearchKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeywords");
          final int _cursorIndexOfUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTranslated");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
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
          // The minPrice_ prefix keeps these columns apart from the officialPrice_ ones, which
          // share the same currency suffixes. The _1 variables below belong to the official price.
          final int _cursorIndexOfPriceEur = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_eur");
          final int _cursorIndexOfPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_usd");
          final int _cursorIndexOfPriceGbp = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_gbp");
          final int _cursorIndexOfPriceBrl = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_brl");
          final int _cursorIndexOfPriceMxn = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_mxn");
          final int _cursorIndexOfPriceArs = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_ars");
          final int _cursorIndexOfPriceCop = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_cop");
          final int _cursorIndexOfPriceClp = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_clp");
          final int _cursorIndexOfPricePen = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_pen");
          final int _cursorIndexOfPriceEur_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_eur");
          final int _cursorIndexOfPriceUsd_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_usd");
          final int _cursorIndexOfPriceGbp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_gbp");
          final int _cursorIndexOfPriceBrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_brl");
          final int _cursorIndexOfPriceMxn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_mxn");
          final int _cursorIndexOfPriceArs_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_ars");
          final int _cursorIndexOfPriceCop_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_cop");
          final int _cursorIndexOfPriceClp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_clp");
          final int _cursorIndexOfPricePen_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_pen");
          // favourite, email and cityName are aliases defined in the SQL, so they must match the
          // names used here.
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCityName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          // The list is sized to the row count up front. An empty result returns an empty list,
          // never null.
          final List<LocalActivityModel> _result = new ArrayList<LocalActivityModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop
          // when no rows remain.
          while(_cursor.moveToNext()) {
            final CoreBraririoActivityModel _tmpActivity;
            // The activity becomes null only when every mapped column, including every price
            // column, is null. A row with even one non-null column still builds a full model, and
            // primitive fields in it read their null columns as plain numbers.
            final boolean _tmpActivity_isNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrlAbsolute) && _cursor.isNull(_cursorIndexOfUrlRelative) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSearchKeywords) && _cursor.isNull(_cursorIndexOfUrlTranslated) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfCityUrlTranslated) && _cursor.isNull(_cursorIndexOfCountryUrlTranslated) && _cursor.isNull(_cursorIndexOfImageSlugCity) && _cursor.isNull(_cursorIndexOfImageSlugCountry) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfRedirect) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfNumReviews) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfNumPeople) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfLangId) && _cursor.isNull(_cursorIndexOfPromoText) && _cursor.isNull(_cursorIndexOfMeetingPoint) && _cursor.isNull(_cursorIndexOfSecondaryImages) && _cursor.isNull(_cursorIndexOfFirstDescription) && _cursor.isNull(_cursorIndexOfHtmlFullDescription) && _cursor.isNull(_cursorIndexOfHtmlDetails) && _cursor.isNull(_cursorIndexOfHtmlCancellations) && _cursor.isNull(_cursorIndexOfHtmlPrices) && _cursor.isNull(_cursorIndexOfHtmlComments) && _cursor.isNull(_cursorIndexOfHtmlProviderInfo) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfLatitudeSinRad) && _cursor.isNull(_cursorIndexOfLatitudeCosRad) && _cursor.isNull(_cursorIndexOfLongitudeSinRad) && _cursor.isNull(_cursorIndexOfLongitudeCosRad) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfFreeCancelHours) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfMinPaxPerBooking) && _cursor.isNull(_cursorIndexOfReturnLongitude) && _cursor.isNull(_cursorIndexOfReturnLatitude) && _cursor.isNull(_cursorIndexOfReturnMeetingPoint) && _cursor.isNull(_cursorIndexOfReturnPointType) && _cursor.isNull(_cursorIndexOfCityName_1) && _cursor.isNull(_cursorIndexOfPriceEur) && _cursor.isNull(_cursorIndexOfPriceUsd) && _cursor.isNull(_cursorIndexOfPriceGbp) && _cursor.isNull(_cursorIndexOfPriceBrl) && _cursor.isNull(_cursorIndexOfPriceMxn) && _cursor.isNull(_cursorIndexOfPriceArs) && _cursor.isNull(_cursorIndexOfPriceCop) && _cursor.isNull(_cursorIndexOfPriceClp) && _cursor.isNull(_cursorIndexOfPricePen) && _cursor.isNull(_cursorIndexOfPriceEur_1) && _cursor.isNull(_cursorIndexOfPriceUsd_1) && _cursor.isNull(_cursorIndexOfPriceGbp_1) && _cursor.isNull(_cursorIndexOfPriceBrl_1) && _cursor.isNull(_cursorIndexOfPriceMxn_1) && _cursor.isNull(_cursorIndexOfPriceArs_1) && _cursor.isNull(_cursorIndexOfPriceCop_1) && _cursor.isNull(_cursorIndexOfPriceClp_1) && _cursor.isNull(_cursorIndexOfPricePen_1);
            if (_tmpActivity_isNull) {
              _tmpActivity = null;
            } else {
              _tmpActivity = new CoreBraririoActivityModel();
              // The id is read as a primitive with no null check, unlike the nullable text columns
              // around it.
              _tmpActivity.setId(_cursor.getInt(_cursorIndexOfId));
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfUrlAbsolute)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfUrlAbsolute);
              }
              _tmpActivity.setUrlAbsolute(_tmp);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUrlRelative)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfUrlRelative);
              }
              _tmpActivity.setUrlRelative(_tmp_1);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfName);
              }
              _tmpActivity.setName(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSearchKeywords)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfSearchKeywords);
              }
              _tmpActivity.setSearchKeywords(_tmp_3);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfUrlTranslated);
              }
              _tmpActivity.setUrlTranslated(_tmp_4);
              // cityId is boxed so a null column stays null instead of becoming 0.
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfCityId);
              }
              _tmpActivity.setCityId(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfCityName)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfCityName);
              }
              _tmpActivity.setCityName(_tmp_6);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfCityUrlTranslated)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfCityUrlTranslated);
              }
              _tmpActivity.setCityUrlTranslated(_tmp_7);
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfCountryUrlTranslated)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfCountryUrlTranslated);
              }
              _tmpActivity.setCountryUrlTranslated(_tmp_8);
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfImageSlugCity);
              }
              _tmpActivity.setImageSlugCity(_tmp_9);
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfImageSlugCountry);
              }
              _tmpActivity.setImageSlugCountry(_tmp_10);
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpActivity.setDescription(_tmp_11);
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfRedirect)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfRedirect);
              }
              _tmpActivity.setRedirect(_tmp_12);
              // Popularity, review count, rating, people, duration and langId are primitives with
              // no null check, so a null column does not reach the model as null.
              _tmpActivity.setPopularity(_cursor.getInt(_cursorIndexOfPopularity));
              final Double _tmp_13;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              _tmpActivity.setLongitude(_tmp_13);
              final Double _tmp_14;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              _tmpActivity.setLatitude(_tmp_14);
              _tmpActivity.setNumReviews(_cursor.getInt(_cursorIndexOfNumReviews));
              _tmpActivity.setRating(_cursor.getDouble(_cursorIndexOfRating));
              _tmpActivity.setNumPeople(_cursor.getInt(_cursorIndexOfNumPeople));
              _tmpActivity.setDuration(_cursor.getInt(_cursorIndexOfDuration));
              _tmpActivity.setLangId(_cursor.getInt(_cursorIndexOfLangId));
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfPromoText)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfPromoText);
              }
              _tmpActivity.setPromoText(_tmp_15);
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfMeetingPoint);
              }
              _tmpActivity.setMeetingPoint(_tmp_16);
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfSecondaryImages)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfSecondaryImages);
              }
              // The secondaryImages text is passed to the image converter even when it is null, so
              // the converter decides what a missing value becomes.
              _tmpActivity.setImages(__coreImageConverter.toList(_tmp_17));
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfFirstDescription)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfFirstDescription);
              }
              _tmpActivity.setFirstDescription(_tmp_18);
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfHtmlFullDescription)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfHtmlFullDescription);
              }
              _tmpActivity.setDescriptionHtml(_tmp_19);
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfHtmlDetails)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfHtmlDetails);
              }
              _tmpActivity.setDetailsHtml(_tmp_20);
              final String _tmp_21;
              if (_cursor.isNull(_cursorIndexOfHtmlCancellations)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getString(_cursorIndexOfHtmlCancellations);
              }
              _tmpActivity.setCancellationsHtml(_tmp_21);
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfHtmlPrices)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfHtmlPrices);
              }
              _tmpActivity.setPricesHtml(_tmp_22);
              final String _tmp_23;
              if (_cursor.isNull(_cursorIndexOfHtmlComments)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getString(_cursorIndexOfHtmlComments);
              }
              _tmpActivity.setCommentsHtml(_tmp_23);
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfHtmlProviderInfo)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfHtmlProviderInfo);
              }
              _tmpActivity.setProviderInfoHtml(_tmp_24);
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfLanguage);
              }
              _tmpActivity.setLanguage(_tmp_25);
              // The precomputed sine and cosine values are read as primitives, with no null check.
              _tmpActivity.setLatitudeSinRad(_cursor.getDouble(_cursorIndexOfLatitudeSinRad));
              _tmpActivity.setLatitudeCosRad(_cursor.getDouble(_cursorIndexOfLatitudeCosRad));
              _tmpActivity.setLongitudeSinRad(_cursor.getDouble(_cursorIndexOfLongitudeSinRad));
              _tmpActivity.setLongitudeCosRad(_cursor.getDouble(_cursorIndexOfLongitudeCosRad));
              final long _tmp_26;
              _tmp_26 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              // updatedAt is read as a long with no null check before it is turned into a date.
              _tmpActivity.setUpdatedAt(DateConverter.INSTANCE.toDate(_tmp_26));
              _tmpActivity.setFreeCancelHours(_cursor.getInt(_cursorIndexOfFreeCancelHours));
              final String _tmp_27;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmp_27 = null;
              } else {
                _tmp_27 = _cursor.getString(_cursorIndexOfCurrency);
              }
              _tmpActivity.setCurrency(_tmp_27);
              _tmpActivity.setMinPaxPerBooking(_cursor.getInt(_cursorIndexOfMinPaxPerBooking));
              // The return coordinates are boxed, so an activity without a return point keeps them
              // null.
              final Double _tmp_28;
              if (_cursor.isNull(_cursorIndexOfReturnLongitude)) {
                _tmp_28 = null;
              } else {
                _tmp_28 = _cursor.getDouble(_cursorIndexOfReturnLongitude);
              }
              _tmpActivity.setReturnLongitude(_tmp_28);
              final Double _tmp_29;
              if (_cursor.isNull(_cursorIndexOfReturnLatitude)) {
                _tmp_29 = null;
              } else {
                _tmp_29 = _cursor.getDouble(_cursorIndexOfReturnLatitude);
              }
              _tmpActivity.setReturnLatitude(_tmp_29);
              final String _tmp_30;
              if (_cursor.isNull(_cursorIndexOfReturnMeetingPoint)) {
                _tmp_30 = null;
              } else {
                _tmp_30 = _cursor.getString(_cursorIndexOfReturnMeetingPoint);
              }
              _tmpActivity.setReturnMeetingPoint(_tmp_30);
              // returnPointType is boxed so a missing type stays null.
              final Integer _tmp_31;
              if (_cursor.isNull(_cursorIndexOfReturnPointType)) {
                _tmp_31 = null;
              } else {
                _tmp_31 = _cursor.getInt(_cursorIndexOfReturnPointType);
              }
              _tmpActivity.setReturnPointType(_tmp_31);
              final String _tmp_32;
              if (_cursor.isNull(_cursorIndexOfCityName_1)) {
                _tmp_32 = null;
              } else {
                _tmp_32 = _cursor.getString(_cursorIndexOfCityName_1);
              }
              // cityName is looked up twice by the same name, and this second set runs last, so
              // its value replaces the one set earlier from the cityName column.
              _tmpActivity.setCityName(_tmp_32);
              final CorePriceModel _tmp_33;
              // The minimum price is null only when all nine currency columns are null. Otherwise
              // every currency is read with getDouble, so one missing currency does not come back
              // as null.
              final boolean _tmp_34 = _cursor.isNull(_cursorIndexOfPriceEur) && _cursor.isNull(_cursorIndexOfPriceUsd) && _cursor.isNull(_cursorIndexOfPriceGbp) && _cursor.isNull(_cursorIndexOfPriceBrl) && _cursor.isNull(_cursorIndexOfPriceMxn) && _cursor.isNull(_cursorIndexOfPriceArs) && _cursor.isNull(_cursorIndexOfPriceCop) && _cursor.isNull(_cursorIndexOfPriceClp) && _cursor.isNull(_cursorIndexOfPricePen);
              if (_tmp_34) {
                _tmp_33 = null;
              } else {
                _tmp_33 = new CorePriceModel();
                _tmp_33.setEur(_cursor.getDouble(_cursorIndexOfPriceEur));
                _tmp_33.setUsd(_cursor.getDouble(_cursorIndexOfPriceUsd));
                _tmp_33.setGbp(_cursor.getDouble(_cursorIndexOfPriceGbp));
                _tmp_33.setBrl(_cursor.getDouble(_cursorIndexOfPriceBrl));
                _tmp_33.setMxn(_cursor.getDouble(_cursorIndexOfPriceMxn));
                _tmp_33.setArs(_cursor.getDouble(_cursorIndexOfPriceArs));
                _tmp_33.setCop(_cursor.getDouble(_cursorIndexOfPriceCop));
                _tmp_33.setClp(_cursor.getDouble(_cursorIndexOfPriceClp));
                _tmp_33.setPen(_cursor.getDouble(_cursorIndexOfPricePen));
              }
              _tmpActivity.setMinPrice(_tmp_33);
              final CorePriceModel _tmp_35;
              // The official price follows the same all-null rule as the minimum price, using its
              // own officialPrice_ columns.
              final boolean _tmp_36 = _cursor.isNull(_cursorIndexOfPriceEur_1) && _cursor.isNull(_cursorIndexOfPriceUsd_1) && _cursor.isNull(_cursorIndexOfPriceGbp_1) && _cursor.isNull(_cursorIndexOfPriceBrl_1) && _cursor.isNull(_cursorIndexOfPriceMxn_1) && _cursor.isNull(_cursorIndexOfPriceArs_1) && _cursor.isNull(_cursorIndexOfPriceCop_1) && _cursor.isNull(_cursorIndexOfPriceClp_1) && _cursor.isNull(_cursorIndexOfPricePen_1);
              if (_tmp_36) {
                _tmp_35 = null;
              } else {
                _tmp_35 = new CorePriceModel();
                _tmp_35.setEur(_cursor.getDouble(_cursorIndexOfPriceEur_1));
                _tmp_35.setUsd(_cursor.getDouble(_cursorIndexOfPriceUsd_1));
                _tmp_35.setGbp(_cursor.getDouble(_cursorIndexOfPriceGbp_1));
                _tmp_35.setBrl(_cursor.getDouble(_cursorIndexOfPriceBrl_1));
                _tmp_35.setMxn(_cursor.getDouble(_cursorIndexOfPriceMxn_1));
                _tmp_35.setArs(_cursor.getDouble(_cursorIndexOfPriceArs_1));
                _tmp_35.setCop(_cursor.getDouble(_cursorIndexOfPriceCop_1));
                _tmp_35.setClp(_cursor.getDouble(_cursorIndexOfPriceClp_1));
                _tmp_35.setPen(_cursor.getDouble(_cursorIndexOfPricePen_1));
              }
              _tmpActivity.setOfficialPrice(_tmp_35);
            }
            final LocalActivityModel _item;
            _item = new LocalActivityModel();
            final boolean _tmpFavourite;
            final int _tmp_37;
            _tmp_37 = _cursor.getInt(_cursorIndexOfFavourite);
            // EXISTS yields 0 or 1, so any non-zero value means the activity is a favourite.
            _tmpFavourite = _tmp_37 != 0;
            _item.setFavourite(_tmpFavourite);
            final String _tmpEmail;
            // email is null when no favourite row matches, because the scalar subquery then
            // returns NULL.
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            // The item is added even when _tmpActivity is null, so callers may receive a favourite
            // flag and email with no activity attached.
            _item.activity = _tmpActivity;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement is reused on every re-run of the callable, so it is released only when
      // the callable itself is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
