/*
 * Holds the schema version constant, 149, that CustomMigrations passes to its base and checks
 * unknown targets against.
 */
package com.braririo.app.data.db

import com.braririo.core.app.data.db.CoreDatabaseVersion

interface DatabaseVersion : CoreDatabaseVersion {
    companion object {
        const val DATABASE_VERSION = 149
    }
}
