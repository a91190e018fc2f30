/*
 * Supplies legacy steps for QueryMigrations that carry no SQL. Each step goes from dbVersion to
 * dbVersion+1, and its prepareQueries returns an empty list. It is marked deprecated in favour of
 * CustomMigrations.
 */
package com.braririo.app.data.db

import com.braririo.core.app.data.db.CoreAbsCustomMigrationModel

@Deprecated("Use CustomMigrations.kt")
class GuideQueriesForMigrations : QueryMigrations(){
    override fun buildLegacyMigration(dbVersion: Int): CoreAbsCustomMigrationModel {
        return object : CoreAbsCustomMigrationModel(dbVersion, dbVersion+1){
            override fun prepareQueries(): List<String> {
                return listOf()
            }
        }
    }
}
