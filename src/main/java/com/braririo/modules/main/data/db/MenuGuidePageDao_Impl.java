/*
 * Room data-access object for the menu_page table, reading and writing MenuGuidePageModel rows.
 * Writes go through a reusable INSERT OR REPLACE adapter and a shared DELETE statement. Each write
 * runs in a database transaction and is guarded against use inside a suspending transaction. Reads
 * map every column back into a fresh model by name, turning the options column into the children
 * list through ChildMenuPageConverter and updatedAt into a Date through DateConverter.
 * getMenuPageBySlug returns one model through a coroutine, while getMenuPageList returns LiveData
 * that re-runs its query each time menu_page is invalidated.
 */
package com.braririo.modules.main.data.db;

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

import com.braririo.app.data.db.converters.ChildMenuPageConverter;
import com.braririo.app.data.db.converters.DateConverter;
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class MenuGuidePageDao_Impl implements MenuGuidePageDao {
  // Database that supplies all statements, transactions and the invalidation tracker; set once by
  // the constructor.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert overloads; it binds each model to the
  // 13 placeholders of its query.
  private final EntityInsertionAdapter<MenuGuidePageModel> __insertionAdapterOfMenuGuidePageModel;

  // One converter per DAO, shared by the insert binding and both readers, mapping the children
  // list to and from the text stored in options.
  private final ChildMenuPageConverter __childMenuPageConverter = new ChildMenuPageConverter();

  // Pooled DELETE statement; deleteAllMenuGuide acquires it before binding and releases it
  // afterwards, so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMenuGuide;

  public MenuGuidePageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery fixes the column order, and bind must fill placeholders 1 to 13 in that same
    // order, or values land in the wrong columns.
    this.__insertionAdapterOfMenuGuidePageModel = new EntityInsertionAdapter<MenuGuidePageModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique key replace it
        // instead of aborting the insert, so re-inserting a page with the same key overwrites it.
        return "INSERT OR REPLACE INTO `menu_page` (`id`,`parentId`,`itemOrder`,`iconName`,`title`,`slug`,`imageUrl`,`shortTitle`,`options`,`language`,`updatedAt`,`parentSlug`,`urlRelative`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MenuGuidePageModel entity) {
        // Each nullable string is bound as SQL NULL when absent, because bindString rejects a Java
        // null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentId());
        }
        // The order is a primitive int, so it is bound directly with no null branch; for example,
        // order 4 stores 4 in itemOrder.
        statement.bindLong(3, entity.getOrder());
        if (entity.getIconName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconName());
        }
        // title, slug and language are read as fields rather than through getters, matching how
        // the readers below assign them.
        if (entity.title == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.title);
        }
        if (entity.slug == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.slug);
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageUrl());
        }
        if (entity.getShortTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getShortTitle());
        }
        // The children list is stored as one string in the options column; a null from the
        // converter leaves that column NULL.
        final String _tmp = __childMenuPageConverter.toString(entity.getChildren());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        if (entity.language == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.language);
        }
        // updatedAt is stored as the long that DateConverter.toTimestamp returns, and the readers
        // turn it back with DateConverter.toDate.
        statement.bindLong(11, DateConverter.toTimestamp(entity.getUpdatedAt()));
        if (entity.getParentSlug() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getParentSlug());
        }
        if (entity.getUrlRelative() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUrlRelative());
        }
      }
    };
    // Created once here and reused by every deleteAllMenuGuide call.
    this.__preparedStmtOfDeleteAllMenuGuide = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every page of one language at once; rows in other languages stay.
        final String _query = "DELETE FROM menu_page WHERE language = ?";
        return _query;
      }
    };
  }

  // All given models are written in one transaction: if any insert throws, endTransaction runs
  // without a success mark and none are kept, so for three models where the third fails the table
  // is left as it was.
  @Override
  public void insert(final MenuGuidePageModel... menuGuidePageModels) {
    // Fails at once if a suspending Room transaction is active on this thread, since this blocking
    // write would run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuGuidePageModel.insert(menuGuidePageModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List overload with the same all-or-nothing transaction as the varargs insert; an empty list
  // commits an empty transaction and changes nothing.
  @Override
  public void insert(final List<MenuGuidePageModel> menuGuidePageModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuGuidePageModel.insert(menuGuidePageModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all rows whose language equals the argument; a null argument binds NULL, and because
  // language = NULL is never true in SQL, it deletes nothing.
  @Override
  public void deleteAllMenuGuide(final String language) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, which is released in the finally block even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMenuGuide.acquire();
    int _argIndex = 1;
    if (language == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, language);
    }
    // setTransactionSuccessful is reached only if the delete returns, so a failure rolls the
    // transaction back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMenuGuide.release(_stmt);
    }
  }

  // Kotlin suspend function seen from Java: the result is delivered through the continuation, and
  // the returned Object is either the model or the coroutine suspension marker.
  @Override
  public Object getMenuPageBySlug(final String nameToSearch,
      final Continuation<? super MenuGuidePageModel> $completion) {
    final String _sql = "SELECT * FROM menu_page WHERE slug = ?";
    // Pooled query with one argument slot, released together with the cursor once the callable
    // finishes, whether or not it throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nameToSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameToSearch);
    }
    // Lets cancelling the calling coroutine also cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction; Room runs the callable on its own
    // dispatcher and resumes the continuation with the result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MenuGuidePageModel>() {
      @Override
      public MenuGuidePageModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so SELECT * works with any column order, and a missing
          // column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOrder");
          final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
          // The children list lives in the options column, not in a column named children.
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfParentSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSlug");
          final int _cursorIndexOfUrlRelative = CursorUtil.getColumnIndexOrThrow(_cursor, "urlRelative");
          final MenuGuidePageModel _result;
          // Only the first matching row is mapped. With no match the result is null, and with
          // several rows of the same slug, the row SQLite yields first is returned, since the
          // query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            _result = new MenuGuidePageModel();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _result.setParentId(_tmpParentId);
            final int _tmpOrder;
            // itemOrder is read with no null check, as it maps to a primitive int.
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _result.setOrder(_tmpOrder);
            final String _tmpIconName;
            if (_cursor.isNull(_cursorIndexOfIconName)) {
              _tmpIconName = null;
            } else {
              _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
            }
            _result.setIconName(_tmpIconName);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _result.title = null;
            } else {
              _result.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _result.slug = null;
            } else {
              _result.slug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final String _tmpShortTitle;
            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
              _tmpShortTitle = null;
            } else {
              _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            }
            _result.setShortTitle(_tmpShortTitle);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChildren)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildren);
            }
            final List<MenuGuidePageModel> _tmpChildren;
            // The converter rebuilds the children list from the stored text and receives null when
            // options is NULL.
            _tmpChildren = __childMenuPageConverter.toList(_tmp);
            _result.setChildren(_tmpChildren);
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _result.language = null;
            } else {
              _result.language = _cursor.getString(_cursorIndexOfLanguage);
            }
            final java.util.Date _tmpUpdatedAt;
            // The stored long is turned back into a Date, mirroring toTimestamp in the insert
            // binding.
            _tmpUpdatedAt = DateConverter.toDate(_cursor.getLong(_cursorIndexOfUpdatedAt));
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpParentSlug;
            if (_cursor.isNull(_cursorIndexOfParentSlug)) {
              _tmpParentSlug = null;
            } else {
              _tmpParentSlug = _cursor.getString(_cursorIndexOfParentSlug);
            }
            _result.setParentSlug(_tmpParentSlug);
            final String _tmpUrlRelative;
            if (_cursor.isNull(_cursorIndexOfUrlRelative)) {
              _tmpUrlRelative = null;
            } else {
              _tmpUrlRelative = _cursor.getString(_cursorIndexOfUrlRelative);
            }
            _result.setUrlRelative(_tmpUrlRelative);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed first and the pooled query released after it, on every exit path,
          // including a missing-column exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observable list of the pages whose parentId equals the argument; a null argument binds NULL
  // and so yields an empty list, since parentId = NULL matches no row.
  @Override
  public LiveData<List<MenuGuidePageModel>> getMenuPageList(final String parentMenuSelected) {
    final String _sql = "SELECT * FROM menu_page WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentMenuSelected == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentMenuSelected);
    }
    // The LiveData watches menu_page and re-runs the callable whenever that table is invalidated
    // while it has active observers; true makes each read run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"menu_page"}, true, new Callable<List<MenuGuidePageModel>>() {
      @Override
      public List<MenuGuidePageModel> call() throws Exception {
        // The read runs inside a transaction, so the whole list comes from one consistent state of
        // the table; it is marked successful only after every row is mapped.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOrder");
            final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
            final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfParentSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSlug");
            final int _cursorIndexOfUrlRelative = CursorUtil.getColumnIndexOrThrow(_cursor, "urlRelative");
            // Pre-sized from the row count: a cursor of 5 rows gives a list of capacity 5 that
            // never grows while it is filled.
            final List<MenuGuidePageModel> _result = new ArrayList<MenuGuidePageModel>(_cursor.getCount());
            // Rows come back in the order SQLite yields them; itemOrder is copied into each item
            // but does not sort the list.
            while (_cursor.moveToNext()) {
              final MenuGuidePageModel _item;
              _item = new MenuGuidePageModel();
              // Same column-by-column mapping as in getMenuPageBySlug, applied to each row to
              // build a new model.
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
              }
              _item.setParentId(_tmpParentId);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              _item.setOrder(_tmpOrder);
              final String _tmpIconName;
              if (_cursor.isNull(_cursorIndexOfIconName)) {
                _tmpIconName = null;
              } else {
                _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
              }
              _item.setIconName(_tmpIconName);
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _item.title = null;
              } else {
                _item.title = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _item.slug = null;
              } else {
                _item.slug = _cursor.getString(_cursorIndexOfSlug);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              _item.setImageUrl(_tmpImageUrl);
              final String _tmpShortTitle;
              if (_cursor.isNull(_cursorIndexOfShortTitle)) {
                _tmpShortTitle = null;
              } else {
                _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
              }
              _item.setShortTitle(_tmpShortTitle);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfChildren)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfChildren);
              }
              final List<MenuGuidePageModel> _tmpChildren;
              _tmpChildren = __childMenuPageConverter.toList(_tmp);
              _item.setChildren(_tmpChildren);
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _item.language = null;
              } else {
                _item.language = _cursor.getString(_cursorIndexOfLanguage);
              }
              final java.util.Date _tmpUpdatedAt;
              _tmpUpdatedAt = DateConverter.toDate(_cursor.getLong(_cursorIndexOfUpdatedAt));
              _item.setUpdatedAt(_tmpUpdatedAt);
              final String _tmpParentSlug;
              if (_cursor.isNull(_cursorIndexOfParentSlug)) {
                _tmpParentSlug = null;
              } else {
                _tmpParentSlug = _cursor.getString(_cursorIndexOfParentSlug);
              }
              _item.setParentSlug(_tmpParentSlug);
              final String _tmpUrlRelative;
              if (_cursor.isNull(_cursorIndexOfUrlRelative)) {
                _tmpUrlRelative = null;
              } else {
                _tmpUrlRelative = _cursor.getString(_cursorIndexOfUrlRelative);
              }
              _item.setUrlRelative(_tmpUrlRelative);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // endTransaction runs even if mapping throws, so a failed read never leaves the
          // transaction open.
          __db.endTransaction();
        }
      }

      // Every re-run of the callable reuses the query, so it cannot be released after one read; it
      // goes back to the pool only when the callable object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No converters have to be supplied from outside: ChildMenuPageConverter is created in this
  // class and DateConverter is called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
