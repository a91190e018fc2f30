package com.braririo.core.app.data.db.migrate_local_db

import android.content.Context
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

//////////////////////////////////////////////
// Abs Open Helper
//
//////////////////////////////////////////////

abstract class AbsOpenHelper(
    context: Context,
    name: String,
    factory: SQLiteDatabase.CursorFactory,
    version: Int,
    errorHandler: DatabaseErrorHandler
) : SQLiteAssetHelper(context, name, null, factory, version, errorHandler) {

    /**
     * One wrapper is cached for this helper and handed to every caller until close
     * or until the underlying database changes.
     */
    internal var mWrappedDb: FrameworkSQLiteDatabase? = null

    fun getWritableSupportDatabase(): SupportSQLiteDatabase {
        return getWrappedDb(super.getWritableDatabase())
    }

    fun getReadableSupportDatabase(): SupportSQLiteDatabase {
        return getWrappedDb(super.getReadableDatabase())
    }

    fun getWrappedDb(sqLiteDatabase: SQLiteDatabase): FrameworkSQLiteDatabase {
        // Once cached, the wrapper is reused while the same SQLiteDatabase is passed in.
        if (mWrappedDb?.delegate !== sqLiteDatabase) {
            mWrappedDb = FrameworkSQLiteDatabase(sqLiteDatabase)
        }

        return mWrappedDb as FrameworkSQLiteDatabase
    }

    /**
     * Synchronized so that closing and clearing the wrapper happen together.
     */
    @Synchronized
    override fun close() {
        super.close()
        // Drop the wrapper so the next open wraps a fresh database
        mWrappedDb = null
    }
}
