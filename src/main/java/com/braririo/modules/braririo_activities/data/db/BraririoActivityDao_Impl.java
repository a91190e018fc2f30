package com.braririo.modules.braririo_activities.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.braririo.app.data.db.converters.DateConverter;
import com.braririo.core.app.data.db.converters.image.CoreImageConverter;
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel;
import com.braririo.core.modules.favourites.data.LocalActivityModel;
import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel;
import com.braririo.core.modules.location_activity.data.CoreLocationActivityModel;
import com.braririo.core.modules.prices.CorePriceModel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation. Holds the adapters that bind and run the insert, delete and
 * update statements for activities and favourite activities.
 */
@SuppressWarnings({"deprecation", "unchecked"})
public final class BraririoActivityDao_Impl implements BraririoActivityDao {
  /**
   * The database that every adapter below is created against.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole activity rows. A duplicate key replaces the existing row.
   */
  private final EntityInsertionAdapter<CoreBraririoActivityModel> __insertionAdapterOfCoreBraririoActivityModel;

  /**
   * Writes favourite rows. A duplicate key replaces the existing row.
   */
  private final EntityInsertionAdapter<CoreFavouriteActivityDbModel> __insertionAdapterOfCoreFavouriteActivityDbModel;

  /**
   * A single converter instance, shared by the insert and update adapters for the secondaryImages
   * column.
   */
  private final CoreImageConverter __coreImageConverter = new CoreImageConverter();

  /**
   * Deletes an activity by its urlAbsolute.
   */
  private final EntityDeletionOrUpdateAdapter<CoreBraririoActivityModel> __deletionAdapterOfCoreBraririoActivityModel;

  /**
   * Deletes a favourite by its slug.
   */
  private final EntityDeletionOrUpdateAdapter<CoreFavouriteActivityDbModel> __deletionAdapterOfCoreFavouriteActivityDbModel;

  /**
   * Rewrites every column of the activity row that has the same urlAbsolute.
   */
  private final EntityDeletionOrUpdateAdapter<CoreBraririoActivityModel> __updateAdapterOfCoreBraririoActivityModel;

