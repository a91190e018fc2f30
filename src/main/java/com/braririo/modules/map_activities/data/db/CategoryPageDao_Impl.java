/*
 * Runs the category query for CategoryPageDao and maps each row to a CategoryPageModel that holds
 * only its number. The query is wrapped in a LiveData from Room's invalidation tracker, and the
 * callable below is what each re-run executes.
 */
package com.braririo.modules.map_activities.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.braririo.modules.map_activities.domain.models.CategoryPageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the categories of the guide_page rows; it reads guide_page only.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryPageDao_Impl implements CategoryPageDao {
  private final RoomDatabase __db;

  public CategoryPageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<CategoryPageModel>> getCategoriesPagesWithLocation() {
    final String _sql = "SELECT DISTINCT guide_page.number FROM guide_page WHERE guide_page.latitude != 0 AND guide_page.longitude != 0 AND guide_page.number IS NOT NULL ORDER BY guide_page.number";
    // The SQL has zero bind arguments. This pooled statement is reused by every re-run and
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs whenever guide_page changes, for as long as the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"guide_page"}, false, new Callable<List<CategoryPageModel>>() {
      @Override
      public List<CategoryPageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the result lacks a number column, so this mapping depends on that column
          // name in guide_page.
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          // The list is sized to the row count; for example, three distinct numbers give a list
          // with capacity three.
          final List<CategoryPageModel> _result = new ArrayList<CategoryPageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryPageModel _item;
            _item = new CategoryPageModel();
            final int _tmpNumber;
            // The WHERE clause excludes NULL, so getInt never sees one, and DISTINCT keeps one
            // item per number.
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when the mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
