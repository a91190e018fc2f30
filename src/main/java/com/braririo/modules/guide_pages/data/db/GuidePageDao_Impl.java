/*
 * Runs the GuidePageDao queries on Room. The two writes each change favourite_pages inside their
 * own transaction. Every read binds its arguments to a pooled statement and returns LiveData whose
 * callable re-runs the query whenever a table it watches is invalidated. Reads that return whole
 * pages build the GuidePageModel with one shared cursor mapper. The favourite readers then add
 * isFavourite and email from computed columns, and getNearbyPages wraps the result in a
 * LocationPageModel with a cosine score. Because writes invalidate favourite_pages, saving or
 * removing a favourite refreshes every observed query that watches that table.
 */
package com.braririo.modules.guide_pages.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braririo.app.data.db.converters.ActivitiesRelatedConverter;
import com.braririo.app.data.db.converters.CallActionConverter;
import com.braririo.app.data.db.converters.ComfortPageCollectionConverter;
import com.braririo.app.data.db.converters.CompactPageCollectionConverter;
import com.braririo.app.data.db.converters.CosyImagePageCollectionConverter;
import com.braririo.app.data.db.converters.CosyPageCollectionConverter;
import com.braririo.app.data.db.converters.DateConverter;
import com.braririo.app.data.db.converters.GalleryPageCollectionConverter;
import com.braririo.app.data.db.converters.HighlightPageCollectionConverter;
import com.braririo.app.data.db.converters.NearbyPlaceConverter;
import com.braririo.app.data.db.converters.PhotosPageCollectionConverter;
import com.braririo.app.data.db.converters.TextPageCollectionConverter;
import com.braririo.core.modules.braririo_activities.data.models.CallToAction;
import com.braririo.modules.gallery.domain.GalleryModel;
import com.braririo.modules.guide_pages.domain.models.ComfortParentPageModel;
import com.braririo.modules.guide_pages.domain.models.CompactParentPageCollectionModel;
import com.braririo.modules.guide_pages.domain.models.CosyImageParentPageCollectionModel;
import com.braririo.modules.guide_pages.domain.models.CosyParentPageCollectionModel;
import com.braririo.modules.guide_pages.domain.models.GuidePageActivityRelatedModel;
import com.braririo.modules.guide_pages.domain.models.GuidePageModel;
import com.braririo.modules.guide_pages.domain.models.HighlightParentPageCollectionModel;
import com.braririo.modules.guide_pages.domain.models.NearbyPlaceModel;
import com.braririo.modules.guide_pages.domain.models.PhotosParentPageCollectionModel;
import com.braririo.modules.guide_pages.domain.models.TextPageModel;
import com.braririo.modules.nearby.domain.LocationPageModel;
import com.braririo.modules.map_activities.domain.models.CategoryPageModel;
import com.braririo.newModules.what_to_see.data.db.FavouritePageDbModel;
import com.braririo.newModules.what_to_see.domain.FavouritePageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the guide_page table and the favourite_pages table that marks pages as favourites.
 * Every query returns LiveData that re-runs whenever one of the tables it reads changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuidePageDao_Impl implements GuidePageDao {
  // All statements, transactions and LiveData invalidation go through this database.
  private final RoomDatabase __db;

  // Binds a FavouritePageDbModel to the INSERT OR REPLACE statement; only insertFavouritePage uses
  // it.
  private final EntityInsertionAdapter<FavouritePageDbModel> __insertionAdapterOfFavouritePageDbModel;

  // Binds the key columns of a FavouritePageDbModel to the DELETE statement; only
  // deleteFavouritePage uses it.
  private final EntityDeletionOrUpdateAdapter<FavouritePageDbModel> __deletionAdapterOfFavouritePageDbModel;

  // One instance of each converter serves every row the cursor mapper reads, and each one turns
  // one stored text column back into its object or list.
  private final CallActionConverter __callActionConverter = new CallActionConverter();

  private final ActivitiesRelatedConverter __activitiesRelatedConverter = new ActivitiesRelatedConverter();

  private final NearbyPlaceConverter __nearbyPlaceConverter = new NearbyPlaceConverter();

  private final TextPageCollectionConverter __textPageCollectionConverter = new TextPageCollectionConverter();

  private final HighlightPageCollectionConverter __highlightPageCollectionConverter = new HighlightPageCollectionConverter();

  private final GalleryPageCollectionConverter __galleryPageCollectionConverter = new GalleryPageCollectionConverter();

  private final ComfortPageCollectionConverter __comfortPageCollectionConverter = new ComfortPageCollectionConverter();

  private final CosyPageCollectionConverter __cosyPageCollectionConverter = new CosyPageCollectionConverter();

  private final CosyImagePageCollectionConverter __cosyImagePageCollectionConverter = new CosyImagePageCollectionConverter();

  private final CompactPageCollectionConverter __compactPageCollectionConverter = new CompactPageCollectionConverter();

  private final PhotosPageCollectionConverter __photosPageCollectionConverter = new PhotosPageCollectionConverter();

  // Both adapters are created here, once per DAO, and reused for every write.
  public GuidePageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavouritePageDbModel = new EntityInsertionAdapter<FavouritePageDbModel>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes below: slug 1, language 2, pageId 3, email 4,
        // updated_at 5.
        return "INSERT OR REPLACE INTO `favourite_pages` (`slug`,`language`,`pageId`,`email`,`updated_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouritePageDbModel value) {
        // A null string binds SQL NULL instead of failing, so the stored column is NULL.
        if (value.getSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSlug());
        }
        // A row saved with a NULL language is never matched by the delete statement below, because
        // language = ? is not true for NULL.
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        // pageId is bound without a null check, 0 included.
        stmt.bindLong(3, value.getPageId());
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          // email is nullable; a favourite without one stores NULL, and the read queries return it
          // as a null email.
          stmt.bindString(4, value.getEmail());
        }
        // A null date is stored as the current time by the converter.
        stmt.bindLong(5, DateConverter.toTimestamp(value.getUpdatedAt()));
      }
    };
    // Rows are matched on the primary key (slug, language), so deleting removes the page's
    // favourite in that language whatever its email.
    this.__deletionAdapterOfFavouritePageDbModel = new EntityDeletionOrUpdateAdapter<FavouritePageDbModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favourite_pages` WHERE `slug` = ? AND `language` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouritePageDbModel value) {
        // A null slug or language binds NULL, and since NULL = NULL is not true in SQL, such a
        // model deletes no row.
        if (value.getSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSlug());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
      }
    };
  }

  @Override
  public void insertFavouritePage(final FavouritePageDbModel favouritePage) {
    // Throws when called from inside a suspending (coroutine) Room transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back; the exception still reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavouritePageDbModel.insert(favouritePage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavouritePage(final FavouritePageDbModel favouritePage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, and the count is dropped here, so deleting a
      // favourite that does not exist passes silently.
      __deletionAdapterOfFavouritePageDbModel.handle(favouritePage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FavouritePageModel>> getOnlyFavouriteGuidePages() {
    // There is no language filter: each slug is listed once, whatever language its rows have, and
    // the query does not fix which language's row SQLite keeps for that slug.
    final String _sql = "SELECT guide_page.*, (SELECT EXISTS (SELECT 1 FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug)) AS isFavourite, (SELECT favourite_pages.email FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug) AS email FROM guide_page WHERE isFavourite LIKE 1 GROUP BY guide_page.slug";
    // Takes a pooled statement with room for zero arguments; finalize returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the callable whenever favourite_pages or guide_page changes, so adding or removing a
    // favourite refreshes the list while it is observed; false means the callable does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favourite_pages","guide_page"}, false, new Callable<List<FavouritePageModel>>() {
      @Override
      public List<FavouritePageModel> call() throws Exception {
        // Reads the cursor directly, without copying it and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The computed columns are required, so a missing one throws; page columns go through
          // the mapper, which tolerates absent ones.
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          // The list is sized from the row count up front.
          final List<FavouritePageModel> _result = new ArrayList<FavouritePageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavouritePageModel _item;
            _item = new FavouritePageModel();
            // The mapper reads the page fields from this same row and ignores the isFavourite and
            // email columns, because it looks up only page columns.
            _item.setGuidePage(__entityCursorConverter_comBraririoModulesGuidePagesDomainModelsGuidePageModel(_cursor));
            final boolean _tmpIsFavourite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
            // EXISTS yields 0 or 1, so any non-zero value means favourite.
            _tmpIsFavourite = _tmp != 0;
            _item.setFavourite(_tmpIsFavourite);
            final String _tmpEmail;
            // The email subquery yields NULL when no favourite row has the slug, and the model's
            // email is then null.
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage collected, so each
      // returned LiveData keeps its statement for as long as it lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LocationPageModel>> getNearbyPages(final String language, final double sinLat,
      final double cosLat, final double sinLong, final double cosLong) {
    // distanceAcos is sin φ1·sin φ2 + cos φ1·cos φ2·cos(λ1 − λ2), the cosine of the central angle,
    // because cos(λ1 − λ2) = cos λ1·cos λ2 + sin λ1·sin λ2. A larger value means nearer, hence
    // DESC.
    final String _sql = "SELECT guide_page.*, (SELECT EXISTS (SELECT 1 FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug)) AS isFavourite, (SELECT favourite_pages.email FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug) AS email, (guide_page.sinLatRad * ? + guide_page.cosLatRad * ? * (guide_page.cosLongRad * ? + guide_page.sinLongRad * ?)) AS distanceAcos FROM guide_page WHERE guide_page.language LIKE ? AND guide_page.latitude != 0 AND guide_page.longitude != 0 ORDER BY distanceAcos DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Bind order follows the placeholders, not the parameter list: cosLong goes to 3 and sinLong
    // to 4 because cosLongRad comes first in the expression, and language, the first parameter, is
    // bound last at 5.
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, sinLat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, cosLat);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, cosLong);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, sinLong);
    _argIndex = 5;
    // A null language binds NULL, and LIKE NULL is never true, so the list comes back empty.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Watches both tables, so the list is recomputed when a favourite or a page changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favourite_pages","guide_page"}, false, new Callable<List<LocationPageModel>>() {
      @Override
      public List<LocationPageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          // This column exists only in this query's projection, which is why it is looked up here
          // and not in the mapper.
          final int _cursorIndexOfDistanceAcos = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceAcos");
          final List<LocationPageModel> _result = new ArrayList<LocationPageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationPageModel _item;
            final FavouritePageModel _tmpFavouritePage;
            // Each row's page and favourite state are built exactly as in the favourite queries
            // and then wrapped in a LocationPageModel.
            _tmpFavouritePage = new FavouritePageModel();
            _tmpFavouritePage.setGuidePage(__entityCursorConverter_comBraririoModulesGuidePagesDomainModelsGuidePageModel(_cursor));
            _tmpFavouritePage.setFavourite(_cursor.getInt(_cursorIndexOfIsFavourite) != 0);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _tmpFavouritePage.setEmail(_tmpEmail);
            _item = new LocationPageModel();
            _item.setFavouritePage(_tmpFavouritePage);
            // Worked value: a page and a position both at latitude 60° with longitudes 180° apart
            // give 0.75 + 0.25 × (−1) = 0.5, a 60° angle over the pole. Opposite points on the
            // globe give −1 and sort last.
            _item.setDistanceAcos(_cursor.getDouble(_cursorIndexOfDistanceAcos));
            _result.add(_item);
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

  @Override
  public LiveData<List<FavouritePageModel>> getFavouriteGuidePagesWithLocation(final String language) {
    // Located pages of the language in route order with their favourite state; unlike the
    // favourites-only query, pages that are not favourites are included with isFavourite false.
    final String _sql = "SELECT guide_page.*, (SELECT EXISTS (SELECT 1 FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug)) AS isFavourite, (SELECT favourite_pages.email FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug) AS email FROM guide_page WHERE guide_page.language LIKE ? AND guide_page.latitude != 0 AND guide_page.longitude != 0 ORDER BY guide_page.positionInRoute";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getNearbyPages, a null language matches no row.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"favourite_pages","guide_page"}, false, new Callable<List<FavouritePageModel>>() {
      @Override
      public List<FavouritePageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final List<FavouritePageModel> _result = new ArrayList<FavouritePageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavouritePageModel _item;
            _item = new FavouritePageModel();
            _item.setGuidePage(__entityCursorConverter_comBraririoModulesGuidePagesDomainModelsGuidePageModel(_cursor));
            final boolean _tmpIsFavourite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp != 0;
            _item.setFavourite(_tmpIsFavourite);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            _result.add(_item);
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

  @Override
  public LiveData<List<FavouritePageModel>> getFavouriteGuidePagesWithLocationByCategory(final String language, final int category) {
    // The same query as getFavouriteGuidePagesWithLocation plus number = ?, the column the mapper
    // reads into the page category.
    final String _sql = "SELECT guide_page.*, (SELECT EXISTS (SELECT 1 FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug)) AS isFavourite, (SELECT favourite_pages.email FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug) AS email FROM guide_page WHERE guide_page.language LIKE ? AND guide_page.latitude != 0 AND guide_page.longitude != 0 AND guide_page.number = ? ORDER BY guide_page.positionInRoute";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // The Int category is bound as an integer at index 2, after the language.
    _statement.bindLong(_argIndex, category);
    return __db.getInvalidationTracker().createLiveData(new String[]{"favourite_pages","guide_page"}, false, new Callable<List<FavouritePageModel>>() {
      @Override
      public List<FavouritePageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final List<FavouritePageModel> _result = new ArrayList<FavouritePageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavouritePageModel _item;
            _item = new FavouritePageModel();
            _item.setGuidePage(__entityCursorConverter_comBraririoModulesGuidePagesDomainModelsGuidePageModel(_cursor));
            final boolean _tmpIsFavourite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp != 0;
            _item.setFavourite(_tmpIsFavourite);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            _result.add(_item);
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

  @Override
  public LiveData<FavouritePageModel> getFavouriteGuidePageBySlug(final String slug) {
    // There is no language filter, so pages with this slug in several languages all match.
    final String _sql = "SELECT guide_page.*, (SELECT EXISTS (SELECT 1 FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug)) AS isFavourite, (SELECT favourite_pages.email FROM favourite_pages WHERE guide_page.slug LIKE favourite_pages.slug) AS email FROM guide_page WHERE guide_page.slug LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"favourite_pages","guide_page"}, false, new Callable<FavouritePageModel>() {
      @Override
      public FavouritePageModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final FavouritePageModel _result;
          // Only the first row is read; with no ORDER BY, the query does not fix which language
          // comes first when several rows match.
          if(_cursor.moveToFirst()) {
            _result = new FavouritePageModel();
            _result.setGuidePage(__entityCursorConverter_comBraririoModulesGuidePagesDomainModelsGuidePageModel(_cursor));
            final boolean _tmpIsFavourite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp != 0;
            _result.setFavourite(_tmpIsFavourite);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
          } else {
            // When nothing matches, the result is null, and the LiveData delivers that null to its
            // observers.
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

  @Override
  public LiveData<GuidePageModel> getGuidePageBySlug(final String slug) {
    // The page alone; the favourite state is not read here.
    final String _sql = "SELECT * FROM guide_page WHERE slug LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // Only guide_page is watched, so favourite changes do not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"guide_page"}, false, new Callable<GuidePageModel>() {
      @Override
      public GuidePageModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final GuidePageModel _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comBraririoModulesGuidePagesDomainModelsGuidePageModel(_cursor);
          } else {
            // An unknown slug gives an empty cursor, and observers receive null.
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

  @Override
  public LiveData<List<GuidePageModel>> filterBy(final String text, final String language) {
    // The text is wrapped in % on both sides, so it matches anywhere in the title. An empty text
    // gives '%%', which matches every page of the language with a non-NULL title. A NULL text
    // makes the whole pattern NULL, which matches nothing.
    final String _sql = "SELECT * FROM guide_page WHERE language LIKE ? AND title LIKE '%' || ? || '%' ORDER BY title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Language is bound first and text second, in placeholder order, even though the method takes
    // text first.
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"guide_page"}, false, new Callable<List<GuidePageModel>>() {
      @Override
      public List<GuidePageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GuidePageModel> _result = new ArrayList<GuidePageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GuidePageModel _item;
            // Each row maps straight to a GuidePageModel, with no favourite columns.
            _item = __entityCursorConverter_comBraririoModulesGuidePagesDomainModelsGuidePageModel(_cursor);
            _result.add(_item);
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

  // Every converter is created inside the DAO, so none has to be supplied to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current cursor row to a GuidePageModel by looking columns up by name. getColumnIndex
  // returns -1 for a column the query lacks, and that field then keeps the model's default. This
  // lets one mapper serve SELECT * as well as the joined queries, whose extra columns it ignores.
  private GuidePageModel __entityCursorConverter_comBraririoModulesGuidePagesDomainModelsGuidePageModel(Cursor cursor) {
    final GuidePageModel _entity;
    // All 31 indexes are looked up on every call, that is, once per row.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSlug = CursorUtil.getColumnIndex(cursor, "slug");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(cursor, "imageUrl");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(cursor, "language");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    final int _cursorIndexOfSinLatRad = CursorUtil.getColumnIndex(cursor, "sinLatRad");
    final int _cursorIndexOfCosLatRad = CursorUtil.getColumnIndex(cursor, "cosLatRad");
    final int _cursorIndexOfSinLongRad = CursorUtil.getColumnIndex(cursor, "sinLongRad");
    final int _cursorIndexOfCosLongRad = CursorUtil.getColumnIndex(cursor, "cosLongRad");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndex(cursor, "introduction");
    final int _cursorIndexOfLocationTextDescription = CursorUtil.getColumnIndex(cursor, "locationTextDescription");
    final int _cursorIndexOfScheduleDescription = CursorUtil.getColumnIndex(cursor, "scheduleDescription");
    final int _cursorIndexOfPriceDescription = CursorUtil.getColumnIndex(cursor, "priceDescription");
    final int _cursorIndexOfTransportDescription = CursorUtil.getColumnIndex(cursor, "transportDescription");
    final int _cursorIndexOfPositionInRoute = CursorUtil.getColumnIndex(cursor, "positionInRoute");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfCallToAction = CursorUtil.getColumnIndex(cursor, "callToAction");
    final int _cursorIndexOfActivitiesRelated = CursorUtil.getColumnIndex(cursor, "activitiesRelated");
    final int _cursorIndexOfNearbyPlaces = CursorUtil.getColumnIndex(cursor, "nearbyPlaces");
    final int _cursorIndexOfTextPageCollection = CursorUtil.getColumnIndex(cursor, "textPageCollection");
    final int _cursorIndexOfHighlightPageCollection = CursorUtil.getColumnIndex(cursor, "highlightPageCollection");
    final int _cursorIndexOfGalleryPageCollection = CursorUtil.getColumnIndex(cursor, "galleryPageCollection");
    final int _cursorIndexOfComfortPageCollection = CursorUtil.getColumnIndex(cursor, "comfortPageCollection");
    final int _cursorIndexOfCosyPageCollection = CursorUtil.getColumnIndex(cursor, "cosyPageCollection");
    final int _cursorIndexOfCosyImagePageCollection = CursorUtil.getColumnIndex(cursor, "cosyImagePageCollection");
    final int _cursorIndexOfCompactPageCollection = CursorUtil.getColumnIndex(cursor, "compactPageCollection");
    final int _cursorIndexOfPhotosPageCollection = CursorUtil.getColumnIndex(cursor, "photosPageCollection");
    // number belongs to the embedded page category, not to the page itself.
    final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(cursor, "number");
    final CategoryPageModel _tmpPageCategory;
    // The embedded category is left null when its number column is absent or NULL.
    if (_cursorIndexOfNumber != -1 && !cursor.isNull(_cursorIndexOfNumber)) {
      _tmpPageCategory = new CategoryPageModel();
      _tmpPageCategory.setNumber(cursor.getInt(_cursorIndexOfNumber));
    } else {
      _tmpPageCategory = null;
    }
    // Every field is set on a fresh instance through setters, so the model needs a no-argument
    // constructor.
    _entity = new GuidePageModel();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSlug != -1) {
      // Non-null in the model: a NULL column keeps the model's empty default.
      if (!cursor.isNull(_cursorIndexOfSlug)) {
        final String _tmpSlug;
        _tmpSlug = cursor.getString(_cursorIndexOfSlug);
        _entity.setSlug(_tmpSlug);
      }
    }
    if (_cursorIndexOfTitle != -1) {
      // Non-null in the model: a NULL column keeps the model's empty default.
      if (!cursor.isNull(_cursorIndexOfTitle)) {
        final String _tmpTitle;
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
        _entity.setTitle(_tmpTitle);
      }
    }
    // imageUrl is nullable in the model, so a NULL column is copied through as null.
    if (_cursorIndexOfImageUrl != -1) {
      final String _tmpImageUrl;
      if (cursor.isNull(_cursorIndexOfImageUrl)) {
        _tmpImageUrl = null;
      } else {
        _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
      }
      _entity.setImageUrl(_tmpImageUrl);
    }
    if (_cursorIndexOfLanguage != -1) {
      // Non-null in the model: a NULL column keeps the model's empty default.
      if (!cursor.isNull(_cursorIndexOfLanguage)) {
        final String _tmpLanguage;
        _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
        _entity.setLanguage(_tmpLanguage);
      }
    }
    // Latitude and longitude are read without a NULL check; the location queries select pages by
    // these two values being non-zero.
    if (_cursorIndexOfLatitude != -1) {
      final double _tmpLatitude;
      _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
      _entity.setLatitude(_tmpLatitude);
    }
    if (_cursorIndexOfLongitude != -1) {
      final double _tmpLongitude;
      _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
      _entity.setLongitude(_tmpLongitude);
    }
    // The stored sines and cosines are the page's half of the distanceAcos formula; the mapper
    // only copies them.
    if (_cursorIndexOfSinLatRad != -1) {
      final double _tmpSinLatRad;
      _tmpSinLatRad = cursor.getDouble(_cursorIndexOfSinLatRad);
      _entity.setSinLatRad(_tmpSinLatRad);
    }
    if (_cursorIndexOfCosLatRad != -1) {
      final double _tmpCosLatRad;
      _tmpCosLatRad = cursor.getDouble(_cursorIndexOfCosLatRad);
      _entity.setCosLatRad(_tmpCosLatRad);
    }
    if (_cursorIndexOfSinLongRad != -1) {
      final double _tmpSinLongRad;
      _tmpSinLongRad = cursor.getDouble(_cursorIndexOfSinLongRad);
      _entity.setSinLongRad(_tmpSinLongRad);
    }
    if (_cursorIndexOfCosLongRad != -1) {
      final double _tmpCosLongRad;
      _tmpCosLongRad = cursor.getDouble(_cursorIndexOfCosLongRad);
      _entity.setCosLongRad(_tmpCosLongRad);
    }
    if (_cursorIndexOfDescription != -1) {
      // Non-null in the model: a NULL column keeps the model's empty default.
      if (!cursor.isNull(_cursorIndexOfDescription)) {
        final String _tmpDescription;
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
        _entity.setDescription(_tmpDescription);
      }
    }
    if (_cursorIndexOfIntroduction != -1) {
      // Non-null in the model: a NULL column keeps the model's empty default.
      if (!cursor.isNull(_cursorIndexOfIntroduction)) {
        final String _tmpIntroduction;
        _tmpIntroduction = cursor.getString(_cursorIndexOfIntroduction);
        _entity.setIntroduction(_tmpIntroduction);
      }
    }
    if (_cursorIndexOfLocationTextDescription != -1) {
      // Non-null in the model: a NULL column keeps the model's empty default.
      if (!cursor.isNull(_cursorIndexOfLocationTextDescription)) {
        final String _tmpLocationTextDescription;
        _tmpLocationTextDescription = cursor.getString(_cursorIndexOfLocationTextDescription);
        _entity.setLocationTextDescription(_tmpLocationTextDescription);
      }
    }
    if (_cursorIndexOfScheduleDescription != -1) {
      // Non-null in the model: a NULL column keeps the model's empty default.
      if (!cursor.isNull(_cursorIndexOfScheduleDescription)) {
        final String _tmpScheduleDescription;
        _tmpScheduleDescription = cursor.getString(_cursorIndexOfScheduleDescription);
        _entity.setScheduleDescription(_tmpScheduleDescription);
      }
    }
    if (_cursorIndexOfPriceDescription != -1) {
      // Non-null in the model: a NULL column keeps the model's empty default.
      if (!cursor.isNull(_cursorIndexOfPriceDescription)) {
        final String _tmpPriceDescription;
        _tmpPriceDescription = cursor.getString(_cursorIndexOfPriceDescription);
        _entity.setPriceDescription(_tmpPriceDescription);
      }
    }
    if (_cursorIndexOfTransportDescription != -1) {
      // Non-null in the model: a NULL column keeps the model's empty default.
      if (!cursor.isNull(_cursorIndexOfTransportDescription)) {
        final String _tmpTransportDescription;
        _tmpTransportDescription = cursor.getString(_cursorIndexOfTransportDescription);
        _entity.setTransportDescription(_tmpTransportDescription);
      }
    }
    // positionInRoute is the sort key of the located-page queries.
    if (_cursorIndexOfPositionInRoute != -1) {
      final int _tmpPositionInRoute;
      _tmpPositionInRoute = cursor.getInt(_cursorIndexOfPositionInRoute);
      _entity.setPositionInRoute(_tmpPositionInRoute);
    }
    // A NULL timestamp reaches DateConverter.toDate as null, and whatever that returns is set on
    // the page.
    if (_cursorIndexOfUpdatedAt != -1) {
      final Long _tmp_UpdatedAt;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_UpdatedAt = null;
      } else {
        _tmp_UpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
      }
      final java.util.Date _tmpUpdatedAt;
      _tmpUpdatedAt = DateConverter.toDate(_tmp_UpdatedAt);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    // From here on, each complex field is stored as text: a NULL column passes null to its
    // converter, and the converter's result is set unchanged.
    if (_cursorIndexOfCallToAction != -1) {
      final String _tmp_CallToAction;
      if (cursor.isNull(_cursorIndexOfCallToAction)) {
        _tmp_CallToAction = null;
      } else {
        _tmp_CallToAction = cursor.getString(_cursorIndexOfCallToAction);
      }
      final CallToAction _tmpCallToAction;
      _tmpCallToAction = __callActionConverter.toList(_tmp_CallToAction);
      _entity.setCallToAction(_tmpCallToAction);
    }
    if (_cursorIndexOfActivitiesRelated != -1) {
      final String _tmp_ActivitiesRelated;
      if (cursor.isNull(_cursorIndexOfActivitiesRelated)) {
        _tmp_ActivitiesRelated = null;
      } else {
        _tmp_ActivitiesRelated = cursor.getString(_cursorIndexOfActivitiesRelated);
      }
      final List<GuidePageActivityRelatedModel> _tmpActivitiesRelated;
      _tmpActivitiesRelated = __activitiesRelatedConverter.toList(_tmp_ActivitiesRelated);
      _entity.setActivitiesRelated(_tmpActivitiesRelated);
    }
    if (_cursorIndexOfNearbyPlaces != -1) {
      final String _tmp_NearbyPlaces;
      if (cursor.isNull(_cursorIndexOfNearbyPlaces)) {
        _tmp_NearbyPlaces = null;
      } else {
        _tmp_NearbyPlaces = cursor.getString(_cursorIndexOfNearbyPlaces);
      }
      final List<NearbyPlaceModel> _tmpNearbyPlaces;
      _tmpNearbyPlaces = __nearbyPlaceConverter.toList(_tmp_NearbyPlaces);
      _entity.setNearbyPlaces(_tmpNearbyPlaces);
    }
    // The page's block lists follow, each read from its own column through its own converter.
    if (_cursorIndexOfTextPageCollection != -1) {
      final String _tmp_TextPageCollection;
      if (cursor.isNull(_cursorIndexOfTextPageCollection)) {
        _tmp_TextPageCollection = null;
      } else {
        _tmp_TextPageCollection = cursor.getString(_cursorIndexOfTextPageCollection);
      }
      final List<TextPageModel> _tmpTextPageCollection;
      _tmpTextPageCollection = __textPageCollectionConverter.toList(_tmp_TextPageCollection);
      _entity.setTextPageCollection(_tmpTextPageCollection);
    }
    if (_cursorIndexOfHighlightPageCollection != -1) {
      final String _tmp_HighlightPageCollection;
      if (cursor.isNull(_cursorIndexOfHighlightPageCollection)) {
        _tmp_HighlightPageCollection = null;
      } else {
        _tmp_HighlightPageCollection = cursor.getString(_cursorIndexOfHighlightPageCollection);
      }
      final List<HighlightParentPageCollectionModel> _tmpHighlightPageCollection;
      _tmpHighlightPageCollection = __highlightPageCollectionConverter.toList(_tmp_HighlightPageCollection);
      _entity.setHighlightPageCollection(_tmpHighlightPageCollection);
    }
    // galleryPageCollection becomes the page's list of GalleryModel blocks, each holding its own
    // galleryItems.
    if (_cursorIndexOfGalleryPageCollection != -1) {
      final String _tmp_GalleryPageCollection;
      if (cursor.isNull(_cursorIndexOfGalleryPageCollection)) {
        _tmp_GalleryPageCollection = null;
      } else {
        _tmp_GalleryPageCollection = cursor.getString(_cursorIndexOfGalleryPageCollection);
      }
      final List<GalleryModel> _tmpGalleryPageCollection;
      _tmpGalleryPageCollection = __galleryPageCollectionConverter.toList(_tmp_GalleryPageCollection);
      _entity.setGalleryPageCollection(_tmpGalleryPageCollection);
    }
    if (_cursorIndexOfComfortPageCollection != -1) {
      final String _tmp_ComfortPageCollection;
      if (cursor.isNull(_cursorIndexOfComfortPageCollection)) {
        _tmp_ComfortPageCollection = null;
      } else {
        _tmp_ComfortPageCollection = cursor.getString(_cursorIndexOfComfortPageCollection);
      }
      final List<ComfortParentPageModel> _tmpComfortPageCollection;
      _tmpComfortPageCollection = __comfortPageCollectionConverter.toList(_tmp_ComfortPageCollection);
      _entity.setComfortPageCollection(_tmpComfortPageCollection);
    }
    if (_cursorIndexOfCosyPageCollection != -1) {
      final String _tmp_CosyPageCollection;
      if (cursor.isNull(_cursorIndexOfCosyPageCollection)) {
        _tmp_CosyPageCollection = null;
      } else {
        _tmp_CosyPageCollection = cursor.getString(_cursorIndexOfCosyPageCollection);
      }
      final List<CosyParentPageCollectionModel> _tmpCosyPageCollection;
      _tmpCosyPageCollection = __cosyPageCollectionConverter.toList(_tmp_CosyPageCollection);
      _entity.setCosyPageCollection(_tmpCosyPageCollection);
    }
    if (_cursorIndexOfCosyImagePageCollection != -1) {
      final String _tmp_CosyImagePageCollection;
      if (cursor.isNull(_cursorIndexOfCosyImagePageCollection)) {
        _tmp_CosyImagePageCollection = null;
      } else {
        _tmp_CosyImagePageCollection = cursor.getString(_cursorIndexOfCosyImagePageCollection);
      }
      final List<CosyImageParentPageCollectionModel> _tmpCosyImagePageCollection;
      _tmpCosyImagePageCollection = __cosyImagePageCollectionConverter.toList(_tmp_CosyImagePageCollection);
      _entity.setCosyImagePageCollection(_tmpCosyImagePageCollection);
    }
    if (_cursorIndexOfCompactPageCollection != -1) {
      final String _tmp_CompactPageCollection;
      if (cursor.isNull(_cursorIndexOfCompactPageCollection)) {
        _tmp_CompactPageCollection = null;
      } else {
        _tmp_CompactPageCollection = cursor.getString(_cursorIndexOfCompactPageCollection);
      }
      final List<CompactParentPageCollectionModel> _tmpCompactPageCollection;
      _tmpCompactPageCollection = __compactPageCollectionConverter.toList(_tmp_CompactPageCollection);
      _entity.setCompactPageCollection(_tmpCompactPageCollection);
    }
    // The last block list; nothing after it reads the cursor.
    if (_cursorIndexOfPhotosPageCollection != -1) {
      final String _tmp_PhotosPageCollection;
      if (cursor.isNull(_cursorIndexOfPhotosPageCollection)) {
        _tmp_PhotosPageCollection = null;
      } else {
        _tmp_PhotosPageCollection = cursor.getString(_cursorIndexOfPhotosPageCollection);
      }
      final List<PhotosParentPageCollectionModel> _tmpPhotosPageCollection;
      _tmpPhotosPageCollection = __photosPageCollectionConverter.toList(_tmp_PhotosPageCollection);
      _entity.setPhotosPageCollection(_tmpPhotosPageCollection);
    }
    // The category, built at the top from the number column, is attached only after all the page
    // fields.
    _entity.setPageCategory(_tmpPageCategory);
    return _entity;
  }
}
