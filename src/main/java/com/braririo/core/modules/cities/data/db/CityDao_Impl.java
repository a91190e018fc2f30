/*
 * Stores and reads city rows in the SQLite table `cities` through Room, mapping each row to a
 * CoreCityModel with 29 columns. Both insert methods share one insertion adapter and run inside a
 * transaction, so a batch is written whole or not at all. Reads take two shapes: blocking methods
 * run their query once and then release the statement, while LiveData methods keep the bound
 * statement and re-run it whenever Room's invalidation tracker reports a change to `cities`. Every
 * read copies the cursor into fresh models column by column, turning SQL NULL into Java null for
 * text columns.
 */
package com.braririo.core.modules.cities.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braririo.core.modules.cities.data.models.CoreCityModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of CityDao. It holds no state of its own beyond the database handle
 * and the insertion adapter, so any number of callers can share one instance. Each query method
 * builds and binds its own RoomSQLiteQuery per call.
 */
@SuppressWarnings("unchecked")
public final class CityDao_Impl implements CityDao {
  /**
   * Database handle used for transactions, for blocking queries and for the invalidation tracker
   * that drives the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert overloads. The adapter prepares the
   * INSERT statement itself and binds each entity through the bind override below.
   */
  private final EntityInsertionAdapter<CoreCityModel> __insertionAdapterOfCoreCityModel;

