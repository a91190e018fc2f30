/*
 * Stores and reads auth tokens in the `auth_tokens` table through Room. Every write goes through
 * one insertion adapter, which stores the token text and the expiry as the string the shared date
 * converter produces. Every read runs the same query for the single row with the highest stored
 * expiresIn, turns that string back into a LocalDateTime with the same converter, and yields null
 * when the table is empty. The four readers differ only in how they deliver that row: as a
 * coroutine Flow, as LiveData, as a blocking call, or as a suspend call. The Flow and LiveData
 * forms re-run the query each time Room reports that auth_tokens changed.
 */
package com.braririo.core.newModules.auth.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braririo.core.app.data.db.converters.dates.CoreLocalDateTimeConverter;
import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.joda.time.LocalDateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewCoreAuthTokenDao_Impl implements NewCoreAuthTokenDao {
  // The database that every statement here runs on; insertToken also opens its transaction on it,
  // and getAuthToken uses its invalidation tracker.
  private final RoomDatabase db;

  // Built once in the constructor and reused by each insertToken call, so the INSERT statement is
  // prepared against this database only.
  private final EntityInsertionAdapter<CoreAuthTokenModel> __insertionAdapterOfCoreAuthTokenModel;

  // A single converter instance is shared by the write binding and all four readers, so the string
  // bound at insert time is exactly what toLocalDateTime later receives.
  private final CoreLocalDateTimeConverter coreLocalDateTimeConverter = new CoreLocalDateTimeConverter();

  public NewCoreAuthTokenDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCoreAuthTokenModel = new EntityInsertionAdapter<CoreAuthTokenModel>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, a row whose key conflicts with an existing row replaces it
        // instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `auth_tokens` (`token`,`expiresIn`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreAuthTokenModel value) {
        // Placeholder 1 is `token`; a null token is bound as SQL NULL rather than passed to
        // bindString.
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
        // Placeholder 2 is `expiresIn`; if the converter returns null, the column is stored as
        // NULL.
        final String _tmp = coreLocalDateTimeConverter.toDateString(value.getExpiresIn());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public void insertToken(final CoreAuthTokenModel authToken) {
    // This is Room's guard against running this blocking write from inside a suspending
    // transaction.
    db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only after insert returns. If insert throws, endTransaction in
    // finally closes the transaction without that mark, and the insert is rolled back.
    db.beginTransaction();
    try {
      __insertionAdapterOfCoreAuthTokenModel.insert(authToken);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Flow<CoreAuthTokenModel> getAuthTokenFlow() {
    // SQLite sorts NULL lowest, so with DESC a row whose expiresIn is NULL is chosen only when no
    // row has a value. LIMIT 1 keeps only the top row.
    final String _sql = "SELECT auth_tokens.* FROM auth_tokens ORDER BY expiresIn DESC LIMIT 1";
    // The count is 0 because the query has no bind placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // inTransaction is false, and auth_tokens is the only table observed, so writes to other
    // tables do not trigger a re-run.
    return CoroutinesRoom.createFlow(db, false, new String[]{"auth_tokens"}, new Callable<CoreAuthTokenModel>() {
      @Override
      @Nullable
      public CoreAuthTokenModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresIn");
          final CoreAuthTokenModel _result;
          // On an empty table moveToFirst returns false, and the flow emits null instead of
          // throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiresIn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExpiresIn);
            }
            final LocalDateTime _tmpExpiresIn = coreLocalDateTimeConverter.toLocalDateTime(_tmp);
            _result = new CoreAuthTokenModel(_tmpToken,_tmpExpiresIn);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays alive because the flow
          // may call this callable again after every table change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable itself is garbage-collected, since no
        // single run knows it is the last one.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CoreAuthTokenModel> getAuthToken() {
    final String _sql = "SELECT auth_tokens.* FROM auth_tokens ORDER BY expiresIn DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is the same query and mapping as getAuthTokenFlow, delivered as LiveData that the
    // invalidation tracker re-queries when auth_tokens changes.
    return db.getInvalidationTracker().createLiveData(new String[]{"auth_tokens"}, false, new Callable<CoreAuthTokenModel>() {
      @Override
      @Nullable
      public CoreAuthTokenModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresIn");
          final CoreAuthTokenModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiresIn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExpiresIn);
            }
            final LocalDateTime _tmpExpiresIn = coreLocalDateTimeConverter.toLocalDateTime(_tmp);
            _result = new CoreAuthTokenModel(_tmpToken,_tmpExpiresIn);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in the Flow form, the statement outlives each query and is released only on
        // finalization.
        _statement.release();
      }
    });
  }

  @Override
  public CoreAuthTokenModel getAuthTokenBackground() {
    final String _sql = "SELECT auth_tokens.* FROM auth_tokens ORDER BY expiresIn DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresIn");
      final CoreAuthTokenModel _result;
      if(_cursor.moveToFirst()) {
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExpiresIn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExpiresIn);
        }
        final LocalDateTime _tmpExpiresIn = coreLocalDateTimeConverter.toLocalDateTime(_tmp);
        _result = new CoreAuthTokenModel(_tmpToken,_tmpExpiresIn);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This is a one-shot query, so the statement is released together with the cursor.
      _statement.release();
    }
  }

  @Override
  public Object getAuthTokenSuspend(final Continuation<? super CoreAuthTokenModel> continuation) {
    final String _sql = "SELECT auth_tokens.* FROM auth_tokens ORDER BY expiresIn DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.execute receives this signal along with the callable, and the caller is
    // suspended until the callable's result is available.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<CoreAuthTokenModel>() {
      @Override
      @Nullable
      public CoreAuthTokenModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresIn");
          final CoreAuthTokenModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiresIn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExpiresIn);
            }
            final LocalDateTime _tmpExpiresIn = coreLocalDateTimeConverter.toLocalDateTime(_tmp);
            _result = new CoreAuthTokenModel(_tmpToken,_tmpExpiresIn);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This is a one-shot query like getAuthTokenBackground, so the statement is released
          // right after its single run.
          _statement.release();
        }
      }
    }, continuation);
  }

  // The list is empty because the date converter is created directly as a field of this class, not
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
