package com.braririo.modules.braririo_activities.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.braririo.app.data.db.converters.DateConverter;
import com.braririo.core.app.data.db.converters.image.CoreImageConverter;
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel;
import com.braririo.core.modules.favourites.data.LocalActivityModel;
import com.braririo.core.modules.prices.CorePriceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unchecked warnings are suppressed for the whole class.
 */
@SuppressWarnings(value = {"unchecked"})
public final class BraririoActivityDao_Impl implements BraririoActivityDao {
  // A single image converter instance is shared by every row this DAO maps.
  private final CoreImageConverter __coreImageConverter = new CoreImageConverter();
  private final RoomDatabase __db;

  // The result always contains one entry per returned row. An entry's activity is null only when
  // none of the activity columns carry data.
  @Override
  public LiveData<List<LocalActivityModel>> getListFavouriteActivitiesRelated(
      final SimpleSQLiteQuery simpleSQLiteQuery) {
    // The query is re-run and the LiveData re-emits only when the "activities" table is
    // invalidated. Changes to any other table the caller's query reads from do not trigger a
    // refresh. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"activities"}, false, new Callable<List<LocalActivityModel>>() {
      @Override
      public List<LocalActivityModel> call() throws Exception {
        // The query is a caller-supplied SimpleSQLiteQuery, so its column set is not known ahead
        // of time. Every lookup below may therefore return -1, and each field is only written when
        // its column exists.
        final Cursor _cursor = DBUtil.query(__db, simpleSQLiteQuery, false, null);
        try {
          // A return of -1 means the column is absent from this result set. A field whose column
          // is absent keeps the value given by the model's constructor and is never overwritten.
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndex(_cursor, "favourite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfUrlAbsolute = CursorUtil.getColumnIndex(_cursor, "urlAbsolute");
          final int _cursorIndexOfUrlRelative = CursorUtil.getColumnIndex(_cursor, "urlRelative");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfSearchKeywords = CursorUtil.getColumnIndex(_cursor, "searchKeywords");
          final int _cursorIndexOfUrlTranslated = CursorUtil.getColumnIndex(_cursor, "urlTranslated");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndex(_cursor, "cityId");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndex(_cursor, "cityName");
          final int _cursorIndexOfCityUrlTranslated = CursorUtil.getColumnIndex(_cursor, "cityUrlTranslated");
          final int _cursorIndexOfCountryUrlTranslated = CursorUtil.getColumnIndex(_cursor, "countryUrlTranslated");
          final int _cursorIndexOfImageSlugCity = CursorUtil.getColumnIndex(_cursor, "imageSlugCity");
          final int _cursorIndexOfImageSlugCountry = CursorUtil.getColumnIndex(_cursor, "imageSlugCountry");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
          final int _cursorIndexOfRedirect = CursorUtil.getColumnIndex(_cursor, "redirect");
          final int _cursorIndexOfPopularity = CursorUtil.getColumnIndex(_cursor, "popularity");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
          final int _cursorIndexOfNumReviews = CursorUtil.getColumnIndex(_cursor, "numReviews");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
          final int _cursorIndexOfNumPeople = CursorUtil.getColumnIndex(_cursor, "numPeople");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndex(_cursor, "langId");
          final int _cursorIndexOfPromoText = CursorUtil.getColumnIndex(_cursor, "promoText");
          final int _cursorIndexOfMeetingPoint = CursorUtil.getColumnIndex(_cursor, "meetingPoint");
          final int _cursorIndexOfSecondaryImages = CursorUtil.getColumnIndex(_cursor, "secondaryImages");
          final int _cursorIndexOfFirstDescription = CursorUtil.getColumnIndex(_cursor, "firstDescription");
          final int _cursorIndexOfHtmlFullDescription = CursorUtil.getColumnIndex(_cursor, "htmlFullDescription");
          final int _cursorIndexOfHtmlDetails = CursorUtil.getColumnIndex(_cursor, "htmlDetails");
          final int _cursorIndexOfHtmlCancellations = CursorUtil.getColumnIndex(_cursor, "htmlCancellations");
          final int _cursorIndexOfHtmlPrices = CursorUtil.getColumnIndex(_cursor, "htmlPrices");
          final int _cursorIndexOfHtmlComments = CursorUtil.getColumnIndex(_cursor, "htmlComments");
          final int _cursorIndexOfHtmlProviderInfo = CursorUtil.getColumnIndex(_cursor, "htmlProviderInfo");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(_cursor, "language");
          final int _cursorIndexOfLatitudeSinRad = CursorUtil.getColumnIndex(_cursor, "latitudeSinRad");
          final int _cursorIndexOfLatitudeCosRad = CursorUtil.getColumnIndex(_cursor, "latitudeCosRad");
          final int _cursorIndexOfLongitudeSinRad = CursorUtil.getColumnIndex(_cursor, "longitudeSinRad");
          final int _cursorIndexOfLongitudeCosRad = CursorUtil.getColumnIndex(_cursor, "longitudeCosRad");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
          final int _cursorIndexOfFreeCancelHours = CursorUtil.getColumnIndex(_cursor, "freeCancelHours");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "currency");
          final int _cursorIndexOfMinPaxPerBooking = CursorUtil.getColumnIndex(_cursor, "minPaxPerBooking");
          final int _cursorIndexOfReturnLongitude = CursorUtil.getColumnIndex(_cursor, "returnLongitude");
          final int _cursorIndexOfReturnLatitude = CursorUtil.getColumnIndex(_cursor, "returnLatitude");
          final int _cursorIndexOfReturnMeetingPoint = CursorUtil.getColumnIndex(_cursor, "returnMeetingPoint");
          final int _cursorIndexOfReturnPointType = CursorUtil.getColumnIndex(_cursor, "returnPointType");
          // The minPrice_ and officialPrice_ prefixes are what keep the two embedded price models
          // apart. Both use the same nine currency setters, so renaming a prefix without matching
          // the query would silently drop that price.
          final int _cursorIndexOfEur = CursorUtil.getColumnIndex(_cursor, "minPrice_eur");
          final int _cursorIndexOfUsd = CursorUtil.getColumnIndex(_cursor, "minPrice_usd");
          final int _cursorIndexOfGbp = CursorUtil.getColumnIndex(_cursor, "minPrice_gbp");
          final int _cursorIndexOfBrl = CursorUtil.getColumnIndex(_cursor, "minPrice_brl");
          final int _cursorIndexOfMxn = CursorUtil.getColumnIndex(_cursor, "minPrice_mxn");
          final int _cursorIndexOfArs = CursorUtil.getColumnIndex(_cursor, "minPrice_ars");
          final int _cursorIndexOfCop = CursorUtil.getColumnIndex(_cursor, "minPrice_cop");
          final int _cursorIndexOfClp = CursorUtil.getColumnIndex(_cursor, "minPrice_clp");
          final int _cursorIndexOfPen = CursorUtil.getColumnIndex(_cursor, "minPrice_pen");
          final int _cursorIndexOfEur_1 = CursorUtil.getColumnIndex(_cursor, "officialPrice_eur");
          final int _cursorIndexOfUsd_1 = CursorUtil.getColumnIndex(_cursor, "officialPrice_usd");
          final int _cursorIndexOfGbp_1 = CursorUtil.getColumnIndex(_cursor, "officialPrice_gbp");
          final int _cursorIndexOfBrl_1 = CursorUtil.getColumnIndex(_cursor, "officialPrice_brl");
          final int _cursorIndexOfMxn_1 = CursorUtil.getColumnIndex(_cursor, "officialPrice_mxn");
          final int _cursorIndexOfArs_1 = CursorUtil.getColumnIndex(_cursor, "officialPrice_ars");
          final int _cursorIndexOfCop_1 = CursorUtil.getColumnIndex(_cursor, "officialPrice_cop");
          final int _cursorIndexOfClp_1 = CursorUtil.getColumnIndex(_cursor, "officialPrice_clp");
          final int _cursorIndexOfPen_1 = CursorUtil.getColumnIndex(_cursor, "officialPrice_pen");
          // The row count is used only as the initial capacity. An empty result still returns an
          // empty list, not null.
          final List<LocalActivityModel> _result = new ArrayList<LocalActivityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoreBraririoActivityModel _tmpActivity;
            // The activity is left null only when every one of its columns, prices included, is
            // missing from the result or NULL in this row. A single non-null column is enough to
            // build an activity, so a row holding just an id still yields an object whose other
            // fields keep their defaults.
            if (!((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfUrlAbsolute == -1 || _cursor.isNull(_cursorIndexOfUrlAbsolute)) && (_cursorIndexOfUrlRelative == -1 || _cursor.isNull(_cursorIndexOfUrlRelative)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfSearchKeywords == -1 || _cursor.isNull(_cursorIndexOfSearchKeywords)) && (_cursorIndexOfUrlTranslated == -1 || _cursor.isNull(_cursorIndexOfUrlTranslated)) && (_cursorIndexOfCityId == -1 || _cursor.isNull(_cursorIndexOfCityId)) && (_cursorIndexOfCityName == -1 || _cursor.isNull(_cursorIndexOfCityName)) && (_cursorIndexOfCityUrlTranslated == -1 || _cursor.isNull(_cursorIndexOfCityUrlTranslated)) && (_cursorIndexOfCountryUrlTranslated == -1 || _cursor.isNull(_cursorIndexOfCountryUrlTranslated)) && (_cursorIndexOfImageSlugCity == -1 || _cursor.isNull(_cursorIndexOfImageSlugCity)) && (_cursorIndexOfImageSlugCountry == -1 || _cursor.isNull(_cursorIndexOfImageSlugCountry)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfRedirect == -1 || _cursor.isNull(_cursorIndexOfRedirect)) && (_cursorIndexOfPopularity == -1 || _cursor.isNull(_cursorIndexOfPopularity)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfNumReviews == -1 || _cursor.isNull(_cursorIndexOfNumReviews)) && (_cursorIndexOfRating == -1 || _cursor.isNull(_cursorIndexOfRating)) && (_cursorIndexOfNumPeople == -1 || _cursor.isNull(_cursorIndexOfNumPeople)) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfLangId == -1 || _cursor.isNull(_cursorIndexOfLangId)) && (_cursorIndexOfPromoText == -1 || _cursor.isNull(_cursorIndexOfPromoText)) && (_cursorIndexOfMeetingPoint == -1 || _cursor.isNull(_cursorIndexOfMeetingPoint)) && (_cursorIndexOfSecondaryImages == -1 || _cursor.isNull(_cursorIndexOfSecondaryImages)) && (_cursorIndexOfFirstDescription == -1 || _cursor.isNull(_cursorIndexOfFirstDescription)) && (_cursorIndexOfHtmlFullDescription == -1 || _cursor.isNull(_cursorIndexOfHtmlFullDescription)) && (_cursorIndexOfHtmlDetails == -1 || _cursor.isNull(_cursorIndexOfHtmlDetails)) && (_cursorIndexOfHtmlCancellations == -1 || _cursor.isNull(_cursorIndexOfHtmlCancellations)) && (_cursorIndexOfHtmlPrices == -1 || _cursor.isNull(_cursorIndexOfHtmlPrices)) && (_cursorIndexOfHtmlComments == -1 || _cursor.isNull(_cursorIndexOfHtmlComments)) && (_cursorIndexOfHtmlProviderInfo == -1 || _cursor.isNull(_cursorIndexOfHtmlProviderInfo)) && (_cursorIndexOfLanguage == -1 || _cursor.isNull(_cursorIndexOfLanguage)) && (_cursorIndexOfLatitudeSinRad == -1 || _cursor.isNull(_cursorIndexOfLatitudeSinRad)) && (_cursorIndexOfLatitudeCosRad == -1 || _cursor.isNull(_cursorIndexOfLatitudeCosRad)) && (_cursorIndexOfLongitudeSinRad == -1 || _cursor.isNull(_cursorIndexOfLongitudeSinRad)) && (_cursorIndexOfLongitudeCosRad == -1 || _cursor.isNull(_cursorIndexOfLongitudeCosRad)) && (_cursorIndexOfUpdatedAt == -1 || _cursor.isNull(_cursorIndexOfUpdatedAt)) && (_cursorIndexOfFreeCancelHours == -1 || _cursor.isNull(_cursorIndexOfFreeCancelHours)) && (_cursorIndexOfCurrency == -1 || _cursor.isNull(_cursorIndexOfCurrency)) && (_cursorIndexOfMinPaxPerBooking == -1 || _cursor.isNull(_cursorIndexOfMinPaxPerBooking)) && (_cursorIndexOfReturnLongitude == -1 || _cursor.isNull(_cursorIndexOfReturnLongitude)) && (_cursorIndexOfReturnLatitude == -1 || _cursor.isNull(_cursorIndexOfReturnLatitude)) && (_cursorIndexOfReturnMeetingPoint == -1 || _cursor.isNull(_cursorIndexOfReturnMeetingPoint)) && (_cursorIndexOfReturnPointType == -1 || _cursor.isNull(_cursorIndexOfReturnPointType)) && (_cursorIndexOfEur == -1 || _cursor.isNull(_cursorIndexOfEur)) && (_cursorIndexOfUsd == -1 || _cursor.isNull(_cursorIndexOfUsd)) && (_cursorIndexOfGbp == -1 || _cursor.isNull(_cursorIndexOfGbp)) && (_cursorIndexOfBrl == -1 || _cursor.isNull(_cursorIndexOfBrl)) && (_cursorIndexOfMxn == -1 || _cursor.isNull(_cursorIndexOfMxn)) && (_cursorIndexOfArs == -1 || _cursor.isNull(_cursorIndexOfArs)) && (_cursorIndexOfCop == -1 || _cursor.isNull(_cursorIndexOfCop)) && (_cursorIndexOfClp == -1 || _cursor.isNull(_cursorIndexOfClp)) && (_cursorIndexOfPen == -1 || _cursor.isNull(_cursorIndexOfPen)) && (_cursorIndexOfEur_1 == -1 || _cursor.isNull(_cursorIndexOfEur_1)) && (_cursorIndexOfUsd_1 == -1 || _cursor.isNull(_cursorIndexOfUsd_1)) && (_cursorIndexOfGbp_1 == -1 || _cursor.isNull(_cursorIndexOfGbp_1)) && (_cursorIndexOfBrl_1 == -1 || _cursor.isNull(_cursorIndexOfBrl_1)) && (_cursorIndexOfMxn_1 == -1 || _cursor.isNull(_cursorIndexOfMxn_1)) && (_cursorIndexOfArs_1 == -1 || _cursor.isNull(_cursorIndexOfArs_1)) && (_cursorIndexOfCop_1 == -1 || _cursor.isNull(_cursorIndexOfCop_1)) && (_cursorIndexOfClp_1 == -1 || _cursor.isNull(_cursorIndexOfClp_1)) && (_cursorIndexOfPen_1 == -1 || _cursor.isNull(_cursorIndexOfPen_1)))) {
              final CorePriceModel _tmpMinPrice;
              // A minimum price object is built as soon as any one of the nine minPrice_ columns
              // is present and non-null. Otherwise it stays null, so callers can tell "no price at
              // all" apart from a price of zero.
              if (!((_cursorIndexOfEur == -1 || _cursor.isNull(_cursorIndexOfEur)) && (_cursorIndexOfUsd == -1 || _cursor.isNull(_cursorIndexOfUsd)) && (_cursorIndexOfGbp == -1 || _cursor.isNull(_cursorIndexOfGbp)) && (_cursorIndexOfBrl == -1 || _cursor.isNull(_cursorIndexOfBrl)) && (_cursorIndexOfMxn == -1 || _cursor.isNull(_cursorIndexOfMxn)) && (_cursorIndexOfArs == -1 || _cursor.isNull(_cursorIndexOfArs)) && (_cursorIndexOfCop == -1 || _cursor.isNull(_cursorIndexOfCop)) && (_cursorIndexOfClp == -1 || _cursor.isNull(_cursorIndexOfClp)) && (_cursorIndexOfPen == -1 || _cursor.isNull(_cursorIndexOfPen)))) {
                _tmpMinPrice = new CorePriceModel();
                // Price columns are read without a per-column NULL check. A NULL currency next to
                // a non-null one comes back as 0.0 from the cursor, not as null.
                if (_cursorIndexOfEur != -1) {
                  final Double _tmpEur;
                  _tmpEur = _cursor.getDouble(_cursorIndexOfEur);
                  _tmpMinPrice.setEur(_tmpEur);
                }
                if (_cursorIndexOfUsd != -1) {
                  final Double _tmpUsd;
                  _tmpUsd = _cursor.getDouble(_cursorIndexOfUsd);
                  _tmpMinPrice.setUsd(_tmpUsd);
                }
                if (_cursorIndexOfGbp != -1) {
                  final Double _tmpGbp;
                  _tmpGbp = _cursor.getDouble(_cursorIndexOfGbp);
                  _tmpMinPrice.setGbp(_tmpGbp);
                }
                if (_cursorIndexOfBrl != -1) {
                  final Double _tmpBrl;
                  _tmpBrl = _cursor.getDouble(_cursorIndexOfBrl);
                  _tmpMinPrice.setBrl(_tmpBrl);
                }
                if (_cursorIndexOfMxn != -1) {
                  final Double _tmpMxn;
                  _tmpMxn = _cursor.getDouble(_cursorIndexOfMxn);
                  _tmpMinPrice.setMxn(_tmpMxn);
                }
                if (_cursorIndexOfArs != -1) {
                  final Double _tmpArs;
                  _tmpArs = _cursor.getDouble(_cursorIndexOfArs);
                  _tmpMinPrice.setArs(_tmpArs);
                }
                if (_cursorIndexOfCop != -1) {
                  final Double _tmpCop;
                  _tmpCop = _cursor.getDouble(_cursorIndexOfCop);
                  _tmpMinPrice.setCop(_tmpCop);
                }
                if (_cursorIndexOfClp != -1) {
                  final Double _tmpClp;
                  _tmpClp = _cursor.getDouble(_cursorIndexOfClp);
                  _tmpMinPrice.setClp(_tmpClp);
                }
                if (_cursorIndexOfPen != -1) {
                  final Double _tmpPen;
                  _tmpPen = _cursor.getDouble(_cursorIndexOfPen);
                  _tmpMinPrice.setPen(_tmpPen);
                }
              }  else  {
                _tmpMinPrice = null;
              }
              final CorePriceModel _tmpOfficialPrice;
              // The same all-or-nothing rule as the minimum price applies here, but only to the
              // officialPrice_ columns. One price can be null while the other is set.
              if (!((_cursorIndexOfEur_1 == -1 || _cursor.isNull(_cursorIndexOfEur_1)) && (_cursorIndexOfUsd_1 == -1 || _cursor.isNull(_cursorIndexOfUsd_1)) && (_cursorIndexOfGbp_1 == -1 || _cursor.isNull(_cursorIndexOfGbp_1)) && (_cursorIndexOfBrl_1 == -1 || _cursor.isNull(_cursorIndexOfBrl_1)) && (_cursorIndexOfMxn_1 == -1 || _cursor.isNull(_cursorIndexOfMxn_1)) && (_cursorIndexOfArs_1 == -1 || _cursor.isNull(_cursorIndexOfArs_1)) && (_cursorIndexOfCop_1 == -1 || _cursor.isNull(_cursorIndexOfCop_1)) && (_cursorIndexOfClp_1 == -1 || _cursor.isNull(_cursorIndexOfClp_1)) && (_cursorIndexOfPen_1 == -1 || _cursor.isNull(_cursorIndexOfPen_1)))) {
                _tmpOfficialPrice = new CorePriceModel();
                if (_cursorIndexOfEur_1 != -1) {
                  final Double _tmpEur_1;
                  _tmpEur_1 = _cursor.getDouble(_cursorIndexOfEur_1);
                  _tmpOfficialPrice.setEur(_tmpEur_1);
                }
                if (_cursorIndexOfUsd_1 != -1) {
                  final Double _tmpUsd_1;
                  _tmpUsd_1 = _cursor.getDouble(_cursorIndexOfUsd_1);
                  _tmpOfficialPrice.setUsd(_tmpUsd_1);
                }
                if (_cursorIndexOfGbp_1 != -1) {
                  final Double _tmpGbp_1;
                  _tmpGbp_1 = _cursor.getDouble(_cursorIndexOfGbp_1);
                  _tmpOfficialPrice.setGbp(_tmpGbp_1);
                }
                if (_cursorIndexOfBrl_1 != -1) {
                  final Double _tmpBrl_1;
                  _tmpBrl_1 = _cursor.getDouble(_cursorIndexOfBrl_1);
                  _tmpOfficialPrice.setBrl(_tmpBrl_1);
                }
                if (_cursorIndexOfMxn_1 != -1) {
                  final Double _tmpMxn_1;
                  _tmpMxn_1 = _cursor.getDouble(_cursorIndexOfMxn_1);
                  _tmpOfficialPrice.setMxn(_tmpMxn_1);
                }
                if (_cursorIndexOfArs_1 != -1) {
                  final Double _tmpArs_1;
                  _tmpArs_1 = _cursor.getDouble(_cursorIndexOfArs_1);
                  _tmpOfficialPrice.setArs(_tmpArs_1);
                }
                if (_cursorIndexOfCop_1 != -1) {
                  final Double _tmpCop_1;
                  _tmpCop_1 = _cursor.getDouble(_cursorIndexOfCop_1);
                  _tmpOfficialPrice.setCop(_tmpCop_1);
                }
                if (_cursorIndexOfClp_1 != -1) {
                  final Double _tmpClp_1;
                  _tmpClp_1 = _cursor.getDouble(_cursorIndexOfClp_1);
                  _tmpOfficialPrice.setClp(_tmpClp_1);
                }
                if (_cursorIndexOfPen_1 != -1) {
                  final Double _tmpPen_1;
                  _tmpPen_1 = _cursor.getDouble(_cursorIndexOfPen_1);
                  _tmpOfficialPrice.setPen(_tmpPen_1);
                }
              }  else  {
                _tmpOfficialPrice = null;
              }
              _tmpActivity = new CoreBraririoActivityModel();
              // The id is read as a primitive int with no NULL check, so a NULL id becomes 0. This
              // branch is only reached when some activity column is non-null, and that column need
              // not be the id.
              if (_cursorIndexOfId != -1) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpActivity.setId(_tmpId);
              }
              if (_cursorIndexOfUrlAbsolute != -1) {
                final String _tmpUrlAbsolute;
                if (_cursor.isNull(_cursorIndexOfUrlAbsolute)) {
                  _tmpUrlAbsolute = null;
                } else {
                  _tmpUrlAbsolute = _cursor.getString(_cursorIndexOfUrlAbsolute);
                }
                _tmpActivity.setUrlAbsolute(_tmpUrlAbsolute);
              }
              if (_cursorIndexOfUrlRelative != -1) {
                final String _tmpUrlRelative;
                if (_cursor.isNull(_cursorIndexOfUrlRelative)) {
                  _tmpUrlRelative = null;
                } else {
                  _tmpUrlRelative = _cursor.getString(_cursorIndexOfUrlRelative);
                }
                _tmpActivity.setUrlRelative(_tmpUrlRelative);
              }
              if (_cursorIndexOfName != -1) {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _tmpActivity.setName(_tmpName);
              }
              if (_cursorIndexOfSearchKeywords != -1) {
                final String _tmpSearchKeywords;
                if (_cursor.isNull(_cursorIndexOfSearchKeywords)) {
                  _tmpSearchKeywords = null;
                } else {
                  _tmpSearchKeywords = _cursor.getString(_cursorIndexOfSearchKeywords);
                }
                _tmpActivity.setSearchKeywords(_tmpSearchKeywords);
              }
              if (_cursorIndexOfUrlTranslated != -1) {
                final String _tmpUrlTranslated;
                if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
                  _tmpUrlTranslated = null;
                } else {
                  _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
                }
                _tmpActivity.setUrlTranslated(_tmpUrlTranslated);
              }
              // The city id and return point type are boxed Integer. Unlike the primitive int
              // columns, a NULL here stays null.
              if (_cursorIndexOfCityId != -1) {
                final Integer _tmpCityId;
                if (_cursor.isNull(_cursorIndexOfCityId)) {
                  _tmpCityId = null;
                } else {
                  _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                }
                _tmpActivity.setCityId(_tmpCityId);
              }
              if (_cursorIndexOfCityName != -1) {
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                  _tmpCityName = null;
                } else {
                  _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                _tmpActivity.setCityName(_tmpCityName);
              }
              if (_cursorIndexOfCityUrlTranslated != -1) {
                final String _tmpCityUrlTranslated;
                if (_cursor.isNull(_cursorIndexOfCityUrlTranslated)) {
                  _tmpCityUrlTranslated = null;
                } else {
                  _tmpCityUrlTranslated = _cursor.getString(_cursorIndexOfCityUrlTranslated);
                }
                _tmpActivity.setCityUrlTranslated(_tmpCityUrlTranslated);
              }
              if (_cursorIndexOfCountryUrlTranslated != -1) {
                final String _tmpCountryUrlTranslated;
                if (_cursor.isNull(_cursorIndexOfCountryUrlTranslated)) {
                  _tmpCountryUrlTranslated = null;
                } else {
                  _tmpCountryUrlTranslated = _cursor.getString(_cursorIndexOfCountryUrlTranslated);
                }
                _tmpActivity.setCountryUrlTranslated(_tmpCountryUrlTranslated);
              }
              if (_cursorIndexOfImageSlugCity != -1) {
                final String _tmpImageSlugCity;
                if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
                  _tmpImageSlugCity = null;
                } else {
                  _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
                }
                _tmpActivity.setImageSlugCity(_tmpImageSlugCity);
              }
              if (_cursorIndexOfImageSlugCountry != -1) {
                final String _tmpImageSlugCountry;
                if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
                  _tmpImageSlugCountry = null;
                } else {
                  _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
                }
                _tmpActivity.setImageSlugCountry(_tmpImageSlugCountry);
              }
              if (_cursorIndexOfDescription != -1) {
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _tmpActivity.setDescription(_tmpDescription);
              }
              if (_cursorIndexOfRedirect != -1) {
                final String _tmpRedirect;
                if (_cursor.isNull(_cursorIndexOfRedirect)) {
                  _tmpRedirect = null;
                } else {
                  _tmpRedirect = _cursor.getString(_cursorIndexOfRedirect);
                }
                _tmpActivity.setRedirect(_tmpRedirect);
              }
              // Popularity, review count, people, duration, language id, free-cancel hours and
              // minimum pax are primitive ints. A NULL in any of them reads as 0 rather than null.
              if (_cursorIndexOfPopularity != -1) {
                final int _tmpPopularity;
                _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
                _tmpActivity.setPopularity(_tmpPopularity);
              }
              // Coordinates are boxed Double, so a missing location stays null instead of becoming
              // 0.0, which is a real point on the map.
              if (_cursorIndexOfLongitude != -1) {
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpLongitude = null;
                } else {
                  _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                _tmpActivity.setLongitude(_tmpLongitude);
              }
              if (_cursorIndexOfLatitude != -1) {
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                  _tmpLatitude = null;
                } else {
                  _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _tmpActivity.setLatitude(_tmpLatitude);
              }
              if (_cursorIndexOfNumReviews != -1) {
                final int _tmpNumReviews;
                _tmpNumReviews = _cursor.getInt(_cursorIndexOfNumReviews);
                _tmpActivity.setNumReviews(_tmpNumReviews);
              }
              // Rating and the sine and cosine columns are primitive doubles. A NULL in any of
              // them reads as 0.0.
              if (_cursorIndexOfRating != -1) {
                final double _tmpRating;
                _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
                _tmpActivity.setRating(_tmpRating);
              }
              if (_cursorIndexOfNumPeople != -1) {
                final int _tmpNumPeople;
                _tmpNumPeople = _cursor.getInt(_cursorIndexOfNumPeople);
                _tmpActivity.setNumPeople(_tmpNumPeople);
              }
              if (_cursorIndexOfDuration != -1) {
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                _tmpActivity.setDuration(_tmpDuration);
              }
              if (_cursorIndexOfLangId != -1) {
                final int _tmpLangId;
                _tmpLangId = _cursor.getInt(_cursorIndexOfLangId);
                _tmpActivity.setLangId(_tmpLangId);
              }
              if (_cursorIndexOfPromoText != -1) {
                final String _tmpPromoText;
                if (_cursor.isNull(_cursorIndexOfPromoText)) {
                  _tmpPromoText = null;
                } else {
                  _tmpPromoText = _cursor.getString(_cursorIndexOfPromoText);
                }
                _tmpActivity.setPromoText(_tmpPromoText);
              }
              if (_cursorIndexOfMeetingPoint != -1) {
                final String _tmpMeetingPoint;
                if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
                  _tmpMeetingPoint = null;
                } else {
                  _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
                }
                _tmpActivity.setMeetingPoint(_tmpMeetingPoint);
              }
              // The secondary images column holds the encoded string form of the list. A NULL
              // column is passed to the converter as null, so the converter decides what an empty
              // image list looks like.
              if (_cursorIndexOfSecondaryImages != -1) {
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSecondaryImages)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfSecondaryImages);
                }
                // The images setter receives the converted list, not the raw column value, and
                // reuses the single converter instance held by this DAO.
                _tmpActivity.setImages(__coreImageConverter.toList(_tmp));
              }
              if (_cursorIndexOfFirstDescription != -1) {
                final String _tmpFirstDescription;
                if (_cursor.isNull(_cursorIndexOfFirstDescription)) {
                  _tmpFirstDescription = null;
                } else {
                  _tmpFirstDescription = _cursor.getString(_cursorIndexOfFirstDescription);
                }
                _tmpActivity.setFirstDescription(_tmpFirstDescription);
              }
              if (_cursorIndexOfHtmlFullDescription != -1) {
                final String _tmpDescriptionHtml;
                if (_cursor.isNull(_cursorIndexOfHtmlFullDescription)) {
                  _tmpDescriptionHtml = null;
                } else {
                  _tmpDescriptionHtml = _cursor.getString(_cursorIndexOfHtmlFullDescription);
                }
                _tmpActivity.setDescriptionHtml(_tmpDescriptionHtml);
              }
              if (_cursorIndexOfHtmlDetails != -1) {
                final String _tmpDetailsHtml;
                if (_cursor.isNull(_cursorIndexOfHtmlDetails)) {
                  _tmpDetailsHtml = null;
                } else {
                  _tmpDetailsHtml = _cursor.getString(_cursorIndexOfHtmlDetails);
                }
                _tmpActivity.setDetailsHtml(_tmpDetailsHtml);
              }
              if (_cursorIndexOfHtmlCancellations != -1) {
                final String _tmpCancellationsHtml;
                if (_cursor.isNull(_cursorIndexOfHtmlCancellations)) {
                  _tmpCancellationsHtml = null;
                } else {
                  _tmpCancellationsHtml = _cursor.getString(_cursorIndexOfHtmlCancellations);
                }
                _tmpActivity.setCancellationsHtml(_tmpCancellationsHtml);
              }
              if (_cursorIndexOfHtmlPrices != -1) {
                final String _tmpPricesHtml;
                if (_cursor.isNull(_cursorIndexOfHtmlPrices)) {
                  _tmpPricesHtml = null;
                } else {
                  _tmpPricesHtml = _cursor.getString(_cursorIndexOfHtmlPrices);
                }
                _tmpActivity.setPricesHtml(_tmpPricesHtml);
              }
              if (_cursorIndexOfHtmlComments != -1) {
                final String _tmpCommentsHtml;
                if (_cursor.isNull(_cursorIndexOfHtmlComments)) {
                  _tmpCommentsHtml = null;
                } else {
                  _tmpCommentsHtml = _cursor.getString(_cursorIndexOfHtmlComments);
                }
                _tmpActivity.setCommentsHtml(_tmpCommentsHtml);
              }
              if (_cursorIndexOfHtmlProviderInfo != -1) {
                final String _tmpProviderInfoHtml;
                if (_cursor.isNull(_cursorIndexOfHtmlProviderInfo)) {
                  _tmpProviderInfoHtml = null;
                } else {
                  _tmpProviderInfoHtml = _cursor.getString(_cursorIndexOfHtmlProviderInfo);
                }
                _tmpActivity.setProviderInfoHtml(_tmpProviderInfoHtml);
              }
              if (_cursorIndexOfLanguage != -1) {
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                  _tmpLanguage = null;
                } else {
                  _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                _tmpActivity.setLanguage(_tmpLanguage);
              }
              if (_cursorIndexOfLatitudeSinRad != -1) {
                final double _tmpLatitudeSinRad;
                _tmpLatitudeSinRad = _cursor.getDouble(_cursorIndexOfLatitudeSinRad);
                _tmpActivity.setLatitudeSinRad(_tmpLatitudeSinRad);
              }
              if (_cursorIndexOfLatitudeCosRad != -1) {
                final double _tmpLatitudeCosRad;
                _tmpLatitudeCosRad = _cursor.getDouble(_cursorIndexOfLatitudeCosRad);
                _tmpActivity.setLatitudeCosRad(_tmpLatitudeCosRad);
              }
              if (_cursorIndexOfLongitudeSinRad != -1) {
                final double _tmpLongitudeSinRad;
                _tmpLongitudeSinRad = _cursor.getDouble(_cursorIndexOfLongitudeSinRad);
                _tmpActivity.setLongitudeSinRad(_tmpLongitudeSinRad);
              }
              if (_cursorIndexOfLongitudeCosRad != -1) {
                final double _tmpLongitudeCosRad;
                _tmpLongitudeCosRad = _cursor.getDouble(_cursorIndexOfLongitudeCosRad);
                _tmpActivity.setLongitudeCosRad(_tmpLongitudeCosRad);
              }
              // The timestamp is read with getLong and no NULL check. A NULL value therefore
              // reaches DateConverter.toDate as 0, not as null.
              if (_cursorIndexOfUpdatedAt != -1) {
                final long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _tmpActivity.setUpdatedAt(DateConverter.toDate(_tmp_1));
              }
              if (_cursorIndexOfFreeCancelHours != -1) {
                final int _tmpFreeCancelHours;
                _tmpFreeCancelHours = _cursor.getInt(_cursorIndexOfFreeCancelHours);
                _tmpActivity.setFreeCancelHours(_tmpFreeCancelHours);
              }
              if (_cursorIndexOfCurrency != -1) {
                final String _tmpCurrency;
                if (_cursor.isNull(_cursorIndexOfCurrency)) {
                  _tmpCurrency = null;
                } else {
                  _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                }
                _tmpActivity.setCurrency(_tmpCurrency);
              }
              if (_cursorIndexOfMinPaxPerBooking != -1) {
                final int _tmpMinPaxPerBooking;
                _tmpMinPaxPerBooking = _cursor.getInt(_cursorIndexOfMinPaxPerBooking);
                _tmpActivity.setMinPaxPerBooking(_tmpMinPaxPerBooking);
              }
              if (_cursorIndexOfReturnLongitude != -1) {
                final Double _tmpReturnLongitude;
                if (_cursor.isNull(_cursorIndexOfReturnLongitude)) {
                  _tmpReturnLongitude = null;
                } else {
                  _tmpReturnLongitude = _cursor.getDouble(_cursorIndexOfReturnLongitude);
                }
                _tmpActivity.setReturnLongitude(_tmpReturnLongitude);
              }
              if (_cursorIndexOfReturnLatitude != -1) {
                final Double _tmpReturnLatitude;
                if (_cursor.isNull(_cursorIndexOfReturnLatitude)) {
                  _tmpReturnLatitude = null;
                } else {
                  _tmpReturnLatitude = _cursor.getDouble(_cursorIndexOfReturnLatitude);
                }
                _tmpActivity.setReturnLatitude(_tmpReturnLatitude);
              }
              if (_cursorIndexOfReturnMeetingPoint != -1) {
                final String _tmpReturnMeetingPoint;
                if (_cursor.isNull(_cursorIndexOfReturnMeetingPoint)) {
                  _tmpReturnMeetingPoint = null;
                } else {
                  _tmpReturnMeetingPoint = _cursor.getString(_cursorIndexOfReturnMeetingPoint);
                }
                _tmpActivity.setReturnMeetingPoint(_tmpReturnMeetingPoint);
              }
              if (_cursorIndexOfReturnPointType != -1) {
                final Integer _tmpReturnPointType;
                if (_cursor.isNull(_cursorIndexOfReturnPointType)) {
                  _tmpReturnPointType = null;
                } else {
                  _tmpReturnPointType = _cursor.getInt(_cursorIndexOfReturnPointType);
                }
                _tmpActivity.setReturnPointType(_tmpReturnPointType);
              }
              // Both prices are attached only after every scalar field is set. A null price here
              // means its columns were all absent or NULL.
              _tmpActivity.setMinPrice(_tmpMinPrice);
              _tmpActivity.setOfficialPrice(_tmpOfficialPrice);
            }  else  {
              _tmpActivity = null;
            }
            // A LocalActivityModel is created for every row, even when the activity is null. The
            // list size always equals the row count.
            final LocalActivityModel _item;
            _item = new LocalActivityModel();
            // The favourite flag is stored as an integer. Any non-zero value counts as true, and a
            // NULL reads as 0, which gives false.
            if (_cursorIndexOfFavourite != -1) {
              final boolean _tmpFavourite;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
              _tmpFavourite = _tmp_2 != 0;
              _item.setFavourite(_tmpFavourite);
            }
            // The email column is read here, outside the activity's all-null check, so it never
            // affects whether the activity is built.
            if (_cursorIndexOfEmail != -1) {
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              _item.setEmail(_tmpEmail);
            }
            // The activity is assigned through the public field rather than a setter, and a null
            // activity is stored as is.
            _item.activity = _tmpActivity;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // This DAO declares no type converters that must be supplied from outside. The image converter
  // is created here, and DateConverter is used statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
