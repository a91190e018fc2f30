/*
 * Maps rows of the `activities` table to and from Java objects. An update adapter writes a whole
 * activity model back over the row whose urlAbsolute matches. Two read queries each build a
 * LocalActivityModel that wraps the activity with a favourite flag and an email taken from
 * favourite_activities. Both update overloads run the adapter inside one transaction on the shared
 * RoomDatabase. getActivityDetails returns LiveData that reruns its query whenever either table
 * changes, while getActivityDetailsSuspend runs once from a coroutine and also joins cities for
 * the city name. The writer and both readers must agree on column names, the two nine-column price
 * groups and the image string format of CoreImageConverter.
 */
package com.braririo.modules.braririo_activity_details.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braririo.app.data.db.converters.DateConverter;
import com.braririo.core.app.data.db.converters.image.CoreImageConverter;
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel;
import com.braririo.core.modules.favourites.data.LocalActivityModel;
import com.braririo.core.modules.prices.CorePriceModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * The only state is the database, the update adapter and the image converter, all set once at
 * construction and then read by every method without being reassigned.
 */
public final class BraririoActivityDetailsDao_Impl implements BraririoActivityDetailsDao {
  /**
   * Database that every method goes through: the update overloads open transactions on it, the
   * LiveData query registers with its invalidation tracker, and the suspend query runs through
   * CoroutinesRoom on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both update overloads. It owns the UPDATE
   * statement text and the order in which model fields are bound to its 64 placeholders, so the
   * SQL and bind must always be changed together.
   */
  private final EntityDeletionOrUpdateAdapter<CoreBraririoActivityModel> __updateAdapterOfCoreBraririoActivityModel;

  /**
   * Turns the model's image list into the single string stored in secondaryImages and back. The
   * adapter's bind and both query readers use this one instance, so the stored format and the
   * parsed format come from the same converter.
   */
  private final CoreImageConverter __coreImageConverter = new CoreImageConverter();

