/*
 * Favourite rows and the activities they refer to are written through adapters built once in the
 * constructor: favourites with INSERT OR REPLACE, activities with INSERT OR IGNORE, and removals
 * matched by slug, each inside its own transaction. The blocking reads share __queryNow, which
 * checks the calling context, runs the query, maps rows through __readFavourites and releases the
 * statement. The suspend read does the same work through CoroutinesRoom.execute, and the two Flow
 * reads go through __createFlow, which keeps the statement for the life of the flow. All string
 * arguments pass through __bindText, so a null argument binds SQL NULL.
 */
package com.braririo.core.newModules.favourites.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braririo.app.data.db.converters.DateConverter;
import com.braririo.core.app.data.db.converters.image.CoreImageConverter;
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel;
import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel;
import com.braririo.core.modules.prices.CorePriceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The favourite activities of each user (the favourite_activities table), written and read by
 * slug, email and language; the two flows re-run whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewCoreFavouritesDao_Impl implements NewCoreFavouritesDao {
  // The database behind every adapter, query and transaction here, and the invalidation source for
  // the flows.
  private final RoomDatabase __db;

  // Writes favourite_activities rows; used only by insertFavouriteActivity.
  private final EntityInsertionAdapter<CoreFavouriteActivityDbModel> __insertionAdapterOfCoreFavouriteActivityDbModel;

  // Writes into the activities table rather than favourite_activities; used only by
  // insertActivity.
  private final EntityInsertionAdapter<CoreBraririoActivityModel> __insertionAdapterOfCoreBraririoActivityModel;

  // One converter instance, used only when binding an activity's image list to its text column.
  private final CoreImageConverter __coreImageConverter = new CoreImageConverter();

  // Room builds this DELETE's WHERE clause from the entity's primary key. So slug alone is the key
  // of favourite_activities, and a slug has at most one row whatever its email.
  private final EntityDeletionOrUpdateAdapter<CoreFavouriteActivityDbModel> __deletionAdapterOfCoreFavouriteActivityDbModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySlug;

  public NewCoreFavouritesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because slug is the key, saving the same slug for a second email replaces the first row. For
    // example, user A and then user B favouriting slug s leaves one row, holding B's email.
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
        // Reads that filter with email = ? never match a row stored with a null email. Such a
        // favourite shows up only in getFavouritesActivities(), getFavouritesActivitiesByLang, the
        // slug lookups and getFavouritesSlugs.
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
      }
    };
    this.__insertionAdapterOfCoreBraririoActivityModel = new EntityInsertionAdapter<CoreBraririoActivityModel>(__db) {
      @Override
      public String createQuery() {
        // IGNORE: an activity already stored keeps its row, and the insert returns -1.
        return "INSERT OR IGNORE INTO `activities` (`id`,`urlAbsolute`,`urlRelative`,`name`,`searchKeywords`,`urlTranslated`,`cityId`,`cityName`,`cityUrlTranslated`,`countryUrlTranslated`,`imageSlugCity`,`imageSlugCountry`,`description`,`redirect`,`popularity`,`longitude`,`latitude`,`numReviews`,`rating`,`numPeople`,`duration`,`langId`,`promoText`,`meetingPoint`,`secondaryImages`,`firstDescription`,`htmlFullDescription`,`htmlDetails`,`htmlCancellations`,`htmlPrices`,`htmlComments`,`htmlProviderInfo`,`language`,`latitudeSinRad`,`latitudeCosRad`,`longitudeSinRad`,`longitudeCosRad`,`updatedAt`,`freeCancelHours`,`currency`,`minPaxPerBooking`,`returnLongitude`,`returnLatitude`,`returnMeetingPoint`,`returnPointType`,`minPrice_eur`,`minPrice_usd`,`minPrice_gbp`,`minPrice_brl`,`minPrice_mxn`,`minPrice_ars`,`minPrice_cop`,`minPrice_clp`,`minPrice_pen`,`officialPrice_eur`,`officialPrice_usd`,`officialPrice_gbp`,`officialPrice_brl`,`officialPrice_mxn`,`officialPrice_ars`,`officialPrice_cop`,`officialPrice_clp`,`officialPrice_pen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
        // Nullable coordinates are unboxed only in the else branch, so a missing longitude or
        // latitude is stored as NULL rather than 0.0.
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
        // rating is a primitive double and goes in as is.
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
        _tmp = NewCoreFavouritesDao_Impl.this.__coreImageConverter.toString(value.getImages());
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
    this.__deletionAdapterOfCoreFavouriteActivityDbModel = new EntityDeletionOrUpdateAdapter<CoreFavouriteActivityDbModel>(__db) {
      @Override
      public String createQuery() {
        // Favourites are matched by slug. As with activities, a null slug binds NULL and matches
        // no row.
        return "DELETE FROM `favourite_activities` WHERE `slug` = ?";
      }

      // Only the slug is bound; the model's email, language and date play no part. So deleting a
      // favourite removes the slug's row even if it was saved under another email.
      @Override
      public void bind(SupportSQLiteStatement stmt, CoreFavouriteActivityDbModel value) {
        if (value.getSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSlug());
        }
      }
    };
    // The same DELETE as the deletion adapter, for callers that hold only the slug.
    this.__preparedStmtOfDeleteBySlug = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favourite_activities WHERE slug = ?";
        return _query;
      }
    };
  }

  // Returns the rowid SQLite gives the written row. With REPLACE, an existing row for the slug is
  // deleted first, and the returned id belongs to the new row.
  @Override
  public long insertFavouriteActivity(final CoreFavouriteActivityDbModel favouriteActivity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCoreFavouriteActivityDbModel.insertAndReturnId(favouriteActivity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs in its own transaction, separate from insertFavouriteActivity. Storing an activity and
  // its favourite takes two calls and two commits.
  @Override
  public long insertActivity(final CoreBraririoActivityModel braririoActivityModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCoreBraririoActivityModel.insertAndReturnId(braririoActivityModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavouriteActivity(final CoreFavouriteActivityDbModel favouriteActivity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of deleted rows is ignored, so deleting a favourite that is not stored does
      // nothing and raises no error.
      __deletionAdapterOfCoreFavouriteActivityDbModel.handle(favouriteActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySlug(final String slug) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in finally after the
    // transaction ends, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySlug.acquire();
    int _argIndex = 1;
    if (slug == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, slug);
    }
    // A null slug binds NULL and deletes nothing, since slug = NULL is never true.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySlug.release(_stmt);
    }
  }

  // Returns the favourites of every email.
  @Override
  public List<CoreFavouriteActivityDbModel> getFavouritesActivities() {
    // Sorted by the stored updatedAt number, highest first. SQLite sorts NULL below every value,
    // so rows with a NULL updatedAt come last.
    final String _sql = "SELECT * FROM favourite_activities ORDER BY updatedAt DESC";
    // The query takes no arguments, so the statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryNow(_statement);
  }

  @Override
  public List<CoreFavouriteActivityDbModel> getFavouritesActivities(final String email) {
    // Same order as the unfiltered read, limited to one email.
    final String _sql = "SELECT * FROM favourite_activities WHERE email = ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindText(_statement, 1, email);
    return __queryNow(_statement);
  }

  @Override
  public List<CoreFavouriteActivityDbModel> getFavouritesActivitiesByLang(final String langFormatted) {
    // The argument is a LIKE pattern, so % and _ in it act as wildcards, and plain ASCII letters
    // match without regard to case. There is no ORDER BY, so rows come in whatever order SQLite
    // returns them.
    final String _sql = "SELECT * FROM favourite_activities WHERE language LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindText(_statement, 1, langFormatted);
    return __queryNow(_statement);
  }

  // Suspend variant. The return type is Object because, seen from Java, a suspend function returns
  // either the list or a suspension marker, with the result delivered through the continuation.
  @Override
  public Object getFavouritesActivitiesByLangSuspended(final String langFormatted,
      final String email,
      final Continuation<? super List<CoreFavouriteActivityDbModel>> continuation) {
    // Both filters apply, a language pattern and an exact email, with the newest updatedAt first.
    final String _sql = "SELECT * FROM favourite_activities WHERE language LIKE ? AND email = ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    __bindText(_statement, 1, langFormatted);
    __bindText(_statement, 2, email);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // With inTransaction false, the query is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CoreFavouriteActivityDbModel>>() {
      @Override
      public List<CoreFavouriteActivityDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readFavourites(_cursor);
        } finally {
          _cursor.close();
          // The statement is released inside the callable, so it lives until the query has run,
          // not just until this method returns.
          _statement.release();
        }
      }
    }, continuation);
  }

  // One-shot read of the slugs only, for one email.
  @Override
  public List<String> getSlugFavouritesActivities(final String email) {
    final String _sql = "SELECT slug FROM favourite_activities WHERE email = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindText(_statement, 1, email);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so its index is 0. A NULL slug is kept as null in the list
        // rather than dropped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Declared non-null: a slug with no row gives null here, which the Kotlin caller does not
   * expect.
   */
  @Override
  public CoreFavouriteActivityDbModel getFavouriteActivityBySlug(final String slug) {
    final String _sql = "SELECT * FROM favourite_activities WHERE slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindText(_statement, 1, slug);
    final List<CoreFavouriteActivityDbModel> _list = __queryNow(_statement);
    // All matching rows are mapped and only the first is kept. Since slug is the key, at most one
    // row matches.
    return _list.isEmpty() ? null : _list.get(0);
  }

  // Same query as getFavouriteActivityBySlug, but returns the list, which is empty rather than
  // null when nothing matches.
  @Override
  public List<CoreFavouriteActivityDbModel> getFavouritesActivitiesBySlug(final String slug) {
    final String _sql = "SELECT * FROM favourite_activities WHERE slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindText(_statement, 1, slug);
    return __queryNow(_statement);
  }

  // Despite the name, this emits full favourite models of every email, not just slugs. It emits
  // again after each change to favourite_activities.
  @Override
  public Flow<List<CoreFavouriteActivityDbModel>> getFavouritesSlugs() {
    final String _sql = "select * from favourite_activities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __createFlow(_statement);
  }

  @Override
  public Flow<List<CoreFavouriteActivityDbModel>> getFavouritesSlugsByEmail(final String email) {
    // Lowercase SQL behaves the same. A null email matches nothing, so the flow then emits empty
    // lists.
    final String _sql = "select * from favourite_activities where email = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindText(_statement, 1, email);
    return __createFlow(_statement);
  }

  // Takes ownership of an already bound statement. Every run reuses it and closes only its cursor,
  // and finalize releases it once the callable is garbage collected, because the flow may run the
  // query any number of times until then.
  private Flow<List<CoreFavouriteActivityDbModel>> __createFlow(final RoomSQLiteQuery _statement) {
    // The query runs again whenever favourite_activities is invalidated.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"favourite_activities"}, new Callable<List<CoreFavouriteActivityDbModel>>() {
      @Override
      public List<CoreFavouriteActivityDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readFavourites(_cursor);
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

  // Shared by the blocking reads. The statement is released after this one query, so callers must
  // not use it again; an exception still closes the cursor and releases the statement.
  private List<CoreFavouriteActivityDbModel> __queryNow(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readFavourites(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // For example, getFavouritesActivities(null) binds NULL, and email = NULL is never true in SQL.
  // It returns an empty list, not the favourites stored with a null email.
  private static void __bindText(final RoomSQLiteQuery _statement, final int index, final String value) {
    if (value == null) {
      _statement.bindNull(index);
    } else {
      _statement.bindString(index, value);
    }
  }

  /**
   * Every row as a favourite, in the cursor's order; columns are looked up by name.
   */
  private static List<CoreFavouriteActivityDbModel> __readFavourites(final Cursor _cursor) {
    // Column positions are looked up by name, so SELECT * column order does not matter, and a
    // missing column throws.
    final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
    final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    // Neither closes nor rewinds the cursor; each caller closes it in its own finally. Starting
    // before the first row, moveToNext visits every row once.
    final List<CoreFavouriteActivityDbModel> _result = new ArrayList<CoreFavouriteActivityDbModel>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      // Built with the no-argument constructor and filled through setters, unlike ZoneModel, which
      // takes all its fields at once.
      final CoreFavouriteActivityDbModel _item = new CoreFavouriteActivityDbModel();
      // updatedAt is read as a nullable Long, so a NULL column reaches DateConverter.toDate as
      // null instead of as 0.
      final Long _tmp;
      if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
      }
      _item.setUpdatedAt(DateConverter.toDate(_tmp));
      // The strings are read without an isNull check; on Android's SQLite cursor, a NULL column
      // reads back as null.
      _item.setSlug(_cursor.getString(_cursorIndexOfSlug));
      _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
      // activityId is read with getInt, which gives 0 for a NULL column on Android's SQLite
      // cursor.
      _item.setActivityId(_cursor.getInt(_cursorIndexOfActivityId));
      _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
      _result.add(_item);
    }
    return _result;
  }

  // Empty because the converters used here are held as a field or called statically, instead of
  // being supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
