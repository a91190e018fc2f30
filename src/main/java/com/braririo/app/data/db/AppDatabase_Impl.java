/*
 * Implements AppDatabase over Room: it creates, checks, opens and clears one SQLite database of
 * sixteen tables, and hands out one lazily built object for each of nineteen DAOs.
 * createOpenHelper wraps a RoomOpenHelper around a delegate whose methods Room calls at set
 * points: createAllTables on a new file, dropAllTables then createAllTables on a destructive
 * migration, onValidateSchema after migrations, and onOpen on every connection. The sixteen table
 * names recur in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so adding, renaming or removing a table means changing all five, together with
 * the version and the identity hash. Each DAO getter caches its object in a volatile field and
 * builds it under one lock shared by all the getters, so every caller of a given getter receives
 * the same instance.
 */
package com.braririo.app.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import com.braririo.core.modules.booking_activity_detail.data.db.BookingActivityDetailDao;
import com.braririo.core.modules.booking_activity_detail.data.db.BookingActivityDetailDao_Impl;
import com.braririo.core.modules.booking_notification.data.db.CoreBookingNotificationDao;
import com.braririo.core.modules.booking_notification.data.db.CoreBookingNotificationDao_Impl;
import com.braririo.core.modules.booking_transfer_detail.data.BookingTransferDetailDao;
import com.braririo.core.modules.booking_transfer_detail.data.BookingTransferDetailDao_Impl;
import com.braririo.core.modules.bookings.bookings_by_city.data.db.CoreBookingDao;
import com.braririo.core.modules.bookings.bookings_by_city.data.db.CoreBookingDao_Impl;
import com.braririo.core.modules.bookings_grouped.data.db.CoreBookingGroupedDao;
import com.braririo.core.modules.bookings_grouped.data.db.CoreBookingGroupedDao_Impl;
import com.braririo.core.modules.cities.data.db.CityDao;
import com.braririo.core.modules.cities.data.db.CityDao_Impl;
import com.braririo.core.modules.zone_city.data.db.ZoneCityDao;
import com.braririo.core.modules.zone_city.data.db.ZoneCityDao_Impl;
import com.braririo.core.modules.zone_data.data.db.ZoneDao;
import com.braririo.core.modules.zone_data.data.db.ZoneDao_Impl;
import com.braririo.core.newModules.auth.data.db.NewCoreAuthTokenDao;
import com.braririo.core.newModules.auth.data.db.NewCoreAuthTokenDao_Impl;
import com.braririo.core.newModules.favourites.data.db.NewCoreFavouritesDao;
import com.braririo.core.newModules.favourites.data.db.NewCoreFavouritesDao_Impl;
import com.braririo.core.newModules.user.data.db.NewCoreUserDao;
import com.braririo.core.newModules.user.data.db.NewCoreUserDao_Impl;
import com.braririo.modules.braririo_activities.data.db.BraririoActivityDao;
import com.braririo.modules.braririo_activities.data.db.BraririoActivityDao_Impl;
import com.braririo.modules.braririo_activity_details.data.db.BraririoActivityDetailsDao;
import com.braririo.modules.braririo_activity_details.data.db.BraririoActivityDetailsDao_Impl;
import com.braririo.modules.favourites.data.data.db.FavouriteActivitiesDao;
import com.braririo.modules.favourites.data.data.db.FavouriteActivitiesDao_Impl;
import com.braririo.modules.favourites.data.data.db.FavouritesDao;
import com.braririo.modules.favourites.data.data.db.FavouritesDao_Impl;
import com.braririo.modules.guide_pages.data.db.GuidePageDao;
import com.braririo.modules.guide_pages.data.db.GuidePageDao_Impl;
import com.braririo.modules.main.data.db.MenuGuidePageDao;
import com.braririo.modules.main.data.db.MenuGuidePageDao_Impl;
import com.braririo.modules.map_activities.data.db.CategoryPageDao;
import com.braririo.modules.map_activities.data.db.CategoryPageDao_Impl;
import com.braririo.modules.nearby.data.db.NearbyActivitiesDao;
import com.braririo.modules.nearby.data.db.NearbyActivitiesDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The concrete Room database of AppDatabase (Room 2.4.2 form): the tables of the entities that the
 * core's and the app's DAOs read, and one implementation of each of the 19 DAOs, made on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each of the nineteen DAO fields stays null until its getter's first call. Volatile makes a
  // value written under the lock visible to threads that later read the field without taking the
  // lock.
  private volatile BookingActivityDetailDao _bookingActivityDetailDao;

  private volatile BookingTransferDetailDao _bookingTransferDetailDao;

  // Named without the Core of its type, CoreBookingNotificationDao, as is its getter
  // getBookingNotificationDao.
  private volatile CoreBookingNotificationDao _bookingNotificationDao;

  // Holds the CoreBookingDao; the grouped bookings DAO has its own field just below.
  private volatile CoreBookingDao _bookingDao;

  private volatile CoreBookingGroupedDao _bookingGroupedDao;

  // Holds a NewCoreFavouritesDao, whatever its name suggests. The FavouriteActivitiesDao lives in
  // _favouriteActivitiesDao, and the two are separate objects.
  private volatile NewCoreFavouritesDao _favouritesActivitiesDao;

  // The name leaves out the NewCore prefix of its type, as _userDao does too.
  private volatile NewCoreAuthTokenDao _authTokenDao;

  // Holds the ZoneCityDao, a type separate from the ZoneDao held in _zoneDao.
  private volatile ZoneCityDao _zoneCityDao;

  private volatile ZoneDao _zoneDao;

  private volatile CityDao _cityDao;

  private volatile NewCoreUserDao _userDao;

  private volatile MenuGuidePageDao _menuGuidePageDao;

  private volatile GuidePageDao _guidePageDao;

  private volatile CategoryPageDao _categoryPageDao;

  private volatile BraririoActivityDao _braririoActivityDao;

  private volatile BraririoActivityDetailsDao _braririoActivityDetailsDao;

  // FavouritesDao and FavouriteActivitiesDao, here and in the next field, are two more types with
  // two more cached objects, apart from the NewCoreFavouritesDao above.
  private volatile FavouritesDao _favouritesDao;

  private volatile FavouriteActivitiesDao _favouriteActivitiesDao;

  // Last of the nineteen fields. Each one has a matching getter below and an entry in
  // getRequiredTypeConverters.
  private volatile NearbyActivitiesDao _nearbyActivitiesDao;

  // Builds the helper that opens the database file. It puts a RoomOpenHelper callback, carrying
  // this schema's create, drop, open and check steps, into a configuration with the builder's
  // database name, then hands that to the builder's helper factory. Room calls this once while
  // setting the database up; the file itself is opened later, on first use.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 149 is the schema version given to the delegate. When an existing file has a different
    // version, RoomOpenHelper runs the builder's migration path to 149; if there is none and the
    // builder allows it, it drops and recreates all tables; otherwise it fails. The two hash
    // strings passed after the delegate are compared with the one stored in room_master_table on
    // open, and a stored hash matching neither stops the open with an error.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(149) {
      // Runs on a new, empty file, and again right after dropAllTables during a destructive
      // migration. IF NOT EXISTS lets each statement pass over a table or index that is already
      // there instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // users is keyed by userId, which defaults to -1, so any two rows written without a userId
        // would share the key -1 and conflict. id is a separate NOT NULL column with no
        // uniqueness. The DEFAULT values here must stay equal to the ones listed for users in
        // onValidateSchema: userId -1, wantNewsletter 1, and the text '-1' for both
        // billingDataType and documentType.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`userId` INTEGER NOT NULL DEFAULT -1, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `surname` TEXT NOT NULL, `email` TEXT NOT NULL, `prefix` TEXT NOT NULL, `phone` TEXT NOT NULL, `country` TEXT NOT NULL, `city` TEXT NOT NULL, `token` TEXT NOT NULL, `urlAvatar` TEXT, `avatarEncoded` TEXT, `birthday` TEXT, `instagram` TEXT, `wantNewsletter` INTEGER NOT NULL DEFAULT 1, `walletKey` TEXT, `walletAmount` REAL, `walletCurrency` TEXT, `billingDataType` TEXT NOT NULL DEFAULT '-1', `billingName` TEXT, `identification` TEXT, `documentType` TEXT NOT NULL DEFAULT '-1', `address` TEXT, `postalCode` TEXT, `billingCity` TEXT, `billingCountry` TEXT, PRIMARY KEY(`userId`))");
        // auth_tokens uses the token text itself as its key, so storing the same token twice
        // targets one row. expiresIn is kept as TEXT, not as a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `auth_tokens` (`token` TEXT NOT NULL, `expiresIn` TEXT NOT NULL, PRIMARY KEY(`token`))");
        // activities is keyed by urlAbsolute, not by id: id is NOT NULL but not unique, so two
        // rows may share an id if their urlAbsolute values differ. latitude and longitude may be
        // null, while the four SinRad/CosRad columns are NOT NULL. Prices sit in nine minPrice_
        // and nine officialPrice_ columns, one per currency suffix, all nullable, and
        // minPaxPerBooking defaults to 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activities` (`id` INTEGER NOT NULL, `urlAbsolute` TEXT NOT NULL, `urlRelative` TEXT NOT NULL, `name` TEXT, `searchKeywords` TEXT, `urlTranslated` TEXT, `cityId` INTEGER, `cityName` TEXT, `cityUrlTranslated` TEXT, `countryUrlTranslated` TEXT, `imageSlugCity` TEXT, `imageSlugCountry` TEXT, `description` TEXT, `redirect` TEXT, `popularity` INTEGER NOT NULL, `longitude` REAL, `latitude` REAL, `numReviews` INTEGER NOT NULL, `rating` REAL NOT NULL, `numPeople` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `langId` INTEGER NOT NULL, `promoText` TEXT, `meetingPoint` TEXT, `secondaryImages` TEXT, `firstDescription` TEXT, `htmlFullDescription` TEXT, `htmlDetails` TEXT, `htmlCancellations` TEXT, `htmlPrices` TEXT, `htmlComments` TEXT, `htmlProviderInfo` TEXT, `language` TEXT, `latitudeSinRad` REAL NOT NULL, `latitudeCosRad` REAL NOT NULL, `longitudeSinRad` REAL NOT NULL, `longitudeCosRad` REAL NOT NULL, `updatedAt` INTEGER, `freeCancelHours` INTEGER NOT NULL, `currency` TEXT, `minPaxPerBooking` INTEGER NOT NULL DEFAULT 1, `returnLongitude` REAL, `returnLatitude` REAL, `returnMeetingPoint` TEXT, `returnPointType` INTEGER, `minPrice_eur` REAL, `minPrice_usd` REAL, `minPrice_gbp` REAL, `minPrice_brl` REAL, `minPrice_mxn` REAL, `minPrice_ars` REAL, `minPrice_cop` REAL, `minPrice_clp` REAL, `minPrice_pen` REAL, `officialPrice_eur` REAL, `officialPrice_usd` REAL, `officialPrice_gbp` REAL, `officialPrice_brl` REAL, `officialPrice_mxn` REAL, `officialPrice_ars` REAL, `officialPrice_cop` REAL, `officialPrice_clp` REAL, `officialPrice_pen` REAL, PRIMARY KEY(`urlAbsolute`))");
        // favourite_activities is keyed by slug alone. language is stored but is not part of the
        // key, so a slug holds a single row whatever its language, unlike favourite_pages below.
        // activityId defaults to -1 for rows written without it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_activities` (`slug` TEXT NOT NULL, `updatedAt` INTEGER, `language` TEXT NOT NULL, `activityId` INTEGER NOT NULL DEFAULT -1, `email` TEXT NOT NULL, PRIMARY KEY(`slug`))");
        // cities is keyed by url, the column zone_city's foreign key points at. Unlike in
        // activities, latitude and longitude here are NOT NULL, and id again carries no
        // uniqueness.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, `urlPartial` TEXT NOT NULL, `urlTranslated` TEXT NOT NULL, `imageSlugCity` TEXT, `imageSlugCountry` TEXT, `name` TEXT, `priority` INTEGER NOT NULL, `synonyms` TEXT, `guideId` TEXT, `guideUrl` TEXT, `transfers` INTEGER NOT NULL, `numActivities` INTEGER NOT NULL, `numPeople` INTEGER NOT NULL, `numReviews` INTEGER NOT NULL, `rating` REAL NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `latitudeSinRad` REAL NOT NULL, `latitudeCosRad` REAL NOT NULL, `longitudeSinRad` REAL NOT NULL, `longitudeCosRad` REAL NOT NULL, `countryName` TEXT, `countryUrl` TEXT, `countryUrlTranslated` TEXT, `zoneName` TEXT, `zoneUrl` TEXT, `zoneUrlTranslated` TEXT, `language` TEXT, PRIMARY KEY(`url`))");
        // ZoneModel takes its table name from the class, so it is the one table name in camel case
        // in these statements. url is its key and the target of zone_city's other foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ZoneModel` (`url` TEXT NOT NULL, `name` TEXT, `urlTranslated` TEXT, `imageSlugCity` TEXT, `imageSlugCountry` TEXT, `language` TEXT, PRIMARY KEY(`url`))");
        // zone_city links cities to zones with the pair (cityUrl, zoneUrl) as key: a city may sit
        // in several zones and a zone may hold several cities, but each pair is stored only once.
        // Both foreign keys cascade on delete, so removing the ZoneModel row whose url is Z also
        // removes every zone_city row whose zoneUrl is Z, and the same holds for cities. The
        // cascade only acts on connections where onOpen has turned foreign keys on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zone_city` (`cityUrl` TEXT NOT NULL, `zoneUrl` TEXT NOT NULL, PRIMARY KEY(`cityUrl`, `zoneUrl`), FOREIGN KEY(`zoneUrl`) REFERENCES `ZoneModel`(`url`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`cityUrl`) REFERENCES `cities`(`url`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // booking_notifications has a three-column key, so one booking can own several rows that
        // differ by workerId or type. notificationId defaults to -1 when not given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `booking_notifications` (`bookingId` INTEGER NOT NULL, `workerId` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `notificationId` INTEGER NOT NULL DEFAULT -1, PRIMARY KEY(`bookingId`, `workerId`, `type`))");
        // bookings_activities_details is keyed by id; pin and activityId are NOT NULL but take no
        // part in the key. The four meetingPointBooking_ columns are all nullable, so a row may
        // hold none of them, and providerAcceptsComments defaults to 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookings_activities_details` (`pin` INTEGER NOT NULL, `accommodations` TEXT, `activityId` INTEGER NOT NULL, `additionalInformation` TEXT NOT NULL, `cancelPolicyText` TEXT, `cancelPrice` TEXT, `cityName` TEXT NOT NULL, `cityUrl` TEXT NOT NULL, `comments` TEXT, `currency` TEXT NOT NULL, `date` TEXT NOT NULL, `deposit` REAL NOT NULL, `depositCurrency` TEXT NOT NULL, `email` TEXT NOT NULL, `bookingDate` TEXT NOT NULL, `headerImageUrl` TEXT NOT NULL, `id` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `name` TEXT NOT NULL, `notModifiableText` TEXT, `peopleAsText` TEXT NOT NULL, `peopleTypes` TEXT, `phone` TEXT NOT NULL, `phonePrefix` TEXT NOT NULL, `providerCode` TEXT, `providerEmail` TEXT, `providerName` TEXT NOT NULL, `providerPhone` TEXT, `surname` TEXT NOT NULL, `time` TEXT, `title` TEXT NOT NULL, `originalTitle` TEXT, `people` INTEGER NOT NULL, `totalPrice` REAL NOT NULL, `totalPriceInDisplayCurrency` REAL NOT NULL, `tourGrade` TEXT NOT NULL, `url` TEXT NOT NULL, `voucher` INTEGER NOT NULL, `voucherData` TEXT, `warnings` TEXT, `imgSlugCountry` TEXT, `imgSlugCity` TEXT, `providerAcceptsComments` INTEGER NOT NULL DEFAULT 1, `meetingPointBooking_address` TEXT, `meetingPointBooking_fullAddress` TEXT, `meetingPointBooking_longitude` REAL, `meetingPointBooking_latitude` REAL, PRIMARY KEY(`id`))");
        // bookings_transfer_details is keyed by id. Its `from` and `to` columns share their names
        // with SQL keywords, so they rely on the backquotes here and in any query that names them.
        // Of the four vehicle_ columns, the two capacities are NOT NULL, while the image URL and
        // the description may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookings_transfer_details` (`pin` INTEGER NOT NULL, `randomPin` INTEGER NOT NULL, `additionalInformation` TEXT, `cancellation` TEXT NOT NULL, `currency` TEXT NOT NULL, `date` TEXT NOT NULL, `deposit` REAL NOT NULL, `depositCurrency` TEXT, `dropOffDataA` TEXT NOT NULL, `dropOffDataB` TEXT NOT NULL, `dropOffZoneType` INTEGER NOT NULL, `email` TEXT NOT NULL, `checkedLuggage` INTEGER NOT NULL, `id` INTEGER NOT NULL, `language` TEXT NOT NULL, `name` TEXT NOT NULL, `paidAmount` REAL NOT NULL, `paidCurrency` TEXT NOT NULL, `phone` TEXT NOT NULL, `driverPhone` TEXT, `phonePrefix` TEXT NOT NULL, `pickUpDataA` TEXT NOT NULL, `pickUpDataB` TEXT NOT NULL, `pickUpZoneType` INTEGER NOT NULL, `providerEmail` TEXT, `providerName` TEXT NOT NULL, `providerPhone` TEXT, `surname` TEXT NOT NULL, `time` TEXT NOT NULL, `people` INTEGER NOT NULL, `totalPrice` REAL NOT NULL, `totalPriceInDisplayCurrency` REAL NOT NULL, `textRoute` TEXT NOT NULL, `vehicle` TEXT NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `vehicle_imageUrl` TEXT, `vehicle_description` TEXT, `vehicle_bagsCapacity` INTEGER NOT NULL, `vehicle_handbagsCapacity` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // menu_page is keyed by (id, language), so the same id is stored once per language. ids
        // are TEXT here, and parentId points at another row only by value, with no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_page` (`id` TEXT NOT NULL, `parentId` TEXT, `itemOrder` INTEGER NOT NULL, `iconName` TEXT, `title` TEXT NOT NULL, `slug` TEXT NOT NULL, `imageUrl` TEXT, `shortTitle` TEXT, `options` TEXT, `language` TEXT NOT NULL, `updatedAt` INTEGER, `parentSlug` TEXT, `urlRelative` TEXT, PRIMARY KEY(`id`, `language`))");
        // guide_page is also keyed by (id, language), but with an INTEGER id. Its four Rad columns
        // are named sinLatRad, cosLatRad, sinLongRad and cosLongRad, not latitudeSinRad and the
        // like as in activities and cities, which matters when copying a query from one table to
        // another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guide_page` (`id` INTEGER NOT NULL, `slug` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT, `language` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `sinLatRad` REAL NOT NULL, `cosLatRad` REAL NOT NULL, `sinLongRad` REAL NOT NULL, `cosLongRad` REAL NOT NULL, `description` TEXT NOT NULL, `introduction` TEXT NOT NULL, `locationTextDescription` TEXT NOT NULL, `scheduleDescription` TEXT NOT NULL, `priceDescription` TEXT NOT NULL, `transportDescription` TEXT NOT NULL, `positionInRoute` INTEGER NOT NULL, `number` INTEGER, `updatedAt` INTEGER, `callToAction` TEXT, `activitiesRelated` TEXT, `nearbyPlaces` TEXT, `textPageCollection` TEXT, `highlightPageCollection` TEXT, `galleryPageCollection` TEXT, `comfortPageCollection` TEXT, `cosyPageCollection` TEXT, `cosyImagePageCollection` TEXT, `compactPageCollection` TEXT, `photosPageCollection` TEXT, PRIMARY KEY(`id`, `language`))");
        // favourite_pages is keyed by (slug, language), and it names its column updated_at where
        // other tables use updatedAt. Here that column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_pages` (`slug` TEXT NOT NULL, `language` TEXT NOT NULL, `pageId` INTEGER NOT NULL, `email` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`slug`, `language`))");
        // bookings_table is keyed by id. cityId is TEXT here, though activities stores its cityId
        // as INTEGER. Activity and transfer columns sit side by side in one row, and apart from
        // the two deposits and activityId, those columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookings_table` (`id` INTEGER NOT NULL, `dateKey` TEXT NOT NULL, `status` INTEGER NOT NULL, `target` TEXT, `rating` TEXT, `bookingType` TEXT, `currencySymbol` TEXT, `totalPrice` REAL NOT NULL, `totalPaxes` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `time` TEXT, `activityName` TEXT, `activityType` TEXT, `activityUrl` TEXT, `cityId` TEXT, `cityName` TEXT, `city` TEXT, `activityDeposit` REAL NOT NULL, `activityImageUrl` TEXT, `activityLanguage` TEXT, `activityPin` INTEGER, `transferDeposit` REAL NOT NULL, `transferFrom` TEXT, `transferTo` TEXT, `transferRoute` TEXT, `transferVehicle` TEXT, `transferPin` INTEGER, PRIMARY KEY(`id`))");
        // bookings_grouped_pending holds one row per year, its key, with cities as NOT NULL TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookings_grouped_pending` (`year` INTEGER NOT NULL, `cities` TEXT NOT NULL, PRIMARY KEY(`year`))");
        // Same shape as bookings_grouped_pending but a separate table, so the same year can have a
        // row in each.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookings_grouped_past` (`year` INTEGER NOT NULL, `cities` TEXT NOT NULL, PRIMARY KEY(`year`))");
        // Index names, uniqueness and columns here must match the TableInfo.Index entries in
        // onValidateSchema, or validation of the table fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ZoneModel_language` ON `ZoneModel` (`language`)");
        // A unique index on url, which is also ZoneModel's primary key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ZoneModel_url` ON `ZoneModel` (`url`)");
        // Indexes zone_city by cityUrl alone, the column its composite key lists first.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_zone_city_cityUrl` ON `zone_city` (`cityUrl`)");
        // room_master_table is absent from dropAllTables, clearAllTables and the invalidation
        // tracker. It holds the schema identity hash that RoomOpenHelper reads on each open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any hash already stored, so after a destructive rebuild the
        // file carries this schema's hash. The value must equal the first hash string passed to
        // RoomOpenHelper with the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '66df01443361c785eb9240553ce00c04')");
      }

      // Used only for a destructive migration, just before createAllTables runs. It drops the same
      // sixteen tables that are created above, and every row in them is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `auth_tokens`");
        _db.execSQL("DROP TABLE IF EXISTS `activities`");
        _db.execSQL("DROP TABLE IF EXISTS `favourite_activities`");
        _db.execSQL("DROP TABLE IF EXISTS `cities`");
        _db.execSQL("DROP TABLE IF EXISTS `ZoneModel`");
        _db.execSQL("DROP TABLE IF EXISTS `zone_city`");
        _db.execSQL("DROP TABLE IF EXISTS `booking_notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `bookings_activities_details`");
        _db.execSQL("DROP TABLE IF EXISTS `bookings_transfer_details`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_page`");
        _db.execSQL("DROP TABLE IF EXISTS `guide_page`");
        _db.execSQL("DROP TABLE IF EXISTS `favourite_pages`");
        _db.execSQL("DROP TABLE IF EXISTS `bookings_table`");
        _db.execSQL("DROP TABLE IF EXISTS `bookings_grouped_pending`");
        _db.execSQL("DROP TABLE IF EXISTS `bookings_grouped_past`");
        // Registered RoomDatabase callbacks learn of the drop here: after a destructive migration
        // they get onDestructiveMigration, not onCreate. mCallbacks is null when none were
        // registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after createAllTables on a new file, and passes the event on to each registered
      // callback in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time a connection opens the file, after the stored identity hash has been
      // checked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in RoomDatabase's mDatabase before the tracker and the
        // callbacks below use the database.
        mDatabase = _db;
        // SQLite enforces foreign keys per connection and leaves them off by default. Without this
        // line the zone_city cascades would not fire, and rows pointing at deleted cities or zones
        // would remain.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker's state on this connection; it has to run on every
        // open, not only on create.
        internalInitInvalidationTracker(_db);
        // Callbacks' onOpen runs last, so they see foreign keys on and the tracker ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before the builder's migrations and drops the sync triggers Room keeps for FTS
      // tables. None of these sixteen tables is one, as the empty shadow-table map in
      // createInvalidationTracker also shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No FTS triggers were dropped, so nothing needs restoring after migration or validation.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Describes, table by table, the columns, foreign keys and indices the entities expect,
      // reads the real shape of each table with TableInfo.read, and compares the two.
      // RoomOpenHelper calls it after migrations and when an opened file has no room_master_table.
      // The first table that differs ends the check with a message naming the table, its entity
      // class, and the expected and found shapes, and RoomOpenHelper then throws with that
      // message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Columns are kept in a map keyed by name, so the comparison ignores column order; 26 is
        // the number of users columns put below.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(26);
        // TableInfo.Column takes name, type, NOT NULL flag, position in the primary key (0 for
        // none) and default. userId is position 1 of a one-column key with default -1, which
        // matches PRIMARY KEY(`userId`) and DEFAULT -1 in createAllTables.
        _columnsUsers.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, "-1", TableInfo.CREATED_FROM_ENTITY));
        // id is NOT NULL but at key position 0, so it is no part of the users key.
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // token here is a plain NOT NULL column of users, with no link to the auth_tokens table.
        _columnsUsers.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false as the third argument marks a nullable column, as for urlAvatar, which has no NOT
        // NULL in createAllTables.
        _columnsUsers.put("urlAvatar", new TableInfo.Column("urlAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("avatarEncoded", new TableInfo.Column("avatarEncoded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("instagram", new TableInfo.Column("instagram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are written as TableInfo reads them back from SQLite, so wantNewsletter's
        // integer default is a plain 1.
        _columnsUsers.put("wantNewsletter", new TableInfo.Column("wantNewsletter", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("walletKey", new TableInfo.Column("walletKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("walletAmount", new TableInfo.Column("walletAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("walletCurrency", new TableInfo.Column("walletCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A TEXT default keeps its quotes, so DEFAULT '-1' in the CREATE statement is listed as
        // "'-1'", while userId's INTEGER default above is a plain "-1".
        _columnsUsers.put("billingDataType", new TableInfo.Column("billingDataType", "TEXT", true, 0, "'-1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("billingName", new TableInfo.Column("billingName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("identification", new TableInfo.Column("identification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("documentType", new TableInfo.Column("documentType", "TEXT", true, 0, "'-1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("billingCity", new TableInfo.Column("billingCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("billingCountry", new TableInfo.Column("billingCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // users declares no foreign keys and no indices, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        // The expected shape of users, built from the map and the two sets above.
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // Reads the table's columns, foreign keys and indices from the open database. A table that
        // does not exist reads back with no columns, so it fails the comparison below.
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        // Any difference in a column's type, nullability, key position or default, or in the
        // foreign keys or indices, returns invalid at once, and later tables go unchecked.
        if (! _infoUsers.equals(_existingUsers)) {
          // The message names the table and its entity class, then prints the expected and the
          // found shape one after the other.
          return new RoomOpenHelper.ValidationResult(false, "users(com.braririo.core.modules.user.data.models.CoreUserModel).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // auth_tokens expects two NOT NULL TEXT columns, with token at key position 1.
        final HashMap<String, TableInfo.Column> _columnsAuthTokens = new HashMap<String, TableInfo.Column>(2);
        _columnsAuthTokens.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthTokens.put("expiresIn", new TableInfo.Column("expiresIn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthTokens = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthTokens = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthTokens = new TableInfo("auth_tokens", _columnsAuthTokens, _foreignKeysAuthTokens, _indicesAuthTokens);
        final TableInfo _existingAuthTokens = TableInfo.read(_db, "auth_tokens");
        if (! _infoAuthTokens.equals(_existingAuthTokens)) {
          return new RoomOpenHelper.ValidationResult(false, "auth_tokens(com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel).\n"
                  + " Expected:\n" + _infoAuthTokens + "\n"
                  + " Found:\n" + _existingAuthTokens);
        }
        // Sized for the 63 activities columns: 45 single columns plus the nine minPrice_ and nine
        // officialPrice_ ones.
        final HashMap<String, TableInfo.Column> _columnsActivities = new HashMap<String, TableInfo.Column>(63);
        _columnsActivities.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // urlAbsolute, not id, holds key position 1, which matches PRIMARY KEY(`urlAbsolute`).
        _columnsActivities.put("urlAbsolute", new TableInfo.Column("urlAbsolute", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("urlRelative", new TableInfo.Column("urlRelative", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("searchKeywords", new TableInfo.Column("searchKeywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("urlTranslated", new TableInfo.Column("urlTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cityId is a nullable INTEGER here, while bookings_table declares its cityId as TEXT.
        _columnsActivities.put("cityId", new TableInfo.Column("cityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("cityUrlTranslated", new TableInfo.Column("cityUrlTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("countryUrlTranslated", new TableInfo.Column("countryUrlTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("imageSlugCity", new TableInfo.Column("imageSlugCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("imageSlugCountry", new TableInfo.Column("imageSlugCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("redirect", new TableInfo.Column("redirect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("popularity", new TableInfo.Column("popularity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // longitude and latitude are nullable, whereas the four SinRad/CosRad columns further down
        // are NOT NULL.
        _columnsActivities.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("numReviews", new TableInfo.Column("numReviews", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("numPeople", new TableInfo.Column("numPeople", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // langId is a NOT NULL INTEGER, separate from the nullable TEXT language column below.
        _columnsActivities.put("langId", new TableInfo.Column("langId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("promoText", new TableInfo.Column("promoText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("meetingPoint", new TableInfo.Column("meetingPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("secondaryImages", new TableInfo.Column("secondaryImages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("firstDescription", new TableInfo.Column("firstDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("htmlFullDescription", new TableInfo.Column("htmlFullDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("htmlDetails", new TableInfo.Column("htmlDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("htmlCancellations", new TableInfo.Column("htmlCancellations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("htmlPrices", new TableInfo.Column("htmlPrices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("htmlComments", new TableInfo.Column("htmlComments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("htmlProviderInfo", new TableInfo.Column("htmlProviderInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("latitudeSinRad", new TableInfo.Column("latitudeSinRad", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("latitudeCosRad", new TableInfo.Column("latitudeCosRad", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("longitudeSinRad", new TableInfo.Column("longitudeSinRad", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("longitudeCosRad", new TableInfo.Column("longitudeCosRad", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("freeCancelHours", new TableInfo.Column("freeCancelHours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // minPaxPerBooking carries default "1", the only default in activities.
        _columnsActivities.put("minPaxPerBooking", new TableInfo.Column("minPaxPerBooking", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("returnLongitude", new TableInfo.Column("returnLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("returnLatitude", new TableInfo.Column("returnLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("returnMeetingPoint", new TableInfo.Column("returnMeetingPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("returnPointType", new TableInfo.Column("returnPointType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The per-currency price columns are all nullable REAL. Adding a currency means a column
        // here, one in createAllTables, and a migration for files already on disk.
        _columnsActivities.put("minPrice_eur", new TableInfo.Column("minPrice_eur", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("minPrice_usd", new TableInfo.Column("minPrice_usd", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("minPrice_gbp", new TableInfo.Column("minPrice_gbp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("minPrice_brl", new TableInfo.Column("minPrice_brl", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("minPrice_mxn", new TableInfo.Column("minPrice_mxn", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("minPrice_ars", new TableInfo.Column("minPrice_ars", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("minPrice_cop", new TableInfo.Column("minPrice_cop", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("minPrice_clp", new TableInfo.Column("minPrice_clp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("minPrice_pen", new TableInfo.Column("minPrice_pen", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("officialPrice_eur", new TableInfo.Column("officialPrice_eur", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("officialPrice_usd", new TableInfo.Column("officialPrice_usd", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("officialPrice_gbp", new TableInfo.Column("officialPrice_gbp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("officialPrice_brl", new TableInfo.Column("officialPrice_brl", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("officialPrice_mxn", new TableInfo.Column("officialPrice_mxn", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("officialPrice_ars", new TableInfo.Column("officialPrice_ars", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("officialPrice_cop", new TableInfo.Column("officialPrice_cop", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("officialPrice_clp", new TableInfo.Column("officialPrice_clp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("officialPrice_pen", new TableInfo.Column("officialPrice_pen", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivities = new TableInfo("activities", _columnsActivities, _foreignKeysActivities, _indicesActivities);
        final TableInfo _existingActivities = TableInfo.read(_db, "activities");
        // When this check fails, every table before activities has already matched.
        if (! _infoActivities.equals(_existingActivities)) {
          return new RoomOpenHelper.ValidationResult(false, "activities(com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel).\n"
                  + " Expected:\n" + _infoActivities + "\n"
                  + " Found:\n" + _existingActivities);
        }
        // favourite_activities: five columns, with slug alone at key position 1 and language at 0,
        // which matches PRIMARY KEY(`slug`).
        final HashMap<String, TableInfo.Column> _columnsFavouriteActivities = new HashMap<String, TableInfo.Column>(5);
        _columnsFavouriteActivities.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // updatedAt may be null here, unlike updated_at in favourite_pages.
        _columnsFavouriteActivities.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteActivities.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // activityId is NOT NULL with default "-1", as in createAllTables.
        _columnsFavouriteActivities.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteActivities.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteActivities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteActivities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteActivities = new TableInfo("favourite_activities", _columnsFavouriteActivities, _foreignKeysFavouriteActivities, _indicesFavouriteActivities);
        final TableInfo _existingFavouriteActivities = TableInfo.read(_db, "favourite_activities");
        if (! _infoFavouriteActivities.equals(_existingFavouriteActivities)) {
          return new RoomOpenHelper.ValidationResult(false, "favourite_activities(com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel).\n"
                  + " Expected:\n" + _infoFavouriteActivities + "\n"
                  + " Found:\n" + _existingFavouriteActivities);
        }
        // Sized for the 29 cities columns.
        final HashMap<String, TableInfo.Column> _columnsCities = new HashMap<String, TableInfo.Column>(29);
        _columnsCities.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // url is the column zone_city's foreign key refers to, so its type and key position must
        // stay as listed for the link to hold.
        _columnsCities.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("urlPartial", new TableInfo.Column("urlPartial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("urlTranslated", new TableInfo.Column("urlTranslated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("imageSlugCity", new TableInfo.Column("imageSlugCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("imageSlugCountry", new TableInfo.Column("imageSlugCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("synonyms", new TableInfo.Column("synonyms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("guideId", new TableInfo.Column("guideId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("guideUrl", new TableInfo.Column("guideUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // transfers is a NOT NULL INTEGER with no default, so every insert must supply it.
        _columnsCities.put("transfers", new TableInfo.Column("transfers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("numActivities", new TableInfo.Column("numActivities", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("numPeople", new TableInfo.Column("numPeople", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("numReviews", new TableInfo.Column("numReviews", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // latitude and longitude are NOT NULL here, unlike in activities.
        _columnsCities.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("latitudeSinRad", new TableInfo.Column("latitudeSinRad", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("latitudeCosRad", new TableInfo.Column("latitudeCosRad", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("longitudeSinRad", new TableInfo.Column("longitudeSinRad", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("longitudeCosRad", new TableInfo.Column("longitudeCosRad", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("countryUrl", new TableInfo.Column("countryUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("countryUrlTranslated", new TableInfo.Column("countryUrlTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("zoneName", new TableInfo.Column("zoneName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("zoneUrl", new TableInfo.Column("zoneUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("zoneUrlTranslated", new TableInfo.Column("zoneUrlTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCities = new TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities);
        final TableInfo _existingCities = TableInfo.read(_db, "cities");
        if (! _infoCities.equals(_existingCities)) {
          return new RoomOpenHelper.ValidationResult(false, "cities(com.braririo.core.modules.cities.data.models.CoreCityModel).\n"
                  + " Expected:\n" + _infoCities + "\n"
                  + " Found:\n" + _existingCities);
        }
        // ZoneModel: six columns, of which only url is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsZoneModel = new HashMap<String, TableInfo.Column>(6);
        _columnsZoneModel.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneModel.put("urlTranslated", new TableInfo.Column("urlTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneModel.put("imageSlugCity", new TableInfo.Column("imageSlugCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneModel.put("imageSlugCountry", new TableInfo.Column("imageSlugCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneModel.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZoneModel = new HashSet<TableInfo.ForeignKey>(0);
        // Unlike the tables before it, ZoneModel expects two indices.
        final HashSet<TableInfo.Index> _indicesZoneModel = new HashSet<TableInfo.Index>(2);
        // TableInfo.Index takes name, unique flag, columns and their sort orders;
        // index_ZoneModel_language is non-unique on language, ascending.
        _indicesZoneModel.add(new TableInfo.Index("index_ZoneModel_language", false, Arrays.asList("language"), Arrays.asList("ASC")));
        // index_ZoneModel_url is unique on url, matching CREATE UNIQUE INDEX in createAllTables.
        _indicesZoneModel.add(new TableInfo.Index("index_ZoneModel_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
        final TableInfo _infoZoneModel = new TableInfo("ZoneModel", _columnsZoneModel, _foreignKeysZoneModel, _indicesZoneModel);
        final TableInfo _existingZoneModel = TableInfo.read(_db, "ZoneModel");
        if (! _infoZoneModel.equals(_existingZoneModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ZoneModel(com.braririo.core.modules.zone_data.data.repositories.ZoneModel).\n"
                  + " Expected:\n" + _infoZoneModel + "\n"
                  + " Found:\n" + _existingZoneModel);
        }
        // zone_city's two columns are both NOT NULL TEXT and together form the key.
        final HashMap<String, TableInfo.Column> _columnsZoneCity = new HashMap<String, TableInfo.Column>(2);
        // cityUrl at key position 1 and zoneUrl at 2 follow PRIMARY KEY(`cityUrl`, `zoneUrl`).
        // Writing the key the other way round would give positions 2 and 1 and fail this check.
        _columnsZoneCity.put("cityUrl", new TableInfo.Column("cityUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneCity.put("zoneUrl", new TableInfo.Column("zoneUrl", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Two foreign keys are expected, one for each parent table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysZoneCity = new HashSet<TableInfo.ForeignKey>(2);
        // TableInfo.ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action,
        // then the child and parent columns. Here zoneUrl refers to ZoneModel.url, a delete
        // cascades, and an update does nothing.
        _foreignKeysZoneCity.add(new TableInfo.ForeignKey("ZoneModel", "CASCADE", "NO ACTION", Arrays.asList("zoneUrl"), Arrays.asList("url")));
        // cityUrl refers to cities.url, with the same two actions.
        _foreignKeysZoneCity.add(new TableInfo.ForeignKey("cities", "CASCADE", "NO ACTION", Arrays.asList("cityUrl"), Arrays.asList("url")));
        final HashSet<TableInfo.Index> _indicesZoneCity = new HashSet<TableInfo.Index>(1);
        // The single index on zone_city: non-unique on cityUrl, ascending.
        _indicesZoneCity.add(new TableInfo.Index("index_zone_city_cityUrl", false, Arrays.asList("cityUrl"), Arrays.asList("ASC")));
        final TableInfo _infoZoneCity = new TableInfo("zone_city", _columnsZoneCity, _foreignKeysZoneCity, _indicesZoneCity);
        final TableInfo _existingZoneCity = TableInfo.read(_db, "zone_city");
        if (! _infoZoneCity.equals(_existingZoneCity)) {
          return new RoomOpenHelper.ValidationResult(false, "zone_city(com.braririo.core.modules.zone_city.data.models.ZoneCityModel).\n"
                  + " Expected:\n" + _infoZoneCity + "\n"
                  + " Found:\n" + _existingZoneCity);
        }
        // booking_notifications: key positions 1, 2 and 3 give the key order bookingId, workerId,
        // type, as declared in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsBookingNotifications = new HashMap<String, TableInfo.Column>(5);
        _columnsBookingNotifications.put("bookingId", new TableInfo.Column("bookingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // workerId is TEXT, while bookingId above is an INTEGER.
        _columnsBookingNotifications.put("workerId", new TableInfo.Column("workerId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingNotifications.put("type", new TableInfo.Column("type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingNotifications.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notificationId is a NOT NULL INTEGER with default "-1".
        _columnsBookingNotifications.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingNotifications = new TableInfo("booking_notifications", _columnsBookingNotifications, _foreignKeysBookingNotifications, _indicesBookingNotifications);
        final TableInfo _existingBookingNotifications = TableInfo.read(_db, "booking_notifications");
        if (! _infoBookingNotifications.equals(_existingBookingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "booking_notifications(com.braririo.core.modules.booking_notification.data.db.CoreBookingNotificationModel).\n"
                  + " Expected:\n" + _infoBookingNotifications + "\n"
                  + " Found:\n" + _existingBookingNotifications);
        }
        // Sized for the 48 bookings_activities_details columns.
        final HashMap<String, TableInfo.Column> _columnsBookingsActivitiesDetails = new HashMap<String, TableInfo.Column>(48);
        _columnsBookingsActivitiesDetails.put("pin", new TableInfo.Column("pin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("accommodations", new TableInfo.Column("accommodations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // additionalInformation is NOT NULL here but nullable in bookings_transfer_details.
        _columnsBookingsActivitiesDetails.put("additionalInformation", new TableInfo.Column("additionalInformation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("cancelPolicyText", new TableInfo.Column("cancelPolicyText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("cancelPrice", new TableInfo.Column("cancelPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("cityUrl", new TableInfo.Column("cityUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // deposit and depositCurrency are both NOT NULL here, while in bookings_transfer_details
        // depositCurrency may be null.
        _columnsBookingsActivitiesDetails.put("deposit", new TableInfo.Column("deposit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("depositCurrency", new TableInfo.Column("depositCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("bookingDate", new TableInfo.Column("bookingDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("headerImageUrl", new TableInfo.Column("headerImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id holds the key; pin and activityId above are plain NOT NULL columns.
        _columnsBookingsActivitiesDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("notModifiableText", new TableInfo.Column("notModifiableText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("peopleAsText", new TableInfo.Column("peopleAsText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("peopleTypes", new TableInfo.Column("peopleTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("phonePrefix", new TableInfo.Column("phonePrefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("providerCode", new TableInfo.Column("providerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("providerEmail", new TableInfo.Column("providerEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("providerName", new TableInfo.Column("providerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("providerPhone", new TableInfo.Column("providerPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // time is nullable here but NOT NULL in bookings_transfer_details.
        _columnsBookingsActivitiesDetails.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("originalTitle", new TableInfo.Column("originalTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("people", new TableInfo.Column("people", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("totalPriceInDisplayCurrency", new TableInfo.Column("totalPriceInDisplayCurrency", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("tourGrade", new TableInfo.Column("tourGrade", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("voucher", new TableInfo.Column("voucher", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("voucherData", new TableInfo.Column("voucherData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("warnings", new TableInfo.Column("warnings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("imgSlugCountry", new TableInfo.Column("imgSlugCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("imgSlugCity", new TableInfo.Column("imgSlugCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // providerAcceptsComments is the only column of this table with a default, "1".
        _columnsBookingsActivitiesDetails.put("providerAcceptsComments", new TableInfo.Column("providerAcceptsComments", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        // The four meetingPointBooking_ columns below are all nullable: TEXT for the addresses and
        // REAL for the coordinates.
        _columnsBookingsActivitiesDetails.put("meetingPointBooking_address", new TableInfo.Column("meetingPointBooking_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("meetingPointBooking_fullAddress", new TableInfo.Column("meetingPointBooking_fullAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("meetingPointBooking_longitude", new TableInfo.Column("meetingPointBooking_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsActivitiesDetails.put("meetingPointBooking_latitude", new TableInfo.Column("meetingPointBooking_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingsActivitiesDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingsActivitiesDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingsActivitiesDetails = new TableInfo("bookings_activities_details", _columnsBookingsActivitiesDetails, _foreignKeysBookingsActivitiesDetails, _indicesBookingsActivitiesDetails);
        final TableInfo _existingBookingsActivitiesDetails = TableInfo.read(_db, "bookings_activities_details");
        if (! _infoBookingsActivitiesDetails.equals(_existingBookingsActivitiesDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "bookings_activities_details(com.braririo.core.modules.booking_activity_detail.data.model.CoreBookingActivityDetailModel).\n"
                  + " Expected:\n" + _infoBookingsActivitiesDetails + "\n"
                  + " Found:\n" + _existingBookingsActivitiesDetails);
        }
        // Sized for the 40 bookings_transfer_details columns.
        final HashMap<String, TableInfo.Column> _columnsBookingsTransferDetails = new HashMap<String, TableInfo.Column>(40);
        _columnsBookingsTransferDetails.put("pin", new TableInfo.Column("pin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("randomPin", new TableInfo.Column("randomPin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable here, unlike the additionalInformation column of bookings_activities_details.
        _columnsBookingsTransferDetails.put("additionalInformation", new TableInfo.Column("additionalInformation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("cancellation", new TableInfo.Column("cancellation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("deposit", new TableInfo.Column("deposit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("depositCurrency", new TableInfo.Column("depositCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("dropOffDataA", new TableInfo.Column("dropOffDataA", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("dropOffDataB", new TableInfo.Column("dropOffDataB", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("dropOffZoneType", new TableInfo.Column("dropOffZoneType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("checkedLuggage", new TableInfo.Column("checkedLuggage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id at key position 1 is this table's key.
        _columnsBookingsTransferDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("paidAmount", new TableInfo.Column("paidAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("paidCurrency", new TableInfo.Column("paidCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("driverPhone", new TableInfo.Column("driverPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("phonePrefix", new TableInfo.Column("phonePrefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("pickUpDataA", new TableInfo.Column("pickUpDataA", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("pickUpDataB", new TableInfo.Column("pickUpDataB", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("pickUpZoneType", new TableInfo.Column("pickUpZoneType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("providerEmail", new TableInfo.Column("providerEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("providerName", new TableInfo.Column("providerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("providerPhone", new TableInfo.Column("providerPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // time is NOT NULL in this table.
        _columnsBookingsTransferDetails.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("people", new TableInfo.Column("people", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("totalPriceInDisplayCurrency", new TableInfo.Column("totalPriceInDisplayCurrency", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("textRoute", new TableInfo.Column("textRoute", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("vehicle", new TableInfo.Column("vehicle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // from and to are listed by their plain names; the backquotes in createAllTables only
        // quote them for SQL.
        _columnsBookingsTransferDetails.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("to", new TableInfo.Column("to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("vehicle_imageUrl", new TableInfo.Column("vehicle_imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("vehicle_description", new TableInfo.Column("vehicle_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two vehicle_ capacity columns are NOT NULL, unlike vehicle_imageUrl and
        // vehicle_description above.
        _columnsBookingsTransferDetails.put("vehicle_bagsCapacity", new TableInfo.Column("vehicle_bagsCapacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTransferDetails.put("vehicle_handbagsCapacity", new TableInfo.Column("vehicle_handbagsCapacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingsTransferDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingsTransferDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingsTransferDetails = new TableInfo("bookings_transfer_details", _columnsBookingsTransferDetails, _foreignKeysBookingsTransferDetails, _indicesBookingsTransferDetails);
        final TableInfo _existingBookingsTransferDetails = TableInfo.read(_db, "bookings_transfer_details");
        if (! _infoBookingsTransferDetails.equals(_existingBookingsTransferDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "bookings_transfer_details(com.braririo.core.modules.booking_transfer_detail.data.BookingTransferDetailModel).\n"
                  + " Expected:\n" + _infoBookingsTransferDetails + "\n"
                  + " Found:\n" + _existingBookingsTransferDetails);
        }
        // menu_page: 13 columns, keyed by (id, language).
        final HashMap<String, TableInfo.Column> _columnsMenuPage = new HashMap<String, TableInfo.Column>(13);
        // id is TEXT at key position 1; language further down takes position 2.
        _columnsMenuPage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPage.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // itemOrder is a NOT NULL INTEGER with no default.
        _columnsMenuPage.put("itemOrder", new TableInfo.Column("itemOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPage.put("iconName", new TableInfo.Column("iconName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPage.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPage.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPage.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPage.put("shortTitle", new TableInfo.Column("shortTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPage.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // language at key position 2 completes the composite key.
        _columnsMenuPage.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPage.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPage.put("parentSlug", new TableInfo.Column("parentSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPage.put("urlRelative", new TableInfo.Column("urlRelative", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuPage = new TableInfo("menu_page", _columnsMenuPage, _foreignKeysMenuPage, _indicesMenuPage);
        final TableInfo _existingMenuPage = TableInfo.read(_db, "menu_page");
        if (! _infoMenuPage.equals(_existingMenuPage)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_page(com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel).\n"
                  + " Expected:\n" + _infoMenuPage + "\n"
                  + " Found:\n" + _existingMenuPage);
        }
        // guide_page: 31 columns, keyed by (id, language) with an INTEGER id.
        final HashMap<String, TableInfo.Column> _columnsGuidePage = new HashMap<String, TableInfo.Column>(31);
        _columnsGuidePage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These four Rad columns use the sinLatRad naming, not latitudeSinRad as in activities and
        // cities.
        _columnsGuidePage.put("sinLatRad", new TableInfo.Column("sinLatRad", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("cosLatRad", new TableInfo.Column("cosLatRad", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("sinLongRad", new TableInfo.Column("sinLongRad", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("cosLongRad", new TableInfo.Column("cosLongRad", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("introduction", new TableInfo.Column("introduction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("locationTextDescription", new TableInfo.Column("locationTextDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("scheduleDescription", new TableInfo.Column("scheduleDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("priceDescription", new TableInfo.Column("priceDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("transportDescription", new TableInfo.Column("transportDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("positionInRoute", new TableInfo.Column("positionInRoute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // number is nullable, while positionInRoute above is NOT NULL.
        _columnsGuidePage.put("number", new TableInfo.Column("number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("callToAction", new TableInfo.Column("callToAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("activitiesRelated", new TableInfo.Column("activitiesRelated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("nearbyPlaces", new TableInfo.Column("nearbyPlaces", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The page collection columns below are all nullable TEXT.
        _columnsGuidePage.put("textPageCollection", new TableInfo.Column("textPageCollection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("highlightPageCollection", new TableInfo.Column("highlightPageCollection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("galleryPageCollection", new TableInfo.Column("galleryPageCollection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("comfortPageCollection", new TableInfo.Column("comfortPageCollection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("cosyPageCollection", new TableInfo.Column("cosyPageCollection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("cosyImagePageCollection", new TableInfo.Column("cosyImagePageCollection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("compactPageCollection", new TableInfo.Column("compactPageCollection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidePage.put("photosPageCollection", new TableInfo.Column("photosPageCollection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuidePage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuidePage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuidePage = new TableInfo("guide_page", _columnsGuidePage, _foreignKeysGuidePage, _indicesGuidePage);
        final TableInfo _existingGuidePage = TableInfo.read(_db, "guide_page");
        if (! _infoGuidePage.equals(_existingGuidePage)) {
          return new RoomOpenHelper.ValidationResult(false, "guide_page(com.braririo.modules.guide_pages.domain.models.GuidePageModel).\n"
                  + " Expected:\n" + _infoGuidePage + "\n"
                  + " Found:\n" + _existingGuidePage);
        }
        // favourite_pages is keyed by (slug, language), so, unlike favourite_activities, one slug
        // may have a row per language.
        final HashMap<String, TableInfo.Column> _columnsFavouritePages = new HashMap<String, TableInfo.Column>(5);
        _columnsFavouritePages.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouritePages.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouritePages.put("pageId", new TableInfo.Column("pageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouritePages.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // updated_at is NOT NULL with no default, so an insert without it fails.
        _columnsFavouritePages.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouritePages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouritePages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouritePages = new TableInfo("favourite_pages", _columnsFavouritePages, _foreignKeysFavouritePages, _indicesFavouritePages);
        final TableInfo _existingFavouritePages = TableInfo.read(_db, "favourite_pages");
        if (! _infoFavouritePages.equals(_existingFavouritePages)) {
          return new RoomOpenHelper.ValidationResult(false, "favourite_pages(com.braririo.newModules.what_to_see.data.db.FavouritePageDbModel).\n"
                  + " Expected:\n" + _infoFavouritePages + "\n"
                  + " Found:\n" + _existingFavouritePages);
        }
        // bookings_table: 27 columns, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsBookingsTable = new HashMap<String, TableInfo.Column>(27);
        _columnsBookingsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("dateKey", new TableInfo.Column("dateKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // status is a NOT NULL INTEGER, as are totalPaxes and activityId below.
        _columnsBookingsTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("bookingType", new TableInfo.Column("bookingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("currencySymbol", new TableInfo.Column("currencySymbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("totalPaxes", new TableInfo.Column("totalPaxes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("activityName", new TableInfo.Column("activityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("activityType", new TableInfo.Column("activityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("activityUrl", new TableInfo.Column("activityUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cityId is TEXT in this table.
        _columnsBookingsTable.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // activityDeposit, and transferDeposit further down, are NOT NULL REAL; the other activity
        // and transfer columns, apart from activityId, may be null.
        _columnsBookingsTable.put("activityDeposit", new TableInfo.Column("activityDeposit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("activityImageUrl", new TableInfo.Column("activityImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("activityLanguage", new TableInfo.Column("activityLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // activityPin and transferPin are nullable INTEGERs.
        _columnsBookingsTable.put("activityPin", new TableInfo.Column("activityPin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("transferDeposit", new TableInfo.Column("transferDeposit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("transferFrom", new TableInfo.Column("transferFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("transferTo", new TableInfo.Column("transferTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("transferRoute", new TableInfo.Column("transferRoute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("transferVehicle", new TableInfo.Column("transferVehicle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsTable.put("transferPin", new TableInfo.Column("transferPin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingsTable = new TableInfo("bookings_table", _columnsBookingsTable, _foreignKeysBookingsTable, _indicesBookingsTable);
        final TableInfo _existingBookingsTable = TableInfo.read(_db, "bookings_table");
        if (! _infoBookingsTable.equals(_existingBookingsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "bookings_table(com.braririo.core.modules.bookings.old_data.models.CoreBookingModel).\n"
                  + " Expected:\n" + _infoBookingsTable + "\n"
                  + " Found:\n" + _existingBookingsTable);
        }
        // bookings_grouped_pending: year at key position 1, and cities as NOT NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsBookingsGroupedPending = new HashMap<String, TableInfo.Column>(2);
        _columnsBookingsGroupedPending.put("year", new TableInfo.Column("year", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsGroupedPending.put("cities", new TableInfo.Column("cities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingsGroupedPending = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingsGroupedPending = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingsGroupedPending = new TableInfo("bookings_grouped_pending", _columnsBookingsGroupedPending, _foreignKeysBookingsGroupedPending, _indicesBookingsGroupedPending);
        final TableInfo _existingBookingsGroupedPending = TableInfo.read(_db, "bookings_grouped_pending");
        if (! _infoBookingsGroupedPending.equals(_existingBookingsGroupedPending)) {
          return new RoomOpenHelper.ValidationResult(false, "bookings_grouped_pending(com.braririo.core.modules.bookings.old_data.models.CoreBookingGroupedPendingModel).\n"
                  + " Expected:\n" + _infoBookingsGroupedPending + "\n"
                  + " Found:\n" + _existingBookingsGroupedPending);
        }
        // bookings_grouped_past is checked with the same two columns, under its own table name and
        // entity class.
        final HashMap<String, TableInfo.Column> _columnsBookingsGroupedPast = new HashMap<String, TableInfo.Column>(2);
        _columnsBookingsGroupedPast.put("year", new TableInfo.Column("year", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingsGroupedPast.put("cities", new TableInfo.Column("cities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingsGroupedPast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingsGroupedPast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingsGroupedPast = new TableInfo("bookings_grouped_past", _columnsBookingsGroupedPast, _foreignKeysBookingsGroupedPast, _indicesBookingsGroupedPast);
        final TableInfo _existingBookingsGroupedPast = TableInfo.read(_db, "bookings_grouped_past");
        if (! _infoBookingsGroupedPast.equals(_existingBookingsGroupedPast)) {
          return new RoomOpenHelper.ValidationResult(false, "bookings_grouped_past(com.braririo.core.modules.bookings.old_data.models.CoreBookingGroupedPastModel).\n"
                  + " Expected:\n" + _infoBookingsGroupedPast + "\n"
                  + " Found:\n" + _existingBookingsGroupedPast);
        }
        // Reached only when all sixteen tables match; the null stands for no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "66df01443361c785eb9240553ce00c04", "0e4d81c37e24776ba31d657df1c7eaac");
    // Passes on the builder's database name and this callback. A null name gives an in-memory
    // database that is lost when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder picks the SQLite implementation. The helper it returns opens
    // the file lazily, on the first request for a readable or writable database, and that is when
    // the callback above runs.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes the InvalidationTracker watches, so that observed queries on
  // them run again.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // This schema has no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Must name the same sixteen tables as createAllTables. A table left out here would change
    // without notifying the observers of queries on it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","auth_tokens","activities","favourite_activities","cities","ZoneModel","zone_city","booking_notifications","bookings_activities_details","bookings_transfer_details","menu_page","guide_page","favourite_pages","bookings_table","bookings_grouped_pending","bookings_grouped_past");
  }

  // Deletes every row of all sixteen tables in one transaction, keeping the tables themselves and
  // room_master_table, then checkpoints the write-ahead log and vacuums the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Opens the database first if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // API 21 (LOLLIPOP) is the line drawn here for deferring foreign key checks; below it, the
    // checks are switched off instead.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys resets at each commit or rollback, so it is set only after the
      // transaction has begun. The checks then wait until commit, when every table is already
      // empty.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Tables are emptied in creation order. With checks deferred or off, deleting a parent such
      // as cities before its child zone_city raises no foreign key error midway.
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `auth_tokens`");
      _db.execSQL("DELETE FROM `activities`");
      _db.execSQL("DELETE FROM `favourite_activities`");
      _db.execSQL("DELETE FROM `cities`");
      _db.execSQL("DELETE FROM `ZoneModel`");
      // On newer devices the cascades from cities and ZoneModel have already emptied zone_city, so
      // this DELETE may remove nothing.
      _db.execSQL("DELETE FROM `zone_city`");
      _db.execSQL("DELETE FROM `booking_notifications`");
      _db.execSQL("DELETE FROM `bookings_activities_details`");
      _db.execSQL("DELETE FROM `bookings_transfer_details`");
      _db.execSQL("DELETE FROM `menu_page`");
      _db.execSQL("DELETE FROM `guide_page`");
      _db.execSQL("DELETE FROM `favourite_pages`");
      _db.execSQL("DELETE FROM `bookings_table`");
      _db.execSQL("DELETE FROM `bookings_grouped_pending`");
      _db.execSQL("DELETE FROM `bookings_grouped_past`");
      // Marks the deletes for commit. endTransaction in the finally block commits them, or rolls
      // them all back if an exception skipped this line.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE threw, so the transaction is always closed.
      super.endTransaction();
      // Foreign keys go back on only after the transaction has ended, for the same reason they
      // were switched off before it began.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint moves the write-ahead log's contents into the main file. The returned
      // cursor is closed at once, because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one, for example when clearAllTables was called from inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation requires. When Room sets
  // the database up, it matches these against the converter instances given to the builder and
  // fails if one is missing.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookingActivityDetailDao.class, BookingActivityDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookingTransferDetailDao.class, BookingTransferDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoreBookingNotificationDao.class, CoreBookingNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoreBookingDao.class, CoreBookingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoreBookingGroupedDao.class, CoreBookingGroupedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewCoreFavouritesDao.class, NewCoreFavouritesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewCoreAuthTokenDao.class, NewCoreAuthTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZoneCityDao.class, ZoneCityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZoneDao.class, ZoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CityDao.class, CityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewCoreUserDao.class, NewCoreUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenuGuidePageDao.class, MenuGuidePageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuidePageDao.class, GuidePageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryPageDao.class, CategoryPageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BraririoActivityDao.class, BraririoActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BraririoActivityDetailsDao.class, BraririoActivityDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavouritesDao.class, FavouritesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavouriteActivitiesDao.class, FavouriteActivitiesDao_Impl.getRequiredConverters());
    // All nineteen DAO types that have a getter below appear here exactly once.
    _typeConvertersMap.put(NearbyActivitiesDao.class, NearbyActivitiesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so the set stays empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so only migrations added on the builder, or a destructive
    // rebuild, can bring a file of another version to 149.
    return Arrays.asList();
  }

  // Hands back the single BookingActivityDetailDao_Impl for this database, built on the first call
  // with this database passed to its constructor. Every getter below follows the same steps with
  // its own field.
  @Override
  public BookingActivityDetailDao getBookingActivityDetailDao() {
    // Fast path: once the field is set, it is returned without taking the lock, and volatile makes
    // the value visible across threads.
    if (_bookingActivityDetailDao != null) {
      return _bookingActivityDetailDao;
    } else {
      // One lock, this database object, serves all nineteen getters, so a first call to any getter
      // briefly holds up first calls to the others. Calls made after a field is set never reach
      // the lock.
      synchronized(this) {
        // Checked again under the lock: two threads can both see null above, but only the first to
        // get the lock builds the object. The second then finds it set, and both return the same
        // instance.
        if(_bookingActivityDetailDao == null) {
          _bookingActivityDetailDao = new BookingActivityDetailDao_Impl(this);
        }
        // Returns from within the lock, so the caller gets the object just built or the one
        // another thread built before it.
        return _bookingActivityDetailDao;
      }
    }
  }

  // BookingTransferDetailDao: one instance per database, built on first call as in the getter
  // above.
  @Override
  public BookingTransferDetailDao getBookingTransferDetailDao() {
    if (_bookingTransferDetailDao != null) {
      return _bookingTransferDetailDao;
    } else {
      synchronized(this) {
        if(_bookingTransferDetailDao == null) {
          _bookingTransferDetailDao = new BookingTransferDetailDao_Impl(this);
        }
        return _bookingTransferDetailDao;
      }
    }
  }

  // Returns the CoreBookingNotificationDao under a name without Core; the instance is cached in
  // _bookingNotificationDao.
  @Override
  public CoreBookingNotificationDao getBookingNotificationDao() {
    if (_bookingNotificationDao != null) {
      return _bookingNotificationDao;
    } else {
      synchronized(this) {
        if(_bookingNotificationDao == null) {
          _bookingNotificationDao = new CoreBookingNotificationDao_Impl(this);
        }
        return _bookingNotificationDao;
      }
    }
  }

  // CoreBookingDao, distinct from the CoreBookingGroupedDao of the next getter; each has its own
  // field and its own object.
  @Override
  public CoreBookingDao getBookingDao() {
    if (_bookingDao != null) {
      return _bookingDao;
    } else {
      synchronized(this) {
        if(_bookingDao == null) {
          _bookingDao = new CoreBookingDao_Impl(this);
        }
        return _bookingDao;
      }
    }
  }

  // CoreBookingGroupedDao, built once, on first call.
  @Override
  public CoreBookingGroupedDao getBookingGroupedDao() {
    if (_bookingGroupedDao != null) {
      return _bookingGroupedDao;
    } else {
      synchronized(this) {
        if(_bookingGroupedDao == null) {
          _bookingGroupedDao = new CoreBookingGroupedDao_Impl(this);
        }
        return _bookingGroupedDao;
      }
    }
  }

  // Returns NewCoreFavouritesDao, while getFavouriteActivitiesDao further down returns a different
  // type, FavouriteActivitiesDao. The two names differ only a little, so check the return type
  // when choosing one.
  @Override
  public NewCoreFavouritesDao getFavouritesActivitiesDao() {
    if (_favouritesActivitiesDao != null) {
      return _favouritesActivitiesDao;
    } else {
      synchronized(this) {
        if(_favouritesActivitiesDao == null) {
          _favouritesActivitiesDao = new NewCoreFavouritesDao_Impl(this);
        }
        return _favouritesActivitiesDao;
      }
    }
  }

  // NewCoreAuthTokenDao, returned under the name getAuthTokenDao.
  @Override
  public NewCoreAuthTokenDao getAuthTokenDao() {
    if (_authTokenDao != null) {
      return _authTokenDao;
    } else {
      synchronized(this) {
        if(_authTokenDao == null) {
          _authTokenDao = new NewCoreAuthTokenDao_Impl(this);
        }
        return _authTokenDao;
      }
    }
  }

  // ZoneCityDao; the ZoneDao comes from getZoneDao, next, with an object of its own.
  @Override
  public ZoneCityDao getZoneCityDao() {
    if (_zoneCityDao != null) {
      return _zoneCityDao;
    } else {
      synchronized(this) {
        if(_zoneCityDao == null) {
          _zoneCityDao = new ZoneCityDao_Impl(this);
        }
        return _zoneCityDao;
      }
    }
  }

  // ZoneDao, built once and shared by all callers.
  @Override
  public ZoneDao getZoneDao() {
    if (_zoneDao != null) {
      return _zoneDao;
    } else {
      synchronized(this) {
        if(_zoneDao == null) {
          _zoneDao = new ZoneDao_Impl(this);
        }
        return _zoneDao;
      }
    }
  }

  // CityDao, built on first call and kept in _cityDao.
  @Override
  public CityDao getCityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  // NewCoreUserDao, returned under the name getUserDao.
  @Override
  public NewCoreUserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new NewCoreUserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // MenuGuidePageDao; GuidePageDao has its own getter next.
  @Override
  public MenuGuidePageDao getMenuGuidePageDao() {
    if (_menuGuidePageDao != null) {
      return _menuGuidePageDao;
    } else {
      synchronized(this) {
        if(_menuGuidePageDao == null) {
          _menuGuidePageDao = new MenuGuidePageDao_Impl(this);
        }
        return _menuGuidePageDao;
      }
    }
  }

  // GuidePageDao, cached in _guidePageDao.
  @Override
  public GuidePageDao getGuidePageDao() {
    if (_guidePageDao != null) {
      return _guidePageDao;
    } else {
      synchronized(this) {
        if(_guidePageDao == null) {
          _guidePageDao = new GuidePageDao_Impl(this);
        }
        return _guidePageDao;
      }
    }
  }

  // CategoryPageDao, built once like the rest.
  @Override
  public CategoryPageDao getCategoryPageDao() {
    if (_categoryPageDao != null) {
      return _categoryPageDao;
    } else {
      synchronized(this) {
        if(_categoryPageDao == null) {
          _categoryPageDao = new CategoryPageDao_Impl(this);
        }
        return _categoryPageDao;
      }
    }
  }

  // BraririoActivityDao; the details DAO has its own getter next.
  @Override
  public BraririoActivityDao getBraririoActivityDao() {
    if (_braririoActivityDao != null) {
      return _braririoActivityDao;
    } else {
      synchronized(this) {
        if(_braririoActivityDao == null) {
          _braririoActivityDao = new BraririoActivityDao_Impl(this);
        }
        return _braririoActivityDao;
      }
    }
  }

  // BraririoActivityDetailsDao, built on first call.
  @Override
  public BraririoActivityDetailsDao getBraririoActivityDetailsDao() {
    if (_braririoActivityDetailsDao != null) {
      return _braririoActivityDetailsDao;
    } else {
      synchronized(this) {
        if(_braririoActivityDetailsDao == null) {
          _braririoActivityDetailsDao = new BraririoActivityDetailsDao_Impl(this);
        }
        return _braririoActivityDetailsDao;
      }
    }
  }

  // FavouritesDao, one of three favourites DAO types here, each with its own instance.
  @Override
  public FavouritesDao getFavouritesDao() {
    if (_favouritesDao != null) {
      return _favouritesDao;
    } else {
      synchronized(this) {
        if(_favouritesDao == null) {
          _favouritesDao = new FavouritesDao_Impl(this);
        }
        return _favouritesDao;
      }
    }
  }

  // FavouriteActivitiesDao, the type that getFavouritesActivitiesDao does not return.
  @Override
  public FavouriteActivitiesDao getFavouriteActivitiesDao() {
    if (_favouriteActivitiesDao != null) {
      return _favouriteActivitiesDao;
    } else {
      synchronized(this) {
        if(_favouriteActivitiesDao == null) {
          _favouriteActivitiesDao = new FavouriteActivitiesDao_Impl(this);
        }
        return _favouriteActivitiesDao;
      }
    }
  }

  // NearbyActivitiesDao, the last getter. A new DAO needs a field, a getter like this one, and an
  // entry in getRequiredTypeConverters.
  @Override
  public NearbyActivitiesDao getNearbyActivitiesDao() {
    if (_nearbyActivitiesDao != null) {
      return _nearbyActivitiesDao;
    } else {
      synchronized(this) {
        if(_nearbyActivitiesDao == null) {
          _nearbyActivitiesDao = new NearbyActivitiesDao_Impl(this);
        }
        return _nearbyActivitiesDao;
      }
    }
  }
}