  /**
   * The adapter is created against the same database passed in here, so its statement runs inside
   * the transactions that update opens on __db.
   */
  public BraririoActivityDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles createQuery once, calls bind for each entity it is given and executes
    // the statement; handle and handleMultiple in the update overloads drive it.
    this.__updateAdapterOfCoreBraririoActivityModel = new EntityDeletionOrUpdateAdapter<CoreBraririoActivityModel>(__db) {
      @Override
      public String createQuery() {
        // Every mapped column is rewritten, id included, and the target row is chosen by
        // urlAbsolute rather than by id. With OR REPLACE, if the new values collide with a UNIQUE
        // or PRIMARY KEY constraint held by another row, SQLite deletes that other row and
        // completes the update instead of failing. The SET list fixes the placeholder numbers used
        // in bind: 63 assigned columns, then urlAbsolute again as the 64th for the WHERE clause.
        return "UPDATE OR REPLACE `activities` SET `id` = ?,`urlAbsolute` = ?,`urlRelative` = ?,`name` = ?,`searchKeywords` = ?,`urlTranslated` = ?,`cityId` = ?,`cityName` = ?,`cityUrlTranslated` = ?,`countryUrlTranslated` = ?,`imageSlugCity` = ?,`imageSlugCountry` = ?,`description` = ?,`redirect` = ?,`popularity` = ?,`longitude` = ?,`latitude` = ?,`numReviews` = ?,`rating` = ?,`numPeople` = ?,`duration` = ?,`langId` = ?,`promoText` = ?,`meetingPoint` = ?,`secondaryImages` = ?,`firstDescription` = ?,`htmlFullDescription` = ?,`htmlDetails` = ?,`htmlCancellations` = ?,`htmlPrices` = ?,`htmlComments` = ?,`htmlProviderInfo` = ?,`language` = ?,`latitudeSinRad` = ?,`latitudeCosRad` = ?,`longitudeSinRad` = ?,`longitudeCosRad` = ?,`updatedAt` = ?,`freeCancelHours` = ?,`currency` = ?,`minPaxPerBooking` = ?,`returnLongitude` = ?,`returnLatitude` = ?,`returnMeetingPoint` = ?,`returnPointType` = ?,`minPrice_eur` = ?,`minPrice_usd` = ?,`minPrice_gbp` = ?,`minPrice_brl` = ?,`minPrice_mxn` = ?,`minPrice_ars` = ?,`minPrice_cop` = ?,`minPrice_clp` = ?,`minPrice_pen` = ?,`officialPrice_eur` = ?,`officialPrice_usd` = ?,`officialPrice_gbp` = ?,`officialPrice_brl` = ?,`officialPrice_mxn` = ?,`officialPrice_ars` = ?,`officialPrice_cop` = ?,`officialPrice_clp` = ?,`officialPrice_pen` = ? WHERE `urlAbsolute` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreBraririoActivityModel value) {
        // Placeholder numbers follow the SET list one for one, so adding or moving a column means
        // renumbering every bind after it. id has no null branch and is always bound as an
        // integer.
        stmt.bindLong(1, value.getId());
        // For a nullable field the null branch binds SQL NULL explicitly instead of passing null
        // to bindString; the same two-way pattern repeats for every nullable String, Integer and
        // Double field below.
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
        // cityId is a nullable number, stored as an INTEGER when present and as NULL otherwise, so
        // readers can keep a missing city apart from city 0.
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
        // The two image slug columns at positions 11 and 12 are plain text, separate from the
        // image list that goes through the converter at position 25.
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
        // popularity has no null branch; whatever the getter returns is bound as a number.
        // numReviews, numPeople, duration and langId below follow the same rule.
        stmt.bindLong(15, value.getPopularity());
        // Longitude and latitude are optional: a missing value is stored as NULL rather than 0, so
        // a reader can tell an unknown position from a real coordinate of zero.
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
        // rating is bound with bindDouble, unlike the integer counters around it, so fractional
        // ratings keep their decimals.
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
        // The image list is serialised through the shared converter into one string for
        // secondaryImages; if the converter returns null, the column is set to NULL by the branch
        // below.
        final String _tmp;
        _tmp = __coreImageConverter.toString(value.getImages());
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
        // The model's *Html getters write to columns named html*, for example getDescriptionHtml
        // into htmlFullDescription at position 27. Because the Java names and column names differ,
        // a rename on either side also needs both readers' column lookups changed.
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
        // language is stored as text; the suspend query later matches it with LIKE and joins
        // cities on it, so the value written here decides which city row a later read finds.
        if (value.getLanguage() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLanguage());
        }
        // The four precomputed sine and cosine values are bound with no null branch, unlike
        // latitude and longitude themselves, so this path never writes NULL into these columns.
        stmt.bindDouble(34, value.getLatitudeSinRad());
        stmt.bindDouble(35, value.getLatitudeCosRad());
        stmt.bindDouble(36, value.getLongitudeSinRad());
        stmt.bindDouble(37, value.getLongitudeCosRad());
        // updatedAt is converted by DateConverter.toTimestamp and bound with bindLong, so the
        // column holds a number; there is no null branch for it.
        stmt.bindLong(38, DateConverter.toTimestamp(value.getUpdatedAt()));
        // freeCancelHours and minPaxPerBooking at position 41 are bound as numbers with no null
        // branch.
        stmt.bindLong(39, value.getFreeCancelHours());
        if (value.getCurrency() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCurrency());
        }
        stmt.bindLong(41, value.getMinPaxPerBooking());
        // The return point coordinates follow the same optional rule as the main coordinates:
        // absent values become NULL.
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
        // returnPointType is a nullable number, stored as INTEGER or NULL.
        if (value.getReturnPointType() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getReturnPointType());
        }
        // The min price is an embedded group of nine currency columns at positions 46 to 54. A
        // present price writes all nine values; a null price writes NULL to all nine, and that
        // all-NULL state is exactly what the readers turn back into a null price model.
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
        // The official price uses the same layout at positions 55 to 63 and the same all-NULL
        // encoding for a missing price, so the two groups can be present or absent independently.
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
        // Position 64 feeds the WHERE clause with the model's own urlAbsolute. A model whose
        // urlAbsolute is null binds NULL here, and since `urlAbsolute = NULL` is never true in
        // SQL, the statement then updates no row.
        if (value.getUrlAbsolute() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getUrlAbsolute());
        }
      }
    };
  }

  /**
   * Writes one model over the row with the same urlAbsolute, inside a transaction of its own.
   */
  @Override
  public void update(final CoreBraririoActivityModel braririoActivityModel) {
    // Fails when called while a suspending transaction is active on the database, since this
    // blocking method cannot take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model and runs the UPDATE once. Its count of changed rows is dropped, so
      // a model whose urlAbsolute matches no row returns normally and nothing changes.
      __updateAdapterOfCoreBraririoActivityModel.handle(braririoActivityModel);
      // Marking success before endTransaction is what lets the change commit; if handle throws,
      // this line is skipped and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction is always closed whether it committed or not.
      __db.endTransaction();
    }
  }

  /**
   * Writes a list of models in a single transaction. handleMultiple runs the statement once per
   * element, in list order.
   */
  @Override
  public void update(final List<? extends CoreBraririoActivityModel> braririoActivityModelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any element throws, setTransactionSuccessful is skipped and the updates already made
      // for earlier elements are rolled back too. An empty list opens and commits a transaction
      // that changes nothing.
      __updateAdapterOfCoreBraririoActivityModel.handleMultiple(braririoActivityModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observes one activity by its relative URL. The LiveData value is null when no row matches, and
   * otherwise a LocalActivityModel holding the activity, its favourite flag and the matching
   * email.
   */
  @Override
  public LiveData<LocalActivityModel> getActivityDetails(final String urlRelativeActivity) {
    // The same argument fills all three `?`. In the first two it repeats the urlRelative filter
    // inside the subqueries, and favourite and email depend on whether the activity's urlAbsolute
    // contains favourite_activities.slug, as in the suspend query below. In every `?` there is no
    // wildcard, so urlRelative must match the whole argument. LIKE still treats
    // `%` and `_` in the argument as wildcards and ignores ASCII case.
    final String _sql = "SELECT *, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE activities.urlAbsolute LIKE '%'||favourite_activities.slug||'%' AND activities.urlRelative LIKE ?)) AS favourite, (SELECT email FROM favourite_activities WHERE activities.urlAbsolute LIKE '%'||favourite_activities.slug||'%' AND activities.urlRelative LIKE ?) AS email FROM activities WHERE activities.urlRelative LIKE ? GROUP BY activities.id";
    // The statement comes from Room's shared pool with room for three arguments. It stays bound
    // for the life of the LiveData and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument binds NULL to all three placeholders; `urlRelative LIKE NULL` is never true,
    // so the query returns no row and the LiveData emits null.
    if (urlRelativeActivity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urlRelativeActivity);
    }
    // Index 2 is the email subquery and index 3 the outer WHERE. The indexes must follow the order
    // of `?` in the SQL: favourite subquery first, then email, then the outer filter.
    _argIndex = 2;
    if (urlRelativeActivity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urlRelativeActivity);
    }
    _argIndex = 3;
    if (urlRelativeActivity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urlRelativeActivity);
    }
    // createLiveData reruns the Callable whenever favourite_activities or activities is
    // invalidated, so adding or removing a favourite refreshes the flag even when the activity row
    // itself is unchanged. The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"favourite_activities",
        "activities"}, false, new Callable<LocalActivityModel>() {
      @Override
      public LocalActivityModel call() throws Exception {
        // Every rerun queries with the same bound statement; false asks DBUtil not to copy the
        // cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run. getColumnIndexOrThrow throws when
          // a column is absent, so a renamed column fails here instead of filling the wrong field.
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
          // The model's image list is read from the column named secondaryImages, the same column
          // bind writes at position 25.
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
          // Each price currency has its own column with a minPrice_ or officialPrice_ prefix, in
          // the same order as the bind positions.
          final int _cursorIndexOfEurMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_eur");
          final int _cursorIndexOfUsdMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_usd");
          final int _cursorIndexOfGbpMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_gbp");
          final int _cursorIndexOfBrlMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_brl");
          final int _cursorIndexOfMxnMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_mxn");
          final int _cursorIndexOfArsMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_ars");
          final int _cursorIndexOfCopMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_cop");
          final int _cursorIndexOfClpMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_clp");
          final int _cursorIndexOfPenMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_pen");
          final int _cursorIndexOfEurPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_eur");
          final int _cursorIndexOfUsdPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_usd");
          final int _cursorIndexOfGbpPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_gbp");
          final int _cursorIndexOfBrlPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_brl");
          final int _cursorIndexOfMxnPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_mxn");
          final int _cursorIndexOfArsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_ars");
          final int _cursorIndexOfCopPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_cop");
          final int _cursorIndexOfClpPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_clp");
          final int _cursorIndexOfPenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_pen");
          // favourite and email are computed by the subqueries in the SQL; they are not columns of
          // activities.
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final LocalActivityModel _result;
          // Only the first row is read. GROUP BY activities.id leaves one row per activity id, but
          // an argument holding % or _ can match several activities, and any rows after the first
          // are ignored.
          if (_cursor.moveToFirst()) {
            final CoreBraririoActivityModel _tmpActivity;
            // The embedded activity stays null only when every one of its columns is null
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrlAbsolute) && _cursor.isNull(_cursorIndexOfUrlRelative) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSearchKeywords) && _cursor.isNull(_cursorIndexOfUrlTranslated) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfCityUrlTranslated) && _cursor.isNull(_cursorIndexOfCountryUrlTranslated) && _cursor.isNull(_cursorIndexOfImageSlugCity) && _cursor.isNull(_cursorIndexOfImageSlugCountry) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfRedirect) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfNumReviews) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfNumPeople) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfLangId) && _cursor.isNull(_cursorIndexOfPromoText) && _cursor.isNull(_cursorIndexOfMeetingPoint) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfFirstDescription) && _cursor.isNull(_cursorIndexOfDescriptionHtml) && _cursor.isNull(_cursorIndexOfDetailsHtml) && _cursor.isNull(_cursorIndexOfCancellationsHtml) && _cursor.isNull(_cursorIndexOfPricesHtml) && _cursor.isNull(_cursorIndexOfCommentsHtml) && _cursor.isNull(_cursorIndexOfProviderInfoHtml) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfLatitudeSinRad) && _cursor.isNull(_cursorIndexOfLatitudeCosRad) && _cursor.isNull(_cursorIndexOfLongitudeSinRad) && _cursor.isNull(_cursorIndexOfLongitudeCosRad) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfFreeCancelHours) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfMinPaxPerBooking) && _cursor.isNull(_cursorIndexOfReturnLongitude) && _cursor.isNull(_cursorIndexOfReturnLatitude) && _cursor.isNull(_cursorIndexOfReturnMeetingPoint) && _cursor.isNull(_cursorIndexOfReturnPointType) && _cursor.isNull(_cursorIndexOfEurMinPrice) && _cursor.isNull(_cursorIndexOfUsdMinPrice) && _cursor.isNull(_cursorIndexOfGbpMinPrice) && _cursor.isNull(_cursorIndexOfBrlMinPrice) && _cursor.isNull(_cursorIndexOfMxnMinPrice) && _cursor.isNull(_cursorIndexOfArsMinPrice) && _cursor.isNull(_cursorIndexOfCopMinPrice) && _cursor.isNull(_cursorIndexOfClpMinPrice) && _cursor.isNull(_cursorIndexOfPenMinPrice) && _cursor.isNull(_cursorIndexOfEurPrice) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfGbpPrice) && _cursor.isNull(_cursorIndexOfBrlPrice) && _cursor.isNull(_cursorIndexOfMxnPrice) && _cursor.isNull(_cursorIndexOfArsPrice) && _cursor.isNull(_cursorIndexOfCopPrice) && _cursor.isNull(_cursorIndexOfClpPrice) && _cursor.isNull(_cursorIndexOfPenPrice)) {
              // With every column null no activity object is built, but a LocalActivityModel is
              // still returned below with only favourite and email filled.
              _tmpActivity = null;
            } else {
              // Both price groups are built before the activity object and attached to it at the
              // end.
              final CorePriceModel _tmpMinPrice;
              // The min price stays null only when all nine currency columns are NULL, matching
              // how bind writes a null price. If any one is set, all nine are read with getDouble,
              // so a single NULL among them is not kept as null. Example: minPrice_eur = 25.0 with
              // the other eight NULL gives a price model whose eur is 25.0 and whose other eight
              // fields take getDouble's value for NULL.
              if (_cursor.isNull(_cursorIndexOfEurMinPrice) && _cursor.isNull(_cursorIndexOfUsdMinPrice) && _cursor.isNull(_cursorIndexOfGbpMinPrice) && _cursor.isNull(_cursorIndexOfBrlMinPrice) && _cursor.isNull(_cursorIndexOfMxnMinPrice) && _cursor.isNull(_cursorIndexOfArsMinPrice) && _cursor.isNull(_cursorIndexOfCopMinPrice) && _cursor.isNull(_cursorIndexOfClpMinPrice) && _cursor.isNull(_cursorIndexOfPenMinPrice)) {
                _tmpMinPrice = null;
              } else {
                _tmpMinPrice = new CorePriceModel();
                _tmpMinPrice.setEur(_cursor.getDouble(_cursorIndexOfEurMinPrice));
                _tmpMinPrice.setUsd(_cursor.getDouble(_cursorIndexOfUsdMinPrice));
                _tmpMinPrice.setGbp(_cursor.getDouble(_cursorIndexOfGbpMinPrice));
                _tmpMinPrice.setBrl(_cursor.getDouble(_cursorIndexOfBrlMinPrice));
                _tmpMinPrice.setMxn(_cursor.getDouble(_cursorIndexOfMxnMinPrice));
                _tmpMinPrice.setArs(_cursor.getDouble(_cursorIndexOfArsMinPrice));
                _tmpMinPrice.setCop(_cursor.getDouble(_cursorIndexOfCopMinPrice));
                _tmpMinPrice.setClp(_cursor.getDouble(_cursorIndexOfClpMinPrice));
                _tmpMinPrice.setPen(_cursor.getDouble(_cursorIndexOfPenMinPrice));
              }
              final CorePriceModel _tmpOfficialPrice;
              // The official price follows the same all-NULL rule over its own nine columns,
              // independent of the min price.
              if (_cursor.isNull(_cursorIndexOfEurPrice) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfGbpPrice) && _cursor.isNull(_cursorIndexOfBrlPrice) && _cursor.isNull(_cursorIndexOfMxnPrice) && _cursor.isNull(_cursorIndexOfArsPrice) && _cursor.isNull(_cursorIndexOfCopPrice) && _cursor.isNull(_cursorIndexOfClpPrice) && _cursor.isNull(_cursorIndexOfPenPrice)) {
                _tmpOfficialPrice = null;
              } else {
                _tmpOfficialPrice = new CorePriceModel();
                _tmpOfficialPrice.setEur(_cursor.getDouble(_cursorIndexOfEurPrice));
                _tmpOfficialPrice.setUsd(_cursor.getDouble(_cursorIndexOfUsdPrice));
                _tmpOfficialPrice.setGbp(_cursor.getDouble(_cursorIndexOfGbpPrice));
                _tmpOfficialPrice.setBrl(_cursor.getDouble(_cursorIndexOfBrlPrice));
                _tmpOfficialPrice.setMxn(_cursor.getDouble(_cursorIndexOfMxnPrice));
                _tmpOfficialPrice.setArs(_cursor.getDouble(_cursorIndexOfArsPrice));
                _tmpOfficialPrice.setCop(_cursor.getDouble(_cursorIndexOfCopPrice));
                _tmpOfficialPrice.setClp(_cursor.getDouble(_cursorIndexOfClpPrice));
                _tmpOfficialPrice.setPen(_cursor.getDouble(_cursorIndexOfPenPrice));
              }
              // The model is default-constructed and then filled through setters, one column at a
              // time.
              _tmpActivity = new CoreBraririoActivityModel();
              // id is read with getInt and no isNull check, as are popularity, numReviews,
              // numPeople, duration, langId, freeCancelHours and minPaxPerBooking further down.
              _tmpActivity.setId(_cursor.getInt(_cursorIndexOfId));
              final String _tmpUrlAbsolute;
              // Nullable columns are tested with isNull first so that NULL becomes a Java null
              // instead of what getString or getInt would return for it; the same pattern repeats
              // for every nullable field below.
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
              // cityId is read into an Integer, so a NULL column stays null instead of turning
              // into 0.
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
              // popularity is read as a plain int, with no null case.
              _tmpActivity.setPopularity(_cursor.getInt(_cursorIndexOfPopularity));
              // Longitude and latitude keep NULL as a null Double, matching the null branches in
              // bind.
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
              // The counters are plain ints and rating a plain double; none of them has a null
              // case when read.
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
              // The raw secondaryImages string, null when the column is NULL, goes to the shared
              // converter, which decides the list that a null or empty string becomes.
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfImages)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfImages);
              }
              _tmpActivity.setImages(__coreImageConverter.toList(_tmp));
              final String _tmpFirstDescription;
              if (_cursor.isNull(_cursorIndexOfFirstDescription)) {
                _tmpFirstDescription = null;
              } else {
                _tmpFirstDescription = _cursor.getString(_cursorIndexOfFirstDescription);
              }
              _tmpActivity.setFirstDescription(_tmpFirstDescription);
              // Each html* column is read into the setter with the matching *Html name, the
              // reverse of the mapping in bind.
              final String _tmpDescriptionHtml;
              if (_cursor.isNull(_cursorIndexOfDescriptionHtml)) {
                _tmpDescriptionHtml = null;
              } else {
                _tmpDescriptionHtml = _cursor.getString(_cursorIndexOfDescriptionHtml);
              }
              _tmpActivity.setDescriptionHtml(_tmpDescriptionHtml);
              final String _tmpDetailsHtml;
              if (_cursor.isNull(_cursorIndexOfDetailsHtml)) {
                _tmpDetailsHtml = null;
              } else {
                _tmpDetailsHtml = _cursor.getString(_cursorIndexOfDetailsHtml);
              }
              _tmpActivity.setDetailsHtml(_tmpDetailsHtml);
              final String _tmpCancellationsHtml;
              if (_cursor.isNull(_cursorIndexOfCancellationsHtml)) {
                _tmpCancellationsHtml = null;
              } else {
                _tmpCancellationsHtml = _cursor.getString(_cursorIndexOfCancellationsHtml);
              }
              _tmpActivity.setCancellationsHtml(_tmpCancellationsHtml);
              final String _tmpPricesHtml;
              if (_cursor.isNull(_cursorIndexOfPricesHtml)) {
                _tmpPricesHtml = null;
              } else {
                _tmpPricesHtml = _cursor.getString(_cursorIndexOfPricesHtml);
              }
              _tmpActivity.setPricesHtml(_tmpPricesHtml);
              final String _tmpCommentsHtml;
              if (_cursor.isNull(_cursorIndexOfCommentsHtml)) {
                _tmpCommentsHtml = null;
              } else {
                _tmpCommentsHtml = _cursor.getString(_cursorIndexOfCommentsHtml);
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
              // The four trigonometric columns are read as plain doubles with no null check,
              // matching how bind always writes them.
              _tmpActivity.setLatitudeSinRad(_cursor.getDouble(_cursorIndexOfLatitudeSinRad));
              _tmpActivity.setLatitudeCosRad(_cursor.getDouble(_cursorIndexOfLatitudeCosRad));
              _tmpActivity.setLongitudeSinRad(_cursor.getDouble(_cursorIndexOfLongitudeSinRad));
              _tmpActivity.setLongitudeCosRad(_cursor.getDouble(_cursorIndexOfLongitudeCosRad));
              // updatedAt is read with getLong and no isNull check, then converted by
              // DateConverter.toDate, while bind writes it with DateConverter.toTimestamp.
              final long _tmp_1;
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
              // minPaxPerBooking, like freeCancelHours above, is read as a plain int.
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
              // returnPointType is read into an Integer so that a NULL column stays null.
              final Integer _tmpReturnPointType;
              if (_cursor.isNull(_cursorIndexOfReturnPointType)) {
                _tmpReturnPointType = null;
              } else {
                _tmpReturnPointType = _cursor.getInt(_cursorIndexOfReturnPointType);
              }
              _tmpActivity.setReturnPointType(_tmpReturnPointType);
              // The price groups built earlier are attached last; each is null only under the
              // all-NULL rule.
              _tmpActivity.setMinPrice(_tmpMinPrice);
              _tmpActivity.setOfficialPrice(_tmpOfficialPrice);
            }
            // The wrapper is created whenever a row exists, even when its activity part is null.
            _result = new LocalActivityModel();
            final boolean _tmpFavourite;
            // EXISTS yields 0 or 1, so any non-zero value means a favourite_activities slug occurs
            // inside this activity's urlAbsolute. Example: a urlAbsolute containing 'tour-x' and a
            // favourite row with slug 'tour-x' give 1, so favourite is true.
            _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
            _result.setFavourite(_tmpFavourite);
            final String _tmpEmail;
            // email is NULL when no favourite row matches. When several rows match, the scalar
            // subquery takes the first row SQLite produces; there is no ORDER BY to fix which one
            // that is.
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            // activity is a public field assigned directly, while favourite and email go through
            // setters.
            _result.activity = _tmpActivity;
          } else {
            // No matching row gives a null value, and LiveData observers receive that null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The bound statement returns to Room's pool only when this Callable is garbage-collected,
      // because the LiveData may rerun the query any number of times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one activity once, by relative URL and language and joined to its city, and returns a
   * LocalActivityModel or null. From Java this suspend function takes a Continuation and returns
   * Object, which is either the result or Kotlin's suspended marker.
   */
  @Override
  public Object getActivityDetailsSuspend(final String language, final String urlRelativeActivity,
      final Continuation<? super LocalActivityModel> continuation) {
    // The INNER JOIN needs a cities row whose urlTranslated equals the activity's
    // cityUrlTranslated and whose language equals the activity's language; without one the
    // activity drops out and the method returns null. The favourite and email subqueries take no
    // bound argument here, so only two placeholders exist: urlRelative first, then language.
    // cities.name is also selected under the alias cityName.
    final String _sql = "SELECT activities.*, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE activities.urlAbsolute LIKE '%'||favourite_activities.slug||'%')) AS favourite, (SELECT email FROM favourite_activities WHERE activities.urlAbsolute LIKE '%'||favourite_activities.slug||'%') AS email, cities.name AS cityName FROM activities INNER JOIN cities ON activities.cityUrlTranslated = cities.urlTranslated AND activities.language = cities.language WHERE activities.urlRelative LIKE ? AND activities.language LIKE ? GROUP BY activities.id";
    // Two arguments, unlike the three of the LiveData query. The statement is released after its
    // single run in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null urlRelativeActivity binds NULL, and since LIKE NULL is never true, the call then
    // returns null.
    if (urlRelativeActivity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urlRelativeActivity);
    }
    _argIndex = 2;
    // language is matched with LIKE as well, so it ignores ASCII case and treats % and _ as
    // wildcards; with no wildcard it must match the whole value, and a null language matches
    // nothing.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The cancellation signal is handed to CoroutinesRoom.execute, which ties it to the
    // cancellation of the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // execute runs the Callable off the caller's thread and resumes the continuation with its
    // result; false means the query is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalActivityModel>() {
      @Override
      public LocalActivityModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The lookups repeat those of the LiveData reader, plus a second lookup of cityName for
          // the joined city name.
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
          final int _cursorIndexOfEurMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_eur");
          final int _cursorIndexOfUsdMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_usd");
          final int _cursorIndexOfGbpMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_gbp");
          final int _cursorIndexOfBrlMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_brl");
          final int _cursorIndexOfMxnMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_mxn");
          final int _cursorIndexOfArsMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_ars");
          final int _cursorIndexOfCopMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_cop");
          final int _cursorIndexOfClpMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_clp");
          final int _cursorIndexOfPenMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_pen");
          final int _cursorIndexOfEurPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_eur");
          final int _cursorIndexOfUsdPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_usd");
          final int _cursorIndexOfGbpPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_gbp");
          final int _cursorIndexOfBrlPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_brl");
          final int _cursorIndexOfMxnPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_mxn");
          final int _cursorIndexOfArsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_ars");
          final int _cursorIndexOfCopPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_cop");
          final int _cursorIndexOfClpPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_clp");
          final int _cursorIndexOfPenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_pen");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          // The result has two columns named cityName, one from activities.* and one aliased from
          // cities.name, and both lookups use that same name.
          final int _cursorIndexOfCityName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final LocalActivityModel _result;
          // Only the first row is read; GROUP BY activities.id collapses join duplicates into one
          // row per activity, and rows for any further matching activity are ignored.
          if (_cursor.moveToFirst()) {
            final CoreBraririoActivityModel _tmpActivity;
            // The embedded activity stays null only when every one of its columns is null
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrlAbsolute) && _cursor.isNull(_cursorIndexOfUrlRelative) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSearchKeywords) && _cursor.isNull(_cursorIndexOfUrlTranslated) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfCityUrlTranslated) && _cursor.isNull(_cursorIndexOfCountryUrlTranslated) && _cursor.isNull(_cursorIndexOfImageSlugCity) && _cursor.isNull(_cursorIndexOfImageSlugCountry) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfRedirect) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfNumReviews) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfNumPeople) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfLangId) && _cursor.isNull(_cursorIndexOfPromoText) && _cursor.isNull(_cursorIndexOfMeetingPoint) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfFirstDescription) && _cursor.isNull(_cursorIndexOfDescriptionHtml) && _cursor.isNull(_cursorIndexOfDetailsHtml) && _cursor.isNull(_cursorIndexOfCancellationsHtml) && _cursor.isNull(_cursorIndexOfPricesHtml) && _cursor.isNull(_cursorIndexOfCommentsHtml) && _cursor.isNull(_cursorIndexOfProviderInfoHtml) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfLatitudeSinRad) && _cursor.isNull(_cursorIndexOfLatitudeCosRad) && _cursor.isNull(_cursorIndexOfLongitudeSinRad) && _cursor.isNull(_cursorIndexOfLongitudeCosRad) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfFreeCancelHours) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfMinPaxPerBooking) && _cursor.isNull(_cursorIndexOfReturnLongitude) && _cursor.isNull(_cursorIndexOfReturnLatitude) && _cursor.isNull(_cursorIndexOfReturnMeetingPoint) && _cursor.isNull(_cursorIndexOfReturnPointType) && _cursor.isNull(_cursorIndexOfCityName_1) && _cursor.isNull(_cursorIndexOfEurMinPrice) && _cursor.isNull(_cursorIndexOfUsdMinPrice) && _cursor.isNull(_cursorIndexOfGbpMinPrice) && _cursor.isNull(_cursorIndexOfBrlMinPrice) && _cursor.isNull(_cursorIndexOfMxnMinPrice) && _cursor.isNull(_cursorIndexOfArsMinPrice) && _cursor.isNull(_cursorIndexOfCopMinPrice) && _cursor.isNull(_cursorIndexOfClpMinPrice) && _cursor.isNull(_cursorIndexOfPenMinPrice) && _cursor.isNull(_cursorIndexOfEurPrice) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfGbpPrice) && _cursor.isNull(_cursorIndexOfBrlPrice) && _cursor.isNull(_cursorIndexOfMxnPrice) && _cursor.isNull(_cursorIndexOfArsPrice) && _cursor.isNull(_cursorIndexOfCopPrice) && _cursor.isNull(_cursorIndexOfClpPrice) && _cursor.isNull(_cursorIndexOfPenPrice)) {
              // Here the all-NULL test also covers the joined cityName column before deciding that
              // no activity object is built.
              _tmpActivity = null;
            } else {
              final CorePriceModel _tmpMinPrice;
              // The same all-NULL price rule applies as in the LiveData reader, for both price
              // groups.
              if (_cursor.isNull(_cursorIndexOfEurMinPrice) && _cursor.isNull(_cursorIndexOfUsdMinPrice) && _cursor.isNull(_cursorIndexOfGbpMinPrice) && _cursor.isNull(_cursorIndexOfBrlMinPrice) && _cursor.isNull(_cursorIndexOfMxnMinPrice) && _cursor.isNull(_cursorIndexOfArsMinPrice) && _cursor.isNull(_cursorIndexOfCopMinPrice) && _cursor.isNull(_cursorIndexOfClpMinPrice) && _cursor.isNull(_cursorIndexOfPenMinPrice)) {
                _tmpMinPrice = null;
              } else {
                _tmpMinPrice = new CorePriceModel();
                _tmpMinPrice.setEur(_cursor.getDouble(_cursorIndexOfEurMinPrice));
                _tmpMinPrice.setUsd(_cursor.getDouble(_cursorIndexOfUsdMinPrice));
                _tmpMinPrice.setGbp(_cursor.getDouble(_cursorIndexOfGbpMinPrice));
                _tmpMinPrice.setBrl(_cursor.getDouble(_cursorIndexOfBrlMinPrice));
                _tmpMinPrice.setMxn(_cursor.getDouble(_cursorIndexOfMxnMinPrice));
                _tmpMinPrice.setArs(_cursor.getDouble(_cursorIndexOfArsMinPrice));
                _tmpMinPrice.setCop(_cursor.getDouble(_cursorIndexOfCopMinPrice));
                _tmpMinPrice.setClp(_cursor.getDouble(_cursorIndexOfClpMinPrice));
                _tmpMinPrice.setPen(_cursor.getDouble(_cursorIndexOfPenMinPrice));
              }
              final CorePriceModel _tmpOfficialPrice;
              if (_cursor.isNull(_cursorIndexOfEurPrice) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfGbpPrice) && _cursor.isNull(_cursorIndexOfBrlPrice) && _cursor.isNull(_cursorIndexOfMxnPrice) && _cursor.isNull(_cursorIndexOfArsPrice) && _cursor.isNull(_cursorIndexOfCopPrice) && _cursor.isNull(_cursorIndexOfClpPrice) && _cursor.isNull(_cursorIndexOfPenPrice)) {
                _tmpOfficialPrice = null;
              } else {
                _tmpOfficialPrice = new CorePriceModel();
                _tmpOfficialPrice.setEur(_cursor.getDouble(_cursorIndexOfEurPrice));
                _tmpOfficialPrice.setUsd(_cursor.getDouble(_cursorIndexOfUsdPrice));
                _tmpOfficialPrice.setGbp(_cursor.getDouble(_cursorIndexOfGbpPrice));
                _tmpOfficialPrice.setBrl(_cursor.getDouble(_cursorIndexOfBrlPrice));
                _tmpOfficialPrice.setMxn(_cursor.getDouble(_cursorIndexOfMxnPrice));
                _tmpOfficialPrice.setArs(_cursor.getDouble(_cursorIndexOfArsPrice));
                _tmpOfficialPrice.setCop(_cursor.getDouble(_cursorIndexOfCopPrice));
                _tmpOfficialPrice.setClp(_cursor.getDouble(_cursorIndexOfClpPrice));
                _tmpOfficialPrice.setPen(_cursor.getDouble(_cursorIndexOfPenPrice));
              }
              // The activity is filled column by column as in the LiveData reader, with one extra
              // step for the joined city name.
              _tmpActivity = new CoreBraririoActivityModel();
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
              final Integer _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
              }
              _tmpActivity.setCityId(_tmpCityId);
              // cityName is first set from the cityName lookup here and is set again below from
              // the joined column, so the later call decides the final value.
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
              // The secondaryImages string, or null, goes through the same converter instance as
              // in the writer and the LiveData reader.
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfImages)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfImages);
              }
              _tmpActivity.setImages(__coreImageConverter.toList(_tmp));
              final String _tmpFirstDescription;
              if (_cursor.isNull(_cursorIndexOfFirstDescription)) {
                _tmpFirstDescription = null;
              } else {
                _tmpFirstDescription = _cursor.getString(_cursorIndexOfFirstDescription);
              }
              _tmpActivity.setFirstDescription(_tmpFirstDescription);
              final String _tmpDescriptionHtml;
              if (_cursor.isNull(_cursorIndexOfDescriptionHtml)) {
                _tmpDescriptionHtml = null;
              } else {
                _tmpDescriptionHtml = _cursor.getString(_cursorIndexOfDescriptionHtml);
              }
              _tmpActivity.setDescriptionHtml(_tmpDescriptionHtml);
              final String _tmpDetailsHtml;
              if (_cursor.isNull(_cursorIndexOfDetailsHtml)) {
                _tmpDetailsHtml = null;
              } else {
                _tmpDetailsHtml = _cursor.getString(_cursorIndexOfDetailsHtml);
              }
              _tmpActivity.setDetailsHtml(_tmpDetailsHtml);
              final String _tmpCancellationsHtml;
              if (_cursor.isNull(_cursorIndexOfCancellationsHtml)) {
                _tmpCancellationsHtml = null;
              } else {
                _tmpCancellationsHtml = _cursor.getString(_cursorIndexOfCancellationsHtml);
              }
              _tmpActivity.setCancellationsHtml(_tmpCancellationsHtml);
              final String _tmpPricesHtml;
              if (_cursor.isNull(_cursorIndexOfPricesHtml)) {
                _tmpPricesHtml = null;
              } else {
                _tmpPricesHtml = _cursor.getString(_cursorIndexOfPricesHtml);
              }
              _tmpActivity.setPricesHtml(_tmpPricesHtml);
              final String _tmpCommentsHtml;
              if (_cursor.isNull(_cursorIndexOfCommentsHtml)) {
                _tmpCommentsHtml = null;
              } else {
                _tmpCommentsHtml = _cursor.getString(_cursorIndexOfCommentsHtml);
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
              _tmpActivity.setLatitudeSinRad(_cursor.getDouble(_cursorIndexOfLatitudeSinRad));
              _tmpActivity.setLatitudeCosRad(_cursor.getDouble(_cursorIndexOfLatitudeCosRad));
              _tmpActivity.setLongitudeSinRad(_cursor.getDouble(_cursorIndexOfLongitudeSinRad));
              _tmpActivity.setLongitudeCosRad(_cursor.getDouble(_cursorIndexOfLongitudeCosRad));
              // updatedAt is read with getLong and converted by DateConverter.toDate, with no
              // isNull check.
              final long _tmp_1;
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
              // The joined city name is applied last, so the model ends up with the value read
              // through this second lookup; a NULL there leaves the model with a null city name.
              final String _tmpCityName_1;
              if (_cursor.isNull(_cursorIndexOfCityName_1)) {
                _tmpCityName_1 = null;
              } else {
                _tmpCityName_1 = _cursor.getString(_cursorIndexOfCityName_1);
              }
              _tmpActivity.setCityName(_tmpCityName_1);
              // Price groups are attached last, each null only when all nine of its columns are
              // NULL.
              _tmpActivity.setMinPrice(_tmpMinPrice);
              _tmpActivity.setOfficialPrice(_tmpOfficialPrice);
            }
            _result = new LocalActivityModel();
            final boolean _tmpFavourite;
            // With no urlRelative filter in its subquery, the flag is true whenever any favourite
            // slug occurs in this activity's urlAbsolute.
            _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
            _result.setFavourite(_tmpFavourite);
            final String _tmpEmail;
            // email comes from the first favourite row whose slug occurs in urlAbsolute, or is
            // null when there is none.
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            _result.activity = _tmpActivity;
          } else {
            // No row, whether from no URL match, no city row in the same language or a null
            // argument, gives a null result.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released after the one run, so each call
          // acquires a fresh statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list: CoreImageConverter is created by this class itself and DateConverter is
   * called statically, so no converter instance has to be handed in from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
