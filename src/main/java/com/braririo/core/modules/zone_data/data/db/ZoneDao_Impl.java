/*
 * Room-style data access for zone rows. The constructor builds one INSERT OR REPLACE adapter and
 * one shared DELETE statement, and each write method wraps them in a database transaction. Reads
 * filter by language or by url. getZonesLiveData and getZoneByUrl hand a callable to the
 * invalidation tracker, so their query runs again after any write to the ZoneModel table, while
 * getZonesBackground runs once on the calling thread. Every read maps columns by name into the
 * six-argument ZoneModel constructor, and replaceZones runs the interface's own default body
 * inside one outer transaction.
 */
package com.braririo.core.modules.zone_data.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braririo.core.modules.zone_data.data.repositories.ZoneModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps the ZoneModel table (keyed by the zone's absolute url) to ZoneModel by column name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ZoneDao_Impl implements ZoneDao {
  // Every statement, cursor and transaction here goes through this database. It is also the source
  // of the invalidation tracker behind the LiveData reads.
  private final RoomDatabase __db;

  // Built once and reused by both insert overloads. It prepares the INSERT text from createQuery
  // and calls bind for each model.
  private final EntityInsertionAdapter<ZoneModel> __insertionAdapterOfZoneModel;

  // One DELETE statement shared by all calls to deleteByLanguage. Each call must acquire it and
  // release it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLanguage;

  // Only prepares statement objects; nothing touches the database until a method runs.
  public ZoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZoneModel = new EntityInsertionAdapter<ZoneModel>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders follow this column order, and bind below must match it index for
        // index. With REPLACE, inserting a zone whose key is already stored deletes the old row
        // and writes the new one. So a second insert of the same url overwrites its name, slugs
        // and language instead of failing.
        return "INSERT OR REPLACE INTO `ZoneModel` (`url`,`name`,`urlTranslated`,`imageSlugCity`,`imageSlugCountry`,`language`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZoneModel value) {
        // Every field is a nullable string, so each gets its own branch. Null binds SQL NULL;
        // anything else binds the text at the same index as its column.
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUrlTranslated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrlTranslated());
        }
        if (value.getImageSlugCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageSlugCity());
        }
        if (value.getImageSlugCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageSlugCountry());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguage());
        }
      }
    };
    this.__preparedStmtOfDeleteByLanguage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null language binds NULL, and language = NULL is never true in SQL. So
        // deleteByLanguage(null) removes no rows, not the rows whose language is NULL.
        final String _query = "DELETE FROM ZoneModel WHERE language = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ZoneModel> zones) {
    // Room's guard against making this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If the third of three zones throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the first two as well. An
    // empty list commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfZoneModel.insert(zones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the list overload but for a single model, despite the parameter name.
  @Override
  public void insert(final ZoneModel zones) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfZoneModel.insert(zones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceZones(final List<ZoneModel> zones) {
    // Unlike the other writes, there is no suspending-transaction check here. The default body of
    // replaceZones is reached through the interface's DefaultImpls with this instance, so any DAO
    // calls it makes open nested transactions inside this one. A failure in any of them leaves the
    // outer transaction unsuccessful, and nothing of the replacement is committed.
    __db.beginTransaction();
    try {
      ZoneDao.DefaultImpls.replaceZones(ZoneDao_Impl.this, zones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByLanguage(final String language) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared prepared statement. The release in finally returns it even
    // when the delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLanguage.acquire();
    int _argIndex = 1;
    if (language == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, language);
    }
    // The argument is bound before the transaction opens. The row count from executeUpdateDelete
    // is discarded, so deleting a language with no zones is not an error.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByLanguage.release(_stmt);
    }
  }

  // The language is bound once here, so the returned LiveData stays on that language for its whole
  // life. Call again to watch another language.
  @Override
  public LiveData<List<ZoneModel>> getZonesLiveData(final String language) {
    final String _sql = "SELECT * FROM ZoneModel WHERE language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Registers the callable against the ZoneModel table with inTransaction false. It runs when
    // the LiveData becomes active and again after each invalidation; for example, an insert of any
    // zone, in any language, re-runs this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ZoneModel"}, false, new Callable<List<ZoneModel>>() {
      @Override
      public List<ZoneModel> call() throws Exception {
        // Each run reuses the same bound statement and closes only its own cursor, so the
        // statement has to outlive every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so SELECT * works whatever the table's column
          // order. A missing column throws instead of reading the wrong one.
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTranslated");
          final int _cursorIndexOfImageSlugCity = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCity");
          final int _cursorIndexOfImageSlugCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCountry");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // Sized from the row count. No match gives an empty list, not null.
          final List<ZoneModel> _result = new ArrayList<ZoneModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ZoneModel _item;
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
              _tmpUrlTranslated = null;
            } else {
              _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
            }
            final String _tmpImageSlugCity;
            if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
              _tmpImageSlugCity = null;
            } else {
              _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
            }
            final String _tmpImageSlugCountry;
            if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
              _tmpImageSlugCountry = null;
            } else {
              _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            // Arguments go in the ZoneModel constructor's order: url, name, urlTranslated,
            // imageSlugCity, imageSlugCountry, language.
            _item = new ZoneModel(_tmpUrl,_tmpName,_tmpUrlTranslated,_tmpImageSlugCity,_tmpImageSlugCountry,_tmpLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage collected, because until
        // then the tracker may run the query again.
        _statement.release();
      }
    });
  }

  // One-shot blocking read. The list is a snapshot and does not follow later writes, unlike
  // getZonesLiveData with the same query.
  @Override
  public List<ZoneModel> getZonesBackground(final String language) {
    final String _sql = "SELECT * FROM ZoneModel WHERE language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Checked after binding but before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTranslated");
      final int _cursorIndexOfImageSlugCity = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCity");
      final int _cursorIndexOfImageSlugCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCountry");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final List<ZoneModel> _result = new ArrayList<ZoneModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ZoneModel _item;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUrlTranslated;
        if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
          _tmpUrlTranslated = null;
        } else {
          _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
        }
        final String _tmpImageSlugCity;
        if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
          _tmpImageSlugCity = null;
        } else {
          _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
        }
        final String _tmpImageSlugCountry;
        if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
          _tmpImageSlugCountry = null;
        } else {
          _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item = new ZoneModel(_tmpUrl,_tmpName,_tmpUrlTranslated,_tmpImageSlugCity,_tmpImageSlugCountry,_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor, since this statement serves a single query.
      _statement.release();
    }
  }

  // Same LiveData pattern as getZonesLiveData, but mapped to at most one zone for the given
  // absolute url.
  @Override
  public LiveData<ZoneModel> getZoneByUrl(final String urlAbsolute) {
    final String _sql = "SELECT * FROM ZoneModel WHERE url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (urlAbsolute == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urlAbsolute);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ZoneModel"}, false, new Callable<ZoneModel>() {
      @Override
      public ZoneModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTranslated");
          final int _cursorIndexOfImageSlugCity = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCity");
          final int _cursorIndexOfImageSlugCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCountry");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final ZoneModel _result;
          // Only the first row is read, and with url as the key at most one row matches. No match
          // gives null, so the LiveData emits null until a zone with that url is inserted, then
          // emits the zone after the invalidation.
          if(_cursor.moveToFirst()) {
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
              _tmpUrlTranslated = null;
            } else {
              _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
            }
            final String _tmpImageSlugCity;
            if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
              _tmpImageSlugCity = null;
            } else {
              _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
            }
            final String _tmpImageSlugCountry;
            if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
              _tmpImageSlugCountry = null;
            } else {
              _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new ZoneModel(_tmpUrl,_tmpName,_tmpUrlTranslated,_tmpImageSlugCity,_tmpImageSlugCountry,_tmpLanguage);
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
        _statement.release();
      }
    });
  }

  // No type converters are needed, since all six columns are plain text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
