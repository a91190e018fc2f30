/*
 * Stores and reads yearly booking groups in two tables, pending and past. Each row holds a year
 * plus its list of cities, saved as text by CoreListBookingCityGroupedModelConverter. Writes and
 * deletes are blocking calls, each wrapped in its own transaction. The two reads are suspend
 * functions run through CoroutinesRoom, and they return rows sorted by year ascending. Clearing a
 * table and refilling it are separate transactions, so a read between the two calls can see an
 * empty table.
 */
package com.braririo.core.modules.bookings_grouped.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braririo.core.modules.bookings.old_data.db.CoreListBookingCityGroupedModelConverter;
import com.braririo.core.modules.bookings.old_data.models.CoreBookingCityGroupedBookingModel;
import com.braririo.core.modules.bookings.old_data.models.CoreBookingGroupedPastModel;
import com.braririo.core.modules.bookings.old_data.models.CoreBookingGroupedPendingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for the cached grouped bookings: bookings_grouped_pending and bookings_grouped_past,
 * one row per year with its cities as JSON. The pending lookup returns the given year and later
 * ones, the past lookup the given year and earlier ones.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoreBookingGroupedDao_Impl implements CoreBookingGroupedDao {
  private final RoomDatabase __db;

  // Prepared once and reused for every pending insert; its bind method supplies each row's values.
  private final EntityInsertionAdapter<CoreBookingGroupedPendingModel> __insertionAdapterOfCoreBookingGroupedPendingModel;

  private final EntityInsertionAdapter<CoreBookingGroupedPastModel> __insertionAdapterOfCoreBookingGroupedPastModel;

  // One converter instance serves both tables. It writes cities to text on insert and reads them
  // back on query.
  private final CoreListBookingCityGroupedModelConverter __coreListBookingCityGroupedModelConverter = new CoreListBookingCityGroupedModelConverter();

  // Shared statements are handed out by acquire and must be returned with release, as
  // deleteAllPending does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPending;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPast;

  public CoreBookingGroupedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE deletes any existing row that breaks a uniqueness constraint with the new
    // one before inserting, so an insert never fails on a duplicate key.
    this.__insertionAdapterOfCoreBookingGroupedPendingModel = new EntityInsertionAdapter<CoreBookingGroupedPendingModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bookings_grouped_pending` (`year`,`cities`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreBookingGroupedPendingModel value) {
        stmt.bindLong(1, value.getYear());
        // Cities go through the converter. A null result is bound as SQL NULL, which the read side
        // turns back into an empty list.
        final String _tmp = __coreListBookingCityGroupedModelConverter.toString(value.getCities());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllPending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookings_grouped_pending";
        return _query;
      }
    };
    this.__insertionAdapterOfCoreBookingGroupedPastModel = new EntityInsertionAdapter<CoreBookingGroupedPastModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bookings_grouped_past` (`year`,`cities`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreBookingGroupedPastModel value) {
        stmt.bindLong(1, value.getYear());
        final String _tmp = __coreListBookingCityGroupedModelConverter.toString(value.getCities());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllPast = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookings_grouped_past";
        return _query;
      }
    };
  }

  @Override
  public void insertBookingGroupedPending(final CoreBookingGroupedPendingModel it) {
    // Rejects a call made from inside a suspending Room transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // Marked successful only after the insert returns. If the insert throws, endTransaction rolls
    // back.
    try {
      __insertionAdapterOfCoreBookingGroupedPendingModel.insert(it);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBookingGroupedPending(final List<? extends CoreBookingGroupedPendingModel> it) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so either every row is written or, on an
      // exception, none is.
      __insertionAdapterOfCoreBookingGroupedPendingModel.insert(it);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPending() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed from the shared pool and given back in finally, even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPending.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the count of deleted rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPending.release(_stmt);
    }
  }

  @Override
  public Object getBookingsGroupedPending(final int year,
      final Continuation<? super List<? extends CoreBookingGroupedPendingModel>> continuation) {
    // Pending means this year onward. With year 2023 and rows 2022, 2023 and 2025, the result is
    // 2023 then 2025.
    final String _sql = "SELECT * FROM bookings_grouped_pending WHERE year >= ? ORDER BY year";
    // A pooled query object for one argument. It is released in the finally below, after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs outside a transaction. execute runs the callable on Room's query
    // dispatcher and resumes continuation with its list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CoreBookingGroupedPendingModel>>() {
      @Override
      public List<CoreBookingGroupedPendingModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the cursor lacks the column, so a schema mismatch surfaces here rather than
          // as wrong data.
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfCities = CursorUtil.getColumnIndexOrThrow(_cursor, "cities");
          final List<CoreBookingGroupedPendingModel> _result = new ArrayList<CoreBookingGroupedPendingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            // A NULL column reaches the converter as null, and a null answer becomes an empty
            // list. Every returned model therefore has a non-null cities list.
            final List<CoreBookingCityGroupedBookingModel> _tmpCities = __coreListBookingCityGroupedModelConverter.toData(_cursor.isNull(_cursorIndexOfCities) ? null : _cursor.getString(_cursorIndexOfCities));
            _result.add(new CoreBookingGroupedPendingModel(_tmpYear, _tmpCities == null ? Collections.<CoreBookingCityGroupedBookingModel>emptyList() : _tmpCities));
          }
          return _result;
        } finally {
          // The cursor and the query object are always released, including when a conversion
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void insertBookingGroupedPast(final CoreBookingGroupedPastModel it) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoreBookingGroupedPastModel.insert(it);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBookingGroupedPast(final List<? extends CoreBookingGroupedPastModel> it) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoreBookingGroupedPastModel.insert(it);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPast() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPast.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPast.release(_stmt);
    }
  }

  @Override
  public Object getBookingsGroupedPast(final int year,
      final Continuation<? super List<? extends CoreBookingGroupedPastModel>> continuation) {
    // Past means this year and earlier, still oldest first. With year 2023 and rows 2021, 2023 and
    // 2025, the result is 2021 then 2023.
    final String _sql = "SELECT * FROM bookings_grouped_past WHERE year <= ? ORDER BY year";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CoreBookingGroupedPastModel>>() {
      @Override
      public List<CoreBookingGroupedPastModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfCities = CursorUtil.getColumnIndexOrThrow(_cursor, "cities");
          final List<CoreBookingGroupedPastModel> _result = new ArrayList<CoreBookingGroupedPastModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            // Same null handling as the pending read: no cities gives an empty list.
            final List<CoreBookingCityGroupedBookingModel> _tmpCities = __coreListBookingCityGroupedModelConverter.toData(_cursor.isNull(_cursorIndexOfCities) ? null : _cursor.getString(_cursorIndexOfCities));
            _result.add(new CoreBookingGroupedPastModel(_tmpYear, _tmpCities == null ? Collections.<CoreBookingCityGroupedBookingModel>emptyList() : _tmpCities));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty: the database needs no converter supplied for this class, because the one it uses is
  // created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
