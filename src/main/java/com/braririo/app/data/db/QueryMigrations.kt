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
    companion object {
        private fun step(from: Int, to: Int): CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(from, to) {
                override fun prepareQueries(): List<String> = listOf()
            }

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
        val MIGRATION_145_146: CoreAbsCustomMigrationModel = step(145, 146)
    }
}
