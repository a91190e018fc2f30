/*
 * Builds a Room database for a subclass of AbsInitDatabase: in memory for the TEST type, or on
 * disk for the other types, prefilled from an asset with the same name. The on-disk builder logs
 * queries on its own thread, opens through AssetSQLiteOpenHelperFactory, passes onCreate and
 * onOpen to the caller's lambdas and adds the migrations from CoreAbsMigrations. Any exception
 * during the build goes to the exception lambda, and the call then returns null.
 */
package com.braririo.core.app.data.db.migrate_local_db

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.db.CoreAbsMigrations
import java.util.concurrent.Executors

//////////////////////////////////////////////
// Abs init database
//
// If u need create a new db in your app, while should
// inherit from this class to init it
//
//////////////////////////////////////////////

abstract class AbsInitDatabase : RoomDatabase() {

    /**
     * Only TEST picks the in-memory builder; DEFAULT and ROBOLECTRIC_TEST both take the on-disk
     * path.
     */
    enum class RoomDbType {
        DEFAULT, TEST, ROBOLECTRIC_TEST
    }

    companion object {

        // Public methods

        @JvmStatic
        fun <DatabaseType : AbsInitDatabase> instance(
            clazz: Class<DatabaseType>,
            databaseName: String,
            migrations: CoreAbsMigrations? = null,
            onCreate: (SupportSQLiteDatabase) -> Unit = {},
            onOpen: (SupportSQLiteDatabase) -> Unit = {},
            exception: (Exception) -> Unit = {},
            test: Boolean = false,
            roomDbType: RoomDbType = RoomDbType.DEFAULT
        ): DatabaseType? {
            // The lock is the Class object of java.lang.Class itself, so builds for every database
            // type wait on the same monitor.
            synchronized(clazz.javaClass) {
                try {
                    val builder =
                        when (roomDbType) {
                            RoomDbType.TEST -> {
                                // This path attaches no asset, callbacks, query logging or
                                // migrations, and it allows queries on the main thread.
                                Room.inMemoryDatabaseBuilder(
                                    CoreManager.contextLambda(),
                                    clazz
                                )
                                    .allowMainThreadQueries()
                            }
                            else -> {
                                // createFromAsset uses the file at database/<databaseName> inside
                                // the app's assets to prepopulate the database.
                                val builder = Room
                                    .databaseBuilder(
                                        CoreManager.contextLambda(),
                                        clazz,
                                        databaseName
                                    )
                                    .createFromAsset("database/$databaseName")
                                    .setQueryCallback(
                                        RoomDatabase.QueryCallback(::logQuery),
                                        Executors.newSingleThreadExecutor()
                                    )
                                    .openHelperFactory(AssetSQLiteOpenHelperFactory())
                                    .addCallback(object : RoomDatabase.Callback() {
                                        // Room's base callback runs first, and then the caller's
                                        // lambda gets the same database handle.
                                        override fun onCreate(db: SupportSQLiteDatabase) {
                                            super.onCreate(db)
                                            onCreate.invoke(db)
                                        }

                                        override fun onOpen(db: SupportSQLiteDatabase) {
                                            super.onOpen(db)
                                            onOpen.invoke(db)
                                        }
                                    })

                                // Add migrations

                                migrations?.migrations?.forEach {
                                    // Each migration is added in list order; a null migrations
                                    // object adds none.
                                    builder.addMigrations(it)
                                }

                                builder
                            }
                        }

                    return builder.build()
                } catch (e: Exception) {
                    exception.invoke(e)
                    return null
                }
            }
        }

        // Private methods

        private fun logQuery(sqlQuery: String, bindArgs: List<Any?>) {
            try {
                // Skips statements on room_table_modification_log and any query containing "from
                // users", in any letter case.
                if (sqlQuery.contains("room_table_modification_log").not() &&
                    sqlQuery.lowercase().contains("from users").not()
                ) {
                    // Each bind argument becomes a SQL literal: strings are quoted, booleans
                    // become 1 or 0, byte arrays become BLOB, and anything else becomes NULL.
                    val args = bindArgs.map {
                        when (it) {
                            is String -> "'$it'"
                            is Number -> it.toString()
                            is ByteArray -> "BLOB"
                            is Boolean -> if (it) "1" else "0"
                            else -> "NULL"
                        }
                    }

                    // Each literal replaces the next "?" from the left, so "id = ? and name = ?"
                    // with [5, "a"] gives "id = 5 and name = 'a'".
                    var query = sqlQuery
                    args.forEach {
                        query = query.replaceFirst("?", it, false)
                    }
                }
            } catch (e: Exception) {
                // A formatting error is recorded through crashlytics instead of being thrown on
                // the query callback executor.
                CoreManager.crashlytics.recordException(e)
            }
        }
    }
}
