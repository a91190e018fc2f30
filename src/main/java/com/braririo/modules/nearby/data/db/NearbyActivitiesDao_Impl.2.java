package com.braririo.modules.nearby.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braririo.app.data.db.converters.DateConverter;
import com.braririo.core.app.data.db.converters.image.CoreImageConverter;
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel;
import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel;
import com.braririo.core.modules.prices.CorePriceModel;

/**
 * The unchecked warning is suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
public final class NearbyActivitiesDao_Impl implements NearbyActivitiesDao {
  private final RoomDatabase __db;

  /**
   * There is one adapter per table and operation. Each adapter prepares its SQL against __db and
   * reuses the statement, binding a fresh entity each time.
   */
  private final EntityInsertionAdapter<CoreBraririoActivityModel> __insertionAdapterOfCoreBraririoActivityModel;

  private final EntityInsertionAdapter<CoreFavouriteActivityDbModel> __insertionAdapterOfCoreFavouriteActivityDbModel;

  private final EntityDeletionOrUpdateAdapter<CoreBraririoActivityModel> __deletionAdapterOfCoreBraririoActivityModel;

  private final EntityDeletionOrUpdateAdapter<CoreFavouriteActivityDbModel> __deletionAdapterOfCoreFavouriteActivityDbModel;

  private final EntityDeletionOrUpdateAdapter<CoreBraririoActivityModel> __updateAdapterOfCoreBraririoActivityModel;

  /**
   * A single converter instance is shared by the insert and update adapters to turn the image list
   * into a string.
   */
  private final CoreImageConverter __coreImageConverter = new CoreImageConverter();

  public NearbyActivitiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert replaces on conflict, so inserting an activity whose key already exists
    // overwrites the whole stored row. Every column is rewritten, including with NULLs for fields
    // missing in the new object.
    this.__insertionAdapterOfCoreBraririoActivityModel = new EntityInsertionAdapter<CoreBraririoActivityModel>(__db) {
      @Override
      public String createQuery() {
        // There are 63 placeholders, one per listed column and in the same order. The bind method
        // below must set exactly indexes 1 to 63 in this order. Adding, removing or reordering a
        // column means changing both places, or values land in the wrong column.
        return "INSERT OR REPLACE INTO `activities` (`id`,`urlAbsolute`,`urlRelative`,`name`,`searchKeywords`,`urlTranslated`,`cityId`,`cityName`,`cityUrlTranslated`,`countryUrlTranslated`,`imageSlugCity`,`imageSlugCountry`,`description`,`redirect`,`popularity`,`longitude`,`latitude`,`numReviews`,`rating`,`numPeople`,`duration`,`langId`,`promoText`,`meetingPoint`,`secondaryImages`,`firstDescription`,`htmlFullDescription`,`htmlDetails`,`htmlCancellations`,`htmlPrices`,`htmlComments`,`htmlProviderInfo`,`language`,`latitudeSinRad`,`latitudeCosRad`,`longitudeSinRad`,`longitudeCosRad`,`updatedAt`,`freeCancelHours`,`currency`,`minPaxPerBooking`,`returnLongitude`,`returnLatitude`,`returnMeetingPoint`,`returnPointType`,`minPrice_eur`,`minPrice_usd`,`minPrice_gbp`,`minPrice_brl`,`minPrice_mxn`,`minPrice_ars`,`minPrice_cop`,`minPrice_clp`,`minPrice_pen`,`officialPrice_eur`,`officialPrice_usd`,`officialPrice_gbp`,`officialPrice_brl`,`officialPrice_mxn`,`officialPrice_ars`,`officialPrice_cop`,`officialPrice_clp`,`officialPrice_pen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreBraririoActivityModel value) {
        // The id and the counters below are bound directly, without a null check. They are written
        // as numbers on every insert, while the nullable fields get NULL when missing.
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
        // cityId may be absent, so it is null-checked before binding as a long, unlike id, which
        // is always bound.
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
        // The image list is not a column type, so the converter turns it into a single string
        // before binding. It is stored under the column name `secondaryImages` even though the
        // getter is getImages. A null result from the converter is stored as NULL.
        final String _tmp = __coreImageConverter.toString(value.getImages());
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
        // The sine and cosine of latitude and longitude are bound as their own columns. Queries
        // can then compare positions without computing trigonometry in SQL. They are bound as
        // non-null doubles, unlike latitude and longitude at 16 and 17, which may be NULL, so
        // nothing here keeps them consistent with those two.
        stmt.bindDouble(34, value.getLatitudeSinRad());
        stmt.bindDouble(35, value.getLatitudeCosRad());
        stmt.bindDouble(36, value.getLongitudeSinRad());
        stmt.bindDouble(37, value.getLongitudeCosRad());
        // The date is stored as a number produced by DateConverter. The result is unboxed into
        // bindLong, so this column is always written as a number and never NULL from this path.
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
        // The return point type is nullable and stored as an integer. NULL means no type was
        // given.
        if (value.getReturnPointType() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getReturnPointType());
        }
        // The minimum price is stored flattened into nine columns, 46 to 54, one per currency in
        // the order eur, usd, gbp, brl, mxn, ars, cop, clp, pen. When the price object is null,
        // all nine are bound NULL together, so the columns are either all set or all NULL. Keep
        // the currency order matched to the column list.
        final CorePriceModel _tmp_2 = value.getMinPrice();
        if (_tmp_2 != null) {
          stmt.bindDouble(46, _tmp_2.getEur());
          stmt.bindDouble(47, _tmp_2.getUsd());
          stmt.bindDouble(48, _tmp_2.getGbp());
          stmt.bindDouble(49, _tmp_2.getBrl());
          stmt.bindDouble(50, _tmp_2.getMxn());
          stmt.bindDouble(51, _tmp_2.getArs());
          stmt.bindDouble(52, _tmp_2.getCop());
          stmt.bindDouble(53, _tmp_2.getClp());
          stmt.bindDouble(54, _tmp_2.getPen());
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
        // The official price follows the same flattening as the minimum price, into columns 55 to
        // 63. The whole group is NULL when the object is absent.
        final CorePriceModel _tmp_3 = value.getOfficialPrice();
        if (_tmp_3 != null) {
          stmt.bindDouble(55, _tmp_3.getEur());
          stmt.bindDouble(56, _tmp_3.getUsd());
          stmt.bindDouble(57, _tmp_3.getGbp());
          stmt.bindDouble(58, _tmp_3.getBrl());
          stmt.bindDouble(59, _tmp_3.getMxn());
          stmt.bindDouble(60, _tmp_3.getArs());
          stmt.bindDouble(61, _tmp_3.getCop());
          stmt.bindDouble(62, _tmp_3.getClp());
          stmt.bindDouble(63, _tmp_3.getPen());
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
        // Inserting a favourite replaces any existing row it conflicts with, so re-adding an
        // activity refreshes updatedAt and the other fields instead of failing.
        return "INSERT OR REPLACE INTO `favourite_activities` (`slug`,`updatedAt`,`language`,`activityId`,`email`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreFavouriteActivityDbModel value) {
        if (value.getSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSlug());
        }
        // updatedAt goes through the same DateConverter as the activities table, so timestamps in
        // both tables are comparable.
        stmt.bindLong(2, DateConverter.toTimestamp(value.getUpdatedAt()));
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        // activityId is bound as a plain long with no null branch, so every favourite row carries
        // a numeric activity id.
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
        // Deletion is keyed on urlAbsolute, the same key the update uses. An entity whose
        // urlAbsolute is null binds NULL, and `= NULL` matches no row in SQL, so nothing is
        // deleted.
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
        // Favourites are deleted by slug alone. A null slug binds NULL and removes nothing,
        // because `= NULL` is never true.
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
        // The row is matched by urlAbsolute, not by id, so id is rewritten like any other column.
        // UPDATE OR REPLACE means that if the new values clash with a unique constraint on another
        // row, that row is deleted so this update can go through.
        return "UPDATE OR REPLACE `activities` SET `id` = ?,`urlAbsolute` = ?,`urlRelative` = ?,`name` = ?,`searchKeywords` = ?,`urlTranslated` = ?,`cityId` = ?,`cityName` = ?,`cityUrlTranslated` = ?,`countryUrlTranslated` = ?,`imageSlugCity` = ?,`imageSlugCountry` = ?,`description` = ?,`redirect` = ?,`popularity` = ?,`longitude` = ?,`latitude` = ?,`numReviews` = ?,`rating` = ?,`numPeople` = ?,`duration` = ?,`langId` = ?,`promoText` = ?,`meetingPoint` = ?,`secondaryImages` = ?,`firstDescription` = ?,`htmlFullDescription` = ?,`htmlDetails` = ?,`htmlCancellations` = ?,`htmlPrices` = ?,`htmlComments` = ?,`htmlProviderInfo` = ?,`language` = ?,`latitudeSinRad` = ?,`latitudeCosRad` = ?,`longitudeSinRad` = ?,`longitudeCosRad` = ?,`updatedAt` = ?,`freeCancelHours` = ?,`currency` = ?,`minPaxPerBooking` = ?,`returnLongitude` = ?,`returnLatitude` = ?,`returnMeetingPoint` = ?,`returnPointType` = ?,`minPrice_eur` = ?,`minPrice_usd` = ?,`minPrice_gbp` = ?,`minPrice_brl` = ?,`minPrice_mxn` = ?,`minPrice_ars` = ?,`minPrice_cop` = ?,`minPrice_clp` = ?,`minPrice_pen` = ?,`officialPrice_eur` = ?,`officialPrice_usd` = ?,`officialPrice_gbp` = ?,`officialPrice_brl` = ?,`officialPrice_mxn` = ?,`officialPrice_ars` = ?,`officialPrice_cop` = ?,`officialPrice_clp` = ?,`officialPrice_pen` = ? WHERE `urlAbsolute` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreBraririoActivityModel value) {
        // The SET list repeats the insert's 63 columns in the same order, so indexes 1 to 63 line
        // up with the insert bind. Only index 64 differs. Keep the two bind methods in step
        // whenever a column changes.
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
        final String _tmp = __coreImageConverter.toString(value.getImages());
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
        final CorePriceModel _tmp_2 = value.getMinPrice();
        if (_tmp_2 != null) {
          stmt.bindDouble(46, _tmp_2.getEur());
          stmt.bindDouble(47, _tmp_2.getUsd());
          stmt.bindDouble(48, _tmp_2.getGbp());
          stmt.bindDouble(49, _tmp_2.getBrl());
          stmt.bindDouble(50, _tmp_2.getMxn());
          stmt.bindDouble(51, _tmp_2.getArs());
          stmt.bindDouble(52, _tmp_2.getCop());
          stmt.bindDouble(53, _tmp_2.getClp());
          stmt.bindDouble(54, _tmp_2.getPen());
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
        final CorePriceModel _tmp_3 = value.getOfficialPrice();
        if (_tmp_3 != null) {
          stmt.bindDouble(55, _tmp_3.getEur());
          stmt.bindDouble(56, _tmp_3.getUsd());
          stmt.bindDouble(57, _tmp_3.getGbp());
          stmt.bindDouble(58, _tmp_3.getBrl());
          stmt.bindDouble(59, _tmp_3.getMxn());
          stmt.bindDouble(60, _tmp_3.getArs());
          stmt.bindDouble(61, _tmp_3.getCop());
          stmt.bindDouble(62, _tmp_3.getClp());
          stmt.bindDouble(63, _tmp_3.getPen());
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
        // Parameter 64 feeds the WHERE clause, not a SET column, so urlAbsolute is bound twice:
        // once at 2 as a new value and once here as the key of the row to change. If an entity's
        // urlAbsolute changed in memory, this would look for the new value and update nothing.
        if (value.getUrlAbsolute() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getUrlAbsolute());
        }
      }
    };
  }

}
