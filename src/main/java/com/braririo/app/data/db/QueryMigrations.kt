/*
 * Chooses the schema step for each upgrade out of a given database version by looking up the
 * version one above it. Targets with a named step get a shared object from the companion, and
 * targets with no entry get a new step built on the spot. Every step here comes from the same
 * factory and returns no queries, so each one carries only its from and to versions.
 */
package com.braririo.app.data.db

import com.braririo.core.app.data.db.CoreAbsCustomMigrationModel
import com.braririo.core.app.data.db.CoreAbsQueryMigrations

/**
 * The app's schema steps for its guide tables, used by CustomMigrations; the core's own steps are in
 * CoreAbsQueryMigrations. The statements of these old upgrades are not part of the project, so each
 * step has an empty list and only moves the version: the database is first built from its asset at
 * the current version.
 */
abstract class QueryMigrations : CoreAbsQueryMigrations() {

    /**
     * The app's step for the upgrade from dbVersion, by target version as CustomMigrations picks
     * it; targets 1 to 9 and 15 take the legacy step, others without a step move only the version.
     */
    override fun buildCustomTestMigration(dbVersion: Int): CoreAbsCustomMigrationModel =
        when (dbVersion + 1) {
            in 1..9, 15 -> buildLegacyMigration(dbVersion)
            // The match is on the target, not on the source: dbVersion 9 gives target 10 and
            // returns the shared MIGRATION_9_10.
            10 -> MIGRATION_9_10
            11 -> MIGRATION_10_11
            12 -> MIGRATION_11_12
            13 -> MIGRATION_12_13
            14 -> MIGRATION_13_14
            16 -> MIGRATION_15_16
            // Targets 17 to 21 have no entry, so dbVersion 18, for example, falls through to else
            // and gets a new step(18, 19).
            22 -> MIGRATION_21_22
            23 -> MIGRATION_22_23
            100 -> MIGRATION_23_100
            101 -> MIGRATION_100_101
            102 -> MIGRATION_101_102
            103 -> MIGRATION_102_103
            104 -> MIGRATION_103_104
            105 -> MIGRATION_104_105
            107 -> MIGRATION_106_107
            // Target 106 has no entry, so dbVersion 105 takes the else branch and gets step(105,
            // 106).
            108 -> MIGRATION_107_108
            127 -> MIGRATION_126_127
            130 -> MIGRATION_129_130
            133 -> MIGRATION_132_133
            136 -> MIGRATION_135_136
            140 -> MIGRATION_139_140
            146 -> MIGRATION_145_146
            else -> step(dbVersion, dbVersion + 1)
        }

    companion object {
        /**
         * Each call builds a new anonymous subclass that carries the given versions and whose
         * query list is always empty.
         */
        private fun step(from: Int, to: Int): CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(from, to) {
                override fun prepareQueries(): List<String> = listOf()
            }

        /**
         * These objects are made once, when the companion is first initialised, and every lookup
         * returns the same instance, while the else branch makes a new one on each call.
         */
        val MIGRATION_9_10: CoreAbsCustomMigrationModel = step(9, 10)
        val MIGRATION_10_11: CoreAbsCustomMigrationModel = step(10, 11)
        val MIGRATION_11_12: CoreAbsCustomMigrationModel = step(11, 12)
        val MIGRATION_12_13: CoreAbsCustomMigrationModel = step(12, 13)
        val MIGRATION_13_14: CoreAbsCustomMigrationModel = step(13, 14)
        val MIGRATION_15_16: CoreAbsCustomMigrationModel = step(15, 16)
        val MIGRATION_21_22: CoreAbsCustomMigrationModel = step(21, 22)
        val MIGRATION_22_23: CoreAbsCustomMigrationModel = step(22, 23)
        val MIGRATION_23_100: CoreAbsCustomMigrationModel = step(23, 100)
        val MIGRATION_100_101: CoreAbsCustomMigrationModel = step(100, 101)
        val MIGRATION_101_102: CoreAbsCustomMigrationModel = step(101, 102)
        val MIGRATION_102_103: CoreAbsCustomMigrationModel = step(102, 103)
        val MIGRATION_103_104: CoreAbsCustomMigrationModel = step(103, 104)
        val MIGRATION_104_105: CoreAbsCustomMigrationModel = step(104, 105)
        val MIGRATION_106_107: CoreAbsCustomMigrationModel = step(106, 107)
        val MIGRATION_107_108: CoreAbsCustomMigrationModel = step(107, 108)
        val MIGRATION_126_127: CoreAbsCustomMigrationModel = step(126, 127)
        val MIGRATION_129_130: CoreAbsCustomMigrationModel = step(129, 130)
        val MIGRATION_132_133: CoreAbsCustomMigrationModel = step(132, 133)
        val MIGRATION_135_136: CoreAbsCustomMigrationModel = step(135, 136)
        val MIGRATION_139_140: CoreAbsCustomMigrationModel = step(139, 140)
        /**
         * This is the highest named step; any target above 146 reaches the else branch.
         */
        val MIGRATION_145_146: CoreAbsCustomMigrationModel = step(145, 146)
    }
}
