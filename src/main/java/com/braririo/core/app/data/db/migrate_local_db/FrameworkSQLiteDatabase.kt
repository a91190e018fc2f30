/*
 * Wraps a framework SQLiteDatabase as a SupportSQLiteDatabase by delegation. Every interface call
 * goes to one AndroidX wrapper, built at construction around the same database, while delegate
 * keeps the raw database at hand.
 */
package com.braririo.core.app.data.db.migrate_local_db

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The SupportSQLiteDatabase over a framework database that Room works with: AndroidX's own
 * wrapper (androidx.sqlite.db.framework.FrameworkSQLiteDatabase), whose constructor is not public,
 * so it is reached through reflection.
 */
class FrameworkSQLiteDatabase(val delegate: SQLiteDatabase) : SupportSQLiteDatabase by wrap(delegate)

/**
 * Throws a reflection exception at run time if the class or its one-argument constructor is not
 * found, and the cast fails if the class does not implement the interface.
 */
private fun wrap(database: SQLiteDatabase): SupportSQLiteDatabase =
    Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteDatabase")
        .getDeclaredConstructor(SQLiteDatabase::class.java)
        .apply { isAccessible = true }
        .newInstance(database) as SupportSQLiteDatabase
