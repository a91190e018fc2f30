package com.braririo.modules.nearby.data.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.braririo.app.data.db.converters.DateConverter;
import com.braririo.core.app.data.db.converters.image.CoreImageConverter;
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel;
import com.braririo.core.modules.prices.CorePriceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This DAO reads nearby activities straight from the activities and cities tables. It maps each
 * row by column name into a CoreBraririoActivityModel, along with two embedded price objects.
 */
public final class NearbyActivitiesDao_Impl implements NearbyActivitiesDao {
  private final RoomDatabase __db;

  /**
   * A single converter instance is shared by every call on this DAO. It turns the stored
   * secondaryImages text into the model's image list.
   */
  private final CoreImageConverter __coreImageConverter = new CoreImageConverter();

  @Override
  public List<CoreBraririoActivityModel> getTicketsActivities(final List<String> cities,
      final String language) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The join keeps an activity only if its city row exists in the given language and is one of
    // the listed cities. An activity whose city is not listed is dropped even when its own fields
    // qualify.
    _stringBuilder.append("SELECT activities.* FROM activities INNER JOIN cities ON activities.cityUrlTranslated = cities.urlTranslated AND cities.language = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND cities.urlTranslated IN (");
    final int _inputArgsCount = cities.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputArgsCount);
    _stringBuilder.append(") WHERE activities.language = ");
    _stringBuilder.append("?");
    // A NULL latitude or longitude also fails "!= 0", because the comparison gives NULL.
    // Activities at coordinates 0 and those with no coordinates are both excluded. GROUP BY id
    // collapses duplicate rows when several matching city rows join to the same activity. The
    // highest popularity comes first.
    _stringBuilder.append(" AND activities.latitude != 0 AND activities.longitude != 0 AND activities.popularity > 0 GROUP BY activities.id ORDER BY activities.popularity DESC");
    final String _sql = _stringBuilder.toString();
    // The count must match the placeholders in the SQL. There is one language slot before the city
    // list, one per city, and one language slot after it. With three cities it is 2 + 3 = 5.
    final int _argCount = 2 + _inputArgsCount;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // The order of binding follows the order of the question marks in the SQL text. Slot 1 is the
    // language compared against cities.language in the join.
    int _argIndex = 1;
    // A null language is bound as SQL NULL. "cities.language = NULL" is never true, so a null
    // language returns an empty list rather than failing.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // City names fill slots 2 through 1 + size. With three cities they take slots 2, 3 and 4.
    _argIndex = 2;
    for (String _item : cities) {
      // A null entry in the list binds NULL. It cannot match any city through IN, so it only takes
      // up a slot.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is reset from the list size rather than taken from the loop counter. The second
    // language slot is always 2 + size, which is slot 5 for three cities. Adding a placeholder
    // anywhere in the SQL means shifting these indexes to match.
    _argIndex = 2 + _inputArgsCount;
    // This is the same language value bound again for activities.language. Activity and city rows
    // are both filtered by one language.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // This query runs on the calling thread. The assertion rejects calls made while a suspending
    // transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without a cancellation signal. Cancelling is only possible by
    // abandoning the call.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up once before the loop. A renamed or missing column throws
      // here, before any row is read.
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
      // The nine minPrice_ columns and the nine officialPrice_ columns form two embedded price
      // objects. The _1 suffix keeps the two sets of indexes apart.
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
      // The list is sized from the row count up front. This avoids growing it while rows are
      // copied.
      final List<CoreBraririoActivityModel> _result = new ArrayList<CoreBraririoActivityModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CorePriceModel _tmpMinPrice;
        // A price object is created if at least one of its nine currency columns is non-null. If
        // all nine are NULL the model gets a null price. When only some are set, the NULL
        // currencies are read with getDouble, which gives 0 on Android's SQLite cursor. That 0
        // cannot be told apart from a real zero price.
        if (!(_cursor.isNull(_cursorIndexOfEur) && _cursor.isNull(_cursorIndexOfUsd) && _cursor.isNull(_cursorIndexOfGbp) && _cursor.isNull(_cursorIndexOfBrl) && _cursor.isNull(_cursorIndexOfMxn) && _cursor.isNull(_cursorIndexOfArs) && _cursor.isNull(_cursorIndexOfCop) && _cursor.isNull(_cursorIndexOfClp) && _cursor.isNull(_cursorIndexOfPen))) {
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
        }  else  {
          _tmpMinPrice = null;
        }
        final CorePriceModel _tmpOfficialPrice;
        // Official price follows the same rule as minimum price. It is null only when every one of
        // its nine columns is NULL.
        if (!(_cursor.isNull(_cursorIndexOfEur_1) && _cursor.isNull(_cursorIndexOfUsd_1) && _cursor.isNull(_cursorIndexOfGbp_1) && _cursor.isNull(_cursorIndexOfBrl_1) && _cursor.isNull(_cursorIndexOfMxn_1) && _cursor.isNull(_cursorIndexOfArs_1) && _cursor.isNull(_cursorIndexOfCop_1) && _cursor.isNull(_cursorIndexOfClp_1) && _cursor.isNull(_cursorIndexOfPen_1))) {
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
        }  else  {
          _tmpOfficialPrice = null;
        }
        // The two price objects are built before the activity itself, but they are attached at the
        // very end of the row.
        final CoreBraririoActivityModel _item = new CoreBraririoActivityModel();
        // The id is read as a plain int with no null check. The same applies to popularity,
        // numReviews, rating, numPeople, duration, langId, the sin/cos columns, freeCancelHours
        // and minPaxPerBooking. A NULL in any of these becomes 0.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpUrlAbsolute;
        if (_cursor.isNull(_cursorIndexOfUrlAbsolute)) {
          _tmpUrlAbsolute = null;
        } else {
          _tmpUrlAbsolute = _cursor.getString(_cursorIndexOfUrlAbsolute);
        }
        _item.setUrlAbsolute(_tmpUrlAbsolute);
        final String _tmpUrlRelative;
        if (_cursor.isNull(_cursorIndexOfUrlRelative)) {
          _tmpUrlRelative = null;
        } else {
          _tmpUrlRelative = _cursor.getString(_cursorIndexOfUrlRelative);
        }
        _item.setUrlRelative(_tmpUrlRelative);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpSearchKeywords;
        if (_cursor.isNull(_cursorIndexOfSearchKeywords)) {
          _tmpSearchKeywords = null;
        } else {
          _tmpSearchKeywords = _cursor.getString(_cursorIndexOfSearchKeywords);
        }
        _item.setSearchKeywords(_tmpSearchKeywords);
        final String _tmpUrlTranslated;
        if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
          _tmpUrlTranslated = null;
        } else {
          _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
        }
        _item.setUrlTranslated(_tmpUrlTranslated);
        // The city id is boxed, so a NULL column stays null on the model instead of turning into
        // 0.
        final Integer _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
        }
        _item.setCityId(_tmpCityId);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _item.setCityName(_tmpCityName);
        final String _tmpCityUrlTranslated;
        if (_cursor.isNull(_cursorIndexOfCityUrlTranslated)) {
          _tmpCityUrlTranslated = null;
        } else {
          _tmpCityUrlTranslated = _cursor.getString(_cursorIndexOfCityUrlTranslated);
        }
        _item.setCityUrlTranslated(_tmpCityUrlTranslated);
        final String _tmpCountryUrlTranslated;
        if (_cursor.isNull(_cursorIndexOfCountryUrlTranslated)) {
          _tmpCountryUrlTranslated = null;
        } else {
          _tmpCountryUrlTranslated = _cursor.getString(_cursorIndexOfCountryUrlTranslated);
        }
        _item.setCountryUrlTranslated(_tmpCountryUrlTranslated);
        final String _tmpImageSlugCity;
        if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
          _tmpImageSlugCity = null;
        } else {
          _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
        }
        _item.setImageSlugCity(_tmpImageSlugCity);
        final String _tmpImageSlugCountry;
        if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
          _tmpImageSlugCountry = null;
        } else {
          _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
        }
        _item.setImageSlugCountry(_tmpImageSlugCountry);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpRedirect;
        if (_cursor.isNull(_cursorIndexOfRedirect)) {
          _tmpRedirect = null;
        } else {
          _tmpRedirect = _cursor.getString(_cursorIndexOfRedirect);
        }
        _item.setRedirect(_tmpRedirect);
        // Popularity is read without a null check. The WHERE clause already requires popularity >
        // 0, so no NULL reaches this line.
        _item.setPopularity(_cursor.getInt(_cursorIndexOfPopularity));
        // The coordinates are boxed Doubles. After the WHERE filter they are never NULL or 0 here,
        // yet the model keeps the nullable type used elsewhere.
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        _item.setNumReviews(_cursor.getInt(_cursorIndexOfNumReviews));
        _item.setRating(_cursor.getDouble(_cursorIndexOfRating));
        _item.setNumPeople(_cursor.getInt(_cursorIndexOfNumPeople));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setLangId(_cursor.getInt(_cursorIndexOfLangId));
        final String _tmpPromoText;
        if (_cursor.isNull(_cursorIndexOfPromoText)) {
          _tmpPromoText = null;
        } else {
          _tmpPromoText = _cursor.getString(_cursorIndexOfPromoText);
        }
        _item.setPromoText(_tmpPromoText);
        final String _tmpMeetingPoint;
        if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
          _tmpMeetingPoint = null;
        } else {
          _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
        }
        _item.setMeetingPoint(_tmpMeetingPoint);
        final String _tmpSecondaryImages;
        if (_cursor.isNull(_cursorIndexOfSecondaryImages)) {
          _tmpSecondaryImages = null;
        } else {
          _tmpSecondaryImages = _cursor.getString(_cursorIndexOfSecondaryImages);
        }
        // The secondaryImages text is passed to the image converter even when it is null. How a
        // null or empty value becomes a list is decided by the converter, not here.
        _item.setImages(__coreImageConverter.toList(_tmpSecondaryImages));
        final String _tmpFirstDescription;
        if (_cursor.isNull(_cursorIndexOfFirstDescription)) {
          _tmpFirstDescription = null;
        } else {
          _tmpFirstDescription = _cursor.getString(_cursorIndexOfFirstDescription);
        }
        _item.setFirstDescription(_tmpFirstDescription);
        final String _tmpHtmlFullDescription;
        if (_cursor.isNull(_cursorIndexOfHtmlFullDescription)) {
          _tmpHtmlFullDescription = null;
        } else {
          _tmpHtmlFullDescription = _cursor.getString(_cursorIndexOfHtmlFullDescription);
        }
        // The cursor column names and the setter names differ here: htmlFullDescription goes to
        // setDescriptionHtml. The other html columns follow the same swapped naming. When renaming
        // either side, keep the mapping in sync.
        _item.setDescriptionHtml(_tmpHtmlFullDescription);
        final String _tmpHtmlDetails;
        if (_cursor.isNull(_cursorIndexOfHtmlDetails)) {
          _tmpHtmlDetails = null;
        } else {
          _tmpHtmlDetails = _cursor.getString(_cursorIndexOfHtmlDetails);
        }
        _item.setDetailsHtml(_tmpHtmlDetails);
        final String _tmpHtmlCancellations;
        if (_cursor.isNull(_cursorIndexOfHtmlCancellations)) {
          _tmpHtmlCancellations = null;
        } else {
          _tmpHtmlCancellations = _cursor.getString(_cursorIndexOfHtmlCancellations);
        }
        _item.setCancellationsHtml(_tmpHtmlCancellations);
        final String _tmpHtmlPrices;
        if (_cursor.isNull(_cursorIndexOfHtmlPrices)) {
          _tmpHtmlPrices = null;
        } else {
          _tmpHtmlPrices = _cursor.getString(_cursorIndexOfHtmlPrices);
        }
        _item.setPricesHtml(_tmpHtmlPrices);
        final String _tmpHtmlComments;
        if (_cursor.isNull(_cursorIndexOfHtmlComments)) {
          _tmpHtmlComments = null;
        } else {
          _tmpHtmlComments = _cursor.getString(_cursorIndexOfHtmlComments);
        }
        _item.setCommentsHtml(_tmpHtmlComments);
        final String _tmpHtmlProviderInfo;
        if (_cursor.isNull(_cursorIndexOfHtmlProviderInfo)) {
          _tmpHtmlProviderInfo = null;
        } else {
          _tmpHtmlProviderInfo = _cursor.getString(_cursorIndexOfHtmlProviderInfo);
        }
        _item.setProviderInfoHtml(_tmpHtmlProviderInfo);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        _item.setLatitudeSinRad(_cursor.getDouble(_cursorIndexOfLatitudeSinRad));
        _item.setLatitudeCosRad(_cursor.getDouble(_cursorIndexOfLatitudeCosRad));
        _item.setLongitudeSinRad(_cursor.getDouble(_cursorIndexOfLongitudeSinRad));
        _item.setLongitudeCosRad(_cursor.getDouble(_cursorIndexOfLongitudeCosRad));
        // updatedAt is read as a long with no null check. A NULL column reaches DateConverter as
        // 0, not as null.
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(DateConverter.toDate(_tmp));
        _item.setFreeCancelHours(_cursor.getInt(_cursorIndexOfFreeCancelHours));
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _item.setMinPaxPerBooking(_cursor.getInt(_cursorIndexOfMinPaxPerBooking));
        // The return coordinates stay nullable because, unlike latitude and longitude, the query
        // does not filter them.
        final Double _tmpReturnLongitude;
        if (_cursor.isNull(_cursorIndexOfReturnLongitude)) {
          _tmpReturnLongitude = null;
        } else {
          _tmpReturnLongitude = _cursor.getDouble(_cursorIndexOfReturnLongitude);
        }
        _item.setReturnLongitude(_tmpReturnLongitude);
        final Double _tmpReturnLatitude;
        if (_cursor.isNull(_cursorIndexOfReturnLatitude)) {
          _tmpReturnLatitude = null;
        } else {
          _tmpReturnLatitude = _cursor.getDouble(_cursorIndexOfReturnLatitude);
        }
        _item.setReturnLatitude(_tmpReturnLatitude);
        final String _tmpReturnMeetingPoint;
        if (_cursor.isNull(_cursorIndexOfReturnMeetingPoint)) {
          _tmpReturnMeetingPoint = null;
        } else {
          _tmpReturnMeetingPoint = _cursor.getString(_cursorIndexOfReturnMeetingPoint);
        }
        _item.setReturnMeetingPoint(_tmpReturnMeetingPoint);
        // The return point type is boxed, so a missing value stays null instead of becoming 0.
        final Integer _tmpReturnPointType;
        if (_cursor.isNull(_cursorIndexOfReturnPointType)) {
          _tmpReturnPointType = null;
        } else {
          _tmpReturnPointType = _cursor.getInt(_cursorIndexOfReturnPointType);
        }
        _item.setReturnPointType(_tmpReturnPointType);
        _item.setMinPrice(_tmpMinPrice);
        _item.setOfficialPrice(_tmpOfficialPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
