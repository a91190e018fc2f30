/*
 * Concrete CustomMigrations whose legacy steps are empty Migration objects from dbVersion to
 * dbVersion+1. The targets routed to buildLegacyMigration, 1 to 9 and 15, therefore run no SQL;
 * every other step comes from the base class.
 */
package com.braririo.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.braririo.core.newApp.common.trackErrors.crash.CoreCrash

class LegacyMigrations(crash: CoreCrash): CustomMigrations(crash) {
    override fun buildLegacyMigration(dbVersion: Int): Migration {
        return object : Migration(dbVersion, (dbVersion+1)){
            override fun migrate(database: SupportSQLiteDatabase) {}
        }
    }

}