  /**
   * All adapters are built once here and reused for every call. Each one compiles its statement
   * from createQuery.
   */
  public BraririoActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoreBraririoActivityModel = new EntityInsertionAdapter<CoreBraririoActivityModel>(__db) {
      @Override
      public String createQuery() {
        // There are 63 columns and 63 placeholders, and bind fills them in this exact order.
        // Adding, removing or reordering a column here means shifting every later index in bind.
        // OR REPLACE turns a duplicate key into a delete of the old row plus an insert of the new
        // one, not an error.
        return "INSERT OR REPLACE INTO `activities` (`id`,`urlAbsolute`,`urlRelative`,`name`,`searchKeywords`,`urlTranslated`,`cityId`,`cityName`,`cityUrlTranslated`,`countryUrlTranslated`,`imageSlugCity`,`imageSlugCountry`,`description`,`redirect`,`popularity`,`longitude`,`latitude`,`numReviews`,`rating`,`numPeople`,`duration`,`langId`,`promoText`,`meetingPoint`,`secondaryImages`,`firstDescription`,`htmlFullDescription`,`htmlDetails`,`htmlCancellations`,`htmlPrices`,`htmlComments`,`htmlProviderInfo`,`language`,`latitudeSinRad`,`latitudeCosRad`,`longitudeSinRad`,`longitudeCosRad`,`updatedAt`,`freeCancelHours`,`currency`,`minPaxPerBooking`,`returnLongitude`,`returnLatitude`,`returnMeetingPoint`,`returnPointType`,`minPrice_eur`,`minPrice_usd`,`minPrice_gbp`,`minPrice_brl`,`minPrice_mxn`,`minPrice_ars`,`minPrice_cop`,`minPrice_clp`,`minPrice_pen`,`officialPrice_eur`,`officialPrice_usd`,`officialPrice_gbp`,`officialPrice_brl`,`officialPrice_mxn`,`officialPrice_ars`,`officialPrice_cop`,`officialPrice_clp`,`officialPrice_pen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreBraririoActivityModel value) {
        // The id is a primitive and is always bound. The delete and update adapters use
        // urlAbsolute, not id, as the row key.
        stmt.bindLong(1, value.getId());
        if (value.getUrlAbsolute() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrlAbsolute());
        }
        if (value.getUrlRelative() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrlRelative());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSearchKeywords() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSearchKeywords());
        }
        if (value.getUrlTranslated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrlTranslated());
        }
        // cityId is nullable, unlike id, so it gets a null branch and is stored as SQL NULL when
        // absent.
        if (value.getCityId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCityId());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCityName());
        }
        if (value.getCityUrlTranslated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCityUrlTranslated());
        }
        if (value.getCountryUrlTranslated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountryUrlTranslated());
        }
        if (value.getImageSlugCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageSlugCity());
        }
        if (value.getImageSlugCountry() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageSlugCountry());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        if (value.getRedirect() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRedirect());
        }
        // Primitive fields such as popularity, numReviews, rating, numPeople, duration and langId
        // have no null branch. They are always written as values.
        stmt.bindLong(15, value.getPopularity());
        if (value.getLongitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getLatitude());
        }
        stmt.bindLong(18, value.getNumReviews());
        stmt.bindDouble(19, value.getRating());
        stmt.bindLong(20, value.getNumPeople());
        stmt.bindLong(21, value.getDuration());
        stmt.bindLong(22, value.getLangId());
        if (value.getPromoText() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPromoText());
        }
        if (value.getMeetingPoint() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMeetingPoint());
        }
        // The image list is stored as one text column, secondaryImages, through the converter. A
        // null result from the converter is stored as SQL NULL rather than as text.
        final String _tmp;
        _tmp = BraririoActivityDao_Impl.this.__coreImageConverter.toString(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp);
        }
        if (value.getFirstDescription() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFirstDescription());
        }
        if (value.getDescriptionHtml() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDescriptionHtml());
        }
        if (value.getDetailsHtml() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDetailsHtml());
        }
        if (value.getCancellationsHtml() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCancellationsHtml());
        }
        if (value.getPricesHtml() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPricesHtml());
        }
        if (value.getCommentsHtml() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCommentsHtml());
        }
        if (value.getProviderInfoHtml() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getProviderInfoHtml());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLanguage());
        }
        // The sine and cosine of latitude and longitude are stored as their own columns next to
        // the raw coordinates. They are primitives and always bound, even when latitude or
        // longitude above is null.
        stmt.bindDouble(34, value.getLatitudeSinRad());
        stmt.bindDouble(35, value.getLatitudeCosRad());
        stmt.bindDouble(36, value.getLongitudeSinRad());
        stmt.bindDouble(37, value.getLongitudeCosRad());
        // updatedAt is stored as a long produced by DateConverter. The insert and update adapters
        // both use it, so the stored format stays the same for both.
        stmt.bindLong(38, DateConverter.toTimestamp(value.getUpdatedAt()));
        stmt.bindLong(39, value.getFreeCancelHours());
        if (value.getCurrency() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCurrency());
        }
        stmt.bindLong(41, value.getMinPaxPerBooking());
        if (value.getReturnLongitude() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindDouble(42, value.getReturnLongitude());
        }
        if (value.getReturnLatitude() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindDouble(43, value.getReturnLatitude());
        }
        if (value.getReturnMeetingPoint() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getReturnMeetingPoint());
        }
        // returnPointType is nullable and is stored as an integer, or SQL NULL when absent.
        if (value.getReturnPointType() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getReturnPointType());
        }
        // The embedded price is flattened into nine columns, 46 to 54, one per currency. When the
        // whole price object is null, all nine are bound to SQL NULL, so a row with no price can
        // be told apart from one whose prices are 0.0.
        final CorePriceModel _tmpMinPrice = value.getMinPrice();
        if (_tmpMinPrice != null) {
          stmt.bindDouble(46, _tmpMinPrice.getEur());
          stmt.bindDouble(47, _tmpMinPrice.getUsd());
          stmt.bindDouble(48, _tmpMinPrice.getGbp());
          stmt.bindDouble(49, _tmpMinPrice.getBrl());
          stmt.bindDouble(50, _tmpMinPrice.getMxn());
          stmt.bindDouble(51, _tmpMinPrice.getArs());
          stmt.bindDouble(52, _tmpMinPrice.getCop());
          stmt.bindDouble(53, _tmpMinPrice.getClp());
          stmt.bindDouble(54, _tmpMinPrice.getPen());
        } else {
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
        }
        // Same flattening for the official price into columns 55 to 63. Currency order must match
        // the minPrice_ block above and the column list in the query.
        final CorePriceModel _tmpOfficialPrice = value.getOfficialPrice();
        if (_tmpOfficialPrice != null) {
          stmt.bindDouble(55, _tmpOfficialPrice.getEur());
          stmt.bindDouble(56, _tmpOfficialPrice.getUsd());
          stmt.bindDouble(57, _tmpOfficialPrice.getGbp());
          stmt.bindDouble(58, _tmpOfficialPrice.getBrl());
          stmt.bindDouble(59, _tmpOfficialPrice.getMxn());
          stmt.bindDouble(60, _tmpOfficialPrice.getArs());
          stmt.bindDouble(61, _tmpOfficialPrice.getCop());
          stmt.bindDouble(62, _tmpOfficialPrice.getClp());
          stmt.bindDouble(63, _tmpOfficialPrice.getPen());
        } else {
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
        }
      }
    };
    this.__insertionAdapterOfCoreFavouriteActivityDbModel = new EntityInsertionAdapter<CoreFavouriteActivityDbModel>(__db) {
      @Override
      public String createQuery() {
        // Five columns in this order: slug, updatedAt, language, activityId, email. bind must
        // follow the same order. A duplicate key replaces the existing favourite row.
        return "INSERT OR REPLACE INTO `favourite_activities` (`slug`,`updatedAt`,`language`,`activityId`,`email`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreFavouriteActivityDbModel value) {
        if (value.getSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSlug());
        }
        // The favourite's updatedAt goes through the same DateConverter as activities.
        stmt.bindLong(2, DateConverter.toTimestamp(value.getUpdatedAt()));
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        // activityId is a primitive and is always bound.
        stmt.bindLong(4, value.getActivityId());
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
      }
    };
    this.__deletionAdapterOfCoreBraririoActivityModel = new EntityDeletionOrUpdateAdapter<CoreBraririoActivityModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by urlAbsolute. A model whose urlAbsolute is null binds NULL, and `=
        // NULL` matches no row in SQL, so nothing is deleted for it.
        return "DELETE FROM `activities` WHERE `urlAbsolute` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreBraririoActivityModel value) {
        if (value.getUrlAbsolute() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrlAbsolute());
        }
      }
    };
    this.__deletionAdapterOfCoreFavouriteActivityDbModel = new EntityDeletionOrUpdateAdapter<CoreFavouriteActivityDbModel>(__db) {
      @Override
      public String createQuery() {
        // Favourites are matched by slug. As with activities, a null slug binds NULL and matches
        // no row.
        return "DELETE FROM `favourite_activities` WHERE `slug` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreFavouriteActivityDbModel value) {
        if (value.getSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSlug());
        }
      }
    };
    this.__updateAdapterOfCoreBraririoActivityModel = new EntityDeletionOrUpdateAdapter<CoreBraririoActivityModel>(__db) {
      @Override
      public String createQuery() {
        // This statement has 64 placeholders: 63 in SET, in the same column order as the insert,
        // and a last one in WHERE for the row key. Because of OR REPLACE, a constraint conflict
        // from the new values removes the conflicting row instead of aborting the update.
        return "UPDATE OR REPLACE `activities` SET `id` = ?,`urlAbsolute` = ?,`urlRelative` = ?,`name` = ?,`searchKeywords` = ?,`urlTranslated` = ?,`cityId` = ?,`cityName` = ?,`cityUrlTranslated` = ?,`countryUrlTranslated` = ?,`imageSlugCity` = ?,`imageSlugCountry` = ?,`description` = ?,`redirect` = ?,`popularity` = ?,`longitude` = ?,`latitude` = ?,`numReviews` = ?,`rating` = ?,`numPeople` = ?,`duration` = ?,`langId` = ?,`promoText` = ?,`meetingPoint` = ?,`secondaryImages` = ?,`firstDescription` = ?,`htmlFullDescription` = ?,`htmlDetails` = ?,`htmlCancellations` = ?,`htmlPrices` = ?,`htmlComments` = ?,`htmlProviderInfo` = ?,`language` = ?,`latitudeSinRad` = ?,`latitudeCosRad` = ?,`longitudeSinRad` = ?,`longitudeCosRad` = ?,`updatedAt` = ?,`freeCancelHours` = ?,`currency` = ?,`minPaxPerBooking` = ?,`returnLongitude` = ?,`returnLatitude` = ?,`returnMeetingPoint` = ?,`returnPointType` = ?,`minPrice_eur` = ?,`minPrice_usd` = ?,`minPrice_gbp` = ?,`minPrice_brl` = ?,`minPrice_mxn` = ?,`minPrice_ars` = ?,`minPrice_cop` = ?,`minPrice_clp` = ?,`minPrice_pen` = ?,`officialPrice_eur` = ?,`officialPrice_usd` = ?,`officialPrice_gbp` = ?,`officialPrice_brl` = ?,`officialPrice_mxn` = ?,`officialPrice_ars` = ?,`officialPrice_cop` = ?,`officialPrice_clp` = ?,`officialPrice_pen` = ? WHERE `urlAbsolute` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreBraririoActivityModel value) {
        // The indices 1 to 63 mirror the insert adapter's bind exactly. Any column change has to
        // be made in both places and in both queries.
        stmt.bindLong(1, value.getId());
        if (value.getUrlAbsolute() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrlAbsolute());
        }
        if (value.getUrlRelative() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrlRelative());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSearchKeywords() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSearchKeywords());
        }
        if (value.getUrlTranslated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrlTranslated());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCityId());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCityName());
        }
        if (value.getCityUrlTranslated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCityUrlTranslated());
        }
        if (value.getCountryUrlTranslated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountryUrlTranslated());
        }
        if (value.getImageSlugCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageSlugCity());
        }
        if (value.getImageSlugCountry() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageSlugCountry());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        if (value.getRedirect() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRedirect());
        }
        stmt.bindLong(15, value.getPopularity());
        if (value.getLongitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getLatitude());
        }
        stmt.bindLong(18, value.getNumReviews());
        stmt.bindDouble(19, value.getRating());
        stmt.bindLong(20, value.getNumPeople());
        stmt.bindLong(21, value.getDuration());
        stmt.bindLong(22, value.getLangId());
        if (value.getPromoText() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPromoText());
        }
        if (value.getMeetingPoint() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMeetingPoint());
        }
        // Images go through the same converter as on insert, so a stored row reads back the same
        // way whichever statement wrote it.
        final String _tmp;
        _tmp = BraririoActivityDao_Impl.this.__coreImageConverter.toString(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp);
        }
        if (value.getFirstDescription() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFirstDescription());
        }
        if (value.getDescriptionHtml() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDescriptionHtml());
        }
        if (value.getDetailsHtml() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDetailsHtml());
        }
        if (value.getCancellationsHtml() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCancellationsHtml());
        }
        if (value.getPricesHtml() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPricesHtml());
        }
        if (value.getCommentsHtml() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCommentsHtml());
        }
        if (value.getProviderInfoHtml() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getProviderInfoHtml());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLanguage());
        }
        stmt.bindDouble(34, value.getLatitudeSinRad());
        stmt.bindDouble(35, value.getLatitudeCosRad());
        stmt.bindDouble(36, value.getLongitudeSinRad());
        stmt.bindDouble(37, value.getLongitudeCosRad());
        stmt.bindLong(38, DateConverter.toTimestamp(value.getUpdatedAt()));
        stmt.bindLong(39, value.getFreeCancelHours());
        if (value.getCurrency() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCurrency());
        }
        stmt.bindLong(41, value.getMinPaxPerBooking());
        if (value.getReturnLongitude() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindDouble(42, value.getReturnLongitude());
        }
        if (value.getReturnLatitude() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindDouble(43, value.getReturnLatitude());
        }
        if (value.getReturnMeetingPoint() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getReturnMeetingPoint());
        }
        if (value.getReturnPointType() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getReturnPointType());
        }
        // Same nine-column flattening as the insert adapter. A null price object nulls all nine
        // columns in the existing row.
        final CorePriceModel _tmpMinPrice = value.getMinPrice();
        if (_tmpMinPrice != null) {
          stmt.bindDouble(46, _tmpMinPrice.getEur());
          stmt.bindDouble(47, _tmpMinPrice.getUsd());
          stmt.bindDouble(48, _tmpMinPrice.getGbp());
          stmt.bindDouble(49, _tmpMinPrice.getBrl());
          stmt.bindDouble(50, _tmpMinPrice.getMxn());
          stmt.bindDouble(51, _tmpMinPrice.getArs());
          stmt.bindDouble(52, _tmpMinPrice.getCop());
          stmt.bindDouble(53, _tmpMinPrice.getClp());
          stmt.bindDouble(54, _tmpMinPrice.getPen());
        } else {
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
        }
        // Official price columns 55 to 63. A null price object clears all nine.
        final CorePriceModel _tmpOfficialPrice = value.getOfficialPrice();
        if (_tmpOfficialPrice != null) {
          stmt.bindDouble(55, _tmpOfficialPrice.getEur());
          stmt.bindDouble(56, _tmpOfficialPrice.getUsd());
          stmt.bindDouble(57, _tmpOfficialPrice.getGbp());
          stmt.bindDouble(58, _tmpOfficialPrice.getBrl());
          stmt.bindDouble(59, _tmpOfficialPrice.getMxn());
          stmt.bindDouble(60, _tmpOfficialPrice.getArs());
          stmt.bindDouble(61, _tmpOfficialPrice.getCop());
          stmt.bindDouble(62, _tmpOfficialPrice.getClp());
          stmt.bindDouble(63, _tmpOfficialPrice.getPen());
        } else {
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
        }
        // The WHERE clause's placeholder comes after the 63 SET placeholders, so urlAbsolute is
        // bound a second time at index 64. The new value and the row key are the same string, so
        // this update rewrites a row in place and cannot move it to another urlAbsolute.
        if (value.getUrlAbsolute() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getUrlAbsolute());
        }
      }
    };
  }

  @Override
  public void insert(final CoreBraririoActivityModel activity) {
    // Fails fast when called from inside a suspending Room transaction on the wrong thread, since
    // this blocking call would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // Every write below follows the same pattern. Changes are committed only if
    // setTransactionSuccessful runs before endTransaction. An exception from the adapter skips
    // that call, so endTransaction rolls the changes back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoreBraririoActivityModel.insert(activity);
      __db.setTransactionSuccessful();
    } finally {
      // This runs in finally so the transaction is always closed, even on failure. Leaving it open
      // would block later database access.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends CoreBraririoActivityModel> activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so the insert is all-or-nothing. If one row
      // fails, rows already written in this call are rolled back too.
      __insertionAdapterOfCoreBraririoActivityModel.insert(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFavouriteActivity(final CoreFavouriteActivityDbModel favouriteActivity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoreFavouriteActivityDbModel.insert(favouriteActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteActivities(final List<? extends CoreBraririoActivityModel> activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by primary key, all inside a single transaction. A failure part-way
      // through leaves none of the listed rows deleted.
      __deletionAdapterOfCoreBraririoActivityModel.handleMultiple(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavouriteActivity(final CoreFavouriteActivityDbModel activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCoreFavouriteActivityDbModel.handle(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavouriteActivities(final List<CoreFavouriteActivityDbModel> activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCoreFavouriteActivityDbModel.handleMultiple(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CoreBraririoActivityModel activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by primary key, so an activity with no stored row changes nothing.
      __updateAdapterOfCoreBraririoActivityModel.handle(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends CoreBraririoActivityModel> activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Batch update in one transaction: either all listed rows are updated or none are.
      __updateAdapterOfCoreBraririoActivityModel.handleMultiple(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Observes the activities of one language together with their favourite flag and email,
  // mapping each row into a local activity model with its price details.
  @Override
  public LiveData<List<LocalActivityModel>> getAllFavouritesActivityDetails(final String language) {
    // LIKE has no wildcards here, so in SQLite it acts as a case-insensitive match for ASCII text,
    // but any % or _ stored in language or slug would still act as a wildcard. favourite is 1 when
    // at least one slug matches, else 0. The email subquery yields one value, taken from the first
    // matching row, if several favourites match. GROUP BY id keeps one row per activity, and
    // results are sorted by rating, highest first.
    final String _sql = "SELECT activities.*, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug)) AS favourite, (SELECT email FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug) AS email, null AS cityName FROM activities WHERE activities.language LIKE ? GROUP BY activities.id ORDER BY rating DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language binds SQL NULL. LIKE NULL is never true, so the result is an empty list
    // rather than every activity.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The LiveData reruns the query after any write to either listed table. A favourite added or
    // removed therefore refreshes the list even when no activity row changed. The false flag means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favourite_activities","activities"}, false, new Callable<List<LocalActivityModel>>() {
      @Override
      public List<LocalActivityModel> call() throws Exception {
        // The same bound statement is reused on every refresh. The argument is bound once, before
        // the LiveData is created, and is not rebound per run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if its column is absent from the result. Renaming an entity column
          // without changing these names fails on the first refresh, not at build time.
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
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImages");
          final int _cursorIndexOfFirstDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDescription");
          final int _cursorIndexOfFullDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFullDescription");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlDetails");
          final int _cursorIndexOfCancellations = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlCancellations");
          final int _cursorIndexOfPrices = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlPrices");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlComments");
          final int _cursorIndexOfProviderInfoHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlProviderInfo");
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
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCityName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          // The list is presized to the row count. It holds one item per row, and every item has a
          // non-null LocalActivityModel wrapper even when its activity is null.
          final List<LocalActivityModel> _result = new ArrayList<LocalActivityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoreBraririoActivityModel _tmpActivity;
            // The activity is left null only when every one of its columns, including both price
            // groups, is NULL. A row with any single non-null activity column still gets a full
            // model, with unset primitives read as 0.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrlAbsolute) && _cursor.isNull(_cursorIndexOfUrlRelative) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSearchKeywords) && _cursor.isNull(_cursorIndexOfUrlTranslated) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfCityUrlTranslated) && _cursor.isNull(_cursorIndexOfCountryUrlTranslated) && _cursor.isNull(_cursorIndexOfImageSlugCity) && _cursor.isNull(_cursorIndexOfImageSlugCountry) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfRedirect) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfNumReviews) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfNumPeople) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfLangId) && _cursor.isNull(_cursorIndexOfPromoText) && _cursor.isNull(_cursorIndexOfMeetingPoint) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfFirstDescription) && _cursor.isNull(_cursorIndexOfFullDescription) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfCancellations) && _cursor.isNull(_cursorIndexOfPrices) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfProviderInfoHtml) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfLatitudeSinRad) && _cursor.isNull(_cursorIndexOfLatitudeCosRad) && _cursor.isNull(_cursorIndexOfLongitudeSinRad) && _cursor.isNull(_cursorIndexOfLongitudeCosRad) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfFreeCancelHours) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfMinPaxPerBooking) && _cursor.isNull(_cursorIndexOfReturnLongitude) && _cursor.isNull(_cursorIndexOfReturnLatitude) && _cursor.isNull(_cursorIndexOfReturnMeetingPoint) && _cursor.isNull(_cursorIndexOfReturnPointType) && _cursor.isNull(_cursorIndexOfCityName_1) && _cursor.isNull(_cursorIndexOfEur) && _cursor.isNull(_cursorIndexOfUsd) && _cursor.isNull(_cursorIndexOfGbp) && _cursor.isNull(_cursorIndexOfBrl) && _cursor.isNull(_cursorIndexOfMxn) && _cursor.isNull(_cursorIndexOfArs) && _cursor.isNull(_cursorIndexOfCop) && _cursor.isNull(_cursorIndexOfClp) && _cursor.isNull(_cursorIndexOfPen) && _cursor.isNull(_cursorIndexOfEur_1) && _cursor.isNull(_cursorIndexOfUsd_1) && _cursor.isNull(_cursorIndexOfGbp_1) && _cursor.isNull(_cursorIndexOfBrl_1) && _cursor.isNull(_cursorIndexOfMxn_1) && _cursor.isNull(_cursorIndexOfArs_1) && _cursor.isNull(_cursorIndexOfCop_1) && _cursor.isNull(_cursorIndexOfClp_1) && _cursor.isNull(_cursorIndexOfPen_1))) {
              final CorePriceModel _tmpMinPrice;
              // The min price object is null only when all nine currency columns are NULL. If even
              // one is set, a model is built, and Android's cursor returns 0.0 for each NULL
              // currency. A missing price and a zero price then look the same.
              if (_cursor.isNull(_cursorIndexOfEur) && _cursor.isNull(_cursorIndexOfUsd) && _cursor.isNull(_cursorIndexOfGbp) && _cursor.isNull(_cursorIndexOfBrl) && _cursor.isNull(_cursorIndexOfMxn) && _cursor.isNull(_cursorIndexOfArs) && _cursor.isNull(_cursorIndexOfCop) && _cursor.isNull(_cursorIndexOfClp) && _cursor.isNull(_cursorIndexOfPen)) {
                _tmpMinPrice = null;
              } else {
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
              }
              final CorePriceModel _tmpOfficialPrice;
              // The official price follows the same all-or-nothing rule as the min price. Any one
              // non-null officialPrice column yields an object whose NULL currencies read as 0.0.
              if (_cursor.isNull(_cursorIndexOfEur_1) && _cursor.isNull(_cursorIndexOfUsd_1) && _cursor.isNull(_cursorIndexOfGbp_1) && _cursor.isNull(_cursorIndexOfBrl_1) && _cursor.isNull(_cursorIndexOfMxn_1) && _cursor.isNull(_cursorIndexOfArs_1) && _cursor.isNull(_cursorIndexOfCop_1) && _cursor.isNull(_cursorIndexOfClp_1) && _cursor.isNull(_cursorIndexOfPen_1)) {
                _tmpOfficialPrice = null;
              } else {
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
              }
              _tmpActivity = new CoreBraririoActivityModel();
              final int _tmpId;
              // id, popularity, reviews, rating, people, duration and langId are primitives. A
              // NULL in any of them reads as 0 instead of being kept as null.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _tmpActivity.setId(_tmpId);
              final String _tmpUrlAbsolute;
              if (_cursor.isNull(_cursorIndexOfUrlAbsolute)) {
                _tmpUrlAbsolute = null;
              } else {
                _tmpUrlAbsolute = _cursor.getString(_cursorIndexOfUrlAbsolute);
              }
              _tmpActivity.setUrlAbsolute(_tmpUrlAbsolute);
              final String _tmpUrlRelative;
              if (_cursor.isNull(_cursorIndexOfUrlRelative)) {
                _tmpUrlRelative = null;
              } else {
                _tmpUrlRelative = _cursor.getString(_cursorIndexOfUrlRelative);
              }
              _tmpActivity.setUrlRelative(_tmpUrlRelative);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpActivity.setName(_tmpName);
              final String _tmpSearchKeywords;
              if (_cursor.isNull(_cursorIndexOfSearchKeywords)) {
                _tmpSearchKeywords = null;
              } else {
                _tmpSearchKeywords = _cursor.getString(_cursorIndexOfSearchKeywords);
              }
              _tmpActivity.setSearchKeywords(_tmpSearchKeywords);
              final String _tmpUrlTranslated;
              if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
                _tmpUrlTranslated = null;
              } else {
                _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
              }
              _tmpActivity.setUrlTranslated(_tmpUrlTranslated);
              final Integer _tmpCityId;
              // cityId is boxed, so a NULL column stays null rather than turning into 0.
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
              }
              _tmpActivity.setCityId(_tmpCityId);
              final String _tmpCityName;
              if (_cursor.isNull(_cursorIndexOfCityName)) {
                _tmpCityName = null;
              } else {
                _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
              }
              _tmpActivity.setCityName(_tmpCityName);
              final String _tmpCityUrlTranslated;
              if (_cursor.isNull(_cursorIndexOfCityUrlTranslated)) {
                _tmpCityUrlTranslated = null;
              } else {
                _tmpCityUrlTranslated = _cursor.getString(_cursorIndexOfCityUrlTranslated);
              }
              _tmpActivity.setCityUrlTranslated(_tmpCityUrlTranslated);
              final String _tmpCountryUrlTranslated;
              if (_cursor.isNull(_cursorIndexOfCountryUrlTranslated)) {
                _tmpCountryUrlTranslated = null;
              } else {
                _tmpCountryUrlTranslated = _cursor.getString(_cursorIndexOfCountryUrlTranslated);
              }
              _tmpActivity.setCountryUrlTranslated(_tmpCountryUrlTranslated);
              final String _tmpImageSlugCity;
              if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
                _tmpImageSlugCity = null;
              } else {
                _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
              }
              _tmpActivity.setImageSlugCity(_tmpImageSlugCity);
              final String _tmpImageSlugCountry;
              if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
                _tmpImageSlugCountry = null;
              } else {
                _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
              }
              _tmpActivity.setImageSlugCountry(_tmpImageSlugCountry);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpActivity.setDescription(_tmpDescription);
              final String _tmpRedirect;
              if (_cursor.isNull(_cursorIndexOfRedirect)) {
                _tmpRedirect = null;
              } else {
                _tmpRedirect = _cursor.getString(_cursorIndexOfRedirect);
              }
              _tmpActivity.setRedirect(_tmpRedirect);
              final int _tmpPopularity;
              _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
              _tmpActivity.setPopularity(_tmpPopularity);
              final Double _tmpLongitude;
              // Longitude and latitude keep NULL as null. This lets an activity without
              // coordinates be told apart from one at 0,0.
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              _tmpActivity.setLongitude(_tmpLongitude);
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              _tmpActivity.setLatitude(_tmpLatitude);
              final int _tmpNumReviews;
              _tmpNumReviews = _cursor.getInt(_cursorIndexOfNumReviews);
              _tmpActivity.setNumReviews(_tmpNumReviews);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _tmpActivity.setRating(_tmpRating);
              final int _tmpNumPeople;
              _tmpNumPeople = _cursor.getInt(_cursorIndexOfNumPeople);
              _tmpActivity.setNumPeople(_tmpNumPeople);
              final int _tmpDuration;
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              _tmpActivity.setDuration(_tmpDuration);
              final int _tmpLangId;
              _tmpLangId = _cursor.getInt(_cursorIndexOfLangId);
              _tmpActivity.setLangId(_tmpLangId);
              final String _tmpPromoText;
              if (_cursor.isNull(_cursorIndexOfPromoText)) {
                _tmpPromoText = null;
              } else {
                _tmpPromoText = _cursor.getString(_cursorIndexOfPromoText);
              }
              _tmpActivity.setPromoText(_tmpPromoText);
              final String _tmpMeetingPoint;
              if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
                _tmpMeetingPoint = null;
              } else {
                _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
              }
              _tmpActivity.setMeetingPoint(_tmpMeetingPoint);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfImages)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfImages);
              }
              // The raw secondaryImages text, or null when the column is NULL, goes to the image
              // converter. The list it returns is stored as the images.
              _tmpActivity.setImages(__coreImageConverter.toList(_tmp));
              final String _tmpFirstDescription;
              if (_cursor.isNull(_cursorIndexOfFirstDescription)) {
                _tmpFirstDescription = null;
              } else {
                _tmpFirstDescription = _cursor.getString(_cursorIndexOfFirstDescription);
              }
              _tmpActivity.setFirstDescription(_tmpFirstDescription);
              final String _tmpDescriptionHtml;
              if (_cursor.isNull(_cursorIndexOfFullDescription)) {
                _tmpDescriptionHtml = null;
              } else {
                _tmpDescriptionHtml = _cursor.getString(_cursorIndexOfFullDescription);
              }
              _tmpActivity.setDescriptionHtml(_tmpDescriptionHtml);
              final String _tmpDetailsHtml;
              if (_cursor.isNull(_cursorIndexOfDetails)) {
                _tmpDetailsHtml = null;
              } else {
                _tmpDetailsHtml = _cursor.getString(_cursorIndexOfDetails);
              }
              _tmpActivity.setDetailsHtml(_tmpDetailsHtml);
              final String _tmpCancellationsHtml;
              if (_cursor.isNull(_cursorIndexOfCancellations)) {
                _tmpCancellationsHtml = null;
              } else {
                _tmpCancellationsHtml = _cursor.getString(_cursorIndexOfCancellations);
              }
              _tmpActivity.setCancellationsHtml(_tmpCancellationsHtml);
              final String _tmpPricesHtml;
              if (_cursor.isNull(_cursorIndexOfPrices)) {
                _tmpPricesHtml = null;
              } else {
                _tmpPricesHtml = _cursor.getString(_cursorIndexOfPrices);
              }
              _tmpActivity.setPricesHtml(_tmpPricesHtml);
              final String _tmpCommentsHtml;
              if (_cursor.isNull(_cursorIndexOfComments)) {
                _tmpCommentsHtml = null;
              } else {
                _tmpCommentsHtml = _cursor.getString(_cursorIndexOfComments);
              }
              _tmpActivity.setCommentsHtml(_tmpCommentsHtml);
              final String _tmpProviderInfoHtml;
              if (_cursor.isNull(_cursorIndexOfProviderInfoHtml)) {
                _tmpProviderInfoHtml = null;
              } else {
                _tmpProviderInfoHtml = _cursor.getString(_cursorIndexOfProviderInfoHtml);
              }
              _tmpActivity.setProviderInfoHtml(_tmpProviderInfoHtml);
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              _tmpActivity.setLanguage(_tmpLanguage);
              final double _tmpLatitudeSinRad;
              // The sine and cosine columns are primitive doubles. A NULL there reads as 0.0,
              // which differs from what a null coordinate would suggest.
              _tmpLatitudeSinRad = _cursor.getDouble(_cursorIndexOfLatitudeSinRad);
              _tmpActivity.setLatitudeSinRad(_tmpLatitudeSinRad);
              final double _tmpLatitudeCosRad;
              _tmpLatitudeCosRad = _cursor.getDouble(_cursorIndexOfLatitudeCosRad);
              _tmpActivity.setLatitudeCosRad(_tmpLatitudeCosRad);
              final double _tmpLongitudeSinRad;
              _tmpLongitudeSinRad = _cursor.getDouble(_cursorIndexOfLongitudeSinRad);
              _tmpActivity.setLongitudeSinRad(_tmpLongitudeSinRad);
              final double _tmpLongitudeCosRad;
              _tmpLongitudeCosRad = _cursor.getDouble(_cursorIndexOfLongitudeCosRad);
              _tmpActivity.setLongitudeCosRad(_tmpLongitudeCosRad);
              final long _tmp_1;
              // A NULL updatedAt is read as 0 and then passed to the date converter. Whatever date
              // that converter makes from 0 is stored, never null.
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              _tmpActivity.setUpdatedAt(DateConverter.toDate(_tmp_1));
              final int _tmpFreeCancelHours;
              // freeCancelHours and minPaxPerBooking are primitives, so NULL becomes 0 hours or 0
              // people.
              _tmpFreeCancelHours = _cursor.getInt(_cursorIndexOfFreeCancelHours);
              _tmpActivity.setFreeCancelHours(_tmpFreeCancelHours);
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              _tmpActivity.setCurrency(_tmpCurrency);
              final int _tmpMinPaxPerBooking;
              _tmpMinPaxPerBooking = _cursor.getInt(_cursorIndexOfMinPaxPerBooking);
              _tmpActivity.setMinPaxPerBooking(_tmpMinPaxPerBooking);
              final Double _tmpReturnLongitude;
              if (_cursor.isNull(_cursorIndexOfReturnLongitude)) {
                _tmpReturnLongitude = null;
              } else {
                _tmpReturnLongitude = _cursor.getDouble(_cursorIndexOfReturnLongitude);
              }
              _tmpActivity.setReturnLongitude(_tmpReturnLongitude);
              final Double _tmpReturnLatitude;
              if (_cursor.isNull(_cursorIndexOfReturnLatitude)) {
                _tmpReturnLatitude = null;
              } else {
                _tmpReturnLatitude = _cursor.getDouble(_cursorIndexOfReturnLatitude);
              }
              _tmpActivity.setReturnLatitude(_tmpReturnLatitude);
              final String _tmpReturnMeetingPoint;
              if (_cursor.isNull(_cursorIndexOfReturnMeetingPoint)) {
                _tmpReturnMeetingPoint = null;
              } else {
                _tmpReturnMeetingPoint = _cursor.getString(_cursorIndexOfReturnMeetingPoint);
              }
              _tmpActivity.setReturnMeetingPoint(_tmpReturnMeetingPoint);
              final Integer _tmpReturnPointType;
              // returnPointType is boxed, so an absent return point type stays null rather than 0.
              if (_cursor.isNull(_cursorIndexOfReturnPointType)) {
                _tmpReturnPointType = null;
              } else {
                _tmpReturnPointType = _cursor.getInt(_cursorIndexOfReturnPointType);
              }
              _tmpActivity.setReturnPointType(_tmpReturnPointType);
              final String _tmpCityName_1;
              if (_cursor.isNull(_cursorIndexOfCityName_1)) {
                _tmpCityName_1 = null;
              } else {
                _tmpCityName_1 = _cursor.getString(_cursorIndexOfCityName_1);
              }
              // This second setCityName overwrites the one made earlier from the activities
              // columns. Its value comes from the cityName column looked up the second time.
              _tmpActivity.setCityName(_tmpCityName_1);
              _tmpActivity.setMinPrice(_tmpMinPrice);
              _tmpActivity.setOfficialPrice(_tmpOfficialPrice);
            } else {
              _tmpActivity = null;
            }
            final LocalActivityModel _item;
            _item = new LocalActivityModel();
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            // Any non-zero favourite value counts as true. The EXISTS subquery only ever yields 0
            // or 1.
            _tmpFavourite = _tmp_2 != 0;
            _item.setFavourite(_tmpFavourite);
            final String _tmpEmail;
            // Email is null when no favourite row matches the activity. That follows because the
            // scalar subquery returns NULL for no rows.
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            // The activity is assigned straight to the field after favourite and email are set.
            // Callers must handle a null activity for rows whose activity columns were all NULL.
            _item.activity = _tmpActivity;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is garbage collected, not after each
        // query. Releasing it earlier would break later refreshes that reuse it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LocalActivityModel>> onlyFavouriteActivities(String language) {
    // Returns the favourite activities in one language, as LiveData that re-emits whenever
    // favourite_activities, activities or cities change.
    final String _sql = "SELECT activities.*, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug)) AS favourite, (SELECT favourite_activities.email FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug) AS email, cities.name AS cityName FROM activities INNER JOIN cities ON activities.cityUrlTranslated = cities.urlTranslated AND activities.language = cities.language WHERE favourite LIKE 1 AND activities.language LIKE ? GROUP BY activities.id";
    // The statement is acquired from Room's pool with one argument slot, for the language
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language binds SQL NULL. Since NULL LIKE anything is never true, a null language
    // yields an empty list.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The table list must name every table the query reads, favourite_activities included. A table
    // left out would stop changes to it from refreshing observers. The false flag means the query
    // does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favourite_activities","activities","cities"}, false, new Callable<List<LocalActivityModel>>() {
      @Override
      public List<LocalActivityModel> call() throws Exception {
        // Each time the LiveData is invalidated it calls this callable again and re-runs the same
        // bound statement. The statement is therefore shared across runs and is only released in
        // finalize, not after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking up every column by name throws if any is absent. Changing the entity's columns
          // or the SELECT without updating this list breaks the query at runtime, not at compile
          // time.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrlAbsolute = CursorUtil.getColumnIndexOrThrow(_cursor, "urlAbsolute");
          final int _cursorIndexOfUrlRelative = CursorUtil.getColumnIndexOrThrow(_cursor, "urlRelative");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSearchKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeywords");
          final int _cursorIndexOfUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTranslated");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          // Both "cityName" lookups resolve to the same column index, because the query returns a
          // single column with that name. So the alias written at line 448 is the value that
          // finally lands in the activity, overwriting the one set at line 234 with the same data.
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
          // The price columns are the CorePriceModel fields, stored flattened with minPrice_ and
          // officialPrice_ prefixes, one column for each of nine currencies.
          final int _cursorIndexOfMinPriceEur = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_eur");
          final int _cursorIndexOfMinPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_usd");
          final int _cursorIndexOfMinPriceGbp = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_gbp");
          final int _cursorIndexOfMinPriceBrl = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_brl");
          final int _cursorIndexOfMinPriceMxn = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_mxn");
          final int _cursorIndexOfMinPriceArs = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_ars");
          final int _cursorIndexOfMinPriceCop = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_cop");
          final int _cursorIndexOfMinPriceClp = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_clp");
          final int _cursorIndexOfMinPricePen = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_pen");
          final int _cursorIndexOfOfficialPriceEur = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_eur");
          final int _cursorIndexOfOfficialPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_usd");
          final int _cursorIndexOfOfficialPriceGbp = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_gbp");
          final int _cursorIndexOfOfficialPriceBrl = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_brl");
          final int _cursorIndexOfOfficialPriceMxn = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_mxn");
          final int _cursorIndexOfOfficialPriceArs = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_ars");
          final int _cursorIndexOfOfficialPriceCop = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_cop");
          final int _cursorIndexOfOfficialPriceClp = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_clp");
          final int _cursorIndexOfOfficialPricePen = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_pen");
          // favourite and email are computed in the SELECT by correlated subqueries. They are not
          // stored columns of activities.
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCityName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          // The list is sized from the row count up front. An empty result gives an empty list,
          // never null.
          final List<LocalActivityModel> _result = new ArrayList<LocalActivityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalActivityModel _item;
            final CoreBraririoActivityModel _tmpActivity;
            // The activity is set to null only when every one of its columns, prices included, is
            // NULL in this row. A row with even one non-null column builds a full activity, and
            // any NULL primitive column in it is read as 0.
            if ( (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrlAbsolute) && _cursor.isNull(_cursorIndexOfUrlRelative) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSearchKeywords) && _cursor.isNull(_cursorIndexOfUrlTranslated) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfCityUrlTranslated) && _cursor.isNull(_cursorIndexOfCountryUrlTranslated) && _cursor.isNull(_cursorIndexOfImageSlugCity) && _cursor.isNull(_cursorIndexOfImageSlugCountry) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfRedirect) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfNumReviews) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfNumPeople) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfLangId) && _cursor.isNull(_cursorIndexOfPromoText) && _cursor.isNull(_cursorIndexOfMeetingPoint) && _cursor.isNull(_cursorIndexOfSecondaryImages) && _cursor.isNull(_cursorIndexOfFirstDescription) && _cursor.isNull(_cursorIndexOfHtmlFullDescription) && _cursor.isNull(_cursorIndexOfHtmlDetails) && _cursor.isNull(_cursorIndexOfHtmlCancellations) && _cursor.isNull(_cursorIndexOfHtmlPrices) && _cursor.isNull(_cursorIndexOfHtmlComments) && _cursor.isNull(_cursorIndexOfHtmlProviderInfo) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfLatitudeSinRad) && _cursor.isNull(_cursorIndexOfLatitudeCosRad) && _cursor.isNull(_cursorIndexOfLongitudeSinRad) && _cursor.isNull(_cursorIndexOfLongitudeCosRad) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfFreeCancelHours) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfMinPaxPerBooking) && _cursor.isNull(_cursorIndexOfReturnLongitude) && _cursor.isNull(_cursorIndexOfReturnLatitude) && _cursor.isNull(_cursorIndexOfReturnMeetingPoint) && _cursor.isNull(_cursorIndexOfReturnPointType) && _cursor.isNull(_cursorIndexOfCityName_1) && _cursor.isNull(_cursorIndexOfMinPriceEur) && _cursor.isNull(_cursorIndexOfMinPriceUsd) && _cursor.isNull(_cursorIndexOfMinPriceGbp) && _cursor.isNull(_cursorIndexOfMinPriceBrl) && _cursor.isNull(_cursorIndexOfMinPriceMxn) && _cursor.isNull(_cursorIndexOfMinPriceArs) && _cursor.isNull(_cursorIndexOfMinPriceCop) && _cursor.isNull(_cursorIndexOfMinPriceClp) && _cursor.isNull(_cursorIndexOfMinPricePen) && _cursor.isNull(_cursorIndexOfOfficialPriceEur) && _cursor.isNull(_cursorIndexOfOfficialPriceUsd) && _cursor.isNull(_cursorIndexOfOfficialPriceGbp) && _cursor.isNull(_cursorIndexOfOfficialPriceBrl) && _cursor.isNull(_cursorIndexOfOfficialPriceMxn) && _cursor.isNull(_cursorIndexOfOfficialPriceArs) && _cursor.isNull(_cursorIndexOfOfficialPriceCop) && _cursor.isNull(_cursorIndexOfOfficialPriceClp) && _cursor.isNull(_cursorIndexOfOfficialPricePen)) ) {
              _tmpActivity = null;
            } else {
              final CorePriceModel _tmpMinPrice;
              // Min price stays null only when all nine currency columns are NULL. If just one
              // currency is present, a CorePriceModel is still built, and the missing currencies
              // come out as 0.0 because getDouble is called on NULL.
              if ( (_cursor.isNull(_cursorIndexOfMinPriceEur) && _cursor.isNull(_cursorIndexOfMinPriceUsd) && _cursor.isNull(_cursorIndexOfMinPriceGbp) && _cursor.isNull(_cursorIndexOfMinPriceBrl) && _cursor.isNull(_cursorIndexOfMinPriceMxn) && _cursor.isNull(_cursorIndexOfMinPriceArs) && _cursor.isNull(_cursorIndexOfMinPriceCop) && _cursor.isNull(_cursorIndexOfMinPriceClp) && _cursor.isNull(_cursorIndexOfMinPricePen)) ) {
                _tmpMinPrice = null;
              } else {
                _tmpMinPrice = new CorePriceModel();
                final double _tmpEur;
                _tmpEur = _cursor.getDouble(_cursorIndexOfMinPriceEur);
                _tmpMinPrice.setEur(_tmpEur);
                final double _tmpUsd;
                _tmpUsd = _cursor.getDouble(_cursorIndexOfMinPriceUsd);
                _tmpMinPrice.setUsd(_tmpUsd);
                final double _tmpGbp;
                _tmpGbp = _cursor.getDouble(_cursorIndexOfMinPriceGbp);
                _tmpMinPrice.setGbp(_tmpGbp);
                final double _tmpBrl;
                _tmpBrl = _cursor.getDouble(_cursorIndexOfMinPriceBrl);
                _tmpMinPrice.setBrl(_tmpBrl);
                final double _tmpMxn;
                _tmpMxn = _cursor.getDouble(_cursorIndexOfMinPriceMxn);
                _tmpMinPrice.setMxn(_tmpMxn);
                final double _tmpArs;
                _tmpArs = _cursor.getDouble(_cursorIndexOfMinPriceArs);
                _tmpMinPrice.setArs(_tmpArs);
                final double _tmpCop;
                _tmpCop = _cursor.getDouble(_cursorIndexOfMinPriceCop);
                _tmpMinPrice.setCop(_tmpCop);
                final double _tmpClp;
                _tmpClp = _cursor.getDouble(_cursorIndexOfMinPriceClp);
                _tmpMinPrice.setClp(_tmpClp);
                final double _tmpPen;
                _tmpPen = _cursor.getDouble(_cursorIndexOfMinPricePen);
                _tmpMinPrice.setPen(_tmpPen);
              }
              final CorePriceModel _tmpOfficialPrice;
              // Official price follows the same rule as min price. It is null only if every
              // currency column is NULL, otherwise any absent currency reads as 0.0.
              if ( (_cursor.isNull(_cursorIndexOfOfficialPriceEur) && _cursor.isNull(_cursorIndexOfOfficialPriceUsd) && _cursor.isNull(_cursorIndexOfOfficialPriceGbp) && _cursor.isNull(_cursorIndexOfOfficialPriceBrl) && _cursor.isNull(_cursorIndexOfOfficialPriceMxn) && _cursor.isNull(_cursorIndexOfOfficialPriceArs) && _cursor.isNull(_cursorIndexOfOfficialPriceCop) && _cursor.isNull(_cursorIndexOfOfficialPriceClp) && _cursor.isNull(_cursorIndexOfOfficialPricePen)) ) {
                _tmpOfficialPrice = null;
              } else {
                _tmpOfficialPrice = new CorePriceModel();
                final double _tmpEur_1;
                _tmpEur_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceEur);
                _tmpOfficialPrice.setEur(_tmpEur_1);
                final double _tmpUsd_1;
                _tmpUsd_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceUsd);
                _tmpOfficialPrice.setUsd(_tmpUsd_1);
                final double _tmpGbp_1;
                _tmpGbp_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceGbp);
                _tmpOfficialPrice.setGbp(_tmpGbp_1);
                final double _tmpBrl_1;
                _tmpBrl_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceBrl);
                _tmpOfficialPrice.setBrl(_tmpBrl_1);
                final double _tmpMxn_1;
                _tmpMxn_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceMxn);
                _tmpOfficialPrice.setMxn(_tmpMxn_1);
                final double _tmpArs_1;
                _tmpArs_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceArs);
                _tmpOfficialPrice.setArs(_tmpArs_1);
                final double _tmpCop_1;
                _tmpCop_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceCop);
                _tmpOfficialPrice.setCop(_tmpCop_1);
                final double _tmpClp_1;
                _tmpClp_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceClp);
                _tmpOfficialPrice.setClp(_tmpClp_1);
                final double _tmpPen_1;
                _tmpPen_1 = _cursor.getDouble(_cursorIndexOfOfficialPricePen);
                _tmpOfficialPrice.setPen(_tmpPen_1);
              }
              // The price objects are built before the activity itself, and attached to it only
              // after all the other fields are set.
              _tmpActivity = new CoreBraririoActivityModel();
              final int _tmpId;
              // id is read as a primitive int, so a NULL id yields 0 instead of null.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _tmpActivity.setId(_tmpId);
              final String _tmpUrlAbsolute;
              if (_cursor.isNull(_cursorIndexOfUrlAbsolute)) {
                _tmpUrlAbsolute = null;
              } else {
                _tmpUrlAbsolute = _cursor.getString(_cursorIndexOfUrlAbsolute);
              }
              _tmpActivity.setUrlAbsolute(_tmpUrlAbsolute);
              final String _tmpUrlRelative;
              if (_cursor.isNull(_cursorIndexOfUrlRelative)) {
                _tmpUrlRelative = null;
              } else {
                _tmpUrlRelative = _cursor.getString(_cursorIndexOfUrlRelative);
              }
              _tmpActivity.setUrlRelative(_tmpUrlRelative);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpActivity.setName(_tmpName);
              final String _tmpSearchKeywords;
              if (_cursor.isNull(_cursorIndexOfSearchKeywords)) {
                _tmpSearchKeywords = null;
              } else {
                _tmpSearchKeywords = _cursor.getString(_cursorIndexOfSearchKeywords);
              }
              _tmpActivity.setSearchKeywords(_tmpSearchKeywords);
              final String _tmpUrlTranslated;
              if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
                _tmpUrlTranslated = null;
              } else {
                _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
              }
              _tmpActivity.setUrlTranslated(_tmpUrlTranslated);
              final Integer _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
              }
              _tmpActivity.setCityId(_tmpCityId);
              final String _tmpCityName;
              if (_cursor.isNull(_cursorIndexOfCityName)) {
                _tmpCityName = null;
              } else {
                _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
              }
              _tmpActivity.setCityName(_tmpCityName);
              final String _tmpCityUrlTranslated;
              if (_cursor.isNull(_cursorIndexOfCityUrlTranslated)) {
                _tmpCityUrlTranslated = null;
              } else {
                _tmpCityUrlTranslated = _cursor.getString(_cursorIndexOfCityUrlTranslated);
              }
              _tmpActivity.setCityUrlTranslated(_tmpCityUrlTranslated);
              final String _tmpCountryUrlTranslated;
              if (_cursor.isNull(_cursorIndexOfCountryUrlTranslated)) {
                _tmpCountryUrlTranslated = null;
              } else {
                _tmpCountryUrlTranslated = _cursor.getString(_cursorIndexOfCountryUrlTranslated);
              }
              _tmpActivity.setCountryUrlTranslated(_tmpCountryUrlTranslated);
              final String _tmpImageSlugCity;
              if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
                _tmpImageSlugCity = null;
              } else {
                _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
              }
              _tmpActivity.setImageSlugCity(_tmpImageSlugCity);
              final String _tmpImageSlugCountry;
              if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
                _tmpImageSlugCountry = null;
              } else {
                _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
              }
              _tmpActivity.setImageSlugCountry(_tmpImageSlugCountry);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpActivity.setDescription(_tmpDescription);
              final String _tmpRedirect;
              if (_cursor.isNull(_cursorIndexOfRedirect)) {
                _tmpRedirect = null;
              } else {
                _tmpRedirect = _cursor.getString(_cursorIndexOfRedirect);
              }
              _tmpActivity.setRedirect(_tmpRedirect);
              final int _tmpPopularity;
              // popularity, numReviews, rating, numPeople, duration and langId are primitives.
              // Each one reads NULL as 0 without any null check.
              _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
              _tmpActivity.setPopularity(_tmpPopularity);
              // Coordinates are boxed Doubles, so a missing location stays null rather than
              // turning into 0.0, which is a valid latitude and longitude.
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              _tmpActivity.setLongitude(_tmpLongitude);
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              _tmpActivity.setLatitude(_tmpLatitude);
              final int _tmpNumReviews;
              _tmpNumReviews = _cursor.getInt(_cursorIndexOfNumReviews);
              _tmpActivity.setNumReviews(_tmpNumReviews);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _tmpActivity.setRating(_tmpRating);
              final int _tmpNumPeople;
              _tmpNumPeople = _cursor.getInt(_cursorIndexOfNumPeople);
              _tmpActivity.setNumPeople(_tmpNumPeople);
              final int _tmpDuration;
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              _tmpActivity.setDuration(_tmpDuration);
              final int _tmpLangId;
              _tmpLangId = _cursor.getInt(_cursorIndexOfLangId);
              _tmpActivity.setLangId(_tmpLangId);
              final String _tmpPromoText;
              if (_cursor.isNull(_cursorIndexOfPromoText)) {
                _tmpPromoText = null;
              } else {
                _tmpPromoText = _cursor.getString(_cursorIndexOfPromoText);
              }
              _tmpActivity.setPromoText(_tmpPromoText);
              final String _tmpMeetingPoint;
              if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
                _tmpMeetingPoint = null;
              } else {
                _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
              }
              _tmpActivity.setMeetingPoint(_tmpMeetingPoint);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfSecondaryImages)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfSecondaryImages);
              }
              // The images list is built by the converter from the raw secondaryImages column
              // text. That text is null when the column is NULL, and the converter decides what
              // null becomes.
              _tmpActivity.setImages(__coreImageConverter.toList(_tmp));
              final String _tmpFirstDescription;
              if (_cursor.isNull(_cursorIndexOfFirstDescription)) {
                _tmpFirstDescription = null;
              } else {
                _tmpFirstDescription = _cursor.getString(_cursorIndexOfFirstDescription);
              }
              _tmpActivity.setFirstDescription(_tmpFirstDescription);
              final String _tmpDescriptionHtml;
              if (_cursor.isNull(_cursorIndexOfHtmlFullDescription)) {
                _tmpDescriptionHtml = null;
              } else {
                _tmpDescriptionHtml = _cursor.getString(_cursorIndexOfHtmlFullDescription);
              }
              _tmpActivity.setDescriptionHtml(_tmpDescriptionHtml);
              final String _tmpDetailsHtml;
              if (_cursor.isNull(_cursorIndexOfHtmlDetails)) {
                _tmpDetailsHtml = null;
              } else {
                _tmpDetailsHtml = _cursor.getString(_cursorIndexOfHtmlDetails);
              }
              _tmpActivity.setDetailsHtml(_tmpDetailsHtml);
              final String _tmpCancellationsHtml;
              if (_cursor.isNull(_cursorIndexOfHtmlCancellations)) {
                _tmpCancellationsHtml = null;
              } else {
                _tmpCancellationsHtml = _cursor.getString(_cursorIndexOfHtmlCancellations);
              }
              _tmpActivity.setCancellationsHtml(_tmpCancellationsHtml);
              final String _tmpPricesHtml;
              if (_cursor.isNull(_cursorIndexOfHtmlPrices)) {
                _tmpPricesHtml = null;
              } else {
                _tmpPricesHtml = _cursor.getString(_cursorIndexOfHtmlPrices);
              }
              _tmpActivity.setPricesHtml(_tmpPricesHtml);
              final String _tmpCommentsHtml;
              if (_cursor.isNull(_cursorIndexOfHtmlComments)) {
                _tmpCommentsHtml = null;
              } else {
                _tmpCommentsHtml = _cursor.getString(_cursorIndexOfHtmlComments);
              }
              _tmpActivity.setCommentsHtml(_tmpCommentsHtml);
              final String _tmpProviderInfoHtml;
              if (_cursor.isNull(_cursorIndexOfHtmlProviderInfo)) {
                _tmpProviderInfoHtml = null;
              } else {
                _tmpProviderInfoHtml = _cursor.getString(_cursorIndexOfHtmlProviderInfo);
              }
              _tmpActivity.setProviderInfoHtml(_tmpProviderInfoHtml);
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              _tmpActivity.setLanguage(_tmpLanguage);
              // The precomputed sine and cosine columns are read as primitives, so a NULL reads as
              // 0.0. For example, a row with a latitude but no stored latitudeCosRad would show a
              // cosine of 0.
              final double _tmpLatitudeSinRad;
              _tmpLatitudeSinRad = _cursor.getDouble(_cursorIndexOfLatitudeSinRad);
              _tmpActivity.setLatitudeSinRad(_tmpLatitudeSinRad);
              final double _tmpLatitudeCosRad;
              _tmpLatitudeCosRad = _cursor.getDouble(_cursorIndexOfLatitudeCosRad);
              _tmpActivity.setLatitudeCosRad(_tmpLatitudeCosRad);
              final double _tmpLongitudeSinRad;
              _tmpLongitudeSinRad = _cursor.getDouble(_cursorIndexOfLongitudeSinRad);
              _tmpActivity.setLongitudeSinRad(_tmpLongitudeSinRad);
              final double _tmpLongitudeCosRad;
              _tmpLongitudeCosRad = _cursor.getDouble(_cursorIndexOfLongitudeCosRad);
              _tmpActivity.setLongitudeCosRad(_tmpLongitudeCosRad);
              final long _tmp_1;
              // updatedAt is read as a long before conversion, so a NULL column is passed to
              // DateConverter as 0, not as null.
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              _tmpActivity.setUpdatedAt(DateConverter.toDate(_tmp_1));
              final int _tmpFreeCancelHours;
              // freeCancelHours and minPaxPerBooking are primitives and read NULL as 0.
              _tmpFreeCancelHours = _cursor.getInt(_cursorIndexOfFreeCancelHours);
              _tmpActivity.setFreeCancelHours(_tmpFreeCancelHours);
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              _tmpActivity.setCurrency(_tmpCurrency);
              final int _tmpMinPaxPerBooking;
              _tmpMinPaxPerBooking = _cursor.getInt(_cursorIndexOfMinPaxPerBooking);
              _tmpActivity.setMinPaxPerBooking(_tmpMinPaxPerBooking);
              // The return point coordinates and type are boxed, so an activity without a separate
              // return point keeps them null.
              final Double _tmpReturnLongitude;
              if (_cursor.isNull(_cursorIndexOfReturnLongitude)) {
                _tmpReturnLongitude = null;
              } else {
                _tmpReturnLongitude = _cursor.getDouble(_cursorIndexOfReturnLongitude);
              }
              _tmpActivity.setReturnLongitude(_tmpReturnLongitude);
              final Double _tmpReturnLatitude;
              if (_cursor.isNull(_cursorIndexOfReturnLatitude)) {
                _tmpReturnLatitude = null;
              } else {
                _tmpReturnLatitude = _cursor.getDouble(_cursorIndexOfReturnLatitude);
              }
              _tmpActivity.setReturnLatitude(_tmpReturnLatitude);
              final String _tmpReturnMeetingPoint;
              if (_cursor.isNull(_cursorIndexOfReturnMeetingPoint)) {
                _tmpReturnMeetingPoint = null;
              } else {
                _tmpReturnMeetingPoint = _cursor.getString(_cursorIndexOfReturnMeetingPoint);
              }
              _tmpActivity.setReturnMeetingPoint(_tmpReturnMeetingPoint);
              final Integer _tmpReturnPointType;
              if (_cursor.isNull(_cursorIndexOfReturnPointType)) {
                _tmpReturnPointType = null;
              } else {
                _tmpReturnPointType = _cursor.getInt(_cursorIndexOfReturnPointType);
              }
              _tmpActivity.setReturnPointType(_tmpReturnPointType);
              final String _tmpCityName_1;
              if (_cursor.isNull(_cursorIndexOfCityName_1)) {
                _tmpCityName_1 = null;
              } else {
                _tmpCityName_1 = _cursor.getString(_cursorIndexOfCityName_1);
              }
              // Because it shares the same column index, this write repeats the cityName set at
              // line 234. Removing either write still leaves the value in place.
              _tmpActivity.setCityName(_tmpCityName_1);
              _tmpActivity.setMinPrice(_tmpMinPrice);
              _tmpActivity.setOfficialPrice(_tmpOfficialPrice);
            }
            // A LocalActivityModel is created for every row, even when the activity inside it is
            // null. This way the favourite flag and email are never lost.
            _item = new LocalActivityModel();
            final boolean _tmpFavourite;
            // favourite comes from SQL EXISTS, which yields 0 or 1, so any non-zero value maps to
            // true.
            _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
            _item.setFavourite(_tmpFavourite);
            final String _tmpEmail;
            // email is NULL when no favourite row matches the activity's urlAbsolute.
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            _item.activity = _tmpActivity;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LocalActivityModel>> onlyFavouriteActivitiesWithoutCity(final String language,
      final String email) {
    // The two ? placeholders appear email first, then language, so the binding below follows that
    // order rather than the order of the method parameters. LIKE compares without ASCII case and
    // treats % and _ in the right-hand value as wildcards, so a slug holding those characters can
    // match more than one urlAbsolute. `favourite LIKE 1` filters on the alias computed in the
    // select list, so only activities with at least one matching favourite row come back, whatever
    // their email. The `'' AS cityName` literal adds a second column with the same name as one
    // that activities.* may already supply. GROUP BY id, cityId keeps one row per activity and
    // city pair when several favourites match it.
    final String _sql = "SELECT activities.*, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug)) AS favourite, (SELECT favourite_activities.email FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug AND favourite_activities.email LIKE ? ) AS email, '' AS cityName FROM activities WHERE favourite LIKE 1 AND activities.language LIKE ? GROUP BY id, cityId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // This is placeholder 1, the email inside the email subquery. A null email binds SQL NULL, and
    // `LIKE NULL` is never true, so the email column comes back NULL for every row. Favourite
    // filtering does not depend on this value.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    _argIndex = 2;
    // This is placeholder 2, the language filter. With a null language, `LIKE NULL` matches
    // nothing and the list is empty.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The query runs again whenever favourite_activities or activities is written, so each change
    // emits a fresh list. The false argument means the callable is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favourite_activities","activities"}, false, new Callable<List<LocalActivityModel>>() {
      @Override
      public List<LocalActivityModel> call() throws Exception {
        // A new cursor is opened on every run of this callable, while the bound statement is
        // reused across runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrlAbsolute = CursorUtil.getColumnIndexOrThrow(_cursor, "urlAbsolute");
          final int _cursorIndexOfUrlRelative = CursorUtil.getColumnIndexOrThrow(_cursor, "urlRelative");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSearchKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeywords");
          final int _cursorIndexOfUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTranslated");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          // This looks up the same name, cityName, as the lookup for the alias further down. Both
          // indexes come from one name-based lookup, so they point at the same column, and that
          // may be the literal '' rather than the stored city name.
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
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImages");
          final int _cursorIndexOfFirstDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDescription");
          final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFullDescription");
          final int _cursorIndexOfDetailsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlDetails");
          final int _cursorIndexOfCancellationsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlCancellations");
          final int _cursorIndexOfPricesHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlPrices");
          final int _cursorIndexOfCommentsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlComments");
          final int _cursorIndexOfProviderInfoHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlProviderInfo");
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
          final int _cursorIndexOfMinPriceEur = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_eur");
          final int _cursorIndexOfMinPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_usd");
          final int _cursorIndexOfMinPriceGbp = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_gbp");
          final int _cursorIndexOfMinPriceBrl = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_brl");
          final int _cursorIndexOfMinPriceMxn = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_mxn");
          final int _cursorIndexOfMinPriceArs = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_ars");
          final int _cursorIndexOfMinPriceCop = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_cop");
          final int _cursorIndexOfMinPriceClp = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_clp");
          final int _cursorIndexOfMinPricePen = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_pen");
          final int _cursorIndexOfOfficialPriceEur = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_eur");
          final int _cursorIndexOfOfficialPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_usd");
          final int _cursorIndexOfOfficialPriceGbp = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_gbp");
          final int _cursorIndexOfOfficialPriceBrl = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_brl");
          final int _cursorIndexOfOfficialPriceMxn = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_mxn");
          final int _cursorIndexOfOfficialPriceArs = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_ars");
          final int _cursorIndexOfOfficialPriceCop = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_cop");
          final int _cursorIndexOfOfficialPriceClp = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_clp");
          final int _cursorIndexOfOfficialPricePen = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_pen");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCityName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          // The list capacity is the cursor's row count after GROUP BY. Every row adds exactly one
          // element, so the result has exactly that size.
          final List<LocalActivityModel> _result = new ArrayList<LocalActivityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoreBraririoActivityModel _item_1;
            // The activity stays null only when every mapped column is NULL. The wrapper below is
            // still created and added, so a result row always yields a LocalActivityModel, though
            // its activity may be null.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrlAbsolute) && _cursor.isNull(_cursorIndexOfUrlRelative) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSearchKeywords) && _cursor.isNull(_cursorIndexOfUrlTranslated) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfCityUrlTranslated) && _cursor.isNull(_cursorIndexOfCountryUrlTranslated) && _cursor.isNull(_cursorIndexOfImageSlugCity) && _cursor.isNull(_cursorIndexOfImageSlugCountry) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfRedirect) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfNumReviews) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfNumPeople) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfLangId) && _cursor.isNull(_cursorIndexOfPromoText) && _cursor.isNull(_cursorIndexOfMeetingPoint) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfFirstDescription) && _cursor.isNull(_cursorIndexOfDescriptionHtml) && _cursor.isNull(_cursorIndexOfDetailsHtml) && _cursor.isNull(_cursorIndexOfCancellationsHtml) && _cursor.isNull(_cursorIndexOfPricesHtml) && _cursor.isNull(_cursorIndexOfCommentsHtml) && _cursor.isNull(_cursorIndexOfProviderInfoHtml) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfLatitudeSinRad) && _cursor.isNull(_cursorIndexOfLatitudeCosRad) && _cursor.isNull(_cursorIndexOfLongitudeSinRad) && _cursor.isNull(_cursorIndexOfLongitudeCosRad) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfFreeCancelHours) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfMinPaxPerBooking) && _cursor.isNull(_cursorIndexOfReturnLongitude) && _cursor.isNull(_cursorIndexOfReturnLatitude) && _cursor.isNull(_cursorIndexOfReturnMeetingPoint) && _cursor.isNull(_cursorIndexOfReturnPointType) && _cursor.isNull(_cursorIndexOfCityName_1) && _cursor.isNull(_cursorIndexOfMinPriceEur) && _cursor.isNull(_cursorIndexOfMinPriceUsd) && _cursor.isNull(_cursorIndexOfMinPriceGbp) && _cursor.isNull(_cursorIndexOfMinPriceBrl) && _cursor.isNull(_cursorIndexOfMinPriceMxn) && _cursor.isNull(_cursorIndexOfMinPriceArs) && _cursor.isNull(_cursorIndexOfMinPriceCop) && _cursor.isNull(_cursorIndexOfMinPriceClp) && _cursor.isNull(_cursorIndexOfMinPricePen) && _cursor.isNull(_cursorIndexOfOfficialPriceEur) && _cursor.isNull(_cursorIndexOfOfficialPriceUsd) && _cursor.isNull(_cursorIndexOfOfficialPriceGbp) && _cursor.isNull(_cursorIndexOfOfficialPriceBrl) && _cursor.isNull(_cursorIndexOfOfficialPriceMxn) && _cursor.isNull(_cursorIndexOfOfficialPriceArs) && _cursor.isNull(_cursorIndexOfOfficialPriceCop) && _cursor.isNull(_cursorIndexOfOfficialPriceClp) && _cursor.isNull(_cursorIndexOfOfficialPricePen))) {
              final CorePriceModel _tmpMinPrice;
              // A price object is built when at least one of the nine currency columns is
              // non-NULL. The columns that are NULL are still read with getDouble, which yields
              // 0.0 for NULL in SQLite cursors, so a missing currency shows up as 0.0 rather than
              // null. For example, eur = 12.5 with every other column NULL gives eur 12.5 and 0.0
              // for each of the other eight.
              if (! (_cursor.isNull(_cursorIndexOfMinPriceEur) && _cursor.isNull(_cursorIndexOfMinPriceUsd) && _cursor.isNull(_cursorIndexOfMinPriceGbp) && _cursor.isNull(_cursorIndexOfMinPriceBrl) && _cursor.isNull(_cursorIndexOfMinPriceMxn) && _cursor.isNull(_cursorIndexOfMinPriceArs) && _cursor.isNull(_cursorIndexOfMinPriceCop) && _cursor.isNull(_cursorIndexOfMinPriceClp) && _cursor.isNull(_cursorIndexOfMinPricePen))) {
                _tmpMinPrice = new CorePriceModel();
                final Double _tmpEur;
                _tmpEur = _cursor.getDouble(_cursorIndexOfMinPriceEur);
                _tmpMinPrice.setEur(_tmpEur);
                final Double _tmpUsd;
                _tmpUsd = _cursor.getDouble(_cursorIndexOfMinPriceUsd);
                _tmpMinPrice.setUsd(_tmpUsd);
                final Double _tmpGbp;
                _tmpGbp = _cursor.getDouble(_cursorIndexOfMinPriceGbp);
                _tmpMinPrice.setGbp(_tmpGbp);
                final Double _tmpBrl;
                _tmpBrl = _cursor.getDouble(_cursorIndexOfMinPriceBrl);
                _tmpMinPrice.setBrl(_tmpBrl);
                final Double _tmpMxn;
                _tmpMxn = _cursor.getDouble(_cursorIndexOfMinPriceMxn);
                _tmpMinPrice.setMxn(_tmpMxn);
                final Double _tmpArs;
                _tmpArs = _cursor.getDouble(_cursorIndexOfMinPriceArs);
                _tmpMinPrice.setArs(_tmpArs);
                final Double _tmpCop;
                _tmpCop = _cursor.getDouble(_cursorIndexOfMinPriceCop);
                _tmpMinPrice.setCop(_tmpCop);
                final Double _tmpClp;
                _tmpClp = _cursor.getDouble(_cursorIndexOfMinPriceClp);
                _tmpMinPrice.setClp(_tmpClp);
                final Double _tmpPen;
                _tmpPen = _cursor.getDouble(_cursorIndexOfMinPricePen);
                _tmpMinPrice.setPen(_tmpPen);
              }  else  {
                _tmpMinPrice = null;
              }
              final CorePriceModel _tmpOfficialPrice;
              // This follows the same rule as the minimum price: the object is null only when all
              // nine official price columns are NULL, and otherwise each NULL currency becomes
              // 0.0.
              if (! (_cursor.isNull(_cursorIndexOfOfficialPriceEur) && _cursor.isNull(_cursorIndexOfOfficialPriceUsd) && _cursor.isNull(_cursorIndexOfOfficialPriceGbp) && _cursor.isNull(_cursorIndexOfOfficialPriceBrl) && _cursor.isNull(_cursorIndexOfOfficialPriceMxn) && _cursor.isNull(_cursorIndexOfOfficialPriceArs) && _cursor.isNull(_cursorIndexOfOfficialPriceCop) && _cursor.isNull(_cursorIndexOfOfficialPriceClp) && _cursor.isNull(_cursorIndexOfOfficialPricePen))) {
                _tmpOfficialPrice = new CorePriceModel();
                final Double _tmpEur_1;
                _tmpEur_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceEur);
                _tmpOfficialPrice.setEur(_tmpEur_1);
                final Double _tmpUsd_1;
                _tmpUsd_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceUsd);
                _tmpOfficialPrice.setUsd(_tmpUsd_1);
                final Double _tmpGbp_1;
                _tmpGbp_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceGbp);
                _tmpOfficialPrice.setGbp(_tmpGbp_1);
                final Double _tmpBrl_1;
                _tmpBrl_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceBrl);
                _tmpOfficialPrice.setBrl(_tmpBrl_1);
                final Double _tmpMxn_1;
                _tmpMxn_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceMxn);
                _tmpOfficialPrice.setMxn(_tmpMxn_1);
                final Double _tmpArs_1;
                _tmpArs_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceArs);
                _tmpOfficialPrice.setArs(_tmpArs_1);
                final Double _tmpCop_1;
                _tmpCop_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceCop);
                _tmpOfficialPrice.setCop(_tmpCop_1);
                final Double _tmpClp_1;
                _tmpClp_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceClp);
                _tmpOfficialPrice.setClp(_tmpClp_1);
                final Double _tmpPen_1;
                _tmpPen_1 = _cursor.getDouble(_cursorIndexOfOfficialPricePen);
                _tmpOfficialPrice.setPen(_tmpPen_1);
              }  else  {
                _tmpOfficialPrice = null;
              }
              _item_1 = new CoreBraririoActivityModel();
              final int _tmpId;
              // Id is read as a primitive int without a NULL check, so a NULL id becomes 0. The
              // same holds for popularity, numReviews, rating, numPeople, duration, langId, the
              // sin and cos columns, freeCancelHours and minPaxPerBooking.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item_1.setId(_tmpId);
              final String _tmpUrlAbsolute;
              if (_cursor.isNull(_cursorIndexOfUrlAbsolute)) {
                _tmpUrlAbsolute = null;
              } else {
                _tmpUrlAbsolute = _cursor.getString(_cursorIndexOfUrlAbsolute);
              }
              _item_1.setUrlAbsolute(_tmpUrlAbsolute);
              final String _tmpUrlRelative;
              if (_cursor.isNull(_cursorIndexOfUrlRelative)) {
                _tmpUrlRelative = null;
              } else {
                _tmpUrlRelative = _cursor.getString(_cursorIndexOfUrlRelative);
              }
              _item_1.setUrlRelative(_tmpUrlRelative);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item_1.setName(_tmpName);
              final String _tmpSearchKeywords;
              if (_cursor.isNull(_cursorIndexOfSearchKeywords)) {
                _tmpSearchKeywords = null;
              } else {
                _tmpSearchKeywords = _cursor.getString(_cursorIndexOfSearchKeywords);
              }
              _item_1.setSearchKeywords(_tmpSearchKeywords);
              final String _tmpUrlTranslated;
              if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
                _tmpUrlTranslated = null;
              } else {
                _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
              }
              _item_1.setUrlTranslated(_tmpUrlTranslated);
              final Integer _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
              }
              _item_1.setCityId(_tmpCityId);
              final String _tmpCityName;
              if (_cursor.isNull(_cursorIndexOfCityName)) {
                _tmpCityName = null;
              } else {
                _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
              }
              _item_1.setCityName(_tmpCityName);
              final String _tmpCityUrlTranslated;
              if (_cursor.isNull(_cursorIndexOfCityUrlTranslated)) {
                _tmpCityUrlTranslated = null;
              } else {
                _tmpCityUrlTranslated = _cursor.getString(_cursorIndexOfCityUrlTranslated);
              }
              _item_1.setCityUrlTranslated(_tmpCityUrlTranslated);
              final String _tmpCountryUrlTranslated;
              if (_cursor.isNull(_cursorIndexOfCountryUrlTranslated)) {
                _tmpCountryUrlTranslated = null;
              } else {
                _tmpCountryUrlTranslated = _cursor.getString(_cursorIndexOfCountryUrlTranslated);
              }
              _item_1.setCountryUrlTranslated(_tmpCountryUrlTranslated);
              final String _tmpImageSlugCity;
              if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
                _tmpImageSlugCity = null;
              } else {
                _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
              }
              _item_1.setImageSlugCity(_tmpImageSlugCity);
              final String _tmpImageSlugCountry;
              if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
                _tmpImageSlugCountry = null;
              } else {
                _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
              }
              _item_1.setImageSlugCountry(_tmpImageSlugCountry);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item_1.setDescription(_tmpDescription);
              final String _tmpRedirect;
              if (_cursor.isNull(_cursorIndexOfRedirect)) {
                _tmpRedirect = null;
              } else {
                _tmpRedirect = _cursor.getString(_cursorIndexOfRedirect);
              }
              _item_1.setRedirect(_tmpRedirect);
              final int _tmpPopularity;
              _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
              _item_1.setPopularity(_tmpPopularity);
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              _item_1.setLongitude(_tmpLongitude);
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              _item_1.setLatitude(_tmpLatitude);
              final int _tmpNumReviews;
              _tmpNumReviews = _cursor.getInt(_cursorIndexOfNumReviews);
              _item_1.setNumReviews(_tmpNumReviews);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item_1.setRating(_tmpRating);
              final int _tmpNumPeople;
              _tmpNumPeople = _cursor.getInt(_cursorIndexOfNumPeople);
              _item_1.setNumPeople(_tmpNumPeople);
              final int _tmpDuration;
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              _item_1.setDuration(_tmpDuration);
              final int _tmpLangId;
              _tmpLangId = _cursor.getInt(_cursorIndexOfLangId);
              _item_1.setLangId(_tmpLangId);
              final String _tmpPromoText;
              if (_cursor.isNull(_cursorIndexOfPromoText)) {
                _tmpPromoText = null;
              } else {
                _tmpPromoText = _cursor.getString(_cursorIndexOfPromoText);
              }
              _item_1.setPromoText(_tmpPromoText);
              final String _tmpMeetingPoint;
              if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
                _tmpMeetingPoint = null;
              } else {
                _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
              }
              _item_1.setMeetingPoint(_tmpMeetingPoint);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfImages)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfImages);
              }
              // The images column is stored as one string. A NULL column passes null to the
              // converter, and whatever the converter returns for that input becomes the images
              // value.
              _item_1.setImages(__coreImageConverter.toList(_tmp));
              final String _tmpFirstDescription;
              if (_cursor.isNull(_cursorIndexOfFirstDescription)) {
                _tmpFirstDescription = null;
              } else {
                _tmpFirstDescription = _cursor.getString(_cursorIndexOfFirstDescription);
              }
              _item_1.setFirstDescription(_tmpFirstDescription);
              final String _tmpDescriptionHtml;
              if (_cursor.isNull(_cursorIndexOfDescriptionHtml)) {
                _tmpDescriptionHtml = null;
              } else {
                _tmpDescriptionHtml = _cursor.getString(_cursorIndexOfDescriptionHtml);
              }
              _item_1.setDescriptionHtml(_tmpDescriptionHtml);
              final String _tmpDetailsHtml;
              if (_cursor.isNull(_cursorIndexOfDetailsHtml)) {
                _tmpDetailsHtml = null;
              } else {
                _tmpDetailsHtml = _cursor.getString(_cursorIndexOfDetailsHtml);
              }
              _item_1.setDetailsHtml(_tmpDetailsHtml);
              final String _tmpCancellationsHtml;
              if (_cursor.isNull(_cursorIndexOfCancellationsHtml)) {
                _tmpCancellationsHtml = null;
              } else {
                _tmpCancellationsHtml = _cursor.getString(_cursorIndexOfCancellationsHtml);
              }
              _item_1.setCancellationsHtml(_tmpCancellationsHtml);
              final String _tmpPricesHtml;
              if (_cursor.isNull(_cursorIndexOfPricesHtml)) {
                _tmpPricesHtml = null;
              } else {
                _tmpPricesHtml = _cursor.getString(_cursorIndexOfPricesHtml);
              }
              _item_1.setPricesHtml(_tmpPricesHtml);
              final String _tmpCommentsHtml;
              if (_cursor.isNull(_cursorIndexOfCommentsHtml)) {
                _tmpCommentsHtml = null;
              } else {
                _tmpCommentsHtml = _cursor.getString(_cursorIndexOfCommentsHtml);
              }
              _item_1.setCommentsHtml(_tmpCommentsHtml);
              final String _tmpProviderInfoHtml;
              if (_cursor.isNull(_cursorIndexOfProviderInfoHtml)) {
                _tmpProviderInfoHtml = null;
              } else {
                _tmpProviderInfoHtml = _cursor.getString(_cursorIndexOfProviderInfoHtml);
              }
              _item_1.setProviderInfoHtml(_tmpProviderInfoHtml);
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              _item_1.setLanguage(_tmpLanguage);
              final double _tmpLatitudeSinRad;
              _tmpLatitudeSinRad = _cursor.getDouble(_cursorIndexOfLatitudeSinRad);
              _item_1.setLatitudeSinRad(_tmpLatitudeSinRad);
              final double _tmpLatitudeCosRad;
              _tmpLatitudeCosRad = _cursor.getDouble(_cursorIndexOfLatitudeCosRad);
              _item_1.setLatitudeCosRad(_tmpLatitudeCosRad);
              final double _tmpLongitudeSinRad;
              _tmpLongitudeSinRad = _cursor.getDouble(_cursorIndexOfLongitudeSinRad);
              _item_1.setLongitudeSinRad(_tmpLongitudeSinRad);
              final double _tmpLongitudeCosRad;
              _tmpLongitudeCosRad = _cursor.getDouble(_cursorIndexOfLongitudeCosRad);
              _item_1.setLongitudeCosRad(_tmpLongitudeCosRad);
              final Date _tmpUpdatedAt;
              final long _tmp_1;
              // UpdatedAt is read as a long with no NULL check, so a NULL column reaches
              // DateConverter.toDate as 0.
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              _tmpUpdatedAt = DateConverter.toDate(_tmp_1);
              _item_1.setUpdatedAt(_tmpUpdatedAt);
              final int _tmpFreeCancelHours;
              _tmpFreeCancelHours = _cursor.getInt(_cursorIndexOfFreeCancelHours);
              _item_1.setFreeCancelHours(_tmpFreeCancelHours);
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              _item_1.setCurrency(_tmpCurrency);
              final int _tmpMinPaxPerBooking;
              _tmpMinPaxPerBooking = _cursor.getInt(_cursorIndexOfMinPaxPerBooking);
              _item_1.setMinPaxPerBooking(_tmpMinPaxPerBooking);
              final Double _tmpReturnLongitude;
              if (_cursor.isNull(_cursorIndexOfReturnLongitude)) {
                _tmpReturnLongitude = null;
              } else {
                _tmpReturnLongitude = _cursor.getDouble(_cursorIndexOfReturnLongitude);
              }
              _item_1.setReturnLongitude(_tmpReturnLongitude);
              final Double _tmpReturnLatitude;
              if (_cursor.isNull(_cursorIndexOfReturnLatitude)) {
                _tmpReturnLatitude = null;
              } else {
                _tmpReturnLatitude = _cursor.getDouble(_cursorIndexOfReturnLatitude);
              }
              _item_1.setReturnLatitude(_tmpReturnLatitude);
              final String _tmpReturnMeetingPoint;
              if (_cursor.isNull(_cursorIndexOfReturnMeetingPoint)) {
                _tmpReturnMeetingPoint = null;
              } else {
                _tmpReturnMeetingPoint = _cursor.getString(_cursorIndexOfReturnMeetingPoint);
              }
              _item_1.setReturnMeetingPoint(_tmpReturnMeetingPoint);
              final Integer _tmpReturnPointType;
              if (_cursor.isNull(_cursorIndexOfReturnPointType)) {
                _tmpReturnPointType = null;
              } else {
                _tmpReturnPointType = _cursor.getInt(_cursorIndexOfReturnPointType);
              }
              _item_1.setReturnPointType(_tmpReturnPointType);
              final String _tmpCityName_1;
              if (_cursor.isNull(_cursorIndexOfCityName_1)) {
                _tmpCityName_1 = null;
              } else {
                _tmpCityName_1 = _cursor.getString(_cursorIndexOfCityName_1);
              }
              // This second setCityName overwrites the value set from the first cityName index, so
              // this read decides the final city name on the model.
              _item_1.setCityName(_tmpCityName_1);
              _item_1.setMinPrice(_tmpMinPrice);
              _item_1.setOfficialPrice(_tmpOfficialPrice);
            }  else  {
              _item_1 = null;
            }
            final LocalActivityModel _item;
            _item = new LocalActivityModel();
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            // Any nonzero value counts as a favourite. EXISTS yields 0 or 1, and the WHERE clause
            // has already kept only the rows where it is 1, so this is true for every returned
            // row.
            _tmpFavourite = _tmp_2 != 0;
            _item.setFavourite(_tmpFavourite);
            final String _tmpEmail;
            // This value comes from the email subquery and is NULL when no favourite row for this
            // activity matches the bound email, even though the row itself passed the favourite
            // filter.
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            _item.activity = _item_1;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup throws. getColumnIndexOrThrow fails if
          // the schema lacks any of the expected columns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object onlyFavouriteActivitiesWithoutCitySuspended(String language, String email,
      Continuation<? super List<? extends LocalActivityModel>> continuation) {
    // The SELECT holds two ? placeholders in this order: the email inside the favourite_activities
    // subquery comes first, then activities.language in the outer WHERE. The bind indices below
    // must follow that order, not the order of the method parameters.
    final String _sql = "SELECT activities.*, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug)) AS favourite, (SELECT favourite_activities.email FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug AND favourite_activities.email LIKE ? ) AS email, '' AS cityName FROM activities WHERE favourite LIKE 1 AND activities.language LIKE ? GROUP BY id, cityId";
    // The 2 passed here must match the number of ? placeholders in _sql. Adding a placeholder
    // without raising this count leaves an index with nothing bound to it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null email is bound as SQL NULL. In that case `email LIKE NULL` is never true, so every
    // row's email column comes back null, while the favourite flag is still computed regardless of
    // email.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    // Index 2 is the outer language filter. A null language makes `language LIKE NULL` never true,
    // so the result is then always an empty list.
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The signal lets the coroutine cancel the running query. CoroutinesRoom.execute is given
    // inTransaction = false, so the read is not wrapped in a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends LocalActivityModel>>() {
      @Override
      public List<? extends LocalActivityModel> call() throws Exception {
        // The cursor and the pooled statement are owned by this callable. Both are released in the
        // finally block, whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfMinPriceEur = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_eur");
          final int _cursorIndexOfMinPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_usd");
          final int _cursorIndexOfMinPriceGbp = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_gbp");
          final int _cursorIndexOfMinPriceBrl = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_brl");
          final int _cursorIndexOfMinPriceMxn = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_mxn");
          final int _cursorIndexOfMinPriceArs = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_ars");
          final int _cursorIndexOfMinPriceCop = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_cop");
          final int _cursorIndexOfMinPriceClp = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_clp");
          final int _cursorIndexOfMinPricePen = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_pen");
          final int _cursorIndexOfOfficialPriceEur = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_eur");
          final int _cursorIndexOfOfficialPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_usd");
          final int _cursorIndexOfOfficialPriceGbp = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_gbp");
          final int _cursorIndexOfOfficialPriceBrl = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_brl");
          final int _cursorIndexOfOfficialPriceMxn = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_mxn");
          final int _cursorIndexOfOfficialPriceArs = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_ars");
          final int _cursorIndexOfOfficialPriceCop = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_cop");
          final int _cursorIndexOfOfficialPriceClp = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_clp");
          final int _cursorIndexOfOfficialPricePen = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_pen");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          // The query returns two columns named cityName: activities.cityName from activities.*
          // and the literal '' AS cityName. Both lookups go through getColumnIndexOrThrow with the
          // same name, so both indices can point at the same column. The value the activity ends
          // up with is whatever is read at this index.
          final int _cursorIndexOfCityName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          // The list is pre-sized to the row count. When there are no matches it is returned
          // empty, never null.
          final List<LocalActivityModel> _result = new ArrayList<LocalActivityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoreBraririoActivityModel _tmpActivity;
            // The embedded activity is only built when at least one of its mapped columns is
            // non-null. If every activity, minPrice and officialPrice column is null, the item
            // keeps a null activity but still gets its favourite flag and email.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrlAbsolute) && _cursor.isNull(_cursorIndexOfUrlRelative) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSearchKeywords) && _cursor.isNull(_cursorIndexOfUrlTranslated) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfCityUrlTranslated) && _cursor.isNull(_cursorIndexOfCountryUrlTranslated) && _cursor.isNull(_cursorIndexOfImageSlugCity) && _cursor.isNull(_cursorIndexOfImageSlugCountry) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfRedirect) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfNumReviews) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfNumPeople) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfLangId) && _cursor.isNull(_cursorIndexOfPromoText) && _cursor.isNull(_cursorIndexOfMeetingPoint) && _cursor.isNull(_cursorIndexOfSecondaryImages) && _cursor.isNull(_cursorIndexOfFirstDescription) && _cursor.isNull(_cursorIndexOfHtmlFullDescription) && _cursor.isNull(_cursorIndexOfHtmlDetails) && _cursor.isNull(_cursorIndexOfHtmlCancellations) && _cursor.isNull(_cursorIndexOfHtmlPrices) && _cursor.isNull(_cursorIndexOfHtmlComments) && _cursor.isNull(_cursorIndexOfHtmlProviderInfo) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfLatitudeSinRad) && _cursor.isNull(_cursorIndexOfLatitudeCosRad) && _cursor.isNull(_cursorIndexOfLongitudeSinRad) && _cursor.isNull(_cursorIndexOfLongitudeCosRad) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfFreeCancelHours) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfMinPaxPerBooking) && _cursor.isNull(_cursorIndexOfReturnLongitude) && _cursor.isNull(_cursorIndexOfReturnLatitude) && _cursor.isNull(_cursorIndexOfReturnMeetingPoint) && _cursor.isNull(_cursorIndexOfReturnPointType) && _cursor.isNull(_cursorIndexOfCityName_1) && _cursor.isNull(_cursorIndexOfMinPriceEur) && _cursor.isNull(_cursorIndexOfMinPriceUsd) && _cursor.isNull(_cursorIndexOfMinPriceGbp) && _cursor.isNull(_cursorIndexOfMinPriceBrl) && _cursor.isNull(_cursorIndexOfMinPriceMxn) && _cursor.isNull(_cursorIndexOfMinPriceArs) && _cursor.isNull(_cursorIndexOfMinPriceCop) && _cursor.isNull(_cursorIndexOfMinPriceClp) && _cursor.isNull(_cursorIndexOfMinPricePen) && _cursor.isNull(_cursorIndexOfOfficialPriceEur) && _cursor.isNull(_cursorIndexOfOfficialPriceUsd) && _cursor.isNull(_cursorIndexOfOfficialPriceGbp) && _cursor.isNull(_cursorIndexOfOfficialPriceBrl) && _cursor.isNull(_cursorIndexOfOfficialPriceMxn) && _cursor.isNull(_cursorIndexOfOfficialPriceArs) && _cursor.isNull(_cursorIndexOfOfficialPriceCop) && _cursor.isNull(_cursorIndexOfOfficialPriceClp) && _cursor.isNull(_cursorIndexOfOfficialPricePen))) {
              final CorePriceModel _tmpMinPrice;
              // minPrice is left null only when all nine currency columns are null. Once any one
              // is present, every setter runs, and getDouble returns 0.0 for the currencies that
              // are null. For example, with only eur = 12.5 set, the result is eur 12.5 and every
              // other currency 0.0.
              if (! (_cursor.isNull(_cursorIndexOfMinPriceEur) && _cursor.isNull(_cursorIndexOfMinPriceUsd) && _cursor.isNull(_cursorIndexOfMinPriceGbp) && _cursor.isNull(_cursorIndexOfMinPriceBrl) && _cursor.isNull(_cursorIndexOfMinPriceMxn) && _cursor.isNull(_cursorIndexOfMinPriceArs) && _cursor.isNull(_cursorIndexOfMinPriceCop) && _cursor.isNull(_cursorIndexOfMinPriceClp) && _cursor.isNull(_cursorIndexOfMinPricePen))) {
                _tmpMinPrice = new CorePriceModel();
                _tmpMinPrice.setEur(_cursor.getDouble(_cursorIndexOfMinPriceEur));
                _tmpMinPrice.setUsd(_cursor.getDouble(_cursorIndexOfMinPriceUsd));
                _tmpMinPrice.setGbp(_cursor.getDouble(_cursorIndexOfMinPriceGbp));
                _tmpMinPrice.setBrl(_cursor.getDouble(_cursorIndexOfMinPriceBrl));
                _tmpMinPrice.setMxn(_cursor.getDouble(_cursorIndexOfMinPriceMxn));
                _tmpMinPrice.setArs(_cursor.getDouble(_cursorIndexOfMinPriceArs));
                _tmpMinPrice.setCop(_cursor.getDouble(_cursorIndexOfMinPriceCop));
                _tmpMinPrice.setClp(_cursor.getDouble(_cursorIndexOfMinPriceClp));
                _tmpMinPrice.setPen(_cursor.getDouble(_cursorIndexOfMinPricePen));
              }  else  {
                _tmpMinPrice = null;
              }
              final CorePriceModel _tmpOfficialPrice;
              // Same all-or-nothing rule as minPrice. A single non-null officialPrice currency
              // creates the model, and the missing currencies read as 0.0.
              if (! (_cursor.isNull(_cursorIndexOfOfficialPriceEur) && _cursor.isNull(_cursorIndexOfOfficialPriceUsd) && _cursor.isNull(_cursorIndexOfOfficialPriceGbp) && _cursor.isNull(_cursorIndexOfOfficialPriceBrl) && _cursor.isNull(_cursorIndexOfOfficialPriceMxn) && _cursor.isNull(_cursorIndexOfOfficialPriceArs) && _cursor.isNull(_cursorIndexOfOfficialPriceCop) && _cursor.isNull(_cursorIndexOfOfficialPriceClp) && _cursor.isNull(_cursorIndexOfOfficialPricePen))) {
                _tmpOfficialPrice = new CorePriceModel();
                _tmpOfficialPrice.setEur(_cursor.getDouble(_cursorIndexOfOfficialPriceEur));
                _tmpOfficialPrice.setUsd(_cursor.getDouble(_cursorIndexOfOfficialPriceUsd));
                _tmpOfficialPrice.setGbp(_cursor.getDouble(_cursorIndexOfOfficialPriceGbp));
                _tmpOfficialPrice.setBrl(_cursor.getDouble(_cursorIndexOfOfficialPriceBrl));
                _tmpOfficialPrice.setMxn(_cursor.getDouble(_cursorIndexOfOfficialPriceMxn));
                _tmpOfficialPrice.setArs(_cursor.getDouble(_cursorIndexOfOfficialPriceArs));
                _tmpOfficialPrice.setCop(_cursor.getDouble(_cursorIndexOfOfficialPriceCop));
                _tmpOfficialPrice.setClp(_cursor.getDouble(_cursorIndexOfOfficialPriceClp));
                _tmpOfficialPrice.setPen(_cursor.getDouble(_cursorIndexOfOfficialPricePen));
              }  else  {
                _tmpOfficialPrice = null;
              }
              _tmpActivity = new CoreBraririoActivityModel();
              // id, popularity, numReviews, rating, numPeople, duration and langId are read
              // without a null check. For these fields a NULL column becomes 0 or 0.0 rather than
              // null.
              _tmpActivity.setId(_cursor.getInt(_cursorIndexOfId));
              final String _tmpUrlAbsolute;
              if (_cursor.isNull(_cursorIndexOfUrlAbsolute)) {
                _tmpUrlAbsolute = null;
              } else {
                _tmpUrlAbsolute = _cursor.getString(_cursorIndexOfUrlAbsolute);
              }
              _tmpActivity.setUrlAbsolute(_tmpUrlAbsolute);
              final String _tmpUrlRelative;
              if (_cursor.isNull(_cursorIndexOfUrlRelative)) {
                _tmpUrlRelative = null;
              } else {
                _tmpUrlRelative = _cursor.getString(_cursorIndexOfUrlRelative);
              }
              _tmpActivity.setUrlRelative(_tmpUrlRelative);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpActivity.setName(_tmpName);
              final String _tmpSearchKeywords;
              if (_cursor.isNull(_cursorIndexOfSearchKeywords)) {
                _tmpSearchKeywords = null;
              } else {
                _tmpSearchKeywords = _cursor.getString(_cursorIndexOfSearchKeywords);
              }
              _tmpActivity.setSearchKeywords(_tmpSearchKeywords);
              final String _tmpUrlTranslated;
              if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
                _tmpUrlTranslated = null;
              } else {
                _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
              }
              _tmpActivity.setUrlTranslated(_tmpUrlTranslated);
              // cityId, longitude, latitude, returnLongitude, returnLatitude and returnPointType
              // use boxed types and an isNull check, so a NULL column stays null instead of
              // collapsing to 0.
              final Integer _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
              }
              _tmpActivity.setCityId(_tmpCityId);
              final String _tmpCityName;
              if (_cursor.isNull(_cursorIndexOfCityName)) {
                _tmpCityName = null;
              } else {
                _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
              }
              _tmpActivity.setCityName(_tmpCityName);
              final String _tmpCityUrlTranslated;
              if (_cursor.isNull(_cursorIndexOfCityUrlTranslated)) {
                _tmpCityUrlTranslated = null;
              } else {
                _tmpCityUrlTranslated = _cursor.getString(_cursorIndexOfCityUrlTranslated);
              }
              _tmpActivity.setCityUrlTranslated(_tmpCityUrlTranslated);
              final String _tmpCountryUrlTranslated;
              if (_cursor.isNull(_cursorIndexOfCountryUrlTranslated)) {
                _tmpCountryUrlTranslated = null;
              } else {
                _tmpCountryUrlTranslated = _cursor.getString(_cursorIndexOfCountryUrlTranslated);
              }
              _tmpActivity.setCountryUrlTranslated(_tmpCountryUrlTranslated);
              final String _tmpImageSlugCity;
              if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
                _tmpImageSlugCity = null;
              } else {
                _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
              }
              _tmpActivity.setImageSlugCity(_tmpImageSlugCity);
              final String _tmpImageSlugCountry;
              if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
                _tmpImageSlugCountry = null;
              } else {
                _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
              }
              _tmpActivity.setImageSlugCountry(_tmpImageSlugCountry);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpActivity.setDescription(_tmpDescription);
              final String _tmpRedirect;
              if (_cursor.isNull(_cursorIndexOfRedirect)) {
                _tmpRedirect = null;
              } else {
                _tmpRedirect = _cursor.getString(_cursorIndexOfRedirect);
              }
              _tmpActivity.setRedirect(_tmpRedirect);
              _tmpActivity.setPopularity(_cursor.getInt(_cursorIndexOfPopularity));
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              _tmpActivity.setLongitude(_tmpLongitude);
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              _tmpActivity.setLatitude(_tmpLatitude);
              _tmpActivity.setNumReviews(_cursor.getInt(_cursorIndexOfNumReviews));
              _tmpActivity.setRating(_cursor.getDouble(_cursorIndexOfRating));
              _tmpActivity.setNumPeople(_cursor.getInt(_cursorIndexOfNumPeople));
              _tmpActivity.setDuration(_cursor.getInt(_cursorIndexOfDuration));
              _tmpActivity.setLangId(_cursor.getInt(_cursorIndexOfLangId));
              final String _tmpPromoText;
              if (_cursor.isNull(_cursorIndexOfPromoText)) {
                _tmpPromoText = null;
              } else {
                _tmpPromoText = _cursor.getString(_cursorIndexOfPromoText);
              }
              _tmpActivity.setPromoText(_tmpPromoText);
              final String _tmpMeetingPoint;
              if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
                _tmpMeetingPoint = null;
              } else {
                _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
              }
              _tmpActivity.setMeetingPoint(_tmpMeetingPoint);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfSecondaryImages)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfSecondaryImages);
              }
              // The secondaryImages column is a single string that CoreImageConverter turns into
              // the image list. A NULL column is passed to the converter as null.
              _tmpActivity.setImages(__coreImageConverter.toList(_tmp));
              final String _tmpFirstDescription;
              if (_cursor.isNull(_cursorIndexOfFirstDescription)) {
                _tmpFirstDescription = null;
              } else {
                _tmpFirstDescription = _cursor.getString(_cursorIndexOfFirstDescription);
              }
              _tmpActivity.setFirstDescription(_tmpFirstDescription);
              final String _tmpDescriptionHtml;
              if (_cursor.isNull(_cursorIndexOfHtmlFullDescription)) {
                _tmpDescriptionHtml = null;
              } else {
                _tmpDescriptionHtml = _cursor.getString(_cursorIndexOfHtmlFullDescription);
              }
              _tmpActivity.setDescriptionHtml(_tmpDescriptionHtml);
              final String _tmpDetailsHtml;
              if (_cursor.isNull(_cursorIndexOfHtmlDetails)) {
                _tmpDetailsHtml = null;
              } else {
                _tmpDetailsHtml = _cursor.getString(_cursorIndexOfHtmlDetails);
              }
              _tmpActivity.setDetailsHtml(_tmpDetailsHtml);
              final String _tmpCancellationsHtml;
              if (_cursor.isNull(_cursorIndexOfHtmlCancellations)) {
                _tmpCancellationsHtml = null;
              } else {
                _tmpCancellationsHtml = _cursor.getString(_cursorIndexOfHtmlCancellations);
              }
              _tmpActivity.setCancellationsHtml(_tmpCancellationsHtml);
              final String _tmpPricesHtml;
              if (_cursor.isNull(_cursorIndexOfHtmlPrices)) {
                _tmpPricesHtml = null;
              } else {
                _tmpPricesHtml = _cursor.getString(_cursorIndexOfHtmlPrices);
              }
              _tmpActivity.setPricesHtml(_tmpPricesHtml);
              final String _tmpCommentsHtml;
              if (_cursor.isNull(_cursorIndexOfHtmlComments)) {
                _tmpCommentsHtml = null;
              } else {
                _tmpCommentsHtml = _cursor.getString(_cursorIndexOfHtmlComments);
              }
              _tmpActivity.setCommentsHtml(_tmpCommentsHtml);
              final String _tmpProviderInfoHtml;
              if (_cursor.isNull(_cursorIndexOfHtmlProviderInfo)) {
                _tmpProviderInfoHtml = null;
              } else {
                _tmpProviderInfoHtml = _cursor.getString(_cursorIndexOfHtmlProviderInfo);
              }
              _tmpActivity.setProviderInfoHtml(_tmpProviderInfoHtml);
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              _tmpActivity.setLanguage(_tmpLanguage);
              // The sine and cosine columns are read as primitives, so NULL becomes 0.0. Code that
              // computes distances from them cannot tell a missing coordinate apart from a real
              // zero.
              _tmpActivity.setLatitudeSinRad(_cursor.getDouble(_cursorIndexOfLatitudeSinRad));
              _tmpActivity.setLatitudeCosRad(_cursor.getDouble(_cursorIndexOfLatitudeCosRad));
              _tmpActivity.setLongitudeSinRad(_cursor.getDouble(_cursorIndexOfLongitudeSinRad));
              _tmpActivity.setLongitudeCosRad(_cursor.getDouble(_cursorIndexOfLongitudeCosRad));
              final long _tmp_1;
              // updatedAt is read as a long with no null check, so a NULL timestamp reaches
              // DateConverter.toDate as 0.
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              _tmpActivity.setUpdatedAt(DateConverter.toDate(_tmp_1));
              _tmpActivity.setFreeCancelHours(_cursor.getInt(_cursorIndexOfFreeCancelHours));
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              _tmpActivity.setCurrency(_tmpCurrency);
              _tmpActivity.setMinPaxPerBooking(_cursor.getInt(_cursorIndexOfMinPaxPerBooking));
              final Double _tmpReturnLongitude;
              if (_cursor.isNull(_cursorIndexOfReturnLongitude)) {
                _tmpReturnLongitude = null;
              } else {
                _tmpReturnLongitude = _cursor.getDouble(_cursorIndexOfReturnLongitude);
              }
              _tmpActivity.setReturnLongitude(_tmpReturnLongitude);
              final Double _tmpReturnLatitude;
              if (_cursor.isNull(_cursorIndexOfReturnLatitude)) {
                _tmpReturnLatitude = null;
              } else {
                _tmpReturnLatitude = _cursor.getDouble(_cursorIndexOfReturnLatitude);
              }
              _tmpActivity.setReturnLatitude(_tmpReturnLatitude);
              final String _tmpReturnMeetingPoint;
              if (_cursor.isNull(_cursorIndexOfReturnMeetingPoint)) {
                _tmpReturnMeetingPoint = null;
              } else {
                _tmpReturnMeetingPoint = _cursor.getString(_cursorIndexOfReturnMeetingPoint);
              }
              _tmpActivity.setReturnMeetingPoint(_tmpReturnMeetingPoint);
              final Integer _tmpReturnPointType;
              if (_cursor.isNull(_cursorIndexOfReturnPointType)) {
                _tmpReturnPointType = null;
              } else {
                _tmpReturnPointType = _cursor.getInt(_cursorIndexOfReturnPointType);
              }
              _tmpActivity.setReturnPointType(_tmpReturnPointType);
              final String _tmpCityName_1;
              if (_cursor.isNull(_cursorIndexOfCityName_1)) {
                _tmpCityName_1 = null;
              } else {
                _tmpCityName_1 = _cursor.getString(_cursorIndexOfCityName_1);
              }
              // The activity's city name is set a second time here, so this value overwrites the
              // one set from _cursorIndexOfCityName above. Reordering these setters would change
              // which of the two cityName reads wins.
              _tmpActivity.setCityName(_tmpCityName_1);
              _tmpActivity.setMinPrice(_tmpMinPrice);
              _tmpActivity.setOfficialPrice(_tmpOfficialPrice);
            } else {
              _tmpActivity = null;
            }
            // A LocalActivityModel is created for every row, even when _tmpActivity is null.
            final LocalActivityModel _item;
            _item = new LocalActivityModel();
            final boolean _tmpFavourite;
            final int _tmp_2;
            // favourite comes from EXISTS, so it is 0 or 1 and any non-zero value maps to true.
            // The outer WHERE keeps only rows where this is 1, so every returned item is a
            // favourite.
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            _item.setFavourite(_tmpFavourite);
            // email comes from a scalar subquery that is filtered by the bound email. When no
            // favourite row matches that email it is null, even though favourite is still true
            // from the unfiltered EXISTS.
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            _item.activity = _tmpActivity;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing the statement returns it to Room's shared pool. It must not be used again
          // after this point.
          _statement.release();
        }
      }
    }, continuation);
  }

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

  // Runs the nearby-activities query and maps each returned row into a location activity model,
  // with its favourite, price and city details.
  @Override
  public LiveData<List<CoreLocationActivityModel>> getNearbyActivities(final String language,
  final double latitudeSinRad, final double latitudeCosRad, final double longitudeSinRad,
  final double longitudeCosRad, final double ratioCos) {
    final String _sql = "SELECT activities.*, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug)) AS favourite, cities.name AS cityName, (activities.latitudeSinRad * ? + activities.latitudeCosRad * ? * (activities.longitudeSinRad * ? + activities.longitudeCosRad * ?)) AS distanceAcos, (SELECT favourite_activities.email FROM favourite_activities WHERE activities.urlAbsolute LIKE favourite_activities.slug) AS email FROM activities INNER JOIN cities ON activities.cityUrlTranslated = cities.urlTranslated AND activities.language = cities.language WHERE activities.language LIKE ? AND activities.latitude != 0 AND activities.longitude != 0 AND distanceAcos >= ? GROUP BY activities.id ORDER BY distanceAcos DESC, activities.popularity ASC";
    // The count of 6 must equal the number of ? placeholders in the SQL text above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // Indexes follow the order in which the ? marks appear in the SQL. Positions 1 to 4 are the
    // user's sine and cosine terms inside the distance expression, 5 is the language pattern, and
    // 6 is the cosine threshold. Reordering either the SQL or these binds without the other
    // silently swaps values.
    int _argIndex = 1;
    // Each column factor is paired with the matching trigonometric value of the user's own
    // position: latitude sine with latitude sine, and so on.
    _statement.bindDouble(_argIndex, latitudeSinRad);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, latitudeCosRad);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, longitudeSinRad);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, longitudeCosRad);
    _argIndex = 5;
    // In SQL, LIKE NULL evaluates to NULL, so a null language makes the WHERE clause false for
    // every row and the list comes back empty.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The threshold is compared with the cosine, not with an angle or a distance, so it must be
    // given in the same cosine form.
    _argIndex = 6;
    _statement.bindDouble(_argIndex, ratioCos);
    // The query runs again whenever any of these three tables is invalidated. The favourites table
    // is listed because the favourite flag and the email come from it. The false argument means
    // the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favourite_activities",
        "activities",
        "cities"}, false, new Callable<List<CoreLocationActivityModel>>() {
      @Override
      public List<CoreLocationActivityModel> call() throws Exception {
        // The callable can run once for every invalidation, so it reuses the same bound statement
        // each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking up a column that is not in the result throws, so renaming an entity column or
          // an alias breaks this mapping at runtime rather than leaving the field empty.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrlAbsolute = CursorUtil.getColumnIndexOrThrow(_cursor, "urlAbsolute");
          final int _cursorIndexOfUrlRelative = CursorUtil.getColumnIndexOrThrow(_cursor, "urlRelative");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSearchKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeywords");
          final int _cursorIndexOfUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTranslated");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          // The name cityName comes both from activities.* and from the cities.name alias. Both
          // lookups resolve to whichever column the cursor returns for that name.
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
          // The embedded price columns use the prefixes minPrice_ and officialPrice_. The _1
          // suffix marks the official-price set.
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
          // The favourite column comes from EXISTS, so it is always 0 or 1 and never NULL.
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfCityName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfDistanceAcos = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceAcos");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          // The list is sized to the row count up front. An empty result gives an empty list,
          // never null.
          final List<CoreLocationActivityModel> _result = new ArrayList<CoreLocationActivityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoreLocationActivityModel _item;
            final LocalActivityModel _tmpFavouriteActivity;
            // The favourite column is never NULL, so this all-null test cannot pass. A favourite
            // wrapper is therefore built for every row, even for activities that are not
            // favourites.
            if (_cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrlAbsolute) && _cursor.isNull(_cursorIndexOfUrlRelative) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSearchKeywords) && _cursor.isNull(_cursorIndexOfUrlTranslated) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfCityUrlTranslated) && _cursor.isNull(_cursorIndexOfCountryUrlTranslated) && _cursor.isNull(_cursorIndexOfImageSlugCity) && _cursor.isNull(_cursorIndexOfImageSlugCountry) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfRedirect) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfNumReviews) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfNumPeople) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfLangId) && _cursor.isNull(_cursorIndexOfPromoText) && _cursor.isNull(_cursorIndexOfMeetingPoint) && _cursor.isNull(_cursorIndexOfSecondaryImages) && _cursor.isNull(_cursorIndexOfFirstDescription) && _cursor.isNull(_cursorIndexOfHtmlFullDescription) && _cursor.isNull(_cursorIndexOfHtmlDetails) && _cursor.isNull(_cursorIndexOfHtmlCancellations) && _cursor.isNull(_cursorIndexOfHtmlPrices) && _cursor.isNull(_cursorIndexOfHtmlComments) && _cursor.isNull(_cursorIndexOfHtmlProviderInfo) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfLatitudeSinRad) && _cursor.isNull(_cursorIndexOfLatitudeCosRad) && _cursor.isNull(_cursorIndexOfLongitudeSinRad) && _cursor.isNull(_cursorIndexOfLongitudeCosRad) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfFreeCancelHours) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfMinPaxPerBooking) && _cursor.isNull(_cursorIndexOfReturnLongitude) && _cursor.isNull(_cursorIndexOfReturnLatitude) && _cursor.isNull(_cursorIndexOfReturnMeetingPoint) && _cursor.isNull(_cursorIndexOfReturnPointType) && _cursor.isNull(_cursorIndexOfCityName_1) && _cursor.isNull(_cursorIndexOfEur) && _cursor.isNull(_cursorIndexOfUsd) && _cursor.isNull(_cursorIndexOfGbp) && _cursor.isNull(_cursorIndexOfBrl) && _cursor.isNull(_cursorIndexOfMxn) && _cursor.isNull(_cursorIndexOfArs) && _cursor.isNull(_cursorIndexOfCop) && _cursor.isNull(_cursorIndexOfClp) && _cursor.isNull(_cursorIndexOfPen) && _cursor.isNull(_cursorIndexOfEur_1) && _cursor.isNull(_cursorIndexOfUsd_1) && _cursor.isNull(_cursorIndexOfGbp_1) && _cursor.isNull(_cursorIndexOfBrl_1) && _cursor.isNull(_cursorIndexOfMxn_1) && _cursor.isNull(_cursorIndexOfArs_1) && _cursor.isNull(_cursorIndexOfCop_1) && _cursor.isNull(_cursorIndexOfClp_1) && _cursor.isNull(_cursorIndexOfPen_1)) {
              _tmpFavouriteActivity = null;
            } else {
              final CoreBraririoActivityModel _tmpActivity;
              // The activity is dropped only if every one of its columns is NULL. A single
              // non-null column builds a full activity, and its other primitive fields then read
              // NULL as 0.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrlAbsolute) && _cursor.isNull(_cursorIndexOfUrlRelative) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSearchKeywords) && _cursor.isNull(_cursorIndexOfUrlTranslated) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfCityUrlTranslated) && _cursor.isNull(_cursorIndexOfCountryUrlTranslated) && _cursor.isNull(_cursorIndexOfImageSlugCity) && _cursor.isNull(_cursorIndexOfImageSlugCountry) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfRedirect) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfNumReviews) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfNumPeople) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfLangId) && _cursor.isNull(_cursorIndexOfPromoText) && _cursor.isNull(_cursorIndexOfMeetingPoint) && _cursor.isNull(_cursorIndexOfSecondaryImages) && _cursor.isNull(_cursorIndexOfFirstDescription) && _cursor.isNull(_cursorIndexOfHtmlFullDescription) && _cursor.isNull(_cursorIndexOfHtmlDetails) && _cursor.isNull(_cursorIndexOfHtmlCancellations) && _cursor.isNull(_cursorIndexOfHtmlPrices) && _cursor.isNull(_cursorIndexOfHtmlComments) && _cursor.isNull(_cursorIndexOfHtmlProviderInfo) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfLatitudeSinRad) && _cursor.isNull(_cursorIndexOfLatitudeCosRad) && _cursor.isNull(_cursorIndexOfLongitudeSinRad) && _cursor.isNull(_cursorIndexOfLongitudeCosRad) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfFreeCancelHours) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfMinPaxPerBooking) && _cursor.isNull(_cursorIndexOfReturnLongitude) && _cursor.isNull(_cursorIndexOfReturnLatitude) && _cursor.isNull(_cursorIndexOfReturnMeetingPoint) && _cursor.isNull(_cursorIndexOfReturnPointType) && _cursor.isNull(_cursorIndexOfCityName_1) && _cursor.isNull(_cursorIndexOfEur) && _cursor.isNull(_cursorIndexOfUsd) && _cursor.isNull(_cursorIndexOfGbp) && _cursor.isNull(_cursorIndexOfBrl) && _cursor.isNull(_cursorIndexOfMxn) && _cursor.isNull(_cursorIndexOfArs) && _cursor.isNull(_cursorIndexOfCop) && _cursor.isNull(_cursorIndexOfClp) && _cursor.isNull(_cursorIndexOfPen) && _cursor.isNull(_cursorIndexOfEur_1) && _cursor.isNull(_cursorIndexOfUsd_1) && _cursor.isNull(_cursorIndexOfGbp_1) && _cursor.isNull(_cursorIndexOfBrl_1) && _cursor.isNull(_cursorIndexOfMxn_1) && _cursor.isNull(_cursorIndexOfArs_1) && _cursor.isNull(_cursorIndexOfCop_1) && _cursor.isNull(_cursorIndexOfClp_1) && _cursor.isNull(_cursorIndexOfPen_1)) {
                _tmpActivity = null;
              } else {
                final CorePriceModel _tmpMinPrice;
                // One non-null currency is enough to create the price object. Any NULL currency in
                // it then becomes 0.0 through getDouble, not null.
                if (_cursor.isNull(_cursorIndexOfEur) && _cursor.isNull(_cursorIndexOfUsd) && _cursor.isNull(_cursorIndexOfGbp) && _cursor.isNull(_cursorIndexOfBrl) && _cursor.isNull(_cursorIndexOfMxn) && _cursor.isNull(_cursorIndexOfArs) && _cursor.isNull(_cursorIndexOfCop) && _cursor.isNull(_cursorIndexOfClp) && _cursor.isNull(_cursorIndexOfPen)) {
                  _tmpMinPrice = null;
                } else {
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
                }
                final CorePriceModel _tmpOfficialPrice;
                // Same rule as the minimum price: the object is null only when all nine
                // official-price columns are NULL.
                if (_cursor.isNull(_cursorIndexOfEur_1) && _cursor.isNull(_cursorIndexOfUsd_1) && _cursor.isNull(_cursorIndexOfGbp_1) && _cursor.isNull(_cursorIndexOfBrl_1) && _cursor.isNull(_cursorIndexOfMxn_1) && _cursor.isNull(_cursorIndexOfArs_1) && _cursor.isNull(_cursorIndexOfCop_1) && _cursor.isNull(_cursorIndexOfClp_1) && _cursor.isNull(_cursorIndexOfPen_1)) {
                  _tmpOfficialPrice = null;
                } else {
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
                }
                _tmpActivity = new CoreBraririoActivityModel();
                final int _tmpId;
                // The id is read as a primitive int, so NULL would become 0.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpActivity.setId(_tmpId);
                final String _tmpUrlAbsolute;
                if (_cursor.isNull(_cursorIndexOfUrlAbsolute)) {
                  _tmpUrlAbsolute = null;
                } else {
                  _tmpUrlAbsolute = _cursor.getString(_cursorIndexOfUrlAbsolute);
                }
                _tmpActivity.setUrlAbsolute(_tmpUrlAbsolute);
                final String _tmpUrlRelative;
                if (_cursor.isNull(_cursorIndexOfUrlRelative)) {
                  _tmpUrlRelative = null;
                } else {
                  _tmpUrlRelative = _cursor.getString(_cursorIndexOfUrlRelative);
                }
                _tmpActivity.setUrlRelative(_tmpUrlRelative);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _tmpActivity.setName(_tmpName);
                final String _tmpSearchKeywords;
                if (_cursor.isNull(_cursorIndexOfSearchKeywords)) {
                  _tmpSearchKeywords = null;
                } else {
                  _tmpSearchKeywords = _cursor.getString(_cursorIndexOfSearchKeywords);
                }
                _tmpActivity.setSearchKeywords(_tmpSearchKeywords);
                final String _tmpUrlTranslated;
                if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
                  _tmpUrlTranslated = null;
                } else {
                  _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
                }
                _tmpActivity.setUrlTranslated(_tmpUrlTranslated);
                final Integer _tmpCityId;
                if (_cursor.isNull(_cursorIndexOfCityId)) {
                  _tmpCityId = null;
                } else {
                  _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                }
                _tmpActivity.setCityId(_tmpCityId);
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                  _tmpCityName = null;
                } else {
                  _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                _tmpActivity.setCityName(_tmpCityName);
                final String _tmpCityUrlTranslated;
                if (_cursor.isNull(_cursorIndexOfCityUrlTranslated)) {
                  _tmpCityUrlTranslated = null;
                } else {
                  _tmpCityUrlTranslated = _cursor.getString(_cursorIndexOfCityUrlTranslated);
                }
                _tmpActivity.setCityUrlTranslated(_tmpCityUrlTranslated);
                final String _tmpCountryUrlTranslated;
                if (_cursor.isNull(_cursorIndexOfCountryUrlTranslated)) {
                  _tmpCountryUrlTranslated = null;
                } else {
                  _tmpCountryUrlTranslated = _cursor.getString(_cursorIndexOfCountryUrlTranslated);
                }
                _tmpActivity.setCountryUrlTranslated(_tmpCountryUrlTranslated);
                final String _tmpImageSlugCity;
                if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
                  _tmpImageSlugCity = null;
                } else {
                  _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
                }
                _tmpActivity.setImageSlugCity(_tmpImageSlugCity);
                final String _tmpImageSlugCountry;
                if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
                  _tmpImageSlugCountry = null;
                } else {
                  _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
                }
                _tmpActivity.setImageSlugCountry(_tmpImageSlugCountry);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _tmpActivity.setDescription(_tmpDescription);
                final String _tmpRedirect;
                if (_cursor.isNull(_cursorIndexOfRedirect)) {
                  _tmpRedirect = null;
                } else {
                  _tmpRedirect = _cursor.getString(_cursorIndexOfRedirect);
                }
                _tmpActivity.setRedirect(_tmpRedirect);
                final int _tmpPopularity;
                // Popularity, review count, people, duration and language id are primitives. A
                // NULL in the database reads back as 0.
                _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
                _tmpActivity.setPopularity(_tmpPopularity);
                // Coordinates are boxed Doubles so that NULL stays distinguishable from 0. In
                // practice the WHERE clause already excludes NULL and 0 for this query.
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpLongitude = null;
                } else {
                  _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                _tmpActivity.setLongitude(_tmpLongitude);
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                  _tmpLatitude = null;
                } else {
                  _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _tmpActivity.setLatitude(_tmpLatitude);
                final int _tmpNumReviews;
                _tmpNumReviews = _cursor.getInt(_cursorIndexOfNumReviews);
                _tmpActivity.setNumReviews(_tmpNumReviews);
                final double _tmpRating;
                _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
                _tmpActivity.setRating(_tmpRating);
                final int _tmpNumPeople;
                _tmpNumPeople = _cursor.getInt(_cursorIndexOfNumPeople);
                _tmpActivity.setNumPeople(_tmpNumPeople);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                _tmpActivity.setDuration(_tmpDuration);
                final int _tmpLangId;
                _tmpLangId = _cursor.getInt(_cursorIndexOfLangId);
                _tmpActivity.setLangId(_tmpLangId);
                final String _tmpPromoText;
                if (_cursor.isNull(_cursorIndexOfPromoText)) {
                  _tmpPromoText = null;
                } else {
                  _tmpPromoText = _cursor.getString(_cursorIndexOfPromoText);
                }
                _tmpActivity.setPromoText(_tmpPromoText);
                final String _tmpMeetingPoint;
                if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
                  _tmpMeetingPoint = null;
                } else {
                  _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
                }
                _tmpActivity.setMeetingPoint(_tmpMeetingPoint);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSecondaryImages)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfSecondaryImages);
                }
                // The secondary images are stored as one string and turned into a list by the
                // converter. What the converter does with null input decides what an activity
                // without images gets.
                _tmpActivity.setImages(__coreImageConverter.toList(_tmp));
                final String _tmpFirstDescription;
                if (_cursor.isNull(_cursorIndexOfFirstDescription)) {
                  _tmpFirstDescription = null;
                } else {
                  _tmpFirstDescription = _cursor.getString(_cursorIndexOfFirstDescription);
                }
                _tmpActivity.setFirstDescription(_tmpFirstDescription);
                final String _tmpDescriptionHtml;
                if (_cursor.isNull(_cursorIndexOfHtmlFullDescription)) {
                  _tmpDescriptionHtml = null;
                } else {
                  _tmpDescriptionHtml = _cursor.getString(_cursorIndexOfHtmlFullDescription);
                }
                _tmpActivity.setDescriptionHtml(_tmpDescriptionHtml);
                final String _tmpDetailsHtml;
                if (_cursor.isNull(_cursorIndexOfHtmlDetails)) {
                  _tmpDetailsHtml = null;
                } else {
                  _tmpDetailsHtml = _cursor.getString(_cursorIndexOfHtmlDetails);
                }
                _tmpActivity.setDetailsHtml(_tmpDetailsHtml);
                final String _tmpCancellationsHtml;
                if (_cursor.isNull(_cursorIndexOfHtmlCancellations)) {
                  _tmpCancellationsHtml = null;
                } else {
                  _tmpCancellationsHtml = _cursor.getString(_cursorIndexOfHtmlCancellations);
                }
                _tmpActivity.setCancellationsHtml(_tmpCancellationsHtml);
                final String _tmpPricesHtml;
                if (_cursor.isNull(_cursorIndexOfHtmlPrices)) {
                  _tmpPricesHtml = null;
                } else {
                  _tmpPricesHtml = _cursor.getString(_cursorIndexOfHtmlPrices);
                }
                _tmpActivity.setPricesHtml(_tmpPricesHtml);
                final String _tmpCommentsHtml;
                if (_cursor.isNull(_cursorIndexOfHtmlComments)) {
                  _tmpCommentsHtml = null;
                } else {
                  _tmpCommentsHtml = _cursor.getString(_cursorIndexOfHtmlComments);
                }
                _tmpActivity.setCommentsHtml(_tmpCommentsHtml);
                final String _tmpProviderInfoHtml;
                if (_cursor.isNull(_cursorIndexOfHtmlProviderInfo)) {
                  _tmpProviderInfoHtml = null;
                } else {
                  _tmpProviderInfoHtml = _cursor.getString(_cursorIndexOfHtmlProviderInfo);
                }
                _tmpActivity.setProviderInfoHtml(_tmpProviderInfoHtml);
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                  _tmpLanguage = null;
                } else {
                  _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                _tmpActivity.setLanguage(_tmpLanguage);
                final double _tmpLatitudeSinRad;
                // These stored trigonometric values are the per-row factors used by the distance
                // expression in the query.
                _tmpLatitudeSinRad = _cursor.getDouble(_cursorIndexOfLatitudeSinRad);
                _tmpActivity.setLatitudeSinRad(_tmpLatitudeSinRad);
                final double _tmpLatitudeCosRad;
                _tmpLatitudeCosRad = _cursor.getDouble(_cursorIndexOfLatitudeCosRad);
                _tmpActivity.setLatitudeCosRad(_tmpLatitudeCosRad);
                final double _tmpLongitudeSinRad;
                _tmpLongitudeSinRad = _cursor.getDouble(_cursorIndexOfLongitudeSinRad);
                _tmpActivity.setLongitudeSinRad(_tmpLongitudeSinRad);
                final double _tmpLongitudeCosRad;
                _tmpLongitudeCosRad = _cursor.getDouble(_cursorIndexOfLongitudeCosRad);
                _tmpActivity.setLongitudeCosRad(_tmpLongitudeCosRad);
                final long _tmpUpdatedAt;
                // A NULL updatedAt reads as 0 and is then passed to the converter as that long
                // value.
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _tmpActivity.setUpdatedAt(DateConverter.toDate(_tmpUpdatedAt));
                final int _tmpFreeCancelHours;
                _tmpFreeCancelHours = _cursor.getInt(_cursorIndexOfFreeCancelHours);
                _tmpActivity.setFreeCancelHours(_tmpFreeCancelHours);
                final String _tmpCurrency;
                if (_cursor.isNull(_cursorIndexOfCurrency)) {
                  _tmpCurrency = null;
                } else {
                  _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                }
                _tmpActivity.setCurrency(_tmpCurrency);
                final int _tmpMinPaxPerBooking;
                _tmpMinPaxPerBooking = _cursor.getInt(_cursorIndexOfMinPaxPerBooking);
                _tmpActivity.setMinPaxPerBooking(_tmpMinPaxPerBooking);
                final Double _tmpReturnLongitude;
                if (_cursor.isNull(_cursorIndexOfReturnLongitude)) {
                  _tmpReturnLongitude = null;
                } else {
                  _tmpReturnLongitude = _cursor.getDouble(_cursorIndexOfReturnLongitude);
                }
                _tmpActivity.setReturnLongitude(_tmpReturnLongitude);
                final Double _tmpReturnLatitude;
                if (_cursor.isNull(_cursorIndexOfReturnLatitude)) {
                  _tmpReturnLatitude = null;
                } else {
                  _tmpReturnLatitude = _cursor.getDouble(_cursorIndexOfReturnLatitude);
                }
                _tmpActivity.setReturnLatitude(_tmpReturnLatitude);
                final String _tmpReturnMeetingPoint;
                if (_cursor.isNull(_cursorIndexOfReturnMeetingPoint)) {
                  _tmpReturnMeetingPoint = null;
                } else {
                  _tmpReturnMeetingPoint = _cursor.getString(_cursorIndexOfReturnMeetingPoint);
                }
                _tmpActivity.setReturnMeetingPoint(_tmpReturnMeetingPoint);
                final Integer _tmpReturnPointType;
                if (_cursor.isNull(_cursorIndexOfReturnPointType)) {
                  _tmpReturnPointType = null;
                } else {
                  _tmpReturnPointType = _cursor.getInt(_cursorIndexOfReturnPointType);
                }
                _tmpActivity.setReturnPointType(_tmpReturnPointType);
                final String _tmpCityName_1;
                if (_cursor.isNull(_cursorIndexOfCityName_1)) {
                  _tmpCityName_1 = null;
                } else {
                  _tmpCityName_1 = _cursor.getString(_cursorIndexOfCityName_1);
                }
                // This second setCityName runs after the first and overwrites it, so the value
                // read here is the one the model keeps.
                _tmpActivity.setCityName(_tmpCityName_1);
                _tmpActivity.setMinPrice(_tmpMinPrice);
                _tmpActivity.setOfficialPrice(_tmpOfficialPrice);
              }
              _tmpFavouriteActivity = new LocalActivityModel();
              final boolean _tmpFavourite;
              // EXISTS produces 1 or 0, and nonzero means the activity matches some favourite
              // slug.
              _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
              _tmpFavouriteActivity.setFavourite(_tmpFavourite);
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              _tmpFavouriteActivity.setEmail(_tmpEmail);
              // The activity is assigned straight to the field. It can still be null here when all
              // of its columns were NULL.
              _tmpFavouriteActivity.activity = _tmpActivity;
            }
            _item = new CoreLocationActivityModel();
            final double _tmpDistance;
            // The raw cosine is stored as is, not an angle or kilometres. Callers must convert it,
            // for example R · acos(value), to get a distance.
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistanceAcos);
            _item.setDistanceAcos(_tmpDistance);
            _item.setFavouriteActivity(_tmpFavouriteActivity);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, because each re-run opens a new one.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every re-run of the callable, so it is released only when the
        // callable itself is collected, not after each query.
        _statement.release();
      }
    });
  }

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


  @Override
  public LiveData<List<CoreBraririoActivityModel>> filterBy(final String language,
      final String query) {
    // The caller supplies any wildcards. Both LIKE patterns are bound exactly as given, so a plain
    // word matches only a name or searchKeywords value equal to it, ignoring ASCII case. The same
    // query string is used for the name and the keywords test.
    final String _sql = "SELECT * FROM activities WHERE activities.language LIKE ? AND (name LIKE ? OR searchKeywords LIKE ?)";
    // The 3 must equal the number of ? placeholders in _sql. Each bind below goes to a fixed
    // 1-based index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null language binds SQL NULL. LIKE NULL is never true, so the query then returns an empty
    // list rather than every language.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // A null query also binds NULL to both the name and keywords patterns. The OR group is then
    // never true and no rows match.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    // The third placeholder repeats the query value so that searchKeywords is tested with the same
    // pattern as name.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The returned LiveData re-runs the callable whenever the activities table is invalidated. Any
    // write to that table makes observers get a freshly built list. The false flag means the
    // callable runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"activities"}, false, new Callable<List<CoreBraririoActivityModel>>() {
      @Override
      public List<CoreBraririoActivityModel> call() throws Exception {
        // The same bound statement is reused on every re-run, so it must not be released while the
        // LiveData can still fire. That is why the release happens in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImages");
          final int _cursorIndexOfFirstDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDescription");
          final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFullDescription");
          final int _cursorIndexOfDetailsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlDetails");
          final int _cursorIndexOfCancellationsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlCancellations");
          final int _cursorIndexOfPricesHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlPrices");
          final int _cursorIndexOfCommentsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlComments");
          final int _cursorIndexOfProviderInfoHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlProviderInfo");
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
          final int _cursorIndexOfMinPriceEur = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_eur");
          final int _cursorIndexOfMinPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_usd");
          final int _cursorIndexOfMinPriceGbp = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_gbp");
          final int _cursorIndexOfMinPriceBrl = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_brl");
          final int _cursorIndexOfMinPriceMxn = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_mxn");
          final int _cursorIndexOfMinPriceArs = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_ars");
          final int _cursorIndexOfMinPriceCop = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_cop");
          final int _cursorIndexOfMinPriceClp = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_clp");
          final int _cursorIndexOfMinPricePen = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_pen");
          final int _cursorIndexOfOfficialPriceEur = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_eur");
          final int _cursorIndexOfOfficialPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_usd");
          final int _cursorIndexOfOfficialPriceGbp = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_gbp");
          final int _cursorIndexOfOfficialPriceBrl = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_brl");
          final int _cursorIndexOfOfficialPriceMxn = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_mxn");
          final int _cursorIndexOfOfficialPriceArs = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_ars");
          final int _cursorIndexOfOfficialPriceCop = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_cop");
          final int _cursorIndexOfOfficialPriceClp = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_clp");
          final int _cursorIndexOfOfficialPricePen = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_pen");
          // The list is sized from the cursor's row count, so the result keeps row order and holds
          // one model per row. A query with no matches returns an empty list, never null.
          final List<CoreBraririoActivityModel> _result = new ArrayList<CoreBraririoActivityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CorePriceModel _tmpMinPrice;
            // The min price stays null only when all nine currency columns are NULL. If even one
            // currency has a value, a CorePriceModel is built, and any NULL currency among the
            // rest reads through getDouble. Android's cursor returns 0.0 for a NULL there, so a
            // half-filled row gives zeros, not nulls, in the missing currencies.
            if (_cursor.isNull(_cursorIndexOfMinPriceEur) && _cursor.isNull(_cursorIndexOfMinPriceUsd) && _cursor.isNull(_cursorIndexOfMinPriceGbp) && _cursor.isNull(_cursorIndexOfMinPriceBrl) && _cursor.isNull(_cursorIndexOfMinPriceMxn) && _cursor.isNull(_cursorIndexOfMinPriceArs) && _cursor.isNull(_cursorIndexOfMinPriceCop) && _cursor.isNull(_cursorIndexOfMinPriceClp) && _cursor.isNull(_cursorIndexOfMinPricePen)) {
              _tmpMinPrice = null;
            } else {
              final CorePriceModel _tmpCorePriceModel;
              _tmpCorePriceModel = new CorePriceModel();
              _tmpCorePriceModel.setEur(_cursor.getDouble(_cursorIndexOfMinPriceEur));
              _tmpCorePriceModel.setUsd(_cursor.getDouble(_cursorIndexOfMinPriceUsd));
              _tmpCorePriceModel.setGbp(_cursor.getDouble(_cursorIndexOfMinPriceGbp));
              _tmpCorePriceModel.setBrl(_cursor.getDouble(_cursorIndexOfMinPriceBrl));
              _tmpCorePriceModel.setMxn(_cursor.getDouble(_cursorIndexOfMinPriceMxn));
              _tmpCorePriceModel.setArs(_cursor.getDouble(_cursorIndexOfMinPriceArs));
              _tmpCorePriceModel.setCop(_cursor.getDouble(_cursorIndexOfMinPriceCop));
              _tmpCorePriceModel.setClp(_cursor.getDouble(_cursorIndexOfMinPriceClp));
              _tmpCorePriceModel.setPen(_cursor.getDouble(_cursorIndexOfMinPricePen));
              _tmpMinPrice = _tmpCorePriceModel;
            }
            final CorePriceModel _tmpOfficialPrice;
            // The official price follows the same all-or-nothing rule as the min price: null only
            // when all nine official price columns are NULL. Otherwise missing currencies come
            // back as 0.0.
            if (_cursor.isNull(_cursorIndexOfOfficialPriceEur) && _cursor.isNull(_cursorIndexOfOfficialPriceUsd) && _cursor.isNull(_cursorIndexOfOfficialPriceGbp) && _cursor.isNull(_cursorIndexOfOfficialPriceBrl) && _cursor.isNull(_cursorIndexOfOfficialPriceMxn) && _cursor.isNull(_cursorIndexOfOfficialPriceArs) && _cursor.isNull(_cursorIndexOfOfficialPriceCop) && _cursor.isNull(_cursorIndexOfOfficialPriceClp) && _cursor.isNull(_cursorIndexOfOfficialPricePen)) {
              _tmpOfficialPrice = null;
            } else {
              final CorePriceModel _tmpCorePriceModel_1;
              _tmpCorePriceModel_1 = new CorePriceModel();
              _tmpCorePriceModel_1.setEur(_cursor.getDouble(_cursorIndexOfOfficialPriceEur));
              _tmpCorePriceModel_1.setUsd(_cursor.getDouble(_cursorIndexOfOfficialPriceUsd));
              _tmpCorePriceModel_1.setGbp(_cursor.getDouble(_cursorIndexOfOfficialPriceGbp));
              _tmpCorePriceModel_1.setBrl(_cursor.getDouble(_cursorIndexOfOfficialPriceBrl));
              _tmpCorePriceModel_1.setMxn(_cursor.getDouble(_cursorIndexOfOfficialPriceMxn));
              _tmpCorePriceModel_1.setArs(_cursor.getDouble(_cursorIndexOfOfficialPriceArs));
              _tmpCorePriceModel_1.setCop(_cursor.getDouble(_cursorIndexOfOfficialPriceCop));
              _tmpCorePriceModel_1.setClp(_cursor.getDouble(_cursorIndexOfOfficialPriceClp));
              _tmpCorePriceModel_1.setPen(_cursor.getDouble(_cursorIndexOfOfficialPricePen));
              _tmpOfficialPrice = _tmpCorePriceModel_1;
            }
            final CoreBraririoActivityModel _item;
            _item = new CoreBraririoActivityModel();
            final int _tmpId;
            // Non-null primitive columns such as id are read directly. A NULL there would read as
            // 0 instead of failing, so it stays unnoticed.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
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
            // cityId is a nullable Integer, so NULL is checked first and kept as null. Reading it
            // with getInt directly would turn a missing city into 0.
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
            final int _tmpPopularity;
            // popularity, numReviews, rating, numPeople, duration and langId are primitives,
            // unlike the boxed coordinates above. Any NULL in these columns reads as zero.
            _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
            _item.setPopularity(_tmpPopularity);
            // Coordinates are boxed Doubles. An activity without a location keeps null instead of
            // 0.0, which would be a real point on the map.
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
            final int _tmpNumReviews;
            _tmpNumReviews = _cursor.getInt(_cursorIndexOfNumReviews);
            _item.setNumReviews(_tmpNumReviews);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            final int _tmpNumPeople;
            _tmpNumPeople = _cursor.getInt(_cursorIndexOfNumPeople);
            _item.setNumPeople(_tmpNumPeople);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpLangId;
            _tmpLangId = _cursor.getInt(_cursorIndexOfLangId);
            _item.setLangId(_tmpLangId);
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            // The secondaryImages column holds a serialized string. CoreImageConverter turns it
            // into the model's image list, and a NULL column is passed to it as null.
            _item.setImages(__coreImageConverter.toList(_tmp));
            final String _tmpFirstDescription;
            if (_cursor.isNull(_cursorIndexOfFirstDescription)) {
              _tmpFirstDescription = null;
            } else {
              _tmpFirstDescription = _cursor.getString(_cursorIndexOfFirstDescription);
            }
            _item.setFirstDescription(_tmpFirstDescription);
            final String _tmpDescriptionHtml;
            if (_cursor.isNull(_cursorIndexOfDescriptionHtml)) {
              _tmpDescriptionHtml = null;
            } else {
              _tmpDescriptionHtml = _cursor.getString(_cursorIndexOfDescriptionHtml);
            }
            _item.setDescriptionHtml(_tmpDescriptionHtml);
            final String _tmpDetailsHtml;
            if (_cursor.isNull(_cursorIndexOfDetailsHtml)) {
              _tmpDetailsHtml = null;
            } else {
              _tmpDetailsHtml = _cursor.getString(_cursorIndexOfDetailsHtml);
            }
            _item.setDetailsHtml(_tmpDetailsHtml);
            final String _tmpCancellationsHtml;
            if (_cursor.isNull(_cursorIndexOfCancellationsHtml)) {
              _tmpCancellationsHtml = null;
            } else {
              _tmpCancellationsHtml = _cursor.getString(_cursorIndexOfCancellationsHtml);
            }
            _item.setCancellationsHtml(_tmpCancellationsHtml);
            final String _tmpPricesHtml;
            if (_cursor.isNull(_cursorIndexOfPricesHtml)) {
              _tmpPricesHtml = null;
            } else {
              _tmpPricesHtml = _cursor.getString(_cursorIndexOfPricesHtml);
            }
            _item.setPricesHtml(_tmpPricesHtml);
            final String _tmpCommentsHtml;
            if (_cursor.isNull(_cursorIndexOfCommentsHtml)) {
              _tmpCommentsHtml = null;
            } else {
              _tmpCommentsHtml = _cursor.getString(_cursorIndexOfCommentsHtml);
            }
            _item.setCommentsHtml(_tmpCommentsHtml);
            final String _tmpProviderInfoHtml;
            if (_cursor.isNull(_cursorIndexOfProviderInfoHtml)) {
              _tmpProviderInfoHtml = null;
            } else {
              _tmpProviderInfoHtml = _cursor.getString(_cursorIndexOfProviderInfoHtml);
            }
            _item.setProviderInfoHtml(_tmpProviderInfoHtml);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item.setLanguage(_tmpLanguage);
            // The precomputed sine and cosine of the coordinates are read as primitive doubles, so
            // a NULL here becomes 0.0. For example, a row with NULL latitudeCosRad would act as if
            // cos(lat) = 0, as at a pole.
            final double _tmpLatitudeSinRad;
            _tmpLatitudeSinRad = _cursor.getDouble(_cursorIndexOfLatitudeSinRad);
            _item.setLatitudeSinRad(_tmpLatitudeSinRad);
            final double _tmpLatitudeCosRad;
            _tmpLatitudeCosRad = _cursor.getDouble(_cursorIndexOfLatitudeCosRad);
            _item.setLatitudeCosRad(_tmpLatitudeCosRad);
            final double _tmpLongitudeSinRad;
            _tmpLongitudeSinRad = _cursor.getDouble(_cursorIndexOfLongitudeSinRad);
            _item.setLongitudeSinRad(_tmpLongitudeSinRad);
            final double _tmpLongitudeCosRad;
            _tmpLongitudeCosRad = _cursor.getDouble(_cursorIndexOfLongitudeCosRad);
            _item.setLongitudeCosRad(_tmpLongitudeCosRad);
            final long _tmp_1;
            // updatedAt is stored as a long and turned into a Date by DateConverter. A NULL column
            // reads as 0 before conversion.
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item.setUpdatedAt(DateConverter.toDate(_tmp_1));
            final int _tmpFreeCancelHours;
            _tmpFreeCancelHours = _cursor.getInt(_cursorIndexOfFreeCancelHours);
            _item.setFreeCancelHours(_tmpFreeCancelHours);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item.setCurrency(_tmpCurrency);
            final int _tmpMinPaxPerBooking;
            _tmpMinPaxPerBooking = _cursor.getInt(_cursorIndexOfMinPaxPerBooking);
            _item.setMinPaxPerBooking(_tmpMinPaxPerBooking);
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
            // returnPointType is nullable, like cityId, so an unset return point is kept distinct
            // from type 0.
            final Integer _tmpReturnPointType;
            if (_cursor.isNull(_cursorIndexOfReturnPointType)) {
              _tmpReturnPointType = null;
            } else {
              _tmpReturnPointType = _cursor.getInt(_cursorIndexOfReturnPointType);
            }
            _item.setReturnPointType(_tmpReturnPointType);
            // The two price objects are built at the top of the loop and only attached here.
            // Either one can be null, per the all-NULL rule above.
            _item.setMinPrice(_tmpMinPrice);
            _item.setOfficialPrice(_tmpOfficialPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, even when a column lookup throws. The statement
          // stays alive for the next invalidation.
          _cursor.close();
        }
      }

      // The shared statement goes back to Room's pool only when the callable is garbage-collected,
      // which happens once the LiveData is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<CoreBraririoActivityModel> getTicketsActivities(List<String> cities, String language) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // The language placeholder sits inside the JOIN condition, ahead of the IN list. That is why
    // it takes argument index 1, and the cities follow it.
    _sb.append("SELECT activities.* FROM activities INNER JOIN cities ON activities.cityUrlTranslated = cities.urlTranslated AND cities.language = ");
    _sb.append("?");
    _sb.append(" AND cities.urlTranslated IN (");
    final int _inputSize = cities.size();
    // Appends one "?" per city, separated by commas. The count here must equal the number of
    // cities bound below, or the statement's argument count and its placeholders disagree.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") WHERE activities.language = ");
    _sb.append("?");
    // Rows with a zero coordinate or a popularity of 0 or less are dropped. GROUP BY activities.id
    // collapses duplicate rows that the join could produce for one activity.
    _sb.append(" AND activities.latitude != 0 AND activities.longitude != 0 AND activities.popularity > 0 GROUP BY activities.id ORDER BY activities.popularity DESC");
    final String _sql = _sb.toString();
    // There is one slot for each language occurrence plus one per city. For example, 3 cities give
    // 5 arguments: language at 1, cities at 2 to 4, and language again at 5.
    final int _argCount = 1 + _inputSize + 1;
    // The statement comes from Room's shared pool and must be released exactly once, in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // City arguments start right after the first language slot. Binding order must follow the
    // placeholder order in _sql.
    _argIndex = 2;
    for (String _item : cities) {
      // A null city is bound as NULL and can never match in the IN list. It still takes its slot
      // so that later indices stay aligned.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Recomputed rather than taken from the loop counter. It lands on the last slot, which is
    // _argCount, for any list size, including 0, where it is 2.
    _argIndex = 1 + _inputSize + 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The cursor is read synchronously, so this call must not run inside a suspending transaction;
    // Room asserts this here.
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal and without copying the cursor. The cursor
    // stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once, before the loop, and reused for every row. A column
      // missing from the table makes this throw IllegalArgumentException. In the lines that
      // follow, the variable names go by position and not by content: each one holds the index of
      // the quoted column, and the setters below rely on that pairing.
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
      final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFullDescription");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlDetails");
      final int _cursorIndexOfPrices = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlCancellations");
      final int _cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlPrices");
      final int _cursorIndexOfCancellations = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlComments");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlProviderInfo");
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
      final int _cursorIndexOfMinPriceEur = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_eur");
      final int _cursorIndexOfMinPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_usd");
      final int _cursorIndexOfMinPriceGbp = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_gbp");
      final int _cursorIndexOfMinPriceBrl = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_brl");
      final int _cursorIndexOfMinPriceMxn = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_mxn");
      final int _cursorIndexOfMinPriceArs = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_ars");
      final int _cursorIndexOfMinPriceCop = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_cop");
      final int _cursorIndexOfMinPriceClp = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_clp");
      final int _cursorIndexOfMinPricePen = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_pen");
      final int _cursorIndexOfOfficialPriceEur = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_eur");
      final int _cursorIndexOfOfficialPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_usd");
      final int _cursorIndexOfOfficialPriceGbp = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_gbp");
      final int _cursorIndexOfOfficialPriceBrl = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_brl");
      final int _cursorIndexOfOfficialPriceMxn = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_mxn");
      final int _cursorIndexOfOfficialPriceArs = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_ars");
      final int _cursorIndexOfOfficialPriceCop = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_cop");
      final int _cursorIndexOfOfficialPriceClp = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_clp");
      final int _cursorIndexOfOfficialPricePen = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_pen");
      // The list is presized to the row count, so no regrowth happens while filling it.
      final List<CoreBraririoActivityModel> _result = new ArrayList<CoreBraririoActivityModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CorePriceModel _tmpMinPrice;
        // The price object is left null only when all nine currency columns are NULL. If any one
        // is present, the object is built, and the NULL columns in it read as 0.0 through
        // getDouble.
        if (_cursor.isNull(_cursorIndexOfMinPriceEur) && _cursor.isNull(_cursorIndexOfMinPriceUsd) && _cursor.isNull(_cursorIndexOfMinPriceGbp) && _cursor.isNull(_cursorIndexOfMinPriceBrl) && _cursor.isNull(_cursorIndexOfMinPriceMxn) && _cursor.isNull(_cursorIndexOfMinPriceArs) && _cursor.isNull(_cursorIndexOfMinPriceCop) && _cursor.isNull(_cursorIndexOfMinPriceClp) && _cursor.isNull(_cursorIndexOfMinPricePen)) {
          _tmpMinPrice = null;
        } else {
          _tmpMinPrice = new CorePriceModel();
          _tmpMinPrice.setEur(_cursor.getDouble(_cursorIndexOfMinPriceEur));
          _tmpMinPrice.setUsd(_cursor.getDouble(_cursorIndexOfMinPriceUsd));
          _tmpMinPrice.setGbp(_cursor.getDouble(_cursorIndexOfMinPriceGbp));
          _tmpMinPrice.setBrl(_cursor.getDouble(_cursorIndexOfMinPriceBrl));
          _tmpMinPrice.setMxn(_cursor.getDouble(_cursorIndexOfMinPriceMxn));
          _tmpMinPrice.setArs(_cursor.getDouble(_cursorIndexOfMinPriceArs));
          _tmpMinPrice.setCop(_cursor.getDouble(_cursorIndexOfMinPriceCop));
          _tmpMinPrice.setClp(_cursor.getDouble(_cursorIndexOfMinPriceClp));
          _tmpMinPrice.setPen(_cursor.getDouble(_cursorIndexOfMinPricePen));
        }
        final CorePriceModel _tmpOfficialPrice;
        // The same all-or-nothing rule applies to the official price: nine NULL columns give null,
        // and anything else gives an object with 0.0 for each missing currency.
        if (_cursor.isNull(_cursorIndexOfOfficialPriceEur) && _cursor.isNull(_cursorIndexOfOfficialPriceUsd) && _cursor.isNull(_cursorIndexOfOfficialPriceGbp) && _cursor.isNull(_cursorIndexOfOfficialPriceBrl) && _cursor.isNull(_cursorIndexOfOfficialPriceMxn) && _cursor.isNull(_cursorIndexOfOfficialPriceArs) && _cursor.isNull(_cursorIndexOfOfficialPriceCop) && _cursor.isNull(_cursorIndexOfOfficialPriceClp) && _cursor.isNull(_cursorIndexOfOfficialPricePen)) {
          _tmpOfficialPrice = null;
        } else {
          _tmpOfficialPrice = new CorePriceModel();
          _tmpOfficialPrice.setEur(_cursor.getDouble(_cursorIndexOfOfficialPriceEur));
          _tmpOfficialPrice.setUsd(_cursor.getDouble(_cursorIndexOfOfficialPriceUsd));
          _tmpOfficialPrice.setGbp(_cursor.getDouble(_cursorIndexOfOfficialPriceGbp));
          _tmpOfficialPrice.setBrl(_cursor.getDouble(_cursorIndexOfOfficialPriceBrl));
          _tmpOfficialPrice.setMxn(_cursor.getDouble(_cursorIndexOfOfficialPriceMxn));
          _tmpOfficialPrice.setArs(_cursor.getDouble(_cursorIndexOfOfficialPriceArs));
          _tmpOfficialPrice.setCop(_cursor.getDouble(_cursorIndexOfOfficialPriceCop));
          _tmpOfficialPrice.setClp(_cursor.getDouble(_cursorIndexOfOfficialPriceClp));
          _tmpOfficialPrice.setPen(_cursor.getDouble(_cursorIndexOfOfficialPricePen));
        }
        final CoreBraririoActivityModel _item_1;
        _item_1 = new CoreBraririoActivityModel();
        final int _tmpId;
        // The id is read as a primitive, so a NULL would become 0. The same holds for popularity,
        // numReviews, rating, numPeople, duration, langId, the sin/cos columns, freeCancelHours
        // and minPaxPerBooking.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpUrlAbsolute;
        if (_cursor.isNull(_cursorIndexOfUrlAbsolute)) {
          _tmpUrlAbsolute = null;
        } else {
          _tmpUrlAbsolute = _cursor.getString(_cursorIndexOfUrlAbsolute);
        }
        _item_1.setUrlAbsolute(_tmpUrlAbsolute);
        final String _tmpUrlRelative;
        if (_cursor.isNull(_cursorIndexOfUrlRelative)) {
          _tmpUrlRelative = null;
        } else {
          _tmpUrlRelative = _cursor.getString(_cursorIndexOfUrlRelative);
        }
        _item_1.setUrlRelative(_tmpUrlRelative);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpSearchKeywords;
        if (_cursor.isNull(_cursorIndexOfSearchKeywords)) {
          _tmpSearchKeywords = null;
        } else {
          _tmpSearchKeywords = _cursor.getString(_cursorIndexOfSearchKeywords);
        }
        _item_1.setSearchKeywords(_tmpSearchKeywords);
        final String _tmpUrlTranslated;
        if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
          _tmpUrlTranslated = null;
        } else {
          _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
        }
        _item_1.setUrlTranslated(_tmpUrlTranslated);
        // City id is boxed, so NULL stays null instead of becoming 0.
        final Integer _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
        }
        _item_1.setCityId(_tmpCityId);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _item_1.setCityName(_tmpCityName);
        final String _tmpCityUrlTranslated;
        if (_cursor.isNull(_cursorIndexOfCityUrlTranslated)) {
          _tmpCityUrlTranslated = null;
        } else {
          _tmpCityUrlTranslated = _cursor.getString(_cursorIndexOfCityUrlTranslated);
        }
        _item_1.setCityUrlTranslated(_tmpCityUrlTranslated);
        final String _tmpCountryUrlTranslated;
        if (_cursor.isNull(_cursorIndexOfCountryUrlTranslated)) {
          _tmpCountryUrlTranslated = null;
        } else {
          _tmpCountryUrlTranslated = _cursor.getString(_cursorIndexOfCountryUrlTranslated);
        }
        _item_1.setCountryUrlTranslated(_tmpCountryUrlTranslated);
        final String _tmpImageSlugCity;
        if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
          _tmpImageSlugCity = null;
        } else {
          _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
        }
        _item_1.setImageSlugCity(_tmpImageSlugCity);
        final String _tmpImageSlugCountry;
        if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
          _tmpImageSlugCountry = null;
        } else {
          _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
        }
        _item_1.setImageSlugCountry(_tmpImageSlugCountry);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final String _tmpRedirect;
        if (_cursor.isNull(_cursorIndexOfRedirect)) {
          _tmpRedirect = null;
        } else {
          _tmpRedirect = _cursor.getString(_cursorIndexOfRedirect);
        }
        _item_1.setRedirect(_tmpRedirect);
        final int _tmpPopularity;
        _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
        _item_1.setPopularity(_tmpPopularity);
        // The coordinates are boxed Doubles and keep NULL. Rows returned by this query already
        // have non-zero latitude and longitude.
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item_1.setLongitude(_tmpLongitude);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item_1.setLatitude(_tmpLatitude);
        final int _tmpNumReviews;
        _tmpNumReviews = _cursor.getInt(_cursorIndexOfNumReviews);
        _item_1.setNumReviews(_tmpNumReviews);
        final double _tmpRating;
        _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
        _item_1.setRating(_tmpRating);
        final int _tmpNumPeople;
        _tmpNumPeople = _cursor.getInt(_cursorIndexOfNumPeople);
        _item_1.setNumPeople(_tmpNumPeople);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item_1.setDuration(_tmpDuration);
        final int _tmpLangId;
        _tmpLangId = _cursor.getInt(_cursorIndexOfLangId);
        _item_1.setLangId(_tmpLangId);
        final String _tmpPromoText;
        if (_cursor.isNull(_cursorIndexOfPromoText)) {
          _tmpPromoText = null;
        } else {
          _tmpPromoText = _cursor.getString(_cursorIndexOfPromoText);
        }
        _item_1.setPromoText(_tmpPromoText);
        final String _tmpMeetingPoint;
        if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
          _tmpMeetingPoint = null;
        } else {
          _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
        }
        _item_1.setMeetingPoint(_tmpMeetingPoint);
        // The raw text is passed to the converter, null included. What the converter returns for
        // null decides what setImages receives.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSecondaryImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSecondaryImages);
        }
        _item_1.setImages(__coreImageConverter.toList(_tmp));
        final String _tmpFirstDescription;
        if (_cursor.isNull(_cursorIndexOfFirstDescription)) {
          _tmpFirstDescription = null;
        } else {
          _tmpFirstDescription = _cursor.getString(_cursorIndexOfFirstDescription);
        }
        _item_1.setFirstDescription(_tmpFirstDescription);
        // Each HTML field reads the column quoted in its index lookup. For example, DetailsHtml
        // comes from htmlDetails and PricesHtml comes from htmlPrices.
        final String _tmpDescriptionHtml;
        if (_cursor.isNull(_cursorIndexOfDescriptions)) {
          _tmpDescriptionHtml = null;
        } else {
          _tmpDescriptionHtml = _cursor.getString(_cursorIndexOfDescriptions);
        }
        _item_1.setDescriptionHtml(_tmpDescriptionHtml);
        final String _tmpDetailsHtml;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmpDetailsHtml = null;
        } else {
          _tmpDetailsHtml = _cursor.getString(_cursorIndexOfProducts);
        }
        _item_1.setDetailsHtml(_tmpDetailsHtml);
        final String _tmpCancellationsHtml;
        if (_cursor.isNull(_cursorIndexOfPrices)) {
          _tmpCancellationsHtml = null;
        } else {
          _tmpCancellationsHtml = _cursor.getString(_cursorIndexOfPrices);
        }
        _item_1.setCancellationsHtml(_tmpCancellationsHtml);
        final String _tmpPricesHtml;
        if (_cursor.isNull(_cursorIndexOfReviews)) {
          _tmpPricesHtml = null;
        } else {
          _tmpPricesHtml = _cursor.getString(_cursorIndexOfReviews);
        }
        _item_1.setPricesHtml(_tmpPricesHtml);
        final String _tmpCommentsHtml;
        if (_cursor.isNull(_cursorIndexOfCancellations)) {
          _tmpCommentsHtml = null;
        } else {
          _tmpCommentsHtml = _cursor.getString(_cursorIndexOfCancellations);
        }
        _item_1.setCommentsHtml(_tmpCommentsHtml);
        final String _tmpProviderInfoHtml;
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmpProviderInfoHtml = null;
        } else {
          _tmpProviderInfoHtml = _cursor.getString(_cursorIndexOfProvider);
        }
        _item_1.setProviderInfoHtml(_tmpProviderInfoHtml);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item_1.setLanguage(_tmpLanguage);
        final double _tmpLatitudeSinRad;
        _tmpLatitudeSinRad = _cursor.getDouble(_cursorIndexOfLatitudeSinRad);
        _item_1.setLatitudeSinRad(_tmpLatitudeSinRad);
        final double _tmpLatitudeCosRad;
        _tmpLatitudeCosRad = _cursor.getDouble(_cursorIndexOfLatitudeCosRad);
        _item_1.setLatitudeCosRad(_tmpLatitudeCosRad);
        final double _tmpLongitudeSinRad;
        _tmpLongitudeSinRad = _cursor.getDouble(_cursorIndexOfLongitudeSinRad);
        _item_1.setLongitudeSinRad(_tmpLongitudeSinRad);
        final double _tmpLongitudeCosRad;
        _tmpLongitudeCosRad = _cursor.getDouble(_cursorIndexOfLongitudeCosRad);
        _item_1.setLongitudeCosRad(_tmpLongitudeCosRad);
        // A NULL updatedAt is read as 0 before conversion, so the converter always gets a long and
        // never null.
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item_1.setUpdatedAt(DateConverter.toDate(_tmpUpdatedAt));
        final int _tmpFreeCancelHours;
        _tmpFreeCancelHours = _cursor.getInt(_cursorIndexOfFreeCancelHours);
        _item_1.setFreeCancelHours(_tmpFreeCancelHours);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item_1.setCurrency(_tmpCurrency);
        final int _tmpMinPaxPerBooking;
        _tmpMinPaxPerBooking = _cursor.getInt(_cursorIndexOfMinPaxPerBooking);
        _item_1.setMinPaxPerBooking(_tmpMinPaxPerBooking);
        // The return point values are boxed and keep NULL, unlike the primary numeric fields
        // above.
        final Double _tmpReturnLongitude;
        if (_cursor.isNull(_cursorIndexOfReturnLongitude)) {
          _tmpReturnLongitude = null;
        } else {
          _tmpReturnLongitude = _cursor.getDouble(_cursorIndexOfReturnLongitude);
        }
        _item_1.setReturnLongitude(_tmpReturnLongitude);
        final Double _tmpReturnLatitude;
        if (_cursor.isNull(_cursorIndexOfReturnLatitude)) {
          _tmpReturnLatitude = null;
        } else {
          _tmpReturnLatitude = _cursor.getDouble(_cursorIndexOfReturnLatitude);
        }
        _item_1.setReturnLatitude(_tmpReturnLatitude);
        final String _tmpReturnMeetingPoint;
        if (_cursor.isNull(_cursorIndexOfReturnMeetingPoint)) {
          _tmpReturnMeetingPoint = null;
        } else {
          _tmpReturnMeetingPoint = _cursor.getString(_cursorIndexOfReturnMeetingPoint);
        }
        _item_1.setReturnMeetingPoint(_tmpReturnMeetingPoint);
        final Integer _tmpReturnPointType;
        if (_cursor.isNull(_cursorIndexOfReturnPointType)) {
          _tmpReturnPointType = null;
        } else {
          _tmpReturnPointType = _cursor.getInt(_cursorIndexOfReturnPointType);
        }
        _item_1.setReturnPointType(_tmpReturnPointType);
        // The price objects were built at the top of the loop, so their all-NULL checks run before
        // the other columns of the same row are read. The order of the setters does not matter.
        _item_1.setMinPrice(_tmpMinPrice);
        _item_1.setOfficialPrice(_tmpOfficialPrice);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed even when mapping throws. The statement is then returned to the pool
      // and must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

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
