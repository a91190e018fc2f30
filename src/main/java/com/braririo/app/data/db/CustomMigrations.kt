/*
 * Maps a database's current version to the Migration that lifts it exactly one version; the
 * CoreAbsMigrations base receives DATABASE_VERSION and the crash handler. buildCustomMigration
 * looks up the target dbVersion+1. A few early targets go to the subclass's buildLegacyMigration,
 * listed targets get a companion Migration object, and every other target gets an empty Migration
 * from migrationNotFound. Each companion object runs the SQL strings from the matching
 * QueryMigrations entry's prepareQueries, in list order, on the database passed to migrate.
 */
package com.braririo.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.braririo.app.commons.crashlytics
import com.braririo.app.data.db.DatabaseVersion.Companion.DATABASE_VERSION
import com.braririo.core.app.data.db.CoreAbsMigrations
import com.braririo.core.newApp.common.trackErrors.crash.CoreCrash

/**
 * Abstract so that a subclass supplies the legacy steps through buildLegacyMigration; every other
 * step is fixed in the companion object.
 */
abstract class CustomMigrations(crash: CoreCrash): CoreAbsMigrations(
    DATABASE_VERSION,
    crash
){

    /**
     * Must return a Migration from dbVersion to dbVersion+1. It is called for targets 1 to 9 and
     * 15, so dbVersion 14 asks it for the 14-to-15 step.
     */
    abstract fun buildLegacyMigration(dbVersion: Int): Migration

    override fun buildCustomMigration(dbVersion: Int): Migration {
        // Keys are the version being reached, not the current one: dbVersion 12 looks up 13 and
        // returns MIGRATION_12_13. A new schema step needs its target listed here; otherwise the
        // else branch returns an empty step and no SQL runs.
        return when (dbVersion+1) {
            in 1..9 -> buildLegacyMigration(dbVersion)
            10 -> MIGRATION_9_10
            11 -> MIGRATION_10_11
            12 -> MIGRATION_11_12
            13 -> MIGRATION_12_13
            14 -> MIGRATION_13_14
            // Target 15 goes back to the legacy builder, so the 14-to-15 step is whatever the
            // subclass provides.
            15 -> buildLegacyMigration(dbVersion)
            16 -> MIGRATION_15_16

            // Targets 17 to 21, like 24 to 99 and the other unlisted values, fall through to else
            // and get an empty step, so a database passes through those versions with no SQL run.
            22 -> MIGRATION_21_22
            23 -> MIGRATION_22_23
            100 -> MIGRATION_23_100
            101 -> MIGRATION_100_101
            102 -> MIGRATION_101_102
            103 -> MIGRATION_102_103
            104 -> MIGRATION_103_104
            105 -> MIGRATION_104_105
            107 -> MIGRATION_106_107
            108 -> MIGRATION_107_108
            127 -> MIGRATION_126_127
            130 -> MIGRATION_129_130
            133 -> MIGRATION_132_133
            136 -> MIGRATION_135_136
            140 -> MIGRATION_139_140
            146 -> MIGRATION_145_146
            else -> migrationNotFound(dbVersion, (dbVersion+1))
        }
    }

    /**
     * Builds the empty step used for any unlisted target, and reports only a target above
     * DATABASE_VERSION. dbVersion 16 gives target 17, which is not above 149, so nothing is
     * logged. dbVersion 149 gives 150, so the custom key is set and an exception is recorded
     * through crashlytics rather than the crash object passed to the constructor.
     */
    private fun migrationNotFound(dbVersion: Int, nextDbVersion: Int): Migration{
        if(nextDbVersion > DATABASE_VERSION) {
            crashlytics.setCustomKey("migrationNotFound", nextDbVersion)
            crashlytics.recordException(
                Exception(
                    "Migration not found with database version $nextDbVersion"
                )
            )
        }
        // The step is returned even after reporting, so the caller always gets a Migration from
        // dbVersion to nextDbVersion whose migrate does nothing.
        return object : Migration(dbVersion, nextDbVersion){
            override fun migrate(database: SupportSQLiteDatabase) {}
        }
    }

    /**
     * Each entry is a single instance reused on every call, and its end version equals the case
     * key in buildCustomMigration that returns it.
     */
    companion object{

        /**
         * Runs each query from QueryMigrations.MIGRATION_9_10 in list order. If execSQL throws,
         * the remaining queries are skipped and the exception leaves migrate. The entries below
         * follow the same pattern with their own query lists.
         */
        private val MIGRATION_9_10 = object : Migration(9, 10){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_9_10.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_10_11 = object : Migration(10, 11){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_10_11.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_11_12 = object : Migration(11, 12){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_11_12.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_12_13 = object : Migration(12, 13){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_12_13.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_13_14 = object : Migration(13, 14){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_13_14.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_15_16 = object : Migration(15, 16){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_15_16.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_21_22 = object : Migration(21, 22){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_21_22.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_22_23 = object : Migration(22, 23){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_22_23.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        /**
         * Declares 23 as its start and 100 as its end in one step, and is returned for target 100
         * in buildCustomMigration.
         */
        private val MIGRATION_23_100 = object : Migration(23, 100){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_23_100.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_100_101 = object : Migration(100, 101){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_100_101.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_101_102 = object : Migration(101, 102){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_101_102.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_102_103 = object : Migration(102, 103){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_102_103.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_103_104 = object : Migration(103, 104){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_103_104.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_104_105 = object : Migration(104, 105){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_104_105.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_106_107 = object : Migration(106, 107){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_106_107.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_107_108 = object : Migration(107, 108){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_107_108.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_126_127 = object : Migration(126, 127){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_126_127.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_129_130 = object : Migration(129, 130){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_129_130.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_132_133 = object : Migration(132, 133){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_132_133.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_135_136 = object : Migration(135, 136){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_135_136.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        private val MIGRATION_139_140 = object : Migration(139, 140){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_139_140.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

        /**
         * Highest explicit step. Targets 147 to 149 have no entry, and since none is above 149
         * they get unreported empty steps from migrationNotFound.
         */
        private val MIGRATION_145_146 = object : Migration(145, 146){
            override fun migrate(database: SupportSQLiteDatabase) {
                QueryMigrations.MIGRATION_145_146.prepareQueries().forEach {
                    database.execSQL(it)
                }
            }
        }

    }
}
