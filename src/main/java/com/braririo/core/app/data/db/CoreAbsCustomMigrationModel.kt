/*
 * Describes one migration step as plain SQL between two schema versions.
 */
package com.braririo.core.app.data.db

/**
 * The SQL statements that take the database from startVersion to endVersion, run in order.
 */
abstract class CoreAbsCustomMigrationModel(val startVersion: Int, val endVersion: Int) {

    abstract fun prepareQueries(): List<String>
}
