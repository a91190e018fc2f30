package com.braririo.modules.nearby.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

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
 * Room DAO implementation for nearby activities. It maps rows from a caller-supplied raw query
 * onto LocalActivityModel, reading each column only when the query actually returns it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NearbyActivitiesDao_Impl implements NearbyActivitiesDao {
  // A single converter instance is shared by every row and every re-run of the query. It turns the
  // stored secondary-images text back into a list.
  private final CoreImageConverter __coreImageConverter = new CoreImageConverter();

  private final RoomDatabase __db;

  // Returns a LiveData that re-runs the raw query whenever Room marks the "activities" table as
  // changed. The query text, and so which columns exist, is fully up to the caller. Every field
  // below is therefore optional and is filled only when its column is present.
  @Override
  public LiveData<List<LocalActivityModel>> getListFavouriteActivitiesRelated(
      final SimpleSQLiteQuery sqLiteQuery) {
    // Widened to the support interface so DBUtil.query can take it. The query object is captured
    // once and reused on every re-run, so its bind arguments are fixed for the life of this
    // LiveData.
    final SupportSQLiteQuery _internalQuery = sqLiteQuery;
    // Only "activities" is observed. If the raw query also reads other tables, changes to those
    // tables alone will not refresh the result. The false flag means the callable is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"activities"}, false, new Callable<List<LocalActivityModel>>() {
      @Override
      public List<LocalActivityModel> call() throws Exception {
        // Runs on Room's query executor, not the main thread. The null cancellation signal means a
        // started query cannot be cancelled partway.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // getColumnIndex returns -1 for a column the query did not select. Each -1 is checked
          // before reading, so a narrower SELECT simply leaves those fields at their defaults.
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
          // The column is named "secondaryImages", but it feeds the images property through the
          // converter. Keep both names in mind when renaming either side.
          final int _cursorIndexOfImages = CursorUtil.getColumnIndex(_cursor, "secondaryImages");
          final int _cursorIndexOfFirstDescription = CursorUtil.getColumnIndex(_cursor, "firstDescription");
          final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndex(_cursor, "htmlFullDescription");
          final int _cursorIndexOfDetailsHtml = CursorUtil.getColumnIndex(_cursor, "htmlDetails");
          final int _cursorIndexOfCancellationsHtml = CursorUtil.getColumnIndex(_cursor, "htmlCancellations");
          final int _cursorIndexOfPricesHtml = CursorUtil.getColumnIndex(_cursor, "htmlPrices");
          final int _cursorIndexOfCommentsHtml = CursorUtil.getColumnIndex(_cursor, "htmlComments");
          final int _cursorIndexOfProviderInfoHtml = CursorUtil.getColumnIndex(_cursor, "htmlProviderInfo");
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
          // The two price groups share currency suffixes and differ only by the "minPrice_" or
          // "officialPrice_" prefix. The _1 indexes belong to the official price.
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
          // The capacity comes from the cursor's row count, so an empty result gives an empty,
          // non-null list, never null.
          final List<LocalActivityModel> _result = new ArrayList<LocalActivityModel>(_cursor.getCount());
          // One LocalActivityModel is added per row, in cursor order. Any ordering comes only from
          // the caller's query.
          while(_cursor.moveToNext()) {
            final LocalActivityModel _item;
            _item = new LocalActivityModel();
            // favourite and email belong to the outer model. They are read on their own and do not
            // count towards deciding whether the nested activity exists.
            if (_cursorIndexOfFavourite != -1) {
              final int _tmp;
              // SQLite stores booleans as integers. Any non-zero value reads as true, and a NULL
              // reads as 0 through getInt, which gives false.
              _tmp = _cursor.getInt(_cursorIndexOfFavourite);
              _item.setFavourite(_tmp != 0);
            }
            if (_cursorIndexOfEmail != -1) {
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              _item.setEmail(_tmpEmail);
            }
            // The nested activity is created only if at least one of its columns, including both
            // price groups, is present and non-null. A row where every activity column is NULL,
            // such as an unmatched outer join, leaves activity null.
            final CoreBraririoActivityModel _tmpActivity_1;
            final boolean _tmp_1;
            // Each flag is true only when the column is both selected and non-null in this row. An
            // unselected column counts the same as a NULL one.
            if (_cursorIndexOfId != -1) {
              _tmp_1 = !_cursor.isNull(_cursorIndexOfId);
            } else {
              _tmp_1 = false;
            }
            final boolean _tmp_2;
            if (_cursorIndexOfUrlAbsolute != -1) {
              _tmp_2 = !_cursor.isNull(_cursorIndexOfUrlAbsolute);
            } else {
              _tmp_2 = false;
            }
            final boolean _tmp_3;
            if (_cursorIndexOfUrlRelative != -1) {
              _tmp_3 = !_cursor.isNull(_cursorIndexOfUrlRelative);
            } else {
              _tmp_3 = false;
            }
            final boolean _tmp_4;
            if (_cursorIndexOfName != -1) {
              _tmp_4 = !_cursor.isNull(_cursorIndexOfName);
            } else {
              _tmp_4 = false;
            }
            final boolean _tmp_5;
            if (_cursorIndexOfSearchKeywords != -1) {
              _tmp_5 = !_cursor.isNull(_cursorIndexOfSearchKeywords);
            } else {
              _tmp_5 = false;
            }
            final boolean _tmp_6;
            if (_cursorIndexOfUrlTranslated != -1) {
              _tmp_6 = !_cursor.isNull(_cursorIndexOfUrlTranslated);
            } else {
              _tmp_6 = false;
            }
            final boolean _tmp_7;
            if (_cursorIndexOfCityId != -1) {
              _tmp_7 = !_cursor.isNull(_cursorIndexOfCityId);
            } else {
              _tmp_7 = false;
            }
            final boolean _tmp_8;
            if (_cursorIndexOfCityName != -1) {
              _tmp_8 = !_cursor.isNull(_cursorIndexOfCityName);
            } else {
              _tmp_8 = false;
            }
            final boolean _tmp_9;
            if (_cursorIndexOfCityUrlTranslated != -1) {
              _tmp_9 = !_cursor.isNull(_cursorIndexOfCityUrlTranslated);
            } else {
              _tmp_9 = false;
            }
            final boolean _tmp_10;
            if (_cursorIndexOfCountryUrlTranslated != -1) {
              _tmp_10 = !_cursor.isNull(_cursorIndexOfCountryUrlTranslated);
            } else {
              _tmp_10 = false;
            }
            final boolean _tmp_11;
            if (_cursorIndexOfImageSlugCity != -1) {
              _tmp_11 = !_cursor.isNull(_cursorIndexOfImageSlugCity);
            } else {
              _tmp_11 = false;
            }
            final boolean _tmp_12;
            if (_cursorIndexOfImageSlugCountry != -1) {
              _tmp_12 = !_cursor.isNull(_cursorIndexOfImageSlugCountry);
            } else {
              _tmp_12 = false;
            }
            final boolean _tmp_13;
            if (_cursorIndexOfDescription != -1) {
              _tmp_13 = !_cursor.isNull(_cursorIndexOfDescription);
            } else {
              _tmp_13 = false;
            }
            final boolean _tmp_14;
            if (_cursorIndexOfRedirect != -1) {
              _tmp_14 = !_cursor.isNull(_cursorIndexOfRedirect);
            } else {
              _tmp_14 = false;
            }
            final boolean _tmp_15;
            if (_cursorIndexOfPopularity != -1) {
              _tmp_15 = !_cursor.isNull(_cursorIndexOfPopularity);
            } else {
              _tmp_15 = false;
            }
            final boolean _tmp_16;
            if (_cursorIndexOfLongitude != -1) {
              _tmp_16 = !_cursor.isNull(_cursorIndexOfLongitude);
            } else {
              _tmp_16 = false;
            }
            final boolean _tmp_17;
            if (_cursorIndexOfLatitude != -1) {
              _tmp_17 = !_cursor.isNull(_cursorIndexOfLatitude);
            } else {
              _tmp_17 = false;
            }
            final boolean _tmp_18;
            if (_cursorIndexOfNumReviews != -1) {
              _tmp_18 = !_cursor.isNull(_cursorIndexOfNumReviews);
            } else {
              _tmp_18 = false;
            }
            final boolean _tmp_19;
            if (_cursorIndexOfRating != -1) {
              _tmp_19 = !_cursor.isNull(_cursorIndexOfRating);
            } else {
              _tmp_19 = false;
            }
            final boolean _tmp_20;
            if (_cursorIndexOfNumPeople != -1) {
              _tmp_20 = !_cursor.isNull(_cursorIndexOfNumPeople);
            } else {
              _tmp_20 = false;
            }
            final boolean _tmp_21;
            if (_cursorIndexOfDuration != -1) {
              _tmp_21 = !_cursor.isNull(_cursorIndexOfDuration);
            } else {
              _tmp_21 = false;
            }
            final boolean _tmp_22;
            if (_cursorIndexOfLangId != -1) {
              _tmp_22 = !_cursor.isNull(_cursorIndexOfLangId);
            } else {
              _tmp_22 = false;
            }
            final boolean _tmp_23;
            if (_cursorIndexOfPromoText != -1) {
              _tmp_23 = !_cursor.isNull(_cursorIndexOfPromoText);
            } else {
              _tmp_23 = false;
            }
            final boolean _tmp_24;
            if (_cursorIndexOfMeetingPoint != -1) {
              _tmp_24 = !_cursor.isNull(_cursorIndexOfMeetingPoint);
            } else {
              _tmp_24 = false;
            }
            final boolean _tmp_25;
            if (_cursorIndexOfImages != -1) {
              _tmp_25 = !_cursor.isNull(_cursorIndexOfImages);
            } else {
              _tmp_25 = false;
            }
            final boolean _tmp_26;
            if (_cursorIndexOfFirstDescription != -1) {
              _tmp_26 = !_cursor.isNull(_cursorIndexOfFirstDescription);
            } else {
              _tmp_26 = false;
            }
            final boolean _tmp_27;
            if (_cursorIndexOfDescriptionHtml != -1) {
              _tmp_27 = !_cursor.isNull(_cursorIndexOfDescriptionHtml);
            } else {
              _tmp_27 = false;
            }
            final boolean _tmp_28;
            if (_cursorIndexOfDetailsHtml != -1) {
              _tmp_28 = !_cursor.isNull(_cursorIndexOfDetailsHtml);
            } else {
              _tmp_28 = false;
            }
            final boolean _tmp_29;
            if (_cursorIndexOfCancellationsHtml != -1) {
              _tmp_29 = !_cursor.isNull(_cursorIndexOfCancellationsHtml);
            } else {
              _tmp_29 = false;
            }
            final boolean _tmp_30;
            if (_cursorIndexOfPricesHtml != -1) {
              _tmp_30 = !_cursor.isNull(_cursorIndexOfPricesHtml);
            } else {
              _tmp_30 = false;
            }
            final boolean _tmp_31;
            if (_cursorIndexOfCommentsHtml != -1) {
              _tmp_31 = !_cursor.isNull(_cursorIndexOfCommentsHtml);
            } else {
              _tmp_31 = false;
            }
            final boolean _tmp_32;
            if (_cursorIndexOfProviderInfoHtml != -1) {
              _tmp_32 = !_cursor.isNull(_cursorIndexOfProviderInfoHtml);
            } else {
              _tmp_32 = false;
            }
            final boolean _tmp_33;
            if (_cursorIndexOfLanguage != -1) {
              _tmp_33 = !_cursor.isNull(_cursorIndexOfLanguage);
            } else {
              _tmp_33 = false;
            }
            final boolean _tmp_34;
            if (_cursorIndexOfLatitudeSinRad != -1) {
              _tmp_34 = !_cursor.isNull(_cursorIndexOfLatitudeSinRad);
            } else {
              _tmp_34 = false;
            }
            final boolean _tmp_35;
            if (_cursorIndexOfLatitudeCosRad != -1) {
              _tmp_35 = !_cursor.isNull(_cursorIndexOfLatitudeCosRad);
            } else {
              _tmp_35 = false;
            }
            final boolean _tmp_36;
            if (_cursorIndexOfLongitudeSinRad != -1) {
              _tmp_36 = !_cursor.isNull(_cursorIndexOfLongitudeSinRad);
            } else {
              _tmp_36 = false;
            }
            final boolean _tmp_37;
            if (_cursorIndexOfLongitudeCosRad != -1) {
              _tmp_37 = !_cursor.isNull(_cursorIndexOfLongitudeCosRad);
            } else {
              _tmp_37 = false;
            }
            final boolean _tmp_38;
            if (_cursorIndexOfUpdatedAt != -1) {
              _tmp_38 = !_cursor.isNull(_cursorIndexOfUpdatedAt);
            } else {
              _tmp_38 = false;
            }
            final boolean _tmp_39;
            if (_cursorIndexOfFreeCancelHours != -1) {
              _tmp_39 = !_cursor.isNull(_cursorIndexOfFreeCancelHours);
            } else {
              _tmp_39 = false;
            }
            final boolean _tmp_40;
            if (_cursorIndexOfCurrency != -1) {
              _tmp_40 = !_cursor.isNull(_cursorIndexOfCurrency);
            } else {
              _tmp_40 = false;
            }
            final boolean _tmp_41;
            if (_cursorIndexOfMinPaxPerBooking != -1) {
              _tmp_41 = !_cursor.isNull(_cursorIndexOfMinPaxPerBooking);
            } else {
              _tmp_41 = false;
            }
            final boolean _tmp_42;
            if (_cursorIndexOfReturnLongitude != -1) {
              _tmp_42 = !_cursor.isNull(_cursorIndexOfReturnLongitude);
            } else {
              _tmp_42 = false;
            }
            final boolean _tmp_43;
            if (_cursorIndexOfReturnLatitude != -1) {
              _tmp_43 = !_cursor.isNull(_cursorIndexOfReturnLatitude);
            } else {
              _tmp_43 = false;
            }
            final boolean _tmp_44;
            if (_cursorIndexOfReturnMeetingPoint != -1) {
              _tmp_44 = !_cursor.isNull(_cursorIndexOfReturnMeetingPoint);
            } else {
              _tmp_44 = false;
            }
            final boolean _tmp_45;
            if (_cursorIndexOfReturnPointType != -1) {
              _tmp_45 = !_cursor.isNull(_cursorIndexOfReturnPointType);
            } else {
              _tmp_45 = false;
            }
            final boolean _tmp_46;
            if (_cursorIndexOfEur != -1) {
              _tmp_46 = !_cursor.isNull(_cursorIndexOfEur);
            } else {
              _tmp_46 = false;
            }
            final boolean _tmp_47;
            if (_cursorIndexOfUsd != -1) {
              _tmp_47 = !_cursor.isNull(_cursorIndexOfUsd);
            } else {
              _tmp_47 = false;
            }
            final boolean _tmp_48;
            if (_cursorIndexOfGbp != -1) {
              _tmp_48 = !_cursor.isNull(_cursorIndexOfGbp);
            } else {
              _tmp_48 = false;
            }
            final boolean _tmp_49;
            if (_cursorIndexOfBrl != -1) {
              _tmp_49 = !_cursor.isNull(_cursorIndexOfBrl);
            } else {
              _tmp_49 = false;
            }
            final boolean _tmp_50;
            if (_cursorIndexOfMxn != -1) {
              _tmp_50 = !_cursor.isNull(_cursorIndexOfMxn);
            } else {
              _tmp_50 = false;
            }
            final boolean _tmp_51;
            if (_cursorIndexOfArs != -1) {
              _tmp_51 = !_cursor.isNull(_cursorIndexOfArs);
            } else {
              _tmp_51 = false;
            }
            final boolean _tmp_52;
            if (_cursorIndexOfCop != -1) {
              _tmp_52 = !_cursor.isNull(_cursorIndexOfCop);
            } else {
              _tmp_52 = false;
            }
            final boolean _tmp_53;
            if (_cursorIndexOfClp != -1) {
              _tmp_53 = !_cursor.isNull(_cursorIndexOfClp);
            } else {
              _tmp_53 = false;
            }
            final boolean _tmp_54;
            if (_cursorIndexOfPen != -1) {
              _tmp_54 = !_cursor.isNull(_cursorIndexOfPen);
            } else {
              _tmp_54 = false;
            }
            final boolean _tmp_55;
            if (_cursorIndexOfEur_1 != -1) {
              _tmp_55 = !_cursor.isNull(_cursorIndexOfEur_1);
            } else {
              _tmp_55 = false;
            }
            final boolean _tmp_56;
            if (_cursorIndexOfUsd_1 != -1) {
              _tmp_56 = !_cursor.isNull(_cursorIndexOfUsd_1);
            } else {
              _tmp_56 = false;
            }
            final boolean _tmp_57;
            if (_cursorIndexOfGbp_1 != -1) {
              _tmp_57 = !_cursor.isNull(_cursorIndexOfGbp_1);
            } else {
              _tmp_57 = false;
            }
            final boolean _tmp_58;
            if (_cursorIndexOfBrl_1 != -1) {
              _tmp_58 = !_cursor.isNull(_cursorIndexOfBrl_1);
            } else {
              _tmp_58 = false;
            }
            final boolean _tmp_59;
            if (_cursorIndexOfMxn_1 != -1) {
              _tmp_59 = !_cursor.isNull(_cursorIndexOfMxn_1);
            } else {
              _tmp_59 = false;
            }
            final boolean _tmp_60;
            if (_cursorIndexOfArs_1 != -1) {
              _tmp_60 = !_cursor.isNull(_cursorIndexOfArs_1);
            } else {
              _tmp_60 = false;
            }
            final boolean _tmp_61;
            if (_cursorIndexOfCop_1 != -1) {
              _tmp_61 = !_cursor.isNull(_cursorIndexOfCop_1);
            } else {
              _tmp_61 = false;
            }
            final boolean _tmp_62;
            if (_cursorIndexOfClp_1 != -1) {
              _tmp_62 = !_cursor.isNull(_cursorIndexOfClp_1);
            } else {
              _tmp_62 = false;
            }
            final boolean _tmp_63;
            if (_cursorIndexOfPen_1 != -1) {
              _tmp_63 = !_cursor.isNull(_cursorIndexOfPen_1);
            } else {
              _tmp_63 = false;
            }
            final boolean _tmp_64;
            // This single OR over all 63 activity and price flags is the existence test. Adding a
            // column to the activity model without adding its flag here would let an otherwise
            // empty row still produce a null activity.
            _tmp_64 = _tmp_1 || _tmp_2 || _tmp_3 || _tmp_4 || _tmp_5 || _tmp_6 || _tmp_7 || _tmp_8 || _tmp_9 || _tmp_10 || _tmp_11 || _tmp_12 || _tmp_13 || _tmp_14 || _tmp_15 || _tmp_16 || _tmp_17 || _tmp_18 || _tmp_19 || _tmp_20 || _tmp_21 || _tmp_22 || _tmp_23 || _tmp_24 || _tmp_25 || _tmp_26 || _tmp_27 || _tmp_28 || _tmp_29 || _tmp_30 || _tmp_31 || _tmp_32 || _tmp_33 || _tmp_34 || _tmp_35 || _tmp_36 || _tmp_37 || _tmp_38 || _tmp_39 || _tmp_40 || _tmp_41 || _tmp_42 || _tmp_43 || _tmp_44 || _tmp_45 || _tmp_46 || _tmp_47 || _tmp_48 || _tmp_49 || _tmp_50 || _tmp_51 || _tmp_52 || _tmp_53 || _tmp_54 || _tmp_55 || _tmp_56 || _tmp_57 || _tmp_58 || _tmp_59 || _tmp_60 || _tmp_61 || _tmp_62 || _tmp_63;
            if (_tmp_64) {
              // From here on, columns that are selected but NULL still get written. Nullable types
              // receive null, and primitive types receive the cursor's zero value.
              _tmpActivity_1 = new CoreBraririoActivityModel();
              if (_cursorIndexOfId != -1) {
                final int _tmpId;
                // id is a primitive int. A NULL id in a row that has other non-null columns
                // becomes 0 rather than null.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpActivity_1.setId(_tmpId);
              }
              if (_cursorIndexOfUrlAbsolute != -1) {
                final String _tmpUrlAbsolute;
                if (_cursor.isNull(_cursorIndexOfUrlAbsolute)) {
                  _tmpUrlAbsolute = null;
                } else {
                  _tmpUrlAbsolute = _cursor.getString(_cursorIndexOfUrlAbsolute);
                }
                _tmpActivity_1.setUrlAbsolute(_tmpUrlAbsolute);
              }
              if (_cursorIndexOfUrlRelative != -1) {
                final String _tmpUrlRelative;
                if (_cursor.isNull(_cursorIndexOfUrlRelative)) {
                  _tmpUrlRelative = null;
                } else {
                  _tmpUrlRelative = _cursor.getString(_cursorIndexOfUrlRelative);
                }
                _tmpActivity_1.setUrlRelative(_tmpUrlRelative);
              }
              if (_cursorIndexOfName != -1) {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _tmpActivity_1.setName(_tmpName);
              }
              if (_cursorIndexOfSearchKeywords != -1) {
                final String _tmpSearchKeywords;
                if (_cursor.isNull(_cursorIndexOfSearchKeywords)) {
                  _tmpSearchKeywords = null;
                } else {
                  _tmpSearchKeywords = _cursor.getString(_cursorIndexOfSearchKeywords);
                }
                _tmpActivity_1.setSearchKeywords(_tmpSearchKeywords);
              }
              if (_cursorIndexOfUrlTranslated != -1) {
                final String _tmpUrlTranslated;
                if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
                  _tmpUrlTranslated = null;
                } else {
                  _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
                }
                _tmpActivity_1.setUrlTranslated(_tmpUrlTranslated);
              }
              if (_cursorIndexOfCityId != -1) {
                // cityId is boxed, so a NULL stays null here, unlike the primitive id above.
                final Integer _tmpCityId;
                if (_cursor.isNull(_cursorIndexOfCityId)) {
                  _tmpCityId = null;
                } else {
                  _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                }
                _tmpActivity_1.setCityId(_tmpCityId);
              }
              if (_cursorIndexOfCityName != -1) {
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                  _tmpCityName = null;
                } else {
                  _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                _tmpActivity_1.setCityName(_tmpCityName);
              }
              if (_cursorIndexOfCityUrlTranslated != -1) {
                final String _tmpCityUrlTranslated;
                if (_cursor.isNull(_cursorIndexOfCityUrlTranslated)) {
                  _tmpCityUrlTranslated = null;
                } else {
                  _tmpCityUrlTranslated = _cursor.getString(_cursorIndexOfCityUrlTranslated);
                }
                _tmpActivity_1.setCityUrlTranslated(_tmpCityUrlTranslated);
              }
              if (_cursorIndexOfCountryUrlTranslated != -1) {
                final String _tmpCountryUrlTranslated;
                if (_cursor.isNull(_cursorIndexOfCountryUrlTranslated)) {
                  _tmpCountryUrlTranslated = null;
                } else {
                  _tmpCountryUrlTranslated = _cursor.getString(_cursorIndexOfCountryUrlTranslated);
                }
                _tmpActivity_1.setCountryUrlTranslated(_tmpCountryUrlTranslated);
              }
              if (_cursorIndexOfImageSlugCity != -1) {
                final String _tmpImageSlugCity;
                if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
                  _tmpImageSlugCity = null;
                } else {
                  _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
                }
                _tmpActivity_1.setImageSlugCity(_tmpImageSlugCity);
              }
              if (_cursorIndexOfImageSlugCountry != -1) {
                final String _tmpImageSlugCountry;
                if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
                  _tmpImageSlugCountry = null;
                } else {
                  _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
                }
                _tmpActivity_1.setImageSlugCountry(_tmpImageSlugCountry);
              }
              if (_cursorIndexOfDescription != -1) {
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _tmpActivity_1.setDescription(_tmpDescription);
              }
              if (_cursorIndexOfRedirect != -1) {
                final String _tmpRedirect;
                if (_cursor.isNull(_cursorIndexOfRedirect)) {
                  _tmpRedirect = null;
                } else {
                  _tmpRedirect = _cursor.getString(_cursorIndexOfRedirect);
                }
                _tmpActivity_1.setRedirect(_tmpRedirect);
              }
              // popularity, numReviews, rating, numPeople, duration and langId are primitives. A
              // NULL in any of them reads as 0 or 0.0, so a real zero and a missing value look the
              // same.
              if (_cursorIndexOfPopularity != -1) {
                final int _tmpPopularity;
                _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
                _tmpActivity_1.setPopularity(_tmpPopularity);
              }
              if (_cursorIndexOfLongitude != -1) {
                // Longitude and latitude are boxed Doubles, so a missing coordinate stays null and
                // can be told apart from 0.0.
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpLongitude = null;
                } else {
                  _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                _tmpActivity_1.setLongitude(_tmpLongitude);
              }
              if (_cursorIndexOfLatitude != -1) {
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                  _tmpLatitude = null;
                } else {
                  _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _tmpActivity_1.setLatitude(_tmpLatitude);
              }
              if (_cursorIndexOfNumReviews != -1) {
                final int _tmpNumReviews;
                _tmpNumReviews = _cursor.getInt(_cursorIndexOfNumReviews);
                _tmpActivity_1.setNumReviews(_tmpNumReviews);
              }
              if (_cursorIndexOfRating != -1) {
                final double _tmpRating;
                _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
                _tmpActivity_1.setRating(_tmpRating);
              }
              if (_cursorIndexOfNumPeople != -1) {
                final int _tmpNumPeople;
                _tmpNumPeople = _cursor.getInt(_cursorIndexOfNumPeople);
                _tmpActivity_1.setNumPeople(_tmpNumPeople);
              }
              if (_cursorIndexOfDuration != -1) {
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                _tmpActivity_1.setDuration(_tmpDuration);
              }
              if (_cursorIndexOfLangId != -1) {
                final int _tmpLangId;
                _tmpLangId = _cursor.getInt(_cursorIndexOfLangId);
                _tmpActivity_1.setLangId(_tmpLangId);
              }
              if (_cursorIndexOfPromoText != -1) {
                final String _tmpPromoText;
                if (_cursor.isNull(_cursorIndexOfPromoText)) {
                  _tmpPromoText = null;
                } else {
                  _tmpPromoText = _cursor.getString(_cursorIndexOfPromoText);
                }
                _tmpActivity_1.setPromoText(_tmpPromoText);
              }
              if (_cursorIndexOfMeetingPoint != -1) {
                final String _tmpMeetingPoint;
                if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
                  _tmpMeetingPoint = null;
                } else {
                  _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
                }
                _tmpActivity_1.setMeetingPoint(_tmpMeetingPoint);
              }
              if (_cursorIndexOfImages != -1) {
                final String _tmp_65;
                if (_cursor.isNull(_cursorIndexOfImages)) {
                  _tmp_65 = null;
                } else {
                  _tmp_65 = _cursor.getString(_cursorIndexOfImages);
                }
                // The converter is called even when the stored text is NULL. What it returns for
                // null is up to CoreImageConverter.
                _tmpActivity_1.setImages(__coreImageConverter.toList(_tmp_65));
              }
              if (_cursorIndexOfFirstDescription != -1) {
                final String _tmpFirstDescription;
                if (_cursor.isNull(_cursorIndexOfFirstDescription)) {
                  _tmpFirstDescription = null;
                } else {
                  _tmpFirstDescription = _cursor.getString(_cursorIndexOfFirstDescription);
                }
                _tmpActivity_1.setFirstDescription(_tmpFirstDescription);
              }
              if (_cursorIndexOfDescriptionHtml != -1) {
                final String _tmpDescriptionHtml;
                if (_cursor.isNull(_cursorIndexOfDescriptionHtml)) {
                  _tmpDescriptionHtml = null;
                } else {
                  _tmpDescriptionHtml = _cursor.getString(_cursorIndexOfDescriptionHtml);
                }
                _tmpActivity_1.setDescriptionHtml(_tmpDescriptionHtml);
              }
              if (_cursorIndexOfDetailsHtml != -1) {
                final String _tmpDetailsHtml;
                if (_cursor.isNull(_cursorIndexOfDetailsHtml)) {
                  _tmpDetailsHtml = null;
                } else {
                  _tmpDetailsHtml = _cursor.getString(_cursorIndexOfDetailsHtml);
                }
                _tmpActivity_1.setDetailsHtml(_tmpDetailsHtml);
              }
              if (_cursorIndexOfCancellationsHtml != -1) {
                final String _tmpCancellationsHtml;
                if (_cursor.isNull(_cursorIndexOfCancellationsHtml)) {
                  _tmpCancellationsHtml = null;
                } else {
                  _tmpCancellationsHtml = _cursor.getString(_cursorIndexOfCancellationsHtml);
                }
                _tmpActivity_1.setCancellationsHtml(_tmpCancellationsHtml);
              }
              if (_cursorIndexOfPricesHtml != -1) {
                final String _tmpPricesHtml;
                if (_cursor.isNull(_cursorIndexOfPricesHtml)) {
                  _tmpPricesHtml = null;
                } else {
                  _tmpPricesHtml = _cursor.getString(_cursorIndexOfPricesHtml);
                }
                _tmpActivity_1.setPricesHtml(_tmpPricesHtml);
              }
              if (_cursorIndexOfCommentsHtml != -1) {
                final String _tmpCommentsHtml;
                if (_cursor.isNull(_cursorIndexOfCommentsHtml)) {
                  _tmpCommentsHtml = null;
                } else {
                  _tmpCommentsHtml = _cursor.getString(_cursorIndexOfCommentsHtml);
                }
                _tmpActivity_1.setCommentsHtml(_tmpCommentsHtml);
              }
              if (_cursorIndexOfProviderInfoHtml != -1) {
                final String _tmpProviderInfoHtml;
                if (_cursor.isNull(_cursorIndexOfProviderInfoHtml)) {
                  _tmpProviderInfoHtml = null;
                } else {
                  _tmpProviderInfoHtml = _cursor.getString(_cursorIndexOfProviderInfoHtml);
                }
                _tmpActivity_1.setProviderInfoHtml(_tmpProviderInfoHtml);
              }
              if (_cursorIndexOfLanguage != -1) {
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                  _tmpLanguage = null;
                } else {
                  _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                _tmpActivity_1.setLanguage(_tmpLanguage);
              }
              // The sine and cosine columns are primitive doubles, so NULL reads as 0.0. Distance
              // formulas built on them get 0.0 for a row that lacks these values.
              if (_cursorIndexOfLatitudeSinRad != -1) {
                final double _tmpLatitudeSinRad;
                _tmpLatitudeSinRad = _cursor.getDouble(_cursorIndexOfLatitudeSinRad);
                _tmpActivity_1.setLatitudeSinRad(_tmpLatitudeSinRad);
              }
              if (_cursorIndexOfLatitudeCosRad != -1) {
                final double _tmpLatitudeCosRad;
                _tmpLatitudeCosRad = _cursor.getDouble(_cursorIndexOfLatitudeCosRad);
                _tmpActivity_1.setLatitudeCosRad(_tmpLatitudeCosRad);
              }
              if (_cursorIndexOfLongitudeSinRad != -1) {
                final double _tmpLongitudeSinRad;
                _tmpLongitudeSinRad = _cursor.getDouble(_cursorIndexOfLongitudeSinRad);
                _tmpActivity_1.setLongitudeSinRad(_tmpLongitudeSinRad);
              }
              if (_cursorIndexOfLongitudeCosRad != -1) {
                final double _tmpLongitudeCosRad;
                _tmpLongitudeCosRad = _cursor.getDouble(_cursorIndexOfLongitudeCosRad);
                _tmpActivity_1.setLongitudeCosRad(_tmpLongitudeCosRad);
              }
              if (_cursorIndexOfUpdatedAt != -1) {
                final long _tmp_66;
                // updatedAt is read as a primitive long, so NULL reads as 0. DateConverter.toDate
                // then receives 0, not null.
                _tmp_66 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _tmpActivity_1.setUpdatedAt(DateConverter.toDate(_tmp_66));
              }
              if (_cursorIndexOfFreeCancelHours != -1) {
                final int _tmpFreeCancelHours;
                // freeCancelHours and minPaxPerBooking are primitives, so NULL reads as 0.
                _tmpFreeCancelHours = _cursor.getInt(_cursorIndexOfFreeCancelHours);
                _tmpActivity_1.setFreeCancelHours(_tmpFreeCancelHours);
              }
              if (_cursorIndexOfCurrency != -1) {
                final String _tmpCurrency;
                if (_cursor.isNull(_cursorIndexOfCurrency)) {
                  _tmpCurrency = null;
                } else {
                  _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                }
                _tmpActivity_1.setCurrency(_tmpCurrency);
              }
              if (_cursorIndexOfMinPaxPerBooking != -1) {
                final int _tmpMinPaxPerBooking;
                _tmpMinPaxPerBooking = _cursor.getInt(_cursorIndexOfMinPaxPerBooking);
                _tmpActivity_1.setMinPaxPerBooking(_tmpMinPaxPerBooking);
              }
              if (_cursorIndexOfReturnLongitude != -1) {
                final Double _tmpReturnLongitude;
                if (_cursor.isNull(_cursorIndexOfReturnLongitude)) {
                  _tmpReturnLongitude = null;
                } else {
                  _tmpReturnLongitude = _cursor.getDouble(_cursorIndexOfReturnLongitude);
                }
                _tmpActivity_1.setReturnLongitude(_tmpReturnLongitude);
              }
              if (_cursorIndexOfReturnLatitude != -1) {
                final Double _tmpReturnLatitude;
                if (_cursor.isNull(_cursorIndexOfReturnLatitude)) {
                  _tmpReturnLatitude = null;
                } else {
                  _tmpReturnLatitude = _cursor.getDouble(_cursorIndexOfReturnLatitude);
                }
                _tmpActivity_1.setReturnLatitude(_tmpReturnLatitude);
              }
              if (_cursorIndexOfReturnMeetingPoint != -1) {
                final String _tmpReturnMeetingPoint;
                if (_cursor.isNull(_cursorIndexOfReturnMeetingPoint)) {
                  _tmpReturnMeetingPoint = null;
                } else {
                  _tmpReturnMeetingPoint = _cursor.getString(_cursorIndexOfReturnMeetingPoint);
                }
                _tmpActivity_1.setReturnMeetingPoint(_tmpReturnMeetingPoint);
              }
              if (_cursorIndexOfReturnPointType != -1) {
                // returnPointType is boxed, so a NULL stays null.
                final Integer _tmpReturnPointType;
                if (_cursor.isNull(_cursorIndexOfReturnPointType)) {
                  _tmpReturnPointType = null;
                } else {
                  _tmpReturnPointType = _cursor.getInt(_cursorIndexOfReturnPointType);
                }
                _tmpActivity_1.setReturnPointType(_tmpReturnPointType);
              }
              // The minimum price gets its own existence test over its nine currency columns. This
              // is separate from the activity-level test above.
              final CorePriceModel _tmpMinPrice;
              final boolean _tmp_67;
              if (_cursorIndexOfEur != -1) {
                _tmp_67 = !_cursor.isNull(_cursorIndexOfEur);
              } else {
                _tmp_67 = false;
              }
              final boolean _tmp_68;
              if (_cursorIndexOfUsd != -1) {
                _tmp_68 = !_cursor.isNull(_cursorIndexOfUsd);
              } else {
                _tmp_68 = false;
              }
              final boolean _tmp_69;
              if (_cursorIndexOfGbp != -1) {
                _tmp_69 = !_cursor.isNull(_cursorIndexOfGbp);
              } else {
                _tmp_69 = false;
              }
              final boolean _tmp_70;
              if (_cursorIndexOfBrl != -1) {
                _tmp_70 = !_cursor.isNull(_cursorIndexOfBrl);
              } else {
                _tmp_70 = false;
              }
              final boolean _tmp_71;
              if (_cursorIndexOfMxn != -1) {
                _tmp_71 = !_cursor.isNull(_cursorIndexOfMxn);
              } else {
                _tmp_71 = false;
              }
              final boolean _tmp_72;
              if (_cursorIndexOfArs != -1) {
                _tmp_72 = !_cursor.isNull(_cursorIndexOfArs);
              } else {
                _tmp_72 = false;
              }
              final boolean _tmp_73;
              if (_cursorIndexOfCop != -1) {
                _tmp_73 = !_cursor.isNull(_cursorIndexOfCop);
              } else {
                _tmp_73 = false;
              }
              final boolean _tmp_74;
              if (_cursorIndexOfClp != -1) {
                _tmp_74 = !_cursor.isNull(_cursorIndexOfClp);
              } else {
                _tmp_74 = false;
              }
              final boolean _tmp_75;
              if (_cursorIndexOfPen != -1) {
                _tmp_75 = !_cursor.isNull(_cursorIndexOfPen);
              } else {
                _tmp_75 = false;
              }
              // minPrice stays null only when all nine minPrice_ columns are absent or NULL. If
              // even one has a value, a model is built. The remaining NULL currencies then read as
              // 0.0 through getDouble. For example, minPrice_eur = 12.5 with the others NULL gives
              // eur 12.5 and 0.0 for the other eight.
              if (!_tmp_67 && !_tmp_68 && !_tmp_69 && !_tmp_70 && !_tmp_71 && !_tmp_72 && !_tmp_73 && !_tmp_74 && !_tmp_75) {
                _tmpMinPrice = null;
              } else {
                _tmpMinPrice = new CorePriceModel();
                // Within the built price model, only the presence of the column is checked, not
                // NULL. That is why a NULL currency becomes 0.0 instead of being skipped.
                if (_cursorIndexOfEur != -1) {
                  _tmpMinPrice.setEur(_cursor.getDouble(_cursorIndexOfEur));
                }
                if (_cursorIndexOfUsd != -1) {
                  _tmpMinPrice.setUsd(_cursor.getDouble(_cursorIndexOfUsd));
                }
                if (_cursorIndexOfGbp != -1) {
                  _tmpMinPrice.setGbp(_cursor.getDouble(_cursorIndexOfGbp));
                }
                if (_cursorIndexOfBrl != -1) {
                  _tmpMinPrice.setBrl(_cursor.getDouble(_cursorIndexOfBrl));
                }
                if (_cursorIndexOfMxn != -1) {
                  _tmpMinPrice.setMxn(_cursor.getDouble(_cursorIndexOfMxn));
                }
                if (_cursorIndexOfArs != -1) {
                  _tmpMinPrice.setArs(_cursor.getDouble(_cursorIndexOfArs));
                }
                if (_cursorIndexOfCop != -1) {
                  _tmpMinPrice.setCop(_cursor.getDouble(_cursorIndexOfCop));
                }
                if (_cursorIndexOfClp != -1) {
                  _tmpMinPrice.setClp(_cursor.getDouble(_cursorIndexOfClp));
                }
                if (_cursorIndexOfPen != -1) {
                  _tmpMinPrice.setPen(_cursor.getDouble(_cursorIndexOfPen));
                }
              }
              // Set unconditionally, so a null minPrice overwrites any default the activity model
              // may hold.
              _tmpActivity_1.setMinPrice(_tmpMinPrice);
              // The official price follows the same all-NULL-means-null rule as minPrice, over the
              // nine officialPrice_ columns.
              final CorePriceModel _tmpOfficialPrice;
              final boolean _tmp_76;
              if (_cursorIndexOfEur_1 != -1) {
                _tmp_76 = !_cursor.isNull(_cursorIndexOfEur_1);
              } else {
                _tmp_76 = false;
              }
              final boolean _tmp_77;
              if (_cursorIndexOfUsd_1 != -1) {
                _tmp_77 = !_cursor.isNull(_cursorIndexOfUsd_1);
              } else {
                _tmp_77 = false;
              }
              final boolean _tmp_78;
              if (_cursorIndexOfGbp_1 != -1) {
                _tmp_78 = !_cursor.isNull(_cursorIndexOfGbp_1);
              } else {
                _tmp_78 = false;
              }
              final boolean _tmp_79;
              if (_cursorIndexOfBrl_1 != -1) {
                _tmp_79 = !_cursor.isNull(_cursorIndexOfBrl_1);
              } else {
                _tmp_79 = false;
              }
              final boolean _tmp_80;
              if (_cursorIndexOfMxn_1 != -1) {
                _tmp_80 = !_cursor.isNull(_cursorIndexOfMxn_1);
              } else {
                _tmp_80 = false;
              }
              final boolean _tmp_81;
              if (_cursorIndexOfArs_1 != -1) {
                _tmp_81 = !_cursor.isNull(_cursorIndexOfArs_1);
              } else {
                _tmp_81 = false;
              }
              final boolean _tmp_82;
              if (_cursorIndexOfCop_1 != -1) {
                _tmp_82 = !_cursor.isNull(_cursorIndexOfCop_1);
              } else {
                _tmp_82 = false;
              }
              final boolean _tmp_83;
              if (_cursorIndexOfClp_1 != -1) {
                _tmp_83 = !_cursor.isNull(_cursorIndexOfClp_1);
              } else {
                _tmp_83 = false;
              }
              final boolean _tmp_84;
              if (_cursorIndexOfPen_1 != -1) {
                _tmp_84 = !_cursor.isNull(_cursorIndexOfPen_1);
              } else {
                _tmp_84 = false;
              }
              // A null official price only means all nine official columns are absent or NULL. A
              // single non-null currency yields a model with 0.0 in the rest.
              if (!_tmp_76 && !_tmp_77 && !_tmp_78 && !_tmp_79 && !_tmp_80 && !_tmp_81 && !_tmp_82 && !_tmp_83 && !_tmp_84) {
                _tmpOfficialPrice = null;
              } else {
                _tmpOfficialPrice = new CorePriceModel();
                if (_cursorIndexOfEur_1 != -1) {
                  _tmpOfficialPrice.setEur(_cursor.getDouble(_cursorIndexOfEur_1));
                }
                if (_cursorIndexOfUsd_1 != -1) {
                  _tmpOfficialPrice.setUsd(_cursor.getDouble(_cursorIndexOfUsd_1));
                }
                if (_cursorIndexOfGbp_1 != -1) {
                  _tmpOfficialPrice.setGbp(_cursor.getDouble(_cursorIndexOfGbp_1));
                }
                if (_cursorIndexOfBrl_1 != -1) {
                  _tmpOfficialPrice.setBrl(_cursor.getDouble(_cursorIndexOfBrl_1));
                }
                if (_cursorIndexOfMxn_1 != -1) {
                  _tmpOfficialPrice.setMxn(_cursor.getDouble(_cursorIndexOfMxn_1));
                }
                if (_cursorIndexOfArs_1 != -1) {
                  _tmpOfficialPrice.setArs(_cursor.getDouble(_cursorIndexOfArs_1));
                }
                if (_cursorIndexOfCop_1 != -1) {
                  _tmpOfficialPrice.setCop(_cursor.getDouble(_cursorIndexOfCop_1));
                }
                if (_cursorIndexOfClp_1 != -1) {
                  _tmpOfficialPrice.setClp(_cursor.getDouble(_cursorIndexOfClp_1));
                }
                if (_cursorIndexOfPen_1 != -1) {
                  _tmpOfficialPrice.setPen(_cursor.getDouble(_cursorIndexOfPen_1));
                }
              }
              // Set unconditionally, so a null officialPrice overwrites any default the activity
              // model may hold.
              _tmpActivity_1.setOfficialPrice(_tmpOfficialPrice);
            } else {
              // A row with no usable activity data still produces a LocalActivityModel, with only
              // favourite and email possibly set.
              _tmpActivity_1 = null;
            }
            // Assigned directly to the field rather than through a setter.
            _item.activity = _tmpActivity_1;
            _result.add(_item);
          }
          // The list is built fresh on each re-run. Observers get a new list instance every time
          // the table changes.
          return _result;
        } finally {
          // The cursor is closed in finally, so a mapping exception or a converter failure does
          // not leak it. The exception itself still propagates to the LiveData's executor.
          _cursor.close();
        }
      }
    });
  }

  // No type converters need to be supplied from outside. The image converter is created directly,
  // and DateConverter is used through a static call.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
