/*
 * Puts the database file in place before the framework opens it. Both open methods first copy the
 * asset when no file exists, then let SQLiteOpenHelper open the copy and run its create or upgrade
 * steps against the copy's version.
 */
package com.braririo.core.app.data.db.migrate_local_db

import android.content.Context
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.File
import java.io.FileNotFoundException

/**
 * An open helper whose database starts as a copy of the app's asset "databases/<name>" when the
 * device has none yet; without that asset the database is created empty as usual.
 * storageDirectory, when given, is the folder that holds the database file.
 */
abstract class SQLiteAssetHelper(
    private val context: Context,
    private val name: String,
    private val storageDirectory: String?,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int,
    errorHandler: DatabaseErrorHandler?
) : SQLiteOpenHelper(context, storageDirectory?.let { File(it, name).path } ?: name, factory, version, errorHandler) {

    // Synchronized like the other getter, so two threads cannot copy the file at once.
    @Synchronized
    override fun getWritableDatabase(): SQLiteDatabase {
        // Has to come before super, which would otherwise create an empty file and so rule out the
        // copy for good.
        copyDatabaseFromAssets()
        return super.getWritableDatabase()
    }

    @Synchronized
    override fun getReadableDatabase(): SQLiteDatabase {
        copyDatabaseFromAssets()
        return super.getReadableDatabase()
    }

    private fun copyDatabaseFromAssets() {
        val file = storageDirectory?.let { File(it, name) } ?: context.getDatabasePath(name)
        // An existing file is kept even if it is empty or older, so changes must come through
        // upgrade steps.
        if (file.exists()) return
        try {
            // Only a missing asset is caught; other read or write errors reach the caller of the
            // getter.
            context.assets.open("databases/$name").use { input ->
                file.parentFile?.mkdirs()
                file.outputStream().use { output -> input.copyTo(output) }
            }
        } catch (e: FileNotFoundException) {
            // No shipped database: it is created empty.
        }
    }
}
