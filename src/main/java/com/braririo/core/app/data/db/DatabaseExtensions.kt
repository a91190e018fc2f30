/*
 * Extension functions that wrap common SQLite schema statements on a SupportSQLiteDatabase for use
 * in migrations. Table and index names are pasted into the SQL text as given rather than bound as
 * parameters.
 */
package com.braririo.core.app.data.db

import androidx.sqlite.db.SupportSQLiteDatabase

fun SupportSQLiteDatabase.putOffForeignKeys() {
    execSQL("PRAGMA foreign_keys = 0")
}

fun SupportSQLiteDatabase.putOnForeignKeys() {
    execSQL("PRAGMA foreign_keys = 1")
}

fun SupportSQLiteDatabase.renameTable(currentTableName: String, futureTableName: String) {
    execSQL("ALTER TABLE $currentTableName RENAME TO $futureTableName")
}

fun SupportSQLiteDatabase.dropTable(table: String) {
    execSQL("DROP TABLE IF EXISTS $table")
}

/**
 * Removes every row but keeps the table and its schema, unlike dropTable.
 */
fun SupportSQLiteDatabase.deleteTable(table: String) {
    execSQL("DELETE FROM $table")
}

/**
 * The drop must run first, because renaming temp to a name that still belongs to an existing table
 * fails; new defaults to old.
 */
fun SupportSQLiteDatabase.dropAndRename(old: String, temp: String, new: String = old) {
    dropTable(old)
    renameTable(temp, new)
}

fun SupportSQLiteDatabase.dropIndex(vararg indexes: String) {
    indexes.forEach {
        execSQL("DROP INDEX IF EXISTS $it")
    }
}

/**
 * database index
 */
fun SupportSQLiteDatabase.createIndex(table: String, column: String, index: String = "") {
    // An empty index name falls back to index_<table>_<column>; for example, table user and column
    // id give index_user_id.
    val nameIndex = index.ifEmpty { "index_${table}_$column" }
    execSQL("CREATE INDEX IF NOT EXISTS `$nameIndex` ON `$table` (`$column`)")
}