  /**
   * Builds the insertion adapter for the given database. Nothing is queried or written here, so
   * constructing the DAO has no effect on the database.
   */
  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose two overrides define the SQL text and how a CoreCityModel fills its
    // placeholders. The two must stay in step: the Nth name in the column list pairs with bind
    // position N.
    this.__insertionAdapterOfCoreCityModel = new EntityInsertionAdapter<CoreCityModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a key or unique
        // constraint and then insert the new one, so re-inserting a city overwrites it instead of
        // failing. The statement has 29 column names and 29 placeholders, which line up one to one
        // with bind positions 1 to 29.
        return "INSERT OR REPLACE INTO `cities` (`id`,`url`,`urlPartial`,`urlTranslated`,`imageSlugCity`,`imageSlugCountry`,`name`,`priority`,`synonyms`,`guideId`,`guideUrl`,`transfers`,`numActivities`,`numPeople`,`numReviews`,`rating`,`latitude`,`longitude`,`latitudeSinRad`,`latitudeCosRad`,`longitudeSinRad`,`longitudeCosRad`,`countryName`,`countryUrl`,`countryUrlTranslated`,`zoneName`,`zoneUrl`,`zoneUrlTranslated`,`language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills one prepared statement from one model. Positions follow the column list in
      // createQuery. Text fields are checked for null and bound with bindNull, because bindString
      // does not take a null. Primitive fields are bound directly with no null check.
      @Override
      public void bind(SupportSQLiteStatement stmt, CoreCityModel value) {
        // Position 1 is `id`. The value is widened to long for bindLong, and the read side narrows
        // it back with getInt.
        stmt.bindLong(1, value.getId());
        // Position 2 is the `url` column, but the model property is urlAbsolute. The column name
        // and the property name differ only here, and the read side repeats the same pairing.
        if (value.getUrlAbsolute() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrlAbsolute());
        }
        if (value.getUrlPartial() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrlPartial());
        }
        if (value.getUrlTranslated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrlTranslated());
        }
        if (value.getImageSlugCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageSlugCity());
        }
        if (value.getImageSlugCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageSlugCountry());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        // Position 8, `priority`, is bound as a long. The read side uses getLong, so the full
        // 64-bit value survives a round trip.
        stmt.bindLong(8, value.getPriority());
        if (value.getSynonyms() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSynonyms());
        }
        if (value.getGuideId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGuideId());
        }
        if (value.getGuideUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGuideUrl());
        }
        // Positions 12 to 15 hold counts. They are bound with bindLong, and the read side uses
        // getInt, so values beyond int range would be cut down when read back.
        stmt.bindLong(12, value.getTransfers());
        stmt.bindLong(13, value.getNumActivities());
        stmt.bindLong(14, value.getNumPeople());
        stmt.bindLong(15, value.getNumReviews());
        // Positions 16 to 22 are doubles bound with bindDouble: the rating, the coordinates and
        // the four trigonometric values.
        stmt.bindDouble(16, value.getRating());
        stmt.bindDouble(17, value.getLatitude());
        stmt.bindDouble(18, value.getLongitude());
        // The sine and cosine values are stored exactly as the model holds them. Nothing here
        // derives them from latitude and longitude, so they stay consistent only if the caller set
        // them consistently.
        stmt.bindDouble(19, value.getLatitudeSinRad());
        stmt.bindDouble(20, value.getLatitudeCosRad());
        stmt.bindDouble(21, value.getLongitudeSinRad());
        stmt.bindDouble(22, value.getLongitudeCosRad());
        // Positions 23 to 28 carry country and zone text in the same null-or-string pattern as the
        // earlier text fields.
        if (value.getCountryName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCountryName());
        }
        if (value.getCountryUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCountryUrl());
        }
        if (value.getCountryUrlTranslated() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCountryUrlTranslated());
        }
        if (value.getZoneName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getZoneName());
        }
        if (value.getZoneUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getZoneUrl());
        }
        if (value.getZoneUrlTranslated() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getZoneUrlTranslated());
        }
        // Position 29, `language`, is the last placeholder. Every query in this class filters on
        // it, so a row inserted with a null language is never matched, because `language = ?` is
        // never true for NULL in SQL.
        if (value.getLanguage() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLanguage());
        }
      }
    };
  }

  /**
   * Writes one city. If a row with a conflicting key already exists, INSERT OR REPLACE swaps it
   * for this one.
   */
  @Override
  public void insert(final CoreCityModel city) {
    // Room check that throws if this blocking call is made while a suspending transaction is in
    // progress, before any database work starts.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps even a single insert, so the write commits only after
    // setTransactionSuccessful marks success.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoreCityModel.insert(city);
      // This must run before endTransaction. If the insert throws, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed and the connection
      // is not left holding it.
      __db.endTransaction();
    }
  }

  /**
   * Writes a list of cities in one transaction. If any row fails, every row from this call is
   * rolled back. An empty list commits an empty transaction and changes nothing.
   */
  @Override
  public void insert(final List<CoreCityModel> cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs its prepared statement once per element, in list order.
      // Duplicates inside the list resolve by INSERT OR REPLACE, so the later element wins.
      __insertionAdapterOfCoreCityModel.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs CityDao's default replaceCities body inside one transaction, so every database call it
   * makes through this DAO commits together or rolls back together.
   */
  @Override
  public void replaceCities(final List<CoreCityModel> cities) {
    // Unlike the insert methods, there is no suspending-transaction assertion here, and the
    // transaction starts right away.
    __db.beginTransaction();
    try {
      // The default body is handed this instance, so its DAO calls land on the methods of this
      // class. The insert transactions it opens nest inside the one started above.
      CityDao.DefaultImpls.replaceCities(CityDao_Impl.this, cities);
      // Marks success only if the delegated body returned normally. An exception skips this line,
      // and the finally block then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a LiveData of every city whose urlTranslated is one of the given values and whose
   * language matches. The SQL is built at call time because the number of IN placeholders depends
   * on the list size. Row order is whatever SQLite returns, since there is no ORDER BY.
   */
  @Override
  public LiveData<List<CoreCityModel>> getCitiesByNameTranslated(
      final List<String> namesTranslated, final String language) {
    // Builds the SQL text by hand. With three names the result is `SELECT * FROM cities WHERE
    // urlTranslated IN (?,?,?) AND language=?`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM cities WHERE urlTranslated IN (");
    final int _inputSize = namesTranslated.size();
    // Appends one `?` per name, comma-separated. An empty list yields `IN ()`, which SQLite
    // accepts and which matches no row, so the LiveData emits an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND language=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One placeholder per name plus one for language. With three names this is 4, and language
    // takes position 4.
    final int _argCount = 1 + _inputSize;
    // Takes a statement sized for all placeholders from Room's pool. It is not released here,
    // because the LiveData keeps using it. Release happens in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds names to positions 1 through N in iteration order. A null element is bound as NULL,
    // and `IN` never matches NULL, so that slot matches nothing.
    for (String _item : namesTranslated) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Sets the index explicitly to N+1 rather than trusting the loop counter, so language always
    // lands on the last placeholder. With two names, language binds at position 3.
    _argIndex = 1 + _inputSize;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Room re-runs call() whenever the `cities` table is reported changed while the LiveData has
    // active observers. The false flag means the query is not wrapped in a transaction. The bound
    // statement is captured and reused on each re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cities"}, false, new Callable<List<CoreCityModel>>() {
      @Override
      public List<CoreCityModel> call() throws Exception {
        // Runs the shared statement. The false and null arguments ask for no in-memory copy of the
        // cursor and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not per row.
          // getColumnIndexOrThrow throws if a column is missing, so a schema without one of these
          // 29 names fails the query instead of returning partly filled models.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The `url` column feeds the urlAbsolute property, matching how bind writes it.
          final int _cursorIndexOfUrlAbsolute = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUrlPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPartial");
          final int _cursorIndexOfUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTranslated");
          final int _cursorIndexOfImageSlugCity = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCity");
          final int _cursorIndexOfImageSlugCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCountry");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
          final int _cursorIndexOfGuideId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideId");
          final int _cursorIndexOfGuideUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "guideUrl");
          final int _cursorIndexOfTransfers = CursorUtil.getColumnIndexOrThrow(_cursor, "transfers");
          final int _cursorIndexOfNumActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "numActivities");
          final int _cursorIndexOfNumPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "numPeople");
          final int _cursorIndexOfNumReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "numReviews");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitudeSinRad = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeSinRad");
          final int _cursorIndexOfLatitudeCosRad = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeCosRad");
          final int _cursorIndexOfLongitudeSinRad = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeSinRad");
          final int _cursorIndexOfLongitudeCosRad = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeCosRad");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfCountryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "countryUrl");
          final int _cursorIndexOfCountryUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "countryUrlTranslated");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
          final int _cursorIndexOfZoneUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUrl");
          final int _cursorIndexOfZoneUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUrlTranslated");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // Pre-sizes the list to the row count. Zero rows give an empty list, not null.
          final List<CoreCityModel> _result = new ArrayList<CoreCityModel>(_cursor.getCount());
          // One model per row, appended in cursor order, so the list follows the order SQLite
          // returned.
          while(_cursor.moveToNext()) {
            final CoreCityModel _item;
            _item = new CoreCityModel();
            final int _tmpId;
            // The id is read with getInt. A stored value beyond int range would be cut down, even
            // though it was bound as a long.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUrlAbsolute;
            // Text columns are tested with isNull first, so SQL NULL becomes Java null and not a
            // string.
            if (_cursor.isNull(_cursorIndexOfUrlAbsolute)) {
              _tmpUrlAbsolute = null;
            } else {
              _tmpUrlAbsolute = _cursor.getString(_cursorIndexOfUrlAbsolute);
            }
            _item.setUrlAbsolute(_tmpUrlAbsolute);
            final String _tmpUrlPartial;
            if (_cursor.isNull(_cursorIndexOfUrlPartial)) {
              _tmpUrlPartial = null;
            } else {
              _tmpUrlPartial = _cursor.getString(_cursorIndexOfUrlPartial);
            }
            _item.setUrlPartial(_tmpUrlPartial);
            final String _tmpUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
              _tmpUrlTranslated = null;
            } else {
              _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
            }
            _item.setUrlTranslated(_tmpUrlTranslated);
            final String _tmpImageSlugCity;
            if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
              _tmpImageSlugCity = null;
            } else {
              _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
            }
            _item.setImageSlugCity(_tmpImageSlugCity);
            final String _tmpImageSlugCountry;
            if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
              _tmpImageSlugCountry = null;
            } else {
              _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
            }
            _item.setImageSlugCountry(_tmpImageSlugCountry);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final long _tmpPriority;
            // Priority is read as a long, mirroring bindLong on insert.
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final String _tmpSynonyms;
            if (_cursor.isNull(_cursorIndexOfSynonyms)) {
              _tmpSynonyms = null;
            } else {
              _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
            }
            _item.setSynonyms(_tmpSynonyms);
            final String _tmpGuideId;
            if (_cursor.isNull(_cursorIndexOfGuideId)) {
              _tmpGuideId = null;
            } else {
              _tmpGuideId = _cursor.getString(_cursorIndexOfGuideId);
            }
            _item.setGuideId(_tmpGuideId);
            final String _tmpGuideUrl;
            if (_cursor.isNull(_cursorIndexOfGuideUrl)) {
              _tmpGuideUrl = null;
            } else {
              _tmpGuideUrl = _cursor.getString(_cursorIndexOfGuideUrl);
            }
            _item.setGuideUrl(_tmpGuideUrl);
            final int _tmpTransfers;
            // The int and double columns have no isNull check. Android's SQLite cursor returns 0
            // for a NULL in these getters, so a NULL count reads as 0.
            _tmpTransfers = _cursor.getInt(_cursorIndexOfTransfers);
            _item.setTransfers(_tmpTransfers);
            final int _tmpNumActivities;
            _tmpNumActivities = _cursor.getInt(_cursorIndexOfNumActivities);
            _item.setNumActivities(_tmpNumActivities);
            final int _tmpNumPeople;
            _tmpNumPeople = _cursor.getInt(_cursorIndexOfNumPeople);
            _item.setNumPeople(_tmpNumPeople);
            final int _tmpNumReviews;
            _tmpNumReviews = _cursor.getInt(_cursorIndexOfNumReviews);
            _item.setNumReviews(_tmpNumReviews);
            final double _tmpRating;
            // Rating and the coordinate values are read with getDouble and copied to the model
            // unchanged.
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpLatitudeSinRad;
            _tmpLatitudeSinRad = _cursor.getDouble(_cursorIndexOfLatitudeSinRad);
            _item.setLatitudeSinRad(_tmpLatitudeSinRad);
            final double _tmpLatitudeCosRad;
            _tmpLatitudeCosRad = _cursor.getDouble(_cursorIndexOfLatitudeCosRad);
            _item.setLatitudeCosRad(_tmpLatitudeCosRad);
            final double _tmpLongitudeSinRad;
            _tmpLongitudeSinRad = _cursor.getDouble(_cursorIndexOfLongitudeSinRad);
            _item.setLongitudeSinRad(_tmpLongitudeSinRad);
            final double _tmpLongitudeCosRad;
            _tmpLongitudeCosRad = _cursor.getDouble(_cursorIndexOfLongitudeCosRad);
            _item.setLongitudeCosRad(_tmpLongitudeCosRad);
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            _item.setCountryName(_tmpCountryName);
            final String _tmpCountryUrl;
            if (_cursor.isNull(_cursorIndexOfCountryUrl)) {
              _tmpCountryUrl = null;
            } else {
              _tmpCountryUrl = _cursor.getString(_cursorIndexOfCountryUrl);
            }
            _item.setCountryUrl(_tmpCountryUrl);
            final String _tmpCountryUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfCountryUrlTranslated)) {
              _tmpCountryUrlTranslated = null;
            } else {
              _tmpCountryUrlTranslated = _cursor.getString(_cursorIndexOfCountryUrlTranslated);
            }
            _item.setCountryUrlTranslated(_tmpCountryUrlTranslated);
            final String _tmpZoneName;
            if (_cursor.isNull(_cursorIndexOfZoneName)) {
              _tmpZoneName = null;
            } else {
              _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
            }
            _item.setZoneName(_tmpZoneName);
            final String _tmpZoneUrl;
            if (_cursor.isNull(_cursorIndexOfZoneUrl)) {
              _tmpZoneUrl = null;
            } else {
              _tmpZoneUrl = _cursor.getString(_cursorIndexOfZoneUrl);
            }
            _item.setZoneUrl(_tmpZoneUrl);
            final String _tmpZoneUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfZoneUrlTranslated)) {
              _tmpZoneUrlTranslated = null;
            } else {
              _tmpZoneUrlTranslated = _cursor.getString(_cursorIndexOfZoneUrlTranslated);
            }
            _item.setZoneUrlTranslated(_tmpZoneUrlTranslated);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item.setLanguage(_tmpLanguage);
            // The model is added only after all 29 setters have run, so a throw partway through
            // adds nothing for that row.
            _result.add(_item);
          }
          // The list is built fresh on every run, so each LiveData emission is a new list
          // instance.
          return _result;
        } finally {
          // Closes the cursor on every run, even when mapping throws. The statement stays open for
          // later re-runs.
          _cursor.close();
        }
      }

      // Returns the pooled statement when the Callable is garbage-collected. Until then the
      // statement stays bound and held for as long as the LiveData can re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData form of getTranslatedCity. It emits the first city in the requested language whose
   * urlTranslated matches that of the city with the given url, or null when there is none, and it
   * re-emits on each change to `cities`.
   */
  @Override
  public LiveData<CoreCityModel> getTranslatedCityOld(final String url, final String language) {
    // The subquery finds the urlTranslated of the row whose url equals the second argument. The
    // outer query keeps rows with the requested language whose urlTranslated LIKE that value. LIKE
    // treats % and _ as wildcards and ignores ASCII case. If no row has that url, the subquery
    // yields NULL, LIKE NULL is never true, and no row matches. Example: url `/a` on a row with
    // urlTranslated `x`, and language `es`, returns the `es` row whose urlTranslated is like `x`.
    final String _sql = "SELECT * FROM cities WHERE language =? AND urlTranslated LIKE (SELECT urlTranslated FROM cities WHERE url =?)";
    // Two placeholders: position 1 is language, written first in the WHERE clause, and position 2
    // is the url inside the subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The url binds at position 2 because its placeholder comes after language in the SQL text,
    // even though url is the first parameter of the method.
    _argIndex = 2;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    // The same invalidation path as the list queries, but the Callable yields a single model, so
    // each emission is one city or null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cities"}, false, new Callable<CoreCityModel>() {
      @Override
      public CoreCityModel call() throws Exception {
        // Re-executes the statement captured at creation each time Room invalidates `cities`.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrlAbsolute = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUrlPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPartial");
          final int _cursorIndexOfUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTranslated");
          final int _cursorIndexOfImageSlugCity = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCity");
          final int _cursorIndexOfImageSlugCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCountry");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
          final int _cursorIndexOfGuideId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideId");
          final int _cursorIndexOfGuideUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "guideUrl");
          final int _cursorIndexOfTransfers = CursorUtil.getColumnIndexOrThrow(_cursor, "transfers");
          final int _cursorIndexOfNumActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "numActivities");
          final int _cursorIndexOfNumPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "numPeople");
          final int _cursorIndexOfNumReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "numReviews");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitudeSinRad = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeSinRad");
          final int _cursorIndexOfLatitudeCosRad = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeCosRad");
          final int _cursorIndexOfLongitudeSinRad = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeSinRad");
          final int _cursorIndexOfLongitudeCosRad = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeCosRad");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfCountryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "countryUrl");
          final int _cursorIndexOfCountryUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "countryUrlTranslated");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
          final int _cursorIndexOfZoneUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUrl");
          final int _cursorIndexOfZoneUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUrlTranslated");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final CoreCityModel _result;
          // Only the first row is mapped. Any further matching rows are ignored, and without ORDER
          // BY which row comes first is up to SQLite.
          if(_cursor.moveToFirst()) {
            _result = new CoreCityModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpUrlAbsolute;
            if (_cursor.isNull(_cursorIndexOfUrlAbsolute)) {
              _tmpUrlAbsolute = null;
            } else {
              _tmpUrlAbsolute = _cursor.getString(_cursorIndexOfUrlAbsolute);
            }
            _result.setUrlAbsolute(_tmpUrlAbsolute);
            final String _tmpUrlPartial;
            if (_cursor.isNull(_cursorIndexOfUrlPartial)) {
              _tmpUrlPartial = null;
            } else {
              _tmpUrlPartial = _cursor.getString(_cursorIndexOfUrlPartial);
            }
            _result.setUrlPartial(_tmpUrlPartial);
            final String _tmpUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
              _tmpUrlTranslated = null;
            } else {
              _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
            }
            _result.setUrlTranslated(_tmpUrlTranslated);
            final String _tmpImageSlugCity;
            if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
              _tmpImageSlugCity = null;
            } else {
              _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
            }
            _result.setImageSlugCity(_tmpImageSlugCity);
            final String _tmpImageSlugCountry;
            if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
              _tmpImageSlugCountry = null;
            } else {
              _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
            }
            _result.setImageSlugCountry(_tmpImageSlugCountry);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final long _tmpPriority;
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            _result.setPriority(_tmpPriority);
            final String _tmpSynonyms;
            if (_cursor.isNull(_cursorIndexOfSynonyms)) {
              _tmpSynonyms = null;
            } else {
              _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
            }
            _result.setSynonyms(_tmpSynonyms);
            final String _tmpGuideId;
            if (_cursor.isNull(_cursorIndexOfGuideId)) {
              _tmpGuideId = null;
            } else {
              _tmpGuideId = _cursor.getString(_cursorIndexOfGuideId);
            }
            _result.setGuideId(_tmpGuideId);
            final String _tmpGuideUrl;
            if (_cursor.isNull(_cursorIndexOfGuideUrl)) {
              _tmpGuideUrl = null;
            } else {
              _tmpGuideUrl = _cursor.getString(_cursorIndexOfGuideUrl);
            }
            _result.setGuideUrl(_tmpGuideUrl);
            final int _tmpTransfers;
            _tmpTransfers = _cursor.getInt(_cursorIndexOfTransfers);
            _result.setTransfers(_tmpTransfers);
            final int _tmpNumActivities;
            _tmpNumActivities = _cursor.getInt(_cursorIndexOfNumActivities);
            _result.setNumActivities(_tmpNumActivities);
            final int _tmpNumPeople;
            _tmpNumPeople = _cursor.getInt(_cursorIndexOfNumPeople);
            _result.setNumPeople(_tmpNumPeople);
            final int _tmpNumReviews;
            _tmpNumReviews = _cursor.getInt(_cursorIndexOfNumReviews);
            _result.setNumReviews(_tmpNumReviews);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            _result.setRating(_tmpRating);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.setLongitude(_tmpLongitude);
            final double _tmpLatitudeSinRad;
            _tmpLatitudeSinRad = _cursor.getDouble(_cursorIndexOfLatitudeSinRad);
            _result.setLatitudeSinRad(_tmpLatitudeSinRad);
            final double _tmpLatitudeCosRad;
            _tmpLatitudeCosRad = _cursor.getDouble(_cursorIndexOfLatitudeCosRad);
            _result.setLatitudeCosRad(_tmpLatitudeCosRad);
            final double _tmpLongitudeSinRad;
            _tmpLongitudeSinRad = _cursor.getDouble(_cursorIndexOfLongitudeSinRad);
            _result.setLongitudeSinRad(_tmpLongitudeSinRad);
            final double _tmpLongitudeCosRad;
            _tmpLongitudeCosRad = _cursor.getDouble(_cursorIndexOfLongitudeCosRad);
            _result.setLongitudeCosRad(_tmpLongitudeCosRad);
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            _result.setCountryName(_tmpCountryName);
            final String _tmpCountryUrl;
            if (_cursor.isNull(_cursorIndexOfCountryUrl)) {
              _tmpCountryUrl = null;
            } else {
              _tmpCountryUrl = _cursor.getString(_cursorIndexOfCountryUrl);
            }
            _result.setCountryUrl(_tmpCountryUrl);
            final String _tmpCountryUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfCountryUrlTranslated)) {
              _tmpCountryUrlTranslated = null;
            } else {
              _tmpCountryUrlTranslated = _cursor.getString(_cursorIndexOfCountryUrlTranslated);
            }
            _result.setCountryUrlTranslated(_tmpCountryUrlTranslated);
            final String _tmpZoneName;
            if (_cursor.isNull(_cursorIndexOfZoneName)) {
              _tmpZoneName = null;
            } else {
              _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
            }
            _result.setZoneName(_tmpZoneName);
            final String _tmpZoneUrl;
            if (_cursor.isNull(_cursorIndexOfZoneUrl)) {
              _tmpZoneUrl = null;
            } else {
              _tmpZoneUrl = _cursor.getString(_cursorIndexOfZoneUrl);
            }
            _result.setZoneUrl(_tmpZoneUrl);
            final String _tmpZoneUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfZoneUrlTranslated)) {
              _tmpZoneUrlTranslated = null;
            } else {
              _tmpZoneUrlTranslated = _cursor.getString(_cursorIndexOfZoneUrlTranslated);
            }
            _result.setZoneUrlTranslated(_tmpZoneUrlTranslated);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result.setLanguage(_tmpLanguage);
          } else {
            // No matching row gives a null model, which the LiveData emits as its value.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run. The statement is released only in finalize.
          _cursor.close();
        }
      }

      // Same release path as the other LiveData queries: the pooled statement goes back once the
      // Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of the same lookup. It runs on the calling thread, returns the first matching
   * city or null, and releases the statement before returning.
   */
  @Override
  public CoreCityModel getTranslatedCity(final String url, final String language) {
    // Same SQL and bind order as getTranslatedCityOld: language at position 1, url at position 2.
    final String _sql = "SELECT * FROM cities WHERE language =? AND urlTranslated LIKE (SELECT urlTranslated FROM cities WHERE url =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    // The check comes after binding but before the query, so a call inside a suspending
    // transaction throws before any database access.
    __db.assertNotSuspendingTransaction();
    // Runs the query at once on the caller's thread. This call blocks, so it belongs off the main
    // thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrlAbsolute = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUrlPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPartial");
      final int _cursorIndexOfUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTranslated");
      final int _cursorIndexOfImageSlugCity = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCity");
      final int _cursorIndexOfImageSlugCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCountry");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
      final int _cursorIndexOfGuideId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideId");
      final int _cursorIndexOfGuideUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "guideUrl");
      final int _cursorIndexOfTransfers = CursorUtil.getColumnIndexOrThrow(_cursor, "transfers");
      final int _cursorIndexOfNumActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "numActivities");
      final int _cursorIndexOfNumPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "numPeople");
      final int _cursorIndexOfNumReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "numReviews");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitudeSinRad = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeSinRad");
      final int _cursorIndexOfLatitudeCosRad = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeCosRad");
      final int _cursorIndexOfLongitudeSinRad = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeSinRad");
      final int _cursorIndexOfLongitudeCosRad = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeCosRad");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfCountryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "countryUrl");
      final int _cursorIndexOfCountryUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "countryUrlTranslated");
      final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
      final int _cursorIndexOfZoneUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUrl");
      final int _cursorIndexOfZoneUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUrlTranslated");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final CoreCityModel _result;
      // Only the first row is read. The remaining rows, if any, are dropped.
      if(_cursor.moveToFirst()) {
        _result = new CoreCityModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUrlAbsolute;
        if (_cursor.isNull(_cursorIndexOfUrlAbsolute)) {
          _tmpUrlAbsolute = null;
        } else {
          _tmpUrlAbsolute = _cursor.getString(_cursorIndexOfUrlAbsolute);
        }
        _result.setUrlAbsolute(_tmpUrlAbsolute);
        final String _tmpUrlPartial;
        if (_cursor.isNull(_cursorIndexOfUrlPartial)) {
          _tmpUrlPartial = null;
        } else {
          _tmpUrlPartial = _cursor.getString(_cursorIndexOfUrlPartial);
        }
        _result.setUrlPartial(_tmpUrlPartial);
        final String _tmpUrlTranslated;
        if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
          _tmpUrlTranslated = null;
        } else {
          _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
        }
        _result.setUrlTranslated(_tmpUrlTranslated);
        final String _tmpImageSlugCity;
        if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
          _tmpImageSlugCity = null;
        } else {
          _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
        }
        _result.setImageSlugCity(_tmpImageSlugCity);
        final String _tmpImageSlugCountry;
        if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
          _tmpImageSlugCountry = null;
        } else {
          _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
        }
        _result.setImageSlugCountry(_tmpImageSlugCountry);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final long _tmpPriority;
        _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final String _tmpSynonyms;
        if (_cursor.isNull(_cursorIndexOfSynonyms)) {
          _tmpSynonyms = null;
        } else {
          _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
        }
        _result.setSynonyms(_tmpSynonyms);
        final String _tmpGuideId;
        if (_cursor.isNull(_cursorIndexOfGuideId)) {
          _tmpGuideId = null;
        } else {
          _tmpGuideId = _cursor.getString(_cursorIndexOfGuideId);
        }
        _result.setGuideId(_tmpGuideId);
        final String _tmpGuideUrl;
        if (_cursor.isNull(_cursorIndexOfGuideUrl)) {
          _tmpGuideUrl = null;
        } else {
          _tmpGuideUrl = _cursor.getString(_cursorIndexOfGuideUrl);
        }
        _result.setGuideUrl(_tmpGuideUrl);
        final int _tmpTransfers;
        _tmpTransfers = _cursor.getInt(_cursorIndexOfTransfers);
        _result.setTransfers(_tmpTransfers);
        final int _tmpNumActivities;
        _tmpNumActivities = _cursor.getInt(_cursorIndexOfNumActivities);
        _result.setNumActivities(_tmpNumActivities);
        final int _tmpNumPeople;
        _tmpNumPeople = _cursor.getInt(_cursorIndexOfNumPeople);
        _result.setNumPeople(_tmpNumPeople);
        final int _tmpNumReviews;
        _tmpNumReviews = _cursor.getInt(_cursorIndexOfNumReviews);
        _result.setNumReviews(_tmpNumReviews);
        final double _tmpRating;
        _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
        _result.setRating(_tmpRating);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final double _tmpLatitudeSinRad;
        _tmpLatitudeSinRad = _cursor.getDouble(_cursorIndexOfLatitudeSinRad);
        _result.setLatitudeSinRad(_tmpLatitudeSinRad);
        final double _tmpLatitudeCosRad;
        _tmpLatitudeCosRad = _cursor.getDouble(_cursorIndexOfLatitudeCosRad);
        _result.setLatitudeCosRad(_tmpLatitudeCosRad);
        final double _tmpLongitudeSinRad;
        _tmpLongitudeSinRad = _cursor.getDouble(_cursorIndexOfLongitudeSinRad);
        _result.setLongitudeSinRad(_tmpLongitudeSinRad);
        final double _tmpLongitudeCosRad;
        _tmpLongitudeCosRad = _cursor.getDouble(_cursorIndexOfLongitudeCosRad);
        _result.setLongitudeCosRad(_tmpLongitudeCosRad);
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        _result.setCountryName(_tmpCountryName);
        final String _tmpCountryUrl;
        if (_cursor.isNull(_cursorIndexOfCountryUrl)) {
          _tmpCountryUrl = null;
        } else {
          _tmpCountryUrl = _cursor.getString(_cursorIndexOfCountryUrl);
        }
        _result.setCountryUrl(_tmpCountryUrl);
        final String _tmpCountryUrlTranslated;
        if (_cursor.isNull(_cursorIndexOfCountryUrlTranslated)) {
          _tmpCountryUrlTranslated = null;
        } else {
          _tmpCountryUrlTranslated = _cursor.getString(_cursorIndexOfCountryUrlTranslated);
        }
        _result.setCountryUrlTranslated(_tmpCountryUrlTranslated);
        final String _tmpZoneName;
        if (_cursor.isNull(_cursorIndexOfZoneName)) {
          _tmpZoneName = null;
        } else {
          _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
        }
        _result.setZoneName(_tmpZoneName);
        final String _tmpZoneUrl;
        if (_cursor.isNull(_cursorIndexOfZoneUrl)) {
          _tmpZoneUrl = null;
        } else {
          _tmpZoneUrl = _cursor.getString(_cursorIndexOfZoneUrl);
        }
        _result.setZoneUrl(_tmpZoneUrl);
        final String _tmpZoneUrlTranslated;
        if (_cursor.isNull(_cursorIndexOfZoneUrlTranslated)) {
          _tmpZoneUrlTranslated = null;
        } else {
          _tmpZoneUrlTranslated = _cursor.getString(_cursorIndexOfZoneUrlTranslated);
        }
        _result.setZoneUrlTranslated(_tmpZoneUrlTranslated);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
      } else {
        // Returned when the language or url finds no match, including when either argument is
        // null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run even if mapping
      // throws.
      _cursor.close();
      // This query is one-shot, so the statement goes back to Room's pool here, unlike the
      // LiveData variants, which hold it until finalize.
      _statement.release();
    }
  }

  /**
   * LiveData of cities in one language whose countryUrl equals either of the two given forms,
   * sorted by name. A row matching both forms still appears once, since each row is tested once
   * against the OR.
   */
  @Override
  public LiveData<List<CoreCityModel>> getCitiesByLanguageAndCountryFix(final String language,
      final String countryUrlAbsolute, final String countryUrlRelativeWithSlash) {
    final String _sql = "SELECT * FROM cities WHERE language=? AND (countryUrl=? OR countryUrl=?) ORDER BY cities.name";
    // Three placeholders in SQL order: language, then the two countryUrl forms.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The absolute form binds at position 2. A null here binds NULL, and `countryUrl = NULL` never
    // matches, so only the other form can still match.
    _argIndex = 2;
    if (countryUrlAbsolute == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryUrlAbsolute);
    }
    // The relative form binds at position 3, in the same order as the parameters.
    _argIndex = 3;
    if (countryUrlRelativeWithSlash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryUrlRelativeWithSlash);
    }
    // Re-runs on each invalidation of `cities`, keeping the bound three-argument statement alive
    // for later runs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cities"}, false, new Callable<List<CoreCityModel>>() {
      @Override
      public List<CoreCityModel> call() throws Exception {
        // DBUtil.query runs the captured statement again for this emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrlAbsolute = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUrlPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPartial");
          final int _cursorIndexOfUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTranslated");
          final int _cursorIndexOfImageSlugCity = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCity");
          final int _cursorIndexOfImageSlugCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCountry");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
          final int _cursorIndexOfGuideId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideId");
          final int _cursorIndexOfGuideUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "guideUrl");
          final int _cursorIndexOfTransfers = CursorUtil.getColumnIndexOrThrow(_cursor, "transfers");
          final int _cursorIndexOfNumActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "numActivities");
          final int _cursorIndexOfNumPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "numPeople");
          final int _cursorIndexOfNumReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "numReviews");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitudeSinRad = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeSinRad");
          final int _cursorIndexOfLatitudeCosRad = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeCosRad");
          final int _cursorIndexOfLongitudeSinRad = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeSinRad");
          final int _cursorIndexOfLongitudeCosRad = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeCosRad");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfCountryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "countryUrl");
          final int _cursorIndexOfCountryUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "countryUrlTranslated");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
          final int _cursorIndexOfZoneUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUrl");
          final int _cursorIndexOfZoneUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUrlTranslated");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // Rows arrive already sorted by cities.name, and the list keeps that order because items
          // are appended as read.
          final List<CoreCityModel> _result = new ArrayList<CoreCityModel>(_cursor.getCount());
          // Each row yields one model. An empty result still emits an empty list.
          while(_cursor.moveToNext()) {
            final CoreCityModel _item;
            _item = new CoreCityModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUrlAbsolute;
            if (_cursor.isNull(_cursorIndexOfUrlAbsolute)) {
              _tmpUrlAbsolute = null;
            } else {
              _tmpUrlAbsolute = _cursor.getString(_cursorIndexOfUrlAbsolute);
            }
            _item.setUrlAbsolute(_tmpUrlAbsolute);
            final String _tmpUrlPartial;
            if (_cursor.isNull(_cursorIndexOfUrlPartial)) {
              _tmpUrlPartial = null;
            } else {
              _tmpUrlPartial = _cursor.getString(_cursorIndexOfUrlPartial);
            }
            _item.setUrlPartial(_tmpUrlPartial);
            final String _tmpUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
              _tmpUrlTranslated = null;
            } else {
              _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
            }
            _item.setUrlTranslated(_tmpUrlTranslated);
            final String _tmpImageSlugCity;
            if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
              _tmpImageSlugCity = null;
            } else {
              _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
            }
            _item.setImageSlugCity(_tmpImageSlugCity);
            final String _tmpImageSlugCountry;
            if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
              _tmpImageSlugCountry = null;
            } else {
              _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
            }
            _item.setImageSlugCountry(_tmpImageSlugCountry);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final long _tmpPriority;
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final String _tmpSynonyms;
            if (_cursor.isNull(_cursorIndexOfSynonyms)) {
              _tmpSynonyms = null;
            } else {
              _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
            }
            _item.setSynonyms(_tmpSynonyms);
            final String _tmpGuideId;
            if (_cursor.isNull(_cursorIndexOfGuideId)) {
              _tmpGuideId = null;
            } else {
              _tmpGuideId = _cursor.getString(_cursorIndexOfGuideId);
            }
            _item.setGuideId(_tmpGuideId);
            final String _tmpGuideUrl;
            if (_cursor.isNull(_cursorIndexOfGuideUrl)) {
              _tmpGuideUrl = null;
            } else {
              _tmpGuideUrl = _cursor.getString(_cursorIndexOfGuideUrl);
            }
            _item.setGuideUrl(_tmpGuideUrl);
            final int _tmpTransfers;
            _tmpTransfers = _cursor.getInt(_cursorIndexOfTransfers);
            _item.setTransfers(_tmpTransfers);
            final int _tmpNumActivities;
            _tmpNumActivities = _cursor.getInt(_cursorIndexOfNumActivities);
            _item.setNumActivities(_tmpNumActivities);
            final int _tmpNumPeople;
            _tmpNumPeople = _cursor.getInt(_cursorIndexOfNumPeople);
            _item.setNumPeople(_tmpNumPeople);
            final int _tmpNumReviews;
            _tmpNumReviews = _cursor.getInt(_cursorIndexOfNumReviews);
            _item.setNumReviews(_tmpNumReviews);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpLatitudeSinRad;
            _tmpLatitudeSinRad = _cursor.getDouble(_cursorIndexOfLatitudeSinRad);
            _item.setLatitudeSinRad(_tmpLatitudeSinRad);
            final double _tmpLatitudeCosRad;
            _tmpLatitudeCosRad = _cursor.getDouble(_cursorIndexOfLatitudeCosRad);
            _item.setLatitudeCosRad(_tmpLatitudeCosRad);
            final double _tmpLongitudeSinRad;
            _tmpLongitudeSinRad = _cursor.getDouble(_cursorIndexOfLongitudeSinRad);
            _item.setLongitudeSinRad(_tmpLongitudeSinRad);
            final double _tmpLongitudeCosRad;
            _tmpLongitudeCosRad = _cursor.getDouble(_cursorIndexOfLongitudeCosRad);
            _item.setLongitudeCosRad(_tmpLongitudeCosRad);
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            _item.setCountryName(_tmpCountryName);
            final String _tmpCountryUrl;
            if (_cursor.isNull(_cursorIndexOfCountryUrl)) {
              _tmpCountryUrl = null;
            } else {
              _tmpCountryUrl = _cursor.getString(_cursorIndexOfCountryUrl);
            }
            _item.setCountryUrl(_tmpCountryUrl);
            final String _tmpCountryUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfCountryUrlTranslated)) {
              _tmpCountryUrlTranslated = null;
            } else {
              _tmpCountryUrlTranslated = _cursor.getString(_cursorIndexOfCountryUrlTranslated);
            }
            _item.setCountryUrlTranslated(_tmpCountryUrlTranslated);
            final String _tmpZoneName;
            if (_cursor.isNull(_cursorIndexOfZoneName)) {
              _tmpZoneName = null;
            } else {
              _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
            }
            _item.setZoneName(_tmpZoneName);
            final String _tmpZoneUrl;
            if (_cursor.isNull(_cursorIndexOfZoneUrl)) {
              _tmpZoneUrl = null;
            } else {
              _tmpZoneUrl = _cursor.getString(_cursorIndexOfZoneUrl);
            }
            _item.setZoneUrl(_tmpZoneUrl);
            final String _tmpZoneUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfZoneUrlTranslated)) {
              _tmpZoneUrlTranslated = null;
            } else {
              _tmpZoneUrlTranslated = _cursor.getString(_cursorIndexOfZoneUrlTranslated);
            }
            _item.setZoneUrlTranslated(_tmpZoneUrlTranslated);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item.setLanguage(_tmpLanguage);
            _result.add(_item);
          }
          // Returns the sorted list for this emission. A new list is built on each run.
          return _result;
        } finally {
          // Cursor closed per run. The statement stays bound for the next invalidation.
          _cursor.close();
        }
      }

      // Releases the pooled statement when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking query returning one city per distinct name in the given language, sorted by name. It
   * runs on the caller's thread and returns an empty list when nothing matches.
   */
  @Override
  public List<CoreCityModel> getCities(final String language) {
    // GROUP BY name folds rows that share a name into one. With SELECT *, SQLite fills the other
    // columns from one row of that group without saying which, so id, url and the rest come from
    // an arbitrary row among duplicates. Rows with a NULL name fold into a single group.
    final String _sql = "SELECT * FROM cities WHERE language=? GROUP BY cities.name ORDER BY cities.name";
    // One placeholder, for language.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Check before the blocking query runs, as in the other non-LiveData methods.
    __db.assertNotSuspendingTransaction();
    // The query runs once, right here, on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrlAbsolute = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUrlPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPartial");
      final int _cursorIndexOfUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTranslated");
      final int _cursorIndexOfImageSlugCity = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCity");
      final int _cursorIndexOfImageSlugCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCountry");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
      final int _cursorIndexOfGuideId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideId");
      final int _cursorIndexOfGuideUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "guideUrl");
      final int _cursorIndexOfTransfers = CursorUtil.getColumnIndexOrThrow(_cursor, "transfers");
      final int _cursorIndexOfNumActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "numActivities");
      final int _cursorIndexOfNumPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "numPeople");
      final int _cursorIndexOfNumReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "numReviews");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitudeSinRad = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeSinRad");
      final int _cursorIndexOfLatitudeCosRad = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeCosRad");
      final int _cursorIndexOfLongitudeSinRad = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeSinRad");
      final int _cursorIndexOfLongitudeCosRad = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeCosRad");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfCountryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "countryUrl");
      final int _cursorIndexOfCountryUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "countryUrlTranslated");
      final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
      final int _cursorIndexOfZoneUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUrl");
      final int _cursorIndexOfZoneUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUrlTranslated");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Sized from the grouped row count, so it holds one entry per distinct name.
      final List<CoreCityModel> _result = new ArrayList<CoreCityModel>(_cursor.getCount());
      // Rows are mapped in the sorted order SQLite returns.
      while(_cursor.moveToNext()) {
        final CoreCityModel _item;
        _item = new CoreCityModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUrlAbsolute;
        if (_cursor.isNull(_cursorIndexOfUrlAbsolute)) {
          _tmpUrlAbsolute = null;
        } else {
          _tmpUrlAbsolute = _cursor.getString(_cursorIndexOfUrlAbsolute);
        }
        _item.setUrlAbsolute(_tmpUrlAbsolute);
        final String _tmpUrlPartial;
        if (_cursor.isNull(_cursorIndexOfUrlPartial)) {
          _tmpUrlPartial = null;
        } else {
          _tmpUrlPartial = _cursor.getString(_cursorIndexOfUrlPartial);
        }
        _item.setUrlPartial(_tmpUrlPartial);
        final String _tmpUrlTranslated;
        if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
          _tmpUrlTranslated = null;
        } else {
          _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
        }
        _item.setUrlTranslated(_tmpUrlTranslated);
        final String _tmpImageSlugCity;
        if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
          _tmpImageSlugCity = null;
        } else {
          _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
        }
        _item.setImageSlugCity(_tmpImageSlugCity);
        final String _tmpImageSlugCountry;
        if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
          _tmpImageSlugCountry = null;
        } else {
          _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
        }
        _item.setImageSlugCountry(_tmpImageSlugCountry);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final long _tmpPriority;
        _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpSynonyms;
        if (_cursor.isNull(_cursorIndexOfSynonyms)) {
          _tmpSynonyms = null;
        } else {
          _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
        }
        _item.setSynonyms(_tmpSynonyms);
        final String _tmpGuideId;
        if (_cursor.isNull(_cursorIndexOfGuideId)) {
          _tmpGuideId = null;
        } else {
          _tmpGuideId = _cursor.getString(_cursorIndexOfGuideId);
        }
        _item.setGuideId(_tmpGuideId);
        final String _tmpGuideUrl;
        if (_cursor.isNull(_cursorIndexOfGuideUrl)) {
          _tmpGuideUrl = null;
        } else {
          _tmpGuideUrl = _cursor.getString(_cursorIndexOfGuideUrl);
        }
        _item.setGuideUrl(_tmpGuideUrl);
        final int _tmpTransfers;
        _tmpTransfers = _cursor.getInt(_cursorIndexOfTransfers);
        _item.setTransfers(_tmpTransfers);
        final int _tmpNumActivities;
        _tmpNumActivities = _cursor.getInt(_cursorIndexOfNumActivities);
        _item.setNumActivities(_tmpNumActivities);
        final int _tmpNumPeople;
        _tmpNumPeople = _cursor.getInt(_cursorIndexOfNumPeople);
        _item.setNumPeople(_tmpNumPeople);
        final int _tmpNumReviews;
        _tmpNumReviews = _cursor.getInt(_cursorIndexOfNumReviews);
        _item.setNumReviews(_tmpNumReviews);
        final double _tmpRating;
        _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final double _tmpLatitudeSinRad;
        _tmpLatitudeSinRad = _cursor.getDouble(_cursorIndexOfLatitudeSinRad);
        _item.setLatitudeSinRad(_tmpLatitudeSinRad);
        final double _tmpLatitudeCosRad;
        _tmpLatitudeCosRad = _cursor.getDouble(_cursorIndexOfLatitudeCosRad);
        _item.setLatitudeCosRad(_tmpLatitudeCosRad);
        final double _tmpLongitudeSinRad;
        _tmpLongitudeSinRad = _cursor.getDouble(_cursorIndexOfLongitudeSinRad);
        _item.setLongitudeSinRad(_tmpLongitudeSinRad);
        final double _tmpLongitudeCosRad;
        _tmpLongitudeCosRad = _cursor.getDouble(_cursorIndexOfLongitudeCosRad);
        _item.setLongitudeCosRad(_tmpLongitudeCosRad);
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        _item.setCountryName(_tmpCountryName);
        final String _tmpCountryUrl;
        if (_cursor.isNull(_cursorIndexOfCountryUrl)) {
          _tmpCountryUrl = null;
        } else {
          _tmpCountryUrl = _cursor.getString(_cursorIndexOfCountryUrl);
        }
        _item.setCountryUrl(_tmpCountryUrl);
        final String _tmpCountryUrlTranslated;
        if (_cursor.isNull(_cursorIndexOfCountryUrlTranslated)) {
          _tmpCountryUrlTranslated = null;
        } else {
          _tmpCountryUrlTranslated = _cursor.getString(_cursorIndexOfCountryUrlTranslated);
        }
        _item.setCountryUrlTranslated(_tmpCountryUrlTranslated);
        final String _tmpZoneName;
        if (_cursor.isNull(_cursorIndexOfZoneName)) {
          _tmpZoneName = null;
        } else {
          _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
        }
        _item.setZoneName(_tmpZoneName);
        final String _tmpZoneUrl;
        if (_cursor.isNull(_cursorIndexOfZoneUrl)) {
          _tmpZoneUrl = null;
        } else {
          _tmpZoneUrl = _cursor.getString(_cursorIndexOfZoneUrl);
        }
        _item.setZoneUrl(_tmpZoneUrl);
        final String _tmpZoneUrlTranslated;
        if (_cursor.isNull(_cursorIndexOfZoneUrlTranslated)) {
          _tmpZoneUrlTranslated = null;
        } else {
          _tmpZoneUrlTranslated = _cursor.getString(_cursorIndexOfZoneUrlTranslated);
        }
        _item.setZoneUrlTranslated(_tmpZoneUrlTranslated);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        _result.add(_item);
      }
      // Returns a list built for this call. Later changes to the table do not reach it.
      return _result;
    } finally {
      // The cursor is closed first, then the statement goes back to the pool, and both run even if
      // mapping throws.
      _cursor.close();
      // One-shot query, so the statement is released here and not in a finalize hook.
      _statement.release();
    }
  }

  /**
   * LiveData of every city in one language, sorted by name in ascending order. Unlike getCities,
   * duplicates by name are kept, so two rows with the same name both appear.
   */
  @Override
  public LiveData<List<CoreCityModel>> getCitiesLiveData(final String language) {
    // ORDER BY name ASC with no GROUP BY, so each row of that language appears once in the result.
    final String _sql = "SELECT * FROM cities WHERE language=? ORDER BY cities.name ASC";
    // Single placeholder for language. A null language binds NULL and the LiveData emits an empty
    // list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Observes `cities`. Any insert or replace on that table makes Room re-run this query while
    // observers are active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cities"}, false, new Callable<List<CoreCityModel>>() {
      @Override
      public List<CoreCityModel> call() throws Exception {
        // The statement captured at creation is executed again on each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrlAbsolute = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUrlPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPartial");
          final int _cursorIndexOfUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTranslated");
          final int _cursorIndexOfImageSlugCity = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCity");
          final int _cursorIndexOfImageSlugCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCountry");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
          final int _cursorIndexOfGuideId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideId");
          final int _cursorIndexOfGuideUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "guideUrl");
          final int _cursorIndexOfTransfers = CursorUtil.getColumnIndexOrThrow(_cursor, "transfers");
          final int _cursorIndexOfNumActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "numActivities");
          final int _cursorIndexOfNumPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "numPeople");
          final int _cursorIndexOfNumReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "numReviews");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitudeSinRad = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeSinRad");
          final int _cursorIndexOfLatitudeCosRad = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeCosRad");
          final int _cursorIndexOfLongitudeSinRad = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeSinRad");
          final int _cursorIndexOfLongitudeCosRad = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeCosRad");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfCountryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "countryUrl");
          final int _cursorIndexOfCountryUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "countryUrlTranslated");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
          final int _cursorIndexOfZoneUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUrl");
          final int _cursorIndexOfZoneUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUrlTranslated");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // Pre-sized from the row count of this run. Zero rows give an empty list.
          final List<CoreCityModel> _result = new ArrayList<CoreCityModel>(_cursor.getCount());
          // Appends in the sorted order returned by SQLite.
          while(_cursor.moveToNext()) {
            final CoreCityModel _item;
            _item = new CoreCityModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUrlAbsolute;
            if (_cursor.isNull(_cursorIndexOfUrlAbsolute)) {
              _tmpUrlAbsolute = null;
            } else {
              _tmpUrlAbsolute = _cursor.getString(_cursorIndexOfUrlAbsolute);
            }
            _item.setUrlAbsolute(_tmpUrlAbsolute);
            final String _tmpUrlPartial;
            if (_cursor.isNull(_cursorIndexOfUrlPartial)) {
              _tmpUrlPartial = null;
            } else {
              _tmpUrlPartial = _cursor.getString(_cursorIndexOfUrlPartial);
            }
            _item.setUrlPartial(_tmpUrlPartial);
            final String _tmpUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
              _tmpUrlTranslated = null;
            } else {
              _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
            }
            _item.setUrlTranslated(_tmpUrlTranslated);
            final String _tmpImageSlugCity;
            if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
              _tmpImageSlugCity = null;
            } else {
              _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
            }
            _item.setImageSlugCity(_tmpImageSlugCity);
            final String _tmpImageSlugCountry;
            if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
              _tmpImageSlugCountry = null;
            } else {
              _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
            }
            _item.setImageSlugCountry(_tmpImageSlugCountry);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final long _tmpPriority;
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final String _tmpSynonyms;
            if (_cursor.isNull(_cursorIndexOfSynonyms)) {
              _tmpSynonyms = null;
            } else {
              _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
            }
            _item.setSynonyms(_tmpSynonyms);
            final String _tmpGuideId;
            if (_cursor.isNull(_cursorIndexOfGuideId)) {
              _tmpGuideId = null;
            } else {
              _tmpGuideId = _cursor.getString(_cursorIndexOfGuideId);
            }
            _item.setGuideId(_tmpGuideId);
            final String _tmpGuideUrl;
            if (_cursor.isNull(_cursorIndexOfGuideUrl)) {
              _tmpGuideUrl = null;
            } else {
              _tmpGuideUrl = _cursor.getString(_cursorIndexOfGuideUrl);
            }
            _item.setGuideUrl(_tmpGuideUrl);
            final int _tmpTransfers;
            _tmpTransfers = _cursor.getInt(_cursorIndexOfTransfers);
            _item.setTransfers(_tmpTransfers);
            final int _tmpNumActivities;
            _tmpNumActivities = _cursor.getInt(_cursorIndexOfNumActivities);
            _item.setNumActivities(_tmpNumActivities);
            final int _tmpNumPeople;
            _tmpNumPeople = _cursor.getInt(_cursorIndexOfNumPeople);
            _item.setNumPeople(_tmpNumPeople);
            final int _tmpNumReviews;
            _tmpNumReviews = _cursor.getInt(_cursorIndexOfNumReviews);
            _item.setNumReviews(_tmpNumReviews);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpLatitudeSinRad;
            _tmpLatitudeSinRad = _cursor.getDouble(_cursorIndexOfLatitudeSinRad);
            _item.setLatitudeSinRad(_tmpLatitudeSinRad);
            final double _tmpLatitudeCosRad;
            _tmpLatitudeCosRad = _cursor.getDouble(_cursorIndexOfLatitudeCosRad);
            _item.setLatitudeCosRad(_tmpLatitudeCosRad);
            final double _tmpLongitudeSinRad;
            _tmpLongitudeSinRad = _cursor.getDouble(_cursorIndexOfLongitudeSinRad);
            _item.setLongitudeSinRad(_tmpLongitudeSinRad);
            final double _tmpLongitudeCosRad;
            _tmpLongitudeCosRad = _cursor.getDouble(_cursorIndexOfLongitudeCosRad);
            _item.setLongitudeCosRad(_tmpLongitudeCosRad);
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            _item.setCountryName(_tmpCountryName);
            final String _tmpCountryUrl;
            if (_cursor.isNull(_cursorIndexOfCountryUrl)) {
              _tmpCountryUrl = null;
            } else {
              _tmpCountryUrl = _cursor.getString(_cursorIndexOfCountryUrl);
            }
            _item.setCountryUrl(_tmpCountryUrl);
            final String _tmpCountryUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfCountryUrlTranslated)) {
              _tmpCountryUrlTranslated = null;
            } else {
              _tmpCountryUrlTranslated = _cursor.getString(_cursorIndexOfCountryUrlTranslated);
            }
            _item.setCountryUrlTranslated(_tmpCountryUrlTranslated);
            final String _tmpZoneName;
            if (_cursor.isNull(_cursorIndexOfZoneName)) {
              _tmpZoneName = null;
            } else {
              _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
            }
            _item.setZoneName(_tmpZoneName);
            final String _tmpZoneUrl;
            if (_cursor.isNull(_cursorIndexOfZoneUrl)) {
              _tmpZoneUrl = null;
            } else {
              _tmpZoneUrl = _cursor.getString(_cursorIndexOfZoneUrl);
            }
            _item.setZoneUrl(_tmpZoneUrl);
            final String _tmpZoneUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfZoneUrlTranslated)) {
              _tmpZoneUrlTranslated = null;
            } else {
              _tmpZoneUrlTranslated = _cursor.getString(_cursorIndexOfZoneUrlTranslated);
            }
            _item.setZoneUrlTranslated(_tmpZoneUrlTranslated);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item.setLanguage(_tmpLanguage);
            _result.add(_item);
          }
          // Returns a new list on each emission.
          return _result;
        } finally {
          // Cursor closed after every run, whether or not mapping threw.
          _cursor.close();
        }
      }

      // Releases the pooled statement when this Callable is garbage-collected, which ends its
      // reuse across re-runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports the type converters this DAO needs. It returns an empty list because every column maps
   * directly to a String, int, long or double.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
