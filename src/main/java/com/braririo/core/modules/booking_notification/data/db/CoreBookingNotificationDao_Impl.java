/*
 * Stores booking notifications with Room, and each write runs in its own transaction. The
 * constructor builds three reusable statements: an insert-or-replace, a delete by bookingId,
 * workerId and type, and a delete of every row of one booking. The write methods bind these
 * statements and run them. Dates go through a LocalDateConverter as strings in both directions.
 * Every method blocks the calling thread and refuses to run inside a coroutine-based Room
 * transaction.
 */
package com.braririo.core.modules.booking_notification.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braririo.app.data.db.converters.LocalDateConverter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the booking_notifications table, keyed by bookingId, workerId and type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoreBookingNotificationDao_Impl implements CoreBookingNotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CoreBookingNotificationModel> __insertionAdapterOfCoreBookingNotificationModel;

  // One converter instance turns LocalDate into the stored string on insert and back into a
  // LocalDate on read.
  private final LocalDateConverter __localDateConverter = new LocalDateConverter();

  private final EntityDeletionOrUpdateAdapter<CoreBookingNotificationModel> __deletionAdapterOfCoreBookingNotificationModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBookingId;

  public CoreBookingNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoreBookingNotificationModel = new EntityInsertionAdapter<CoreBookingNotificationModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key replaces it instead of failing.
        // So inserting again for the same booking, worker and type overwrites that row's date and
        // notificationId.
        return "INSERT OR REPLACE INTO `booking_notifications` (`bookingId`,`workerId`,`type`,`date`,`notificationId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreBookingNotificationModel value) {
        // Bind indexes start at 1 and follow the column order of the query above.
        stmt.bindLong(1, value.getBookingId());
        stmt.bindString(2, value.getWorkerId());
        stmt.bindString(3, value.getType());
        stmt.bindString(4, __localDateConverter.toDateString(value.getDate()));
        stmt.bindLong(5, value.getNotificationId());
      }
    };
    this.__deletionAdapterOfCoreBookingNotificationModel = new EntityDeletionOrUpdateAdapter<CoreBookingNotificationModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on all three key columns, so only one notification is removed; the date and
        // notificationId of the passed model play no part.
        return "DELETE FROM `booking_notifications` WHERE `bookingId` = ? AND `workerId` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreBookingNotificationModel value) {
        stmt.bindLong(1, value.getBookingId());
        stmt.bindString(2, value.getWorkerId());
        stmt.bindString(3, value.getType());
      }
    };
    this.__preparedStmtOfDeleteByBookingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike delete, this removes every row of the booking, across all workers and types.
        final String _query = "DELETE FROM booking_notifications WHERE bookingId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CoreBookingNotificationModel bookingNotification) {
    // Fails at once when called from inside a coroutine-based Room transaction, where a blocking
    // call isn't allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoreBookingNotificationModel.insert(bookingNotification);
      // Marking success lets endTransaction commit; if the insert throws, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CoreBookingNotificationModel bookingNotification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the model's key and runs the delete; a model that matches no row deletes nothing and
      // raises no error.
      __deletionAdapterOfCoreBookingNotificationModel.handle(bookingNotification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByBookingId(final long bookingId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken here and given back in finally, so the next call can reuse it
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookingId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookingId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped; an unknown booking id simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByBookingId.release(_stmt);
    }
  }

  @Override
  public List<CoreBookingNotificationModel> getAllBackground() {
    final String _sql = "SELECT * FROM booking_notifications";
    // The query has no arguments, so it needs zero bind slots; the pooled query object is released
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
      final int _cursorIndexOfWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "workerId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      // The list is sized to the row count; an empty table gives an empty list, never null.
      final List<CoreBookingNotificationModel> _result = new ArrayList<CoreBookingNotificationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoreBookingNotificationModel _item;
        _item = new CoreBookingNotificationModel();
        _item.setBookingId(_cursor.getLong(_cursorIndexOfBookingId));
        // A NULL text column becomes a null field, not an empty string.
        _item.setWorkerId(_cursor.isNull(_cursorIndexOfWorkerId) ? null : _cursor.getString(_cursorIndexOfWorkerId));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        final String _tmp = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
        // A NULL date reaches the converter as null, and the field gets whatever the converter
        // returns for it.
        _item.setDate(__localDateConverter.toLocalDate(_tmp));
        _item.setNotificationId(_cursor.getInt(_cursorIndexOfNotificationId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The database needs no outside type converters for this DAO, because the DAO creates its own
  // LocalDateConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
