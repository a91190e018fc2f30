/*
 * Plugs an asset-seeded SQLite file into Room. Room asks the factory for a helper, and the helper
 * builds an open helper from Room's configuration. That open helper forwards each framework event
 * to Room's callback with the raw database wrapped. Room's database calls go through the helper to
 * this delegate.
 */
package com.braririo.core.app.data.db.migrate_local_db

import android.database.DefaultDatabaseErrorHandler
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Gives Room open helpers that start the database from the app's assets (see SQLiteAssetHelper)
 * and pass every open-helper event on to Room's callback.
 */
class AssetSQLiteOpenHelperFactory : SupportSQLiteOpenHelper.Factory {

    /**
     * Returns a new helper for each configuration; nothing is cached.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        AssetSQLiteOpenHelper(configuration)
}

class AssetSQLiteOpenHelper(configuration: SupportSQLiteOpenHelper.Configuration) : SupportSQLiteOpenHelper {

    /**
     * Room's callback gives the schema version and receives every lifecycle event, so Room's own
     * create and migration handling still runs.
     */
    private val callback = configuration.callback

    /**
     * Built along with the helper, so a configuration with no name, as Room uses for in-memory
     * databases, fails at once with IllegalArgumentException.
     */
    private val delegate: AbsOpenHelper = object : AbsOpenHelper(
        configuration.context,
        configuration.name ?: throw IllegalArgumentException("The database needs a name"),
        SQLiteDatabase.CursorFactory { _, driver, table, query -> SQLiteCursor(driver, table, query) },
        callback.version,
        DefaultDatabaseErrorHandler()
    ) {
        // Each event hands Room the wrapped form, since Room's callback takes a
        // SupportSQLiteDatabase, not the framework class.
        override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(getWrappedDb(db))

        override fun onCreate(db: SQLiteDatabase) = callback.onCreate(getWrappedDb(db))

        // The framework supplies both versions: a device file at 3 opened with callback.version 5
        // arrives as onUpgrade(db, 3, 5).
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            callback.onUpgrade(getWrappedDb(db), oldVersion, newVersion)

        override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            callback.onDowngrade(getWrappedDb(db), oldVersion, newVersion)

        override fun onOpen(db: SQLiteDatabase) = callback.onOpen(getWrappedDb(db))
    }

    override fun getDatabaseName(): String? = delegate.databaseName

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) = delegate.setWriteAheadLoggingEnabled(enabled)

    override fun getWritableDatabase(): SupportSQLiteDatabase = delegate.getWritableSupportDatabase()

    override fun getReadableDatabase(): SupportSQLiteDatabase = delegate.getReadableSupportDatabase()

    override fun close() = delegate.close()
}
