/*
 * Stores and reads the cached bookings through Room. A list is written in one transaction with
 * insert-or-replace, rows are removed all at once or on either side of a cut-off date, and four
 * queries read them back. One cut-off splits the table: rows at or after it are pending, rows
 * before it are past, and the suspend forms also filter on city. Every read maps a row to a
 * CoreBookingModel, passing dates, ratings and vehicles through the converters the insert used.
 * Suspend reads run once and free their query, while LiveData reads rerun whenever bookings_table
 * changes.
 */
package com.braririo.core.modules.bookings.bookings_by_city.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braririo.app.data.db.converters.LocalDateConverter;
import com.braririo.core.modules.bookings.old_data.db.CoreBookingReviewConverter;
import com.braririo.core.modules.bookings.old_data.db.CoreTransferVehicleConverter;
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import org.joda.time.LocalDate;

/**
 * Room DAO for bookings_table, the cached bookings of the user: keyed by id, dateKey holds the
 * booking date and city the city's url slug.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoreBookingDao_Impl implements CoreBookingDao {
  // Every statement, transaction and query runs on this database. The invalidation tracker behind
  // the LiveData reads also comes from it.
  private final RoomDatabase __db;

  // Turns each model into one row of the insert. Only insertBookings uses it.
  private final EntityInsertionAdapter<CoreBookingModel> __insertionAdapterOfCoreBookingModel;

  // Formats dates for dateKey and parses them back. The same instance also formats the cut-off
  // dates of the deletes and queries, so stored and compared strings share one format.
  private final LocalDateConverter __localDateConverter = new LocalDateConverter();

  // Turns a booking's rating into the text of one column and parses it back on read.
  private final CoreBookingReviewConverter __coreBookingReviewConverter = new CoreBookingReviewConverter();

  // Turns the transfer vehicle into the text of column 26 and parses it back on read.
  private final CoreTransferVehicleConverter __coreTransferVehicleConverter = new CoreTransferVehicleConverter();

  // acquire hands out one reusable compiled statement and release gives it back. Each delete
  // releases in finally, so the statement returns even when the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Removes the same range that getPendingBookings reads: rows from the cut-off on.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromDate;

  // Removes the range that getPastBookings reads. With the same cut-off, this delete and
  // deleteFromDate together clear the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUntilDate;

  // Sets up the insert adapter and the three delete statements. Their SQL is compiled on first use
  // against the given database.
  public CoreBookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a model whose id already exists overwrites that row instead of failing.
    // Writing a refreshed list again therefore updates the rows in place.
    this.__insertionAdapterOfCoreBookingModel = new EntityInsertionAdapter<CoreBookingModel>(__db) {
      @Override
      public String createQuery() {
        // The 27 placeholders follow the listed column order, and bind fills them by position.
        // Adding or moving a column means changing both this list and every index in bind. The
        // readers look columns up by name instead.
        return "INSERT OR REPLACE INTO `bookings_table` (`id`,`dateKey`,`status`,`target`,`rating`,`bookingType`,`currencySymbol`,`totalPrice`,`totalPaxes`,`activityId`,`time`,`activityName`,`activityType`,`activityUrl`,`cityId`,`cityName`,`city`,`activityDeposit`,`activityImageUrl`,`activityLanguage`,`activityPin`,`transferDeposit`,`transferFrom`,`transferTo`,`transferRoute`,`transferVehicle`,`transferPin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreBookingModel value) {
        // id and the other primitive fields are bound directly. Only reference-typed fields take a
        // branch that writes SQL NULL.
        stmt.bindLong(1, value.getId());
        // dateKey is bound with no null branch, so toDateString must return a non-null string for
        // every stored booking. bindString does not accept null.
        stmt.bindString(2, __localDateConverter.toDateString(value.getDate()));
        stmt.bindLong(3, value.getStatus());
        // Each nullable string takes one branch: SQL NULL for null, the text otherwise. On read,
        // NULL becomes null again.
        if (value.getTarget() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTarget());
        }
        // The rating is converted first and the result is tested, so a rating that converts to
        // null is stored as NULL instead of failing.
        final String _tmpRating = __coreBookingReviewConverter.toString(value.getRating());
        if (_tmpRating == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpRating);
        }
        if (value.getBookingType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBookingType());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrencySymbol());
        }
        stmt.bindDouble(8, value.getTotalPrice());
        stmt.bindLong(9, value.getTotalPaxes());
        stmt.bindLong(10, value.getActivityId());
        if (value.getTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime());
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getActivityName());
        }
        if (value.getActivityType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActivityType());
        }
        if (value.getActivityUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActivityUrl());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCityId());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCityName());
        }
        // getCityUrl fills the column named city, which is the column the slug filters of both
        // suspend queries compare against.
        if (value.getCityUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCityUrl());
        }
        // Deposits have no null branch, so each row always holds a number for them, even for
        // bookings that may not use one.
        stmt.bindDouble(18, value.getActivityDeposit());
        if (value.getActivityImageUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getActivityImageUrl());
        }
        if (value.getActivityLanguage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getActivityLanguage());
        }
        // activityPin is a nullable boxed integer. It is tested for null and then unboxed into
        // bindLong, and the readers turn NULL back into null, so a missing pin survives a round
        // trip.
        if (value.getActivityPin() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getActivityPin());
        }
        stmt.bindDouble(22, value.getTransferDeposit());
        if (value.getTransferFrom() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTransferFrom());
        }
        if (value.getTransferTo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTransferTo());
        }
        if (value.getTransferRoute() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTransferRoute());
        }
        // The vehicle is converted first and the result tested, the same as the rating.
        final String _tmpTransferVehicle = __coreTransferVehicleConverter.toString(value.getTransferVehicle());
        if (_tmpTransferVehicle == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmpTransferVehicle);
        }
        if (value.getTransferPin() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getTransferPin());
        }
      }
    };
    // Clears every row, whatever its date or city.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookings_table";
        return _query;
      }
    };
    // Removes every row whose dateKey text is not below the cut-off, so a booking dated on the
    // cut-off day is removed here.
    this.__preparedStmtOfDeleteFromDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookings_table WHERE dateKey >= ?";
        return _query;
      }
    };
    // The bound is strict, so for the same cut-off each row falls under exactly one of this delete
    // and deleteFromDate.
    this.__preparedStmtOfDeleteUntilDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookings_table WHERE dateKey < ?";
        return _query;
      }
    };
  }

  // The whole list is written in one transaction. If any row fails, endTransaction runs without
  // setTransactionSuccessful and none of the list is kept. An empty list opens and commits an
  // empty transaction.
  @Override
  public void insertBookings(final List<CoreBookingModel> bookings) {
    // Room's check against running this blocking call inside a suspending transaction. It throws
    // rather than letting the call go ahead there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoreBookingModel.insert(bookings);
      // This is only reached when every row was inserted. Without it, endTransaction rolls
      // everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is never left open on the connection.
      __db.endTransaction();
    }
  }

  // The shared statement is taken before the transaction opens and given back after it closes. A
  // second caller in the meantime gets a statement of its own.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is ignored. On an empty table the delete removes nothing and
      // still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // The cut-off is bound to the acquired statement before the transaction opens, so the
  // transaction only covers the delete itself.
  @Override
  public void deleteFromDate(final LocalDate date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromDate.acquire();
    int _argIndex = 1;
    // This is the only placeholder. The date goes to the converter as given, and the bind needs a
    // non-null result from it.
    _stmt.bindString(_argIndex, __localDateConverter.toDateString(date));
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the statement is reset and returned even
      // when the delete throws.
      __preparedStmtOfDeleteFromDate.release(_stmt);
    }
  }

  // Works like deleteFromDate with the opposite, strict bound: for a given cut-off day, rows on
  // that day stay and only earlier ones go.
  @Override
  public void deleteUntilDate(final LocalDate date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUntilDate.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, __localDateConverter.toDateString(date));
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUntilDate.release(_stmt);
    }
  }

  // Reads once: Room's coroutine runner executes the Callable on its query executor and resumes
  // the caller with the list.
  @Override
  public Object getPendingBookings(final LocalDate date, final String slug,
      final Continuation<? super List<CoreBookingModel>> continuation) {
    // Returns rows in one city from the cut-off day on. The comparison is on the stored text, so
    // it follows calendar order only as far as LocalDateConverter's strings sort that way.
    final String _sql = "SELECT * FROM bookings_table b WHERE b.dateKey >= ? AND b.city = ?";
    // Borrows a pooled query object sized for two arguments. The finally in call releases it once,
    // after the single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __localDateConverter.toDateString(date));
    _argIndex = 2;
    // A null slug is bound as SQL NULL, and city = NULL is never true in SQL, so a null slug gives
    // an empty list rather than every city. The LiveData overload is the form without a city
    // filter.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // Lets Room stop the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened around this single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CoreBookingModel>>() {
      @Override
      public List<CoreBookingModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, so the column order of
          // SELECT * does not matter. A missing column throws here instead of filling the wrong
          // field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateKey");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingType");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfTotalPaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaxes");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfActivityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activityUrl");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          // The column on disk is named city while the model calls it cityUrl. The b.city filter
          // therefore compares against this property.
          final int _cursorIndexOfCityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfActivityDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDeposit");
          final int _cursorIndexOfActivityImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activityImageUrl");
          final int _cursorIndexOfActivityLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "activityLanguage");
          final int _cursorIndexOfActivityPin = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPin");
          final int _cursorIndexOfTransferDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "transferDeposit");
          final int _cursorIndexOfTransferFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "transferFrom");
          final int _cursorIndexOfTransferTo = CursorUtil.getColumnIndexOrThrow(_cursor, "transferTo");
          final int _cursorIndexOfTransferRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "transferRoute");
          final int _cursorIndexOfTransferVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVehicle");
          final int _cursorIndexOfTransferPin = CursorUtil.getColumnIndexOrThrow(_cursor, "transferPin");
          // Sized from the row count. When no rows match, the result is an empty list, never null.
          final List<CoreBookingModel> _result = new ArrayList<CoreBookingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoreBookingModel _item = new CoreBookingModel();
            // Primitive columns are read with no null check, so they rely on bind always writing a
            // value for them, which it does.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            // NULL text is handed to the converter as null, and what the converter returns decides
            // the model's date.
            _item.setDate(__localDateConverter.toLocalDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.setTarget(_cursor.isNull(_cursorIndexOfTarget) ? null : _cursor.getString(_cursorIndexOfTarget));
            // The rating text is parsed back by the same converter that wrote it in bind.
            _item.setRating(__coreBookingReviewConverter.toData(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating)));
            _item.setBookingType(_cursor.isNull(_cursorIndexOfBookingType) ? null : _cursor.getString(_cursorIndexOfBookingType));
            _item.setCurrencySymbol(_cursor.isNull(_cursorIndexOfCurrencySymbol) ? null : _cursor.getString(_cursorIndexOfCurrencySymbol));
            _item.setTotalPrice(_cursor.getDouble(_cursorIndexOfTotalPrice));
            _item.setTotalPaxes(_cursor.getInt(_cursorIndexOfTotalPaxes));
            _item.setActivityId(_cursor.getInt(_cursorIndexOfActivityId));
            _item.setTime(_cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime));
            _item.setActivityName(_cursor.isNull(_cursorIndexOfActivityName) ? null : _cursor.getString(_cursorIndexOfActivityName));
            _item.setActivityType(_cursor.isNull(_cursorIndexOfActivityType) ? null : _cursor.getString(_cursorIndexOfActivityType));
            _item.setActivityUrl(_cursor.isNull(_cursorIndexOfActivityUrl) ? null : _cursor.getString(_cursorIndexOfActivityUrl));
            _item.setCityId(_cursor.isNull(_cursorIndexOfCityId) ? null : _cursor.getString(_cursorIndexOfCityId));
            _item.setCityName(_cursor.isNull(_cursorIndexOfCityName) ? null : _cursor.getString(_cursorIndexOfCityName));
            _item.setCityUrl(_cursor.isNull(_cursorIndexOfCityUrl) ? null : _cursor.getString(_cursorIndexOfCityUrl));
            _item.setActivityDeposit(_cursor.getDouble(_cursorIndexOfActivityDeposit));
            _item.setActivityImageUrl(_cursor.isNull(_cursorIndexOfActivityImageUrl) ? null : _cursor.getString(_cursorIndexOfActivityImageUrl));
            _item.setActivityLanguage(_cursor.isNull(_cursorIndexOfActivityLanguage) ? null : _cursor.getString(_cursorIndexOfActivityLanguage));
            // A NULL pin stays null instead of becoming 0, keeping the nullable type that bind
            // tested for.
            _item.setActivityPin(_cursor.isNull(_cursorIndexOfActivityPin) ? null : _cursor.getInt(_cursorIndexOfActivityPin));
            _item.setTransferDeposit(_cursor.getDouble(_cursorIndexOfTransferDeposit));
            _item.setTransferFrom(_cursor.isNull(_cursorIndexOfTransferFrom) ? null : _cursor.getString(_cursorIndexOfTransferFrom));
            _item.setTransferTo(_cursor.isNull(_cursorIndexOfTransferTo) ? null : _cursor.getString(_cursorIndexOfTransferTo));
            _item.setTransferRoute(_cursor.isNull(_cursorIndexOfTransferRoute) ? null : _cursor.getString(_cursorIndexOfTransferRoute));
            // The vehicle text is parsed back by the converter that produced it, and NULL is
            // passed in as null.
            _item.setTransferVehicle(__coreTransferVehicleConverter.toData(_cursor.isNull(_cursorIndexOfTransferVehicle) ? null : _cursor.getString(_cursorIndexOfTransferVehicle)));
            _item.setTransferPin(_cursor.isNull(_cursorIndexOfTransferPin) ? null : _cursor.getInt(_cursorIndexOfTransferPin));
            _result.add(_item);
          }
          // The return is inside try, so the finally still closes the cursor and releases the
          // query afterwards.
          return _result;
        } finally {
          // The query is released right after its single run, because this read never reruns.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Gives the pending list across all cities as it changes. Room reruns the Callable whenever
  // bookings_table is written, such as after insertBookings or any delete, and hands the fresh
  // list to observers.
  @Override
  public LiveData<List<CoreBookingModel>> getPendingBookings(final LocalDate date) {
    // Same lower bound as the suspend form, but with no city filter.
    final String _sql = "SELECT * FROM bookings_table b WHERE b.dateKey >= ?";
    // Sized for one argument. This query object is kept for as long as the LiveData exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __localDateConverter.toDateString(date));
    // Only bookings_table is watched. false means each rerun is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookings_table"}, false, new Callable<List<CoreBookingModel>>() {
      @Override
      public List<CoreBookingModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateKey");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingType");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfTotalPaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaxes");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfActivityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activityUrl");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfActivityDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDeposit");
          final int _cursorIndexOfActivityImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activityImageUrl");
          final int _cursorIndexOfActivityLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "activityLanguage");
          final int _cursorIndexOfActivityPin = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPin");
          final int _cursorIndexOfTransferDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "transferDeposit");
          final int _cursorIndexOfTransferFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "transferFrom");
          final int _cursorIndexOfTransferTo = CursorUtil.getColumnIndexOrThrow(_cursor, "transferTo");
          final int _cursorIndexOfTransferRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "transferRoute");
          final int _cursorIndexOfTransferVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVehicle");
          final int _cursorIndexOfTransferPin = CursorUtil.getColumnIndexOrThrow(_cursor, "transferPin");
          final List<CoreBookingModel> _result = new ArrayList<CoreBookingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoreBookingModel _item = new CoreBookingModel();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            // Each rerun builds new model objects, so observers get a new list after every write
            // to the table, even when no row they hold has changed.
            _item.setDate(__localDateConverter.toLocalDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.setTarget(_cursor.isNull(_cursorIndexOfTarget) ? null : _cursor.getString(_cursorIndexOfTarget));
            _item.setRating(__coreBookingReviewConverter.toData(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating)));
            _item.setBookingType(_cursor.isNull(_cursorIndexOfBookingType) ? null : _cursor.getString(_cursorIndexOfBookingType));
            _item.setCurrencySymbol(_cursor.isNull(_cursorIndexOfCurrencySymbol) ? null : _cursor.getString(_cursorIndexOfCurrencySymbol));
            _item.setTotalPrice(_cursor.getDouble(_cursorIndexOfTotalPrice));
            _item.setTotalPaxes(_cursor.getInt(_cursorIndexOfTotalPaxes));
            _item.setActivityId(_cursor.getInt(_cursorIndexOfActivityId));
            _item.setTime(_cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime));
            _item.setActivityName(_cursor.isNull(_cursorIndexOfActivityName) ? null : _cursor.getString(_cursorIndexOfActivityName));
            _item.setActivityType(_cursor.isNull(_cursorIndexOfActivityType) ? null : _cursor.getString(_cursorIndexOfActivityType));
            _item.setActivityUrl(_cursor.isNull(_cursorIndexOfActivityUrl) ? null : _cursor.getString(_cursorIndexOfActivityUrl));
            _item.setCityId(_cursor.isNull(_cursorIndexOfCityId) ? null : _cursor.getString(_cursorIndexOfCityId));
            _item.setCityName(_cursor.isNull(_cursorIndexOfCityName) ? null : _cursor.getString(_cursorIndexOfCityName));
            _item.setCityUrl(_cursor.isNull(_cursorIndexOfCityUrl) ? null : _cursor.getString(_cursorIndexOfCityUrl));
            _item.setActivityDeposit(_cursor.getDouble(_cursorIndexOfActivityDeposit));
            _item.setActivityImageUrl(_cursor.isNull(_cursorIndexOfActivityImageUrl) ? null : _cursor.getString(_cursorIndexOfActivityImageUrl));
            _item.setActivityLanguage(_cursor.isNull(_cursorIndexOfActivityLanguage) ? null : _cursor.getString(_cursorIndexOfActivityLanguage));
            _item.setActivityPin(_cursor.isNull(_cursorIndexOfActivityPin) ? null : _cursor.getInt(_cursorIndexOfActivityPin));
            _item.setTransferDeposit(_cursor.getDouble(_cursorIndexOfTransferDeposit));
            _item.setTransferFrom(_cursor.isNull(_cursorIndexOfTransferFrom) ? null : _cursor.getString(_cursorIndexOfTransferFrom));
            _item.setTransferTo(_cursor.isNull(_cursorIndexOfTransferTo) ? null : _cursor.getString(_cursorIndexOfTransferTo));
            _item.setTransferRoute(_cursor.isNull(_cursorIndexOfTransferRoute) ? null : _cursor.getString(_cursorIndexOfTransferRoute));
            _item.setTransferVehicle(__coreTransferVehicleConverter.toData(_cursor.isNull(_cursorIndexOfTransferVehicle) ? null : _cursor.getString(_cursorIndexOfTransferVehicle)));
            _item.setTransferPin(_cursor.isNull(_cursorIndexOfTransferPin) ? null : _cursor.getInt(_cursorIndexOfTransferPin));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object is reused on every rerun, so it
          // cannot be released after one call.
          _cursor.close();
        }
      }

      // The query is released only when this Callable is garbage-collected, which is once the
      // LiveData holding it is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns past bookings in one city and runs once, like getPendingBookings. With the same date
  // and slug, the two results never share a row and together cover the city's rows.
  @Override
  public Object getPastBookings(final LocalDate date, final String slug,
      final Continuation<? super List<CoreBookingModel>> continuation) {
    // The bound is strict, so a booking dated on the cut-off day belongs to the pending list, and
    // one dated the day before belongs here.
    final String _sql = "SELECT * FROM bookings_table b WHERE b.dateKey < ? AND b.city = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __localDateConverter.toDateString(date));
    _argIndex = 2;
    // As in the pending query, a null slug matches no rows.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CoreBookingModel>>() {
      @Override
      public List<CoreBookingModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateKey");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingType");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfTotalPaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaxes");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfActivityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activityUrl");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfActivityDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDeposit");
          final int _cursorIndexOfActivityImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activityImageUrl");
          final int _cursorIndexOfActivityLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "activityLanguage");
          final int _cursorIndexOfActivityPin = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPin");
          final int _cursorIndexOfTransferDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "transferDeposit");
          final int _cursorIndexOfTransferFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "transferFrom");
          final int _cursorIndexOfTransferTo = CursorUtil.getColumnIndexOrThrow(_cursor, "transferTo");
          final int _cursorIndexOfTransferRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "transferRoute");
          final int _cursorIndexOfTransferVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVehicle");
          final int _cursorIndexOfTransferPin = CursorUtil.getColumnIndexOrThrow(_cursor, "transferPin");
          final List<CoreBookingModel> _result = new ArrayList<CoreBookingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoreBookingModel _item = new CoreBookingModel();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setDate(__localDateConverter.toLocalDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.setTarget(_cursor.isNull(_cursorIndexOfTarget) ? null : _cursor.getString(_cursorIndexOfTarget));
            _item.setRating(__coreBookingReviewConverter.toData(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating)));
            _item.setBookingType(_cursor.isNull(_cursorIndexOfBookingType) ? null : _cursor.getString(_cursorIndexOfBookingType));
            _item.setCurrencySymbol(_cursor.isNull(_cursorIndexOfCurrencySymbol) ? null : _cursor.getString(_cursorIndexOfCurrencySymbol));
            _item.setTotalPrice(_cursor.getDouble(_cursorIndexOfTotalPrice));
            _item.setTotalPaxes(_cursor.getInt(_cursorIndexOfTotalPaxes));
            _item.setActivityId(_cursor.getInt(_cursorIndexOfActivityId));
            _item.setTime(_cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime));
            _item.setActivityName(_cursor.isNull(_cursorIndexOfActivityName) ? null : _cursor.getString(_cursorIndexOfActivityName));
            _item.setActivityType(_cursor.isNull(_cursorIndexOfActivityType) ? null : _cursor.getString(_cursorIndexOfActivityType));
            _item.setActivityUrl(_cursor.isNull(_cursorIndexOfActivityUrl) ? null : _cursor.getString(_cursorIndexOfActivityUrl));
            _item.setCityId(_cursor.isNull(_cursorIndexOfCityId) ? null : _cursor.getString(_cursorIndexOfCityId));
            _item.setCityName(_cursor.isNull(_cursorIndexOfCityName) ? null : _cursor.getString(_cursorIndexOfCityName));
            _item.setCityUrl(_cursor.isNull(_cursorIndexOfCityUrl) ? null : _cursor.getString(_cursorIndexOfCityUrl));
            _item.setActivityDeposit(_cursor.getDouble(_cursorIndexOfActivityDeposit));
            _item.setActivityImageUrl(_cursor.isNull(_cursorIndexOfActivityImageUrl) ? null : _cursor.getString(_cursorIndexOfActivityImageUrl));
            _item.setActivityLanguage(_cursor.isNull(_cursorIndexOfActivityLanguage) ? null : _cursor.getString(_cursorIndexOfActivityLanguage));
            _item.setActivityPin(_cursor.isNull(_cursorIndexOfActivityPin) ? null : _cursor.getInt(_cursorIndexOfActivityPin));
            _item.setTransferDeposit(_cursor.getDouble(_cursorIndexOfTransferDeposit));
            _item.setTransferFrom(_cursor.isNull(_cursorIndexOfTransferFrom) ? null : _cursor.getString(_cursorIndexOfTransferFrom));
            _item.setTransferTo(_cursor.isNull(_cursorIndexOfTransferTo) ? null : _cursor.getString(_cursorIndexOfTransferTo));
            _item.setTransferRoute(_cursor.isNull(_cursorIndexOfTransferRoute) ? null : _cursor.getString(_cursorIndexOfTransferRoute));
            _item.setTransferVehicle(__coreTransferVehicleConverter.toData(_cursor.isNull(_cursorIndexOfTransferVehicle) ? null : _cursor.getString(_cursorIndexOfTransferVehicle)));
            _item.setTransferPin(_cursor.isNull(_cursorIndexOfTransferPin) ? null : _cursor.getInt(_cursorIndexOfTransferPin));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Released after the one run, as in the pending suspend read.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Gives the past list across all cities as it changes, rerunning after every write to
  // bookings_table.
  @Override
  public LiveData<List<CoreBookingModel>> getPastBookings(final LocalDate date) {
    final String _sql = "SELECT * FROM bookings_table b WHERE b.dateKey < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __localDateConverter.toDateString(date));
    // Any write to the table reruns this query too, even a write that only touched pending rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookings_table"}, false, new Callable<List<CoreBookingModel>>() {
      @Override
      public List<CoreBookingModel> call() throws Exception {
        // Each run opens a new cursor on the same bound query. Only the cursor is closed per run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateKey");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingType");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfTotalPaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaxes");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfActivityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activityUrl");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfActivityDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDeposit");
          final int _cursorIndexOfActivityImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activityImageUrl");
          final int _cursorIndexOfActivityLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "activityLanguage");
          final int _cursorIndexOfActivityPin = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPin");
          final int _cursorIndexOfTransferDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "transferDeposit");
          final int _cursorIndexOfTransferFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "transferFrom");
          final int _cursorIndexOfTransferTo = CursorUtil.getColumnIndexOrThrow(_cursor, "transferTo");
          final int _cursorIndexOfTransferRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "transferRoute");
          final int _cursorIndexOfTransferVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVehicle");
          final int _cursorIndexOfTransferPin = CursorUtil.getColumnIndexOrThrow(_cursor, "transferPin");
          final List<CoreBookingModel> _result = new ArrayList<CoreBookingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoreBookingModel _item = new CoreBookingModel();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setDate(__localDateConverter.toLocalDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.setTarget(_cursor.isNull(_cursorIndexOfTarget) ? null : _cursor.getString(_cursorIndexOfTarget));
            _item.setRating(__coreBookingReviewConverter.toData(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating)));
            _item.setBookingType(_cursor.isNull(_cursorIndexOfBookingType) ? null : _cursor.getString(_cursorIndexOfBookingType));
            _item.setCurrencySymbol(_cursor.isNull(_cursorIndexOfCurrencySymbol) ? null : _cursor.getString(_cursorIndexOfCurrencySymbol));
            _item.setTotalPrice(_cursor.getDouble(_cursorIndexOfTotalPrice));
            _item.setTotalPaxes(_cursor.getInt(_cursorIndexOfTotalPaxes));
            _item.setActivityId(_cursor.getInt(_cursorIndexOfActivityId));
            _item.setTime(_cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime));
            _item.setActivityName(_cursor.isNull(_cursorIndexOfActivityName) ? null : _cursor.getString(_cursorIndexOfActivityName));
            _item.setActivityType(_cursor.isNull(_cursorIndexOfActivityType) ? null : _cursor.getString(_cursorIndexOfActivityType));
            _item.setActivityUrl(_cursor.isNull(_cursorIndexOfActivityUrl) ? null : _cursor.getString(_cursorIndexOfActivityUrl));
            _item.setCityId(_cursor.isNull(_cursorIndexOfCityId) ? null : _cursor.getString(_cursorIndexOfCityId));
            _item.setCityName(_cursor.isNull(_cursorIndexOfCityName) ? null : _cursor.getString(_cursorIndexOfCityName));
            _item.setCityUrl(_cursor.isNull(_cursorIndexOfCityUrl) ? null : _cursor.getString(_cursorIndexOfCityUrl));
            _item.setActivityDeposit(_cursor.getDouble(_cursorIndexOfActivityDeposit));
            _item.setActivityImageUrl(_cursor.isNull(_cursorIndexOfActivityImageUrl) ? null : _cursor.getString(_cursorIndexOfActivityImageUrl));
            _item.setActivityLanguage(_cursor.isNull(_cursorIndexOfActivityLanguage) ? null : _cursor.getString(_cursorIndexOfActivityLanguage));
            _item.setActivityPin(_cursor.isNull(_cursorIndexOfActivityPin) ? null : _cursor.getInt(_cursorIndexOfActivityPin));
            _item.setTransferDeposit(_cursor.getDouble(_cursorIndexOfTransferDeposit));
            _item.setTransferFrom(_cursor.isNull(_cursorIndexOfTransferFrom) ? null : _cursor.getString(_cursorIndexOfTransferFrom));
            _item.setTransferTo(_cursor.isNull(_cursorIndexOfTransferTo) ? null : _cursor.getString(_cursorIndexOfTransferTo));
            _item.setTransferRoute(_cursor.isNull(_cursorIndexOfTransferRoute) ? null : _cursor.getString(_cursorIndexOfTransferRoute));
            _item.setTransferVehicle(__coreTransferVehicleConverter.toData(_cursor.isNull(_cursorIndexOfTransferVehicle) ? null : _cursor.getString(_cursorIndexOfTransferVehicle)));
            _item.setTransferPin(_cursor.isNull(_cursorIndexOfTransferPin) ? null : _cursor.getInt(_cursorIndexOfTransferPin));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query lives as long as the pending LiveData: it is released only when this Callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty, since no converter here has to be supplied from outside: this class creates all three
  // converters itself as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
