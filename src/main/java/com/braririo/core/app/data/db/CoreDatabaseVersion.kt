/*
 * Holds the schema version number, 149, as a compile-time constant.
 */
package com.braririo.core.app.data.db

interface CoreDatabaseVersion {

    companion object {
        const val DATABASE_VERSION = 149
    }
}
