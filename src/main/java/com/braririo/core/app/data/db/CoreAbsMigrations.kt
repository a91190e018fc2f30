/*
 * Builds, at construction, the ordered list of Room Migration objects that step a database one
 * version at a time from 1 up to currentDbVersion. For each step, buildMigration either picks a
 * shared migration held in the companion, which runs the statements from the matching
 * CoreAbsQueryMigrations entry, or asks the concrete subclass for one through
 * buildCustomMigration. A step with no match falls back to a migration that runs no SQL, and the
 * gap is reported to crash and Crashlytics only when the start version lies above
 * currentDbVersion. The foreign-key methods are open hooks that switch SQLite's enforcement off
 * and on around schema changes.
 */
package com.braririo.core.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.braririo.core.app.CoreManager
import com.braririo.core.newApp.common.trackErrors.crash.CoreCrash

/**
 * currentDbVersion is the target schema version: with it set to N, the list holds N - 1 steps,
 * starting at 1→2. crash receives the message when a step is requested whose start version is
 * above that target.
 */
abstract class CoreAbsMigrations(
    private val currentDbVersion: Int,
    private val crash: CoreCrash,
) {


    /**
     * Must stay above the init block: Kotlin runs property initializers and init blocks in source
     * order, so moving it below would leave the list unset when initMigrations adds to it.
     */
    private val mutableMigrations = mutableListOf<Migration>()
    /**
     * Returns the same backing list typed as read-only, not a copy; it is complete once
     * construction has finished.
     */
    val migrations: List<Migration>
        get() = mutableMigrations

    /**
     * Runs from the base constructor, so buildCustomMigration is called before any subclass
     * property has been initialized, and overrides must not depend on their own instance state.
     */
    init {
        initMigrations()
    }

    // Steps without a shared query migration are supplied by the concrete database
    protected abstract fun buildCustomMigration(dbVersion: Int): Migration

    /**
     * Maps a start version to the Migration for dbVersion → dbVersion + 1, choosing by the end
     * version. Example: dbVersion 115 gives endVersion 116, which the subclass supplies, while
     * dbVersion 116 gives 117 and the shared MIGRATION_116_117.
     */
    fun buildMigration(dbVersion: Int): Migration {
        return when (val endVersion = dbVersion + 1) {
            in 1..111 -> buildCustomMigration(dbVersion)
            112 -> MIGRATION_111_112
            113 -> MIGRATION_112_113
            114 -> MIGRATION_113_114
            115 -> MIGRATION_114_115
            // This branch and the other buildCustomMigration branches (end versions 125, 127, 129,
            // 130, 133, 136, 140, 146 and 148) cover the steps that have no shared migration in
            // the companion.
            116 -> buildCustomMigration(dbVersion)
            117 -> MIGRATION_116_117
            118 -> MIGRATION_117_118
            119 -> MIGRATION_118_119
            120 -> MIGRATION_119_120
            121 -> MIGRATION_120_121
            122 -> MIGRATION_121_122
            123 -> MIGRATION_122_123
            124 -> MIGRATION_123_124
            125 -> buildCustomMigration(dbVersion)
            126 -> MIGRATION_125_126
            127 -> buildCustomMigration(dbVersion)
            128 -> MIGRATION_127_128
            129 -> buildCustomMigration(dbVersion)
            130 -> buildCustomMigration(dbVersion)
            131 -> MIGRATION_130_131
            132 -> MIGRATION_131_132
            133 -> buildCustomMigration(dbVersion)
            134 -> MIGRATION_133_134
            135 -> MIGRATION_134_135
            136 -> buildCustomMigration(dbVersion)
            137 -> MIGRATION_136_137
            138 -> MIGRATION_137_138
            139 -> MIGRATION_138_139
            140 -> buildCustomMigration(dbVersion)
            141 -> MIGRATION_140_141
            142 -> MIGRATION_141_142
            143 -> MIGRATION_142_143
            144 -> MIGRATION_143_144
            145 -> MIGRATION_144_145
            146 -> buildCustomMigration(dbVersion)
            147 -> MIGRATION_146_147
            148 -> buildCustomMigration(dbVersion)
            else -> {
                // Reached for end versions above 148 or below 1. Inside initMigrations the start
                // version is always below currentDbVersion, so nothing is reported there; only a
                // direct call with a higher start version logs. Example: with currentDbVersion
                // 149, start 148 gives end 149, lands here unreported and yields a no-op step.
                if(dbVersion > currentDbVersion) {
                    crash.sendMessage("Migration not found with currentDbVersion $currentDbVersion to $endVersion")
                    CoreManager.crashlytics.log("migrationNotFound  $endVersion")
                    CoreManager.crashlytics.recordException(Exception("Migration not found with database version $endVersion"))
                }
                // Returned from the else branch whether or not anything was reported, so the step
                // still has a Migration, though it runs no SQL and leaves the schema unchanged.
                object : Migration(dbVersion, endVersion) {
                    override fun migrate(database: SupportSQLiteDatabase) {

                    }
                }
            }
        }
    }

    private fun initMigrations(){
        // Adds one step for each start version from 1 to currentDbVersion - 1 in ascending order,
        // so a step's position in the list equals its start version minus one.
        for(version in 1 until currentDbVersion) {
            mutableMigrations.add(buildMigration(version))
        }
    }

    /**
     * Open so a subclass can override it; turns SQLite foreign-key enforcement off on this
     * connection until putOnForeignKeys turns it back on.
     */
    open fun putOffForeignKeys(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys = 0")
    }

    open fun putOnForeignKeys(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys = 1")
    }

    /**
     * Shared by every subclass instance: each object is created once with the companion and runs
     * its CoreAbsQueryMigrations entry's statements one by one through execSQL, in the order
     * prepareQueries returns them.
     */
    companion object {
         /**
          * The companion migrations that follow use this same pattern, differing only in their
          * versions and in which query set they run.
          */
         private val MIGRATION_111_112 = object : Migration(111, 112) {
            override fun migrate(database: SupportSQLiteDatabase) {
                CoreAbsQueryMigrations.MIGRATION_111_112.prepareQueries().forEach { database.execSQL(it) }
            }
        }


         private val MIGRATION_112_113 = object : Migration(112, 113) {
            override fun migrate(database: SupportSQLiteDatabase) {
                CoreAbsQueryMigrations.MIGRATION_112_113.prepareQueries().forEach { database.execSQL(it) }
            }
        }

         private val MIGRATION_113_114 = object : Migration(113, 114) {
            override fun migrate(database: SupportSQLiteDatabase) {
                CoreAbsQueryMigrations.MIGRATION_113_114.prepareQueries().forEach { database.execSQL(it) }

            }
        }


         private val MIGRATION_114_115 = object : Migration(114, 115) {
            override fun migrate(database: SupportSQLiteDatabase) {

                CoreAbsQueryMigrations.MIGRATION_114_115.prepareQueries().forEach { database.execSQL(it) }
            }
        }

         private val MIGRATION_116_117 = object : Migration(116, 117) {
            override fun migrate(database: SupportSQLiteDatabase) {
                CoreAbsQueryMigrations.MIGRATION_116_117.prepareQueries().forEach { database.execSQL(it) }
            }
        }

         private val MIGRATION_117_118 = object : Migration(117, 118) {
            override fun migrate(database: SupportSQLiteDatabase) {
                CoreAbsQueryMigrations.MIGRATION_117_118.prepareQueries().forEach { database.execSQL(it) }
            }
        }

         private val MIGRATION_118_119 = object : Migration(118, 119) {
            override fun migrate(database: SupportSQLiteDatabase) {
                CoreAbsQueryMigrations.MIGRATION_118_119.prepareQueries().forEach { database.execSQL(it) }
            }
        }


         private val MIGRATION_119_120 = object : Migration(119, 120) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_119_120.prepareQueries().forEach { database.execSQL(it) }
            }
        }

         private val MIGRATION_120_121 = object : Migration(120, 121) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_120_121.prepareQueries().forEach { database.execSQL(it) }
            }
        }

         private val MIGRATION_121_122 = object : Migration(121, 122) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_121_122.prepareQueries().forEach { database.execSQL(it) }
            }
        }

         private val MIGRATION_122_123 = object : Migration(122, 123) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_122_123.prepareQueries().forEach { database.execSQL(it) }
            }
        }

         private val MIGRATION_123_124 = object : Migration(123, 124) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_123_124.prepareQueries().forEach { database.execSQL(it) }
            }
        }

         private val MIGRATION_125_126 = object : Migration(125, 126) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_125_126.prepareQueries().forEach { database.execSQL(it) }
            }
        }

         private val MIGRATION_127_128 = object : Migration(127, 128) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_127_128.prepareQueries().forEach { database.execSQL(it) }
            }
        }

         private val MIGRATION_130_131 = object : Migration(130, 131) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_130_131.prepareQueries().forEach { database.execSQL(it) }
            }
        }

         private val MIGRATION_131_132 = object : Migration(131, 132) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_131_132.prepareQueries().forEach { database.execSQL(it) }
            }
        }

        private val MIGRATION_133_134 = object : Migration(133, 134) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_133_134.prepareQueries().forEach { database.execSQL(it) }
            }
        }

         private val MIGRATION_134_135 = object : Migration(134, 135) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_134_135.prepareQueries().forEach { database.execSQL(it) }
            }
        }


        private val MIGRATION_136_137 = object : Migration(136, 137) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_136_137.prepareQueries().forEach { database.execSQL(it) }
            }
        }


         private val MIGRATION_137_138 = object : Migration(137, 138) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_137_138.prepareQueries().forEach { database.execSQL(it) }
            }
        }

         private val MIGRATION_138_139 = object : Migration(138, 139) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_138_139.prepareQueries().forEach { database.execSQL(it) }
            }
        }

         private val MIGRATION_140_141 = object : Migration(140, 141) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_140_141.prepareQueries().forEach { database.execSQL(it) }
            }
        }

         private val MIGRATION_141_142 = object : Migration(141, 142) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_141_142.prepareQueries().forEach { database.execSQL(it) }
            }
        }


        private val MIGRATION_142_143 = object : Migration(142, 143) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_142_143.prepareQueries().forEach { database.execSQL(it) }
            }
        }

        private val MIGRATION_143_144 = object : Migration(143, 144) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_143_144.prepareQueries().forEach { database.execSQL(it) }
            }
        }

        private val MIGRATION_144_145 = object : Migration(144, 145) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_144_145.prepareQueries().forEach { database.execSQL(it) }
            }
        }
        /**
         * Last shared step: 147→148 comes from the subclass, and 148→149 falls through to the
         * no-op branch.
         */
        private val MIGRATION_146_147 = object : Migration(146, 147) {
            override fun migrate(database: SupportSQLiteDatabase) {
                 CoreAbsQueryMigrations.MIGRATION_146_147.prepareQueries().forEach { database.execSQL(it) }
            }
        }
    }

}
