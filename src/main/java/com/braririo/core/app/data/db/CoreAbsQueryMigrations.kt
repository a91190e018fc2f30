/*
 * Builds SQLite statements as plain strings for upgrading the app's local database, and holds one
 * migration model per version step from 111 onward. Each MIGRATION object returns an ordered list
 * of statements from prepareQueries. Most lists sit between the foreign key switches and use the
 * companion helpers, above all dropAndRename after a create-and-copy into a _new table.
 * buildTestMigration picks the model for one step by its target version. It passes some targets to
 * the subclass through buildCustomTestMigration and returns an empty step for any other target.
 * Some steps reset CoreManager.sharedPreferences.dateUpdateDatabase to 0, and this happens when
 * the list is built, not when its SQL runs.
 */
package com.braririo.core.app.data.db

import com.braririo.core.app.CoreManager

/**
 * Abstract, so a subclass supplies the steps this class does not define: buildCustomTestMigration
 * answers the targets that buildTestMigration routes to it, and buildLegacyMigration is left for
 * the subclass to implement. Every helper and migration object sits in the companion, so they are
 * used without an instance.
 */
abstract class CoreAbsQueryMigrations {
    /**
     * Companion members are shared by all subclasses. Each MIGRATION value is one object, created
     * when the companion is initialized. Its prepareQueries builds a new list on every call, so
     * lists from two calls never share state. Any side effect in a prepareQueries body, such as
     * the preference resets below, also runs again on every call.
     */
    companion object {
        const val PUT_OFF_FOREIGN_KEYS = "PRAGMA foreign_keys = 0"
        /**
         * Turns enforcement back on. Every migration here that starts with the off switch ends
         * with this one, after all its drops and renames, so checks resume only once the rebuilt
         * tables carry their final names.
         */
        const val PUT_ON_FOREIGN_KEYS = "PRAGMA foreign_keys = 1"

        /**
         * Attaches a second database file under an alias. Once attached, that alias works as the
         * db argument of createTableAsAnotherTable and insertTableAsAnotherTable. For example,
         * ("other.db", "old") gives ATTACH DATABASE `other.db` AS `old`. Both values go into the
         * text as given, inside backticks.
         */
        fun attachAnotherDb(pathDbToAttach: String, aliasDb: String): String = "" +
                "ATTACH DATABASE `$pathDbToAttach` AS `$aliasDb`"

        /**
         * Crea una tabla como otra existente
         * @param dbFrom es la base de datos que contiene la tabla a copiar
         * @param tableFrom es el nombre de la tabla a copiar
         * @param dbTo es la base de datos que contiene la tabla donde se agregarán los datos
         * @param tableTo es el nombre de la tabla donde se agregarán los datos
         */
        fun createTableAsAnotherTable(dbFrom: String, tableFrom: String, dbTo: String, tableTo: String): String {
            // Both names are schema-qualified and double-quoted. Example: ("old", "cities",
            // "main", "cities_copy") gives CREATE TABLE "main"."cities_copy" AS SELECT * FROM
            // "old"."cities". In SQLite a table created this way gets the selected column names
            // and the rows, but none of the source's primary key, NOT NULL or DEFAULT rules. There
            // is no IF NOT EXISTS, so the statement fails when the target table already exists.
            return "CREATE TABLE \"$dbTo\".\"$tableTo\" AS SELECT * FROM \"" + dbFrom + "\".\"" + tableFrom+ "\""
        }

        /**
         * Inserta una tabla como otra existente
         * @param dbFrom es la base de datos que contiene la tabla a copiar
         * @param tableFrom es el nombre de la tabla a copiar
         * @param dbTo es la base de datos que contiene la tabla donde se agregarán los datos
         * @param tableTo es el nombre de la tabla donde se agregarán los datos
         */
        fun insertTableAsAnotherTable(dbFrom: String, tableFrom: String, dbTo: String, tableTo: String): String {
            // INSERT INTO ... SELECT * with no column list copies by position. The target needs
            // the same number of columns in the same order, and names are not matched. A row that
            // breaks a key or NOT NULL rule in the target aborts the statement, since no conflict
            // clause is given.
            return "INSERT INTO \"$dbTo\".\"$tableTo\" SELECT * FROM \"" + dbFrom + "\".\"" + tableFrom+ "\""
        }

        /**
         * Borra una tabla y renombra otra
         * @param old es la tabla que se borrará
         * @param temp es la tabla que cambiará de nombre
         * @param new es el nombre de **temp**
         */
        fun dropAndRename(old: String, temp: String, new: String = old): List<String> =
            mutableListOf<String>().apply {
                // The argument is named because db is the first parameter of dropTable and
                // defaults to "main". The drop has to come first: until the old table is gone its
                // name is taken, and the rename would fail. Example: ("users", "users_new") yields
                // DROP TABLE IF EXISTS "main"."users" followed by ALTER TABLE users_new RENAME TO
                // users. Dropping a table also drops its indexes, and this pair creates none.
                add(dropTable(table = old))
                // With new left at its default, the temp table takes over the old name, which is
                // how every call in this class uses it.
                add(renameTable(temp, new))
            }.toList()

        /**
         * Borra una tabla de una base de datos especificada
         * @param table es la tabla que se borrará
         * @param db es la base de datos de donde se borrará
         * @return la query para borrar dicha tabla
         */
        fun dropTable(db: String = "main", table: String): String = "" +
                "DROP TABLE IF EXISTS \"$db\".\"$table\""

        /**
         * Cambia el nombre de una tabla
         * @param currentTableName será el nombre actual de la tabla
         * @param futureTableName será el nombre de la tabla en el futuro
         * @return la query en SQL para cambiar el nombre de la tabla
         */
        fun renameTable(currentTableName: String, futureTableName: String): String =
            "ALTER TABLE $currentTableName RENAME TO $futureTableName"

        /**
         * Crea un Index sobre una columna de una tabla
         * @param table nombre de la tabla
         * @param column nombre de la columna sobre la que se hará Index
         * @param index nombre con el que se etiquetará este index
         * @return la query en SQL para crear el Index
         */
        fun createIndex(table: String, column: String, index: String = ""): String {
            // An empty index name builds one from the table and column: ("users", "email") gives
            // index_users_email. Any other value is used unchanged.
            val nameIndex = if (index.isEmpty()) "index_${table}_$column" else index

            // IF NOT EXISTS makes a repeat harmless. A second call with the same index name is
            // skipped, even if it names another column.
            return "CREATE INDEX IF NOT EXISTS `$nameIndex` ON `$table` (`$column`)"
        }

        /**
         * Borra varios Index a la vez
         */
        fun dropIndex(vararg indexes: String): List<String> = mutableListOf<String>().apply {
            // Produces one statement per name, in argument order, and no arguments give an empty
            // list. IF EXISTS lets a name that is not present pass without error. Names are
            // written without quotes.
            indexes.forEach { index ->
                add("DROP INDEX IF EXISTS $index")
            }
        }.toList()

        /**
         * 112 - añadimos la tabla de actividades cercanas
         */
        val MIGRATION_111_112: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(111, 112) {

                // Creates the table only, with no rows copied, between the foreign key switches.
                // The CREATE has no IF NOT EXISTS, so this step fails on a database that already
                // has close_activities.
                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // The key spans three columns, so one activityId may appear once for each pair
                    // of mainDestinationName and language. A second row with all three equal
                    // breaks the key.
                    add(
                        "CREATE TABLE `close_activities` " +
                                "(`mainDestinationName` " +
                                "TEXT NOT NULL, `activityId` " +
                                "INTEGER NOT NULL, `language` " +
                                "TEXT NOT NULL, `nearDistance` " +
                                "REAL NOT NULL, PRIMARY KEY(`mainDestinationName`, `language`, `activityId`))"
                    )

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        /**
         * 113 - añadimos la tabla para manejar las notificaciones
         */
        val MIGRATION_112_113: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(112, 113) {

                // Same shape as the step above: one CREATE between the switches, again without IF
                // NOT EXISTS.
                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // notificationId takes -1 when an insert leaves it out. The key is bookingId,
                    // workerId and type together, so a booking holds at most one row per worker
                    // and type.
                    add(
                        "CREATE TABLE `booking_notifications` (" +
                                "`bookingId` INTEGER NOT NULL, " +
                                "`workerId` TEXT NOT NULL, " +
                                "`type` TEXT NOT NULL, " +
                                "`date` TEXT NOT NULL, " +
                                "`notificationId` INTEGER DEFAULT -1 NOT NULL, " +
                                "PRIMARY KEY(`bookingId`, `workerId`, `type`))"
                    )

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        /**
         * 114 - corregimos la entidad &#039; en el nombre del país de las ciudades
         */
        val MIGRATION_113_114: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(113, 114) {

                // Data-only step: no schema change, just one UPDATE on cities between the
                // switches.
                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // Replaces every "&#039;" in countryName with a plain apostrophe. For example,
                    // "d&#039;Ivoire" becomes "d'Ivoire". The replacement "'" is written in double
                    // quotes. SQLite treats a double-quoted token that matches no column as a
                    // string literal. The WHERE clause limits the UPDATE to rows that contain the
                    // entity. Running it a second time changes nothing.
                    add(
                        "UPDATE `cities` SET `countryName` = REPLACE(`countryName`, '&#039;', \"'\") " +
                                "WHERE `countryName` LIKE '%&#039;%'"
                    )

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        /**
         * 115 - Añadimos las tablas de servicios
         */
        val MIGRATION_114_115: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(114, 115) {

                // Both creates use IF NOT EXISTS. A database that already has either table keeps
                // its current definition and passes through this step without error.
                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // The composite key allows one row per service id and language. priority and
                    // isActive read 0 for inserts that omit them.
                    add(
                        "CREATE TABLE IF NOT EXISTS `services`" +
                                " (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `language` TEXT NOT NULL, " +
                                "`priority` INTEGER NOT NULL DEFAULT 0," +
                                "`isActive` INTEGER NOT NULL DEFAULT 0, " +
                                "PRIMARY KEY(`id`, `language`))"
                    )

                    // Links activityId to serviceId, and the composite key stops the same pair
                    // from being stored twice. No FOREIGN KEY clause is declared on either new
                    // table.
                    add(
                        "CREATE TABLE IF NOT EXISTS `activities_services`" +
                                " (`activityId` INTEGER NOT NULL, `serviceId` INTEGER NOT NULL, PRIMARY KEY(`activityId`, `serviceId`))"
                    )

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        /**
         * 117: reiniciamos la fecha de actualización de la base de datos
         */
        val MIGRATION_116_117: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(116, 117) {

                // The apply block adds nothing, so this step returns an empty list and runs no
                // SQL. Its only effect is the preference write.
                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    // Runs when prepareQueries is called, whether or not the caller then executes
                    // anything. Calling it twice just writes 0 twice.
                    CoreManager.sharedPreferences.dateUpdateDatabase = 0
                }
            }

        /**
         * 118: Añadimos nuevos campos a User
         */
        val MIGRATION_117_118: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(117, 118) {

                // Fifteen columns are appended to users in the order written. SQLite adds each one
                // at the end of the table, so the table's column order follows these lines. An
                // ALTER for a column that already exists fails.
                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // Nullable additions need no default, so existing rows read NULL in them.
                    add("ALTER TABLE `users` ADD COLUMN `urlAvatar` TEXT NULL")
                    add("ALTER TABLE `users` ADD COLUMN `birthday` TEXT NULL")
                    add("ALTER TABLE `users` ADD COLUMN `instagram` TEXT NULL")
                    // SQLite refuses ADD COLUMN with NOT NULL unless a non-null default is given.
                    // DEFAULT 1 meets that, and every existing row reads 1 afterwards.
                    add("ALTER TABLE `users` ADD COLUMN `wantNewsletter` INTEGER DEFAULT 1 NOT NULL")
                    add("ALTER TABLE `users` ADD COLUMN `walletKey` TEXT NULL")
                    // DEFAULT NULL adds no constraint, so this column and walletCurrency behave
                    // like the TEXT NULL ones: existing rows read NULL.
                    add("ALTER TABLE `users` ADD COLUMN `walletAmount` REAL DEFAULT NULL")
                    add("ALTER TABLE `users` ADD COLUMN `walletCurrency` TEXT DEFAULT NULL")
                    // NOT NULL again requires the default, so every existing row gets the text
                    // '-1'. documentType below follows the same rule.
                    add("ALTER TABLE `users` ADD COLUMN `billingDataType` TEXT DEFAULT '-1' NOT NULL")
                    add("ALTER TABLE `users` ADD COLUMN `billingName` TEXT NULL")
                    add("ALTER TABLE `users` ADD COLUMN `identification` TEXT NULL")
                    add("ALTER TABLE `users` ADD COLUMN `documentType` TEXT DEFAULT '-1' NOT NULL")
                    add("ALTER TABLE `users` ADD COLUMN `address` TEXT NULL")
                    add("ALTER TABLE `users` ADD COLUMN `postalCode` TEXT NULL")
                    add("ALTER TABLE `users` ADD COLUMN `billingCity` TEXT NULL")
                    add("ALTER TABLE `users` ADD COLUMN `billingCountry` TEXT NULL")

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        /**
         * 119: Añadimos el campo para el avatar codificado.
         */
        val MIGRATION_118_119: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(118, 119) {

                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // The column is nullable, so existing rows read NULL and no default is needed.
                    add("ALTER TABLE `users` ADD COLUMN `avatarEncoded` TEXT NULL")

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        /**
         * 120: Borramos las ciudades y reiniciamos la fecha de actualización de la base de datos
         */
        val MIGRATION_119_120: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(119, 120) {

                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    // This line comes before any statement is added. Like the other resets, it
                    // takes effect when the list is built, before the DELETE has run.
                    CoreManager.sharedPreferences.dateUpdateDatabase = 0

                    add(PUT_OFF_FOREIGN_KEYS)

                    // DELETE without WHERE removes every row of cities but keeps the table, its
                    // columns and its indexes.
                    add("DELETE FROM `cities`")

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        /**
         * Version bump with no SQL. The step exists so buildTestMigration has a model for target
         * 121, and running it changes nothing.
         */
        val MIGRATION_120_121: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(120, 121) {

                override fun prepareQueries(): List<String> = mutableListOf<String>()
            }

        /**
         * Same as the step before, for target 122.
         */
        val MIGRATION_121_122: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(121, 122) {

                override fun prepareQueries(): List<String> = mutableListOf<String>()
            }

        /**
         * 123: recreamos la tabla de actividades y reiniciamos la fecha de actualización de la base de datos
         */
        val MIGRATION_122_123: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(122, 123) {

                // The reset is a plain statement ahead of the list. Its timing matches the
                // apply-based steps: it happens on the call to prepareQueries.
                override fun prepareQueries(): List<String> {
                    CoreManager.sharedPreferences.dateUpdateDatabase = 0

                    return mutableListOf<String>().apply {
                        add(PUT_OFF_FOREIGN_KEYS)

                        // This step uses a rebuild pattern that recurs further down: create
                        // activities_new with the wanted definition, copy the rows, drop
                        // activities, then rename. SQLite's ALTER TABLE cannot change a primary
                        // key or column constraints, so a full copy is needed to reach this
                        // definition, keyed on urlAbsolute.
                        add(
                            "CREATE TABLE `activities_new` (`id` INTEGER NOT NULL, `urlAbsolute` TEXT NOT NULL, " +
                                    "`urlRelative` TEXT NOT NULL, `name` TEXT, `searchKeywords` TEXT, " +
                                    "`urlTranslated` TEXT, `cityUrlTranslated` TEXT NOT NULL, " +
                                    "`countryUrlTranslated` TEXT NOT NULL, `imageSlugCity` TEXT, `imageSlugCountry` TEXT, " +
                                    "`description` TEXT, `redirect` TEXT, `popularity` INTEGER NOT NULL, `longitude` REAL, " +
                                    "`latitude` REAL, `numReviews` INTEGER NOT NULL, `rating` REAL NOT NULL, `numPeople` INTEGER NOT NULL, " +
                                    "`duration` INTEGER NOT NULL, `langId` INTEGER NOT NULL, `promoText` TEXT, `meetingPoint` TEXT, `secondaryImages` TEXT, `firstDescription` TEXT, `htmlFullDescription` TEXT, " +
                                    "`htmlDetails` TEXT, `htmlCancellations` TEXT, `htmlPrices` TEXT, `htmlComments` TEXT, `htmlProviderInfo` TEXT, `language` TEXT, `latitudeSinRad` REAL NOT NULL, `latitudeCosRad` REAL NOT NULL, `longitudeSinRad` REAL NOT NULL, `longitudeCosRad` REAL NOT NULL, `updatedAt` INTEGER, `freeCancelHours` INTEGER NOT NULL, `currency` TEXT NOT NULL, " +
                                    "`minPrice_eur` REAL, `minPrice_usd` REAL, `minPrice_gbp` REAL, `minPrice_brl` REAL, `minPrice_mxn` REAL, `minPrice_ars` REAL, `minPrice_cop` REAL, `minPrice_clp` REAL, `minPrice_pen` REAL, `officialPrice_eur` REAL, `officialPrice_usd` REAL, `officialPrice_gbp` REAL, `officialPrice_brl` REAL, `officialPrice_mxn` REAL, `officialPrice_ars` REAL, `officialPrice_cop` REAL, `officialPrice_clp` REAL, `officialPrice_pen` REAL, PRIMARY KEY(`urlAbsolute`))"
                        )

                        // There is no target column list, so values go in by position, and the
                        // select list must keep the exact order of the CREATE above. A row with
                        // NULL in a NOT NULL column, or a second row with the same urlAbsolute,
                        // aborts the INSERT.
                        add("INSERT INTO `activities_new` SELECT `id`, `urlAbsolute`, `urlRelative`, `name`, `searchKeywords`, " +
                                "`urlTranslated`, `cityUrlTranslated`, " +
                                "`countryUrlTranslated`, `imageSlugCity`, `imageSlugCountry`, " +
                                "`description`, `redirect`, `popularity`, `longitude`, " +
                                "`latitude`, `numReviews`, `rating`, `numPeople`, " +
                                "`duration`, `langId`, `promoText`, `meetingPoint`, `secondaryImages`, `firstDescription`, `htmlFullDescription`, " +
                                "`htmlDetails`, `htmlCancellations`, `htmlPrices`, " +
                                "`htmlComments`, `htmlProviderInfo`, `language`, `latitudeSinRad`, " +
                                "`latitudeCosRad`, `longitudeSinRad`, `longitudeCosRad`, " +
                                "`updatedAt`, `freeCancelHours`, `currency`, `minPrice_eur`, " +
                                "`minPrice_usd`, " +
                                "`minPrice_gbp`, `minPrice_brl`, `minPrice_mxn`, `minPrice_ars`, `minPrice_cop`, `minPrice_clp`, `minPrice_pen`, " +
                                "`officialPrice_eur`, `officialPrice_usd`, `officialPrice_gbp`, " +
                                "`officialPrice_brl`, `officialPrice_mxn`, " +
                                "`officialPrice_ars`, `officialPrice_cop`, `officialPrice_clp`, " +
                                "`officialPrice_pen` FROM `activities`")

                        // Expands to DROP TABLE IF EXISTS "main"."activities" and ALTER TABLE
                        // activities_new RENAME TO activities. After these two statements the
                        // table is named activities again.
                        addAll(
                            dropAndRename(
                                "activities",
                                "activities_new"
                            )
                        )

                        // Closes the switch opened before the create. It comes after the rename,
                        // so no check runs while activities is absent.
                        add(PUT_ON_FOREIGN_KEYS)
                    }
                }
            }

        val MIGRATION_123_124: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(123, 124) {

                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // The column is nullable with DEFAULT NULL, so existing rows read NULL. It
                    // lands at the end of activities.
                    add("ALTER TABLE `activities` ADD COLUMN `cityId` INTEGER DEFAULT NULL")

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        val MIGRATION_125_126: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(125, 126) {

                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // The new table uses IF NOT EXISTS, but the ALTER below has no such guard and
                    // fails if cities already has an id column.
                    add("CREATE TABLE IF NOT EXISTS `zone_city` (`cityUrl` TEXT NOT NULL, " +
                            "`zoneUrl` TEXT NOT NULL, PRIMARY KEY(`cityUrl`, `zoneUrl`))")
                    // The column is appended at the end of cities with no constraint, so existing
                    // rows read NULL.
                    add("ALTER TABLE `cities` ADD COLUMN `id` INTEGER")

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        /**
         * Rebuilds six tables one after another, each with create, copy and dropAndRename: users,
         * favourite_activities, activities, cities, booking_notifications and
         * bookings_transfer_details. All six run inside one pair of foreign key switches, so no
         * check fires while a table is absent or still has its _new name.
         */
        val MIGRATION_127_128: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(127, 128) {

                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // cambiamos la entidad de User ---------------------------------------------------------
                    add(
                        "CREATE TABLE `users_new` (`id` INTEGER NOT NULL, " +
                                "`name` TEXT NOT NULL, `surname` TEXT NOT NULL, " +
                                "`email` TEXT NOT NULL, `prefix` TEXT NOT NULL, " +
                                "`phone` TEXT NOT NULL, `country` TEXT NOT NULL, `city` TEXT NOT NULL, " +
                                "`token` TEXT NOT NULL, `urlAvatar` TEXT, `avatarEncoded` TEXT, " +
                                "`birthday` TEXT, `instagram` TEXT, `wantNewsletter` INTEGER NOT NULL DEFAULT 1, " +
                                "`walletKey` TEXT, `walletAmount` REAL, `walletCurrency` TEXT, " +
                                "`billingDataType` TEXT NOT NULL DEFAULT '-1', `billingName` TEXT, " +
                                "`identification` TEXT, `documentType` TEXT NOT NULL DEFAULT '-1', " +
                                "`address` TEXT, `postalCode` TEXT, `billingCity` TEXT, `billingCountry` TEXT, PRIMARY KEY(`id`))"
                    )

                    // Copies the 25 columns by position, in the order of the create above. The
                    // rebuilt table keeps the same columns, with id as primary key. A NULL in any
                    // NOT NULL column, such as name or token, stops the copy.
                    add(
                        "INSERT INTO `users_new` SELECT `id`, " +
                                "`name`, `surname`, `email`, `prefix`, `phone`, " +
                                "`country`, `city`, `token`, `urlAvatar`, `avatarEncoded`, " +
                                "`birthday`, `instagram`, `wantNewsletter`, " +
                                "`walletKey`, `walletAmount`, `walletCurrency`, " +
                                "`billingDataType`, `billingName`, `identification`, " +
                                "`documentType`, `address`, `postalCode`, " +
                                "`billingCity`, `billingCountry` " +
                                "FROM `users`"
                    )

                    // Drops users and renames users_new to users. The old table's indexes go with
                    // it.
                    addAll(
                        dropAndRename(
                            "users",
                            "users_new"
                        )
                    )
                    // -----------------------------------------------------------------------------------------

                    // cambiamos la entidad de FavouriteActivity -----------------------------------------------
                    add(
                        "CREATE TABLE `favourite_activities_new` (" +
                                "`slug` TEXT NOT NULL, `updatedAt` INTEGER, " +
                                "`language` TEXT NOT NULL, `activityId` INTEGER NOT NULL DEFAULT -1, " +
                                "`email` TEXT NOT NULL, PRIMARY KEY(`slug`))"
                    )

                    // activityId is NOT NULL DEFAULT -1, but the copy passes the old value
                    // explicitly. SQLite uses a default only when a column is omitted, so a stored
                    // NULL aborts the INSERT rather than becoming -1.
                    add(
                        "INSERT INTO `favourite_activities_new` " +
                                "SELECT `slug`, `updatedAt`, " +
                                "`language`, `activityId`, `email` " +
                                "FROM `favourite_activities`"
                    )

                    // Drops favourite_activities and renames the copy. slug stays the key.
                    addAll(
                        dropAndRename(
                            "favourite_activities",
                            "favourite_activities_new"
                        )
                    )
                    // -----------------------------------------------------------------------------------------

                    // cambiamos la entidad de Activity --------------------------------------------------------
                    add(
                        "CREATE TABLE `activities_new` (`id` INTEGER NOT NULL, " +
                                "`urlAbsolute` TEXT NOT NULL, " +
                                "`urlRelative` TEXT NOT NULL, `name` TEXT, `searchKeywords` TEXT, " +
                                "`urlTranslated` TEXT, `cityId` INTEGER, " +
                                "`cityUrlTranslated` TEXT NOT NULL, " +
                                "`countryUrlTranslated` TEXT NOT NULL, " +
                                "`imageSlugCity` TEXT, `imageSlugCountry` TEXT, " +
                                "`description` TEXT, `redirect` TEXT, `popularity` INTEGER NOT NULL, " +
                                "`longitude` REAL, `latitude` REAL, `numReviews` INTEGER NOT NULL, " +
                                "`rating` REAL NOT NULL, `numPeople` INTEGER NOT NULL, " +
                                "`duration` INTEGER NOT NULL, `langId` INTEGER NOT NULL, " +
                                "`promoText` TEXT, `meetingPoint` TEXT, `secondaryImages` TEXT, " +
                                "`firstDescription` TEXT, `htmlFullDescription` TEXT, `htmlDetails` TEXT, " +
                                "`htmlCancellations` TEXT, `htmlPrices` TEXT, `htmlComments` TEXT, " +
                                "`htmlProviderInfo` TEXT, `language` TEXT, `latitudeSinRad` REAL NOT NULL, " +
                                "`latitudeCosRad` REAL NOT NULL, `longitudeSinRad` REAL NOT NULL, " +
                                "`longitudeCosRad` REAL NOT NULL, `updatedAt` INTEGER, " +
                                "`freeCancelHours` INTEGER NOT NULL, `currency` TEXT NOT NULL, " +
                                "`minPrice_eur` REAL, `minPrice_usd` REAL, `minPrice_gbp` REAL, " +
                                "`minPrice_brl` REAL, `minPrice_mxn` REAL, `minPrice_ars` REAL, " +
                                "`minPrice_cop` REAL, `minPrice_clp` REAL, `minPrice_pen` REAL, " +
                                "`officialPrice_eur` REAL, `officialPrice_usd` REAL, `officialPrice_gbp` REAL, " +
                                "`officialPrice_brl` REAL, `officialPrice_mxn` REAL, `officialPrice_ars` REAL, " +
                                "`officialPrice_cop` REAL, `officialPrice_clp` REAL, `officialPrice_pen` REAL, PRIMARY KEY(`urlAbsolute`))"
                    )

                    // MIGRATION_123_124 appended cityId at the end of activities. Here it is
                    // selected right after urlTranslated to match its place in activities_new,
                    // because the copy follows position, not name.
                    add(
                        "INSERT INTO `activities_new` SELECT `id`, " +
                                "`urlAbsolute`, `urlRelative`, `name`, `searchKeywords`, `urlTranslated`, " +
                                "`cityId`, `cityUrlTranslated`, " +
                                "`countryUrlTranslated`, " +
                                "`imageSlugCity`, `imageSlugCountry`, `description`, " +
                                "`redirect`, `popularity`, `longitude` REAL, `latitude` REAL, " +
                                "`numReviews`, `rating` REAL, `numPeople`, `duration`, " +
                                "`langId`, `promoText`, `meetingPoint`, " +
                                "`secondaryImages`, `firstDescription`, `htmlFullDescription`, " +
                                "`htmlDetails`, `htmlCancellations`, `htmlPrices`, " +
                                "`htmlComments`, `htmlProviderInfo`, `language`, " +
                                "`latitudeSinRad`, `latitudeCosRad`, `longitudeSinRad`, " +
                                "`longitudeCosRad`, `updatedAt`, `freeCancelHours`, " +
                                "`currency`, `minPrice_eur`, `minPrice_usd`, `minPrice_gbp`, " +
                                "`minPrice_brl`, `minPrice_mxn`, `minPrice_ars`, `minPrice_cop`, " +
                                "`minPrice_clp`, `minPrice_pen`, `officialPrice_eur`, " +
                                "`officialPrice_usd`, `officialPrice_gbp`, `officialPrice_brl`, " +
                                "`officialPrice_mxn`, `officialPrice_ars`, " +
                                "`officialPrice_cop`, `officialPrice_clp`, " +
                                "`officialPrice_pen` " +
                                "FROM `activities`"
                    )

                    // Third rebuild of this step. activities now has cityId after urlTranslated.
                    addAll(
                        dropAndRename(
                            "activities",
                            "activities_new"
                        )
                    )
                    // -----------------------------------------------------------------------------------------

                    // cambiamos la entidad de City --------------------------------------------------------
                    add("CREATE TABLE `cities_new` (`url` TEXT NOT NULL, " +
                            "`urlPartial` TEXT NOT NULL, `urlTranslated` TEXT NOT NULL, " +
                            "`imageSlugCity` TEXT, `imageSlugCountry` TEXT, `name` TEXT, " +
                            "`priority` INTEGER NOT NULL, `synonyms` TEXT, `guideId` TEXT, " +
                            "`guideUrl` TEXT, `transfers` INTEGER NOT NULL, " +
                            "`numActivities` INTEGER NOT NULL, `numPeople` INTEGER NOT NULL, " +
                            "`numReviews` INTEGER NOT NULL, `rating` REAL NOT NULL, " +
                            "`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, " +
                            "`latitudeSinRad` REAL NOT NULL, `latitudeCosRad` REAL NOT NULL, " +
                            "`longitudeSinRad` REAL NOT NULL, `longitudeCosRad` REAL NOT NULL, " +
                            "`countryName` TEXT, `countryUrl` TEXT, " +
                            "`countryUrlTranslated` TEXT, `zoneName` TEXT, " +
                            "`zoneUrl` TEXT, `zoneUrlTranslated` TEXT, `language` TEXT, PRIMARY KEY(`url`))")

                    // cities_new has no id column, so the id values added by MIGRATION_125_126 are
                    // not carried into the rebuilt cities. The remaining columns are copied in the
                    // create's order.
                    add("INSERT INTO `cities_new` SELECT `url`, `urlPartial`, `urlTranslated`, " +
                            "`imageSlugCity`, `imageSlugCountry`, `name`, `priority`, " +
                            "`synonyms`, `guideId`, `guideUrl`, `transfers`, `numActivities`, " +
                            "`numPeople`, `numReviews`, `rating`, `latitude`, `longitude`, " +
                            "`latitudeSinRad`, `latitudeCosRad`, `longitudeSinRad`, " +
                            "`longitudeCosRad`, `countryName`, `countryUrl`, `countryUrlTranslated`, " +
                            "`zoneName`, " +
                            "`zoneUrl`, `zoneUrlTranslated`, `language` " +
                            "FROM `cities`")

                    // Drops cities and renames cities_new. url remains the key.
                    addAll(
                        dropAndRename(
                            "cities",
                            "cities_new"
                        )
                    )
                    // -----------------------------------------------------------------------------------------

                    // cambiamos la entidad de BookingNotification --------------------------------------------------------
                    add("CREATE TABLE `booking_notifications_new` (`bookingId` INTEGER NOT NULL, " +
                            "`workerId` TEXT NOT NULL, " +
                            "`type` TEXT NOT NULL, " +
                            "`date` TEXT NOT NULL, " +
                            "`notificationId` INTEGER NOT NULL DEFAULT -1, " +
                            "PRIMARY KEY(`bookingId`, `workerId`, `type`))")

                    // Copies the same five columns in the same order. The rebuild rewrites the
                    // declaration of notificationId with the same meaning and keeps the triple
                    // key.
                    add("INSERT INTO `booking_notifications_new` SELECT `bookingId`, `workerId`, " +
                            "`type`, " +
                            "`date`, `notificationId` " +
                            "FROM `booking_notifications`")

                    // Drops booking_notifications and renames the copy.
                    addAll(
                        dropAndRename(
                            "booking_notifications",
                            "booking_notifications_new"
                        )
                    )
                    // -----------------------------------------------------------------------------------------

                    // cambiamos la entidad de TransferDetailBooking --------------------------------------------------------
                    add("CREATE TABLE `bookings_transfer_details_new` (`pin` INTEGER NOT NULL, " +
                            "`randomPin` INTEGER NOT NULL, `additionalInformation` TEXT, " +
                            "`cancellation` TEXT NOT NULL, " +
                            "`currency` TEXT NOT NULL, " +
                            "`date` TEXT NOT NULL, `deposit` REAL NOT NULL, " +
                            "`depositCurrency` TEXT, `dropOffDataA` TEXT NOT NULL, " +
                            "`dropOffDataB` TEXT NOT NULL, `dropOffZoneType` INTEGER NOT NULL, " +
                            "`email` TEXT NOT NULL, `checkedLuggage` INTEGER NOT NULL, " +
                            "`id` INTEGER NOT NULL, `language` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, `paidAmount` REAL NOT NULL, " +
                            "`paidCurrency` TEXT NOT NULL, `phone` TEXT NOT NULL, " +
                            "`phonePrefix` TEXT NOT NULL, " +
                            "`pickUpDataA` TEXT NOT NULL, `pickUpDataB` TEXT NOT NULL, " +
                            "`pickUpZoneType` INTEGER NOT NULL, `providerEmail` TEXT, " +
                            "`providerName` TEXT NOT NULL, " +
                            "`providerPhone` TEXT, `surname` TEXT NOT NULL, " +
                            "`time` TEXT NOT NULL, " +
                            "`people` INTEGER NOT NULL, " +
                            "`totalPrice` REAL NOT NULL, `totalPriceInDisplayCurrency` REAL NOT NULL, " +
                            "`textRoute` TEXT NOT NULL, `vehicle` TEXT NOT NULL, `from` TEXT NOT NULL, " +
                            "`to` TEXT NOT NULL, " +
                            "`paymentAccepted_acceptsEUR` INTEGER NOT NULL, `paymentAccepted_acceptsUSD` INTEGER NOT NULL, " +
                            "`paymentAccepted_acceptsLocal` INTEGER NOT NULL, " +
                            "`vehicle_imageUrl` TEXT, " +
                            "`vehicle_description` TEXT, `vehicle_bagsCapacity` INTEGER NOT NULL, " +
                            "`vehicle_handbagsCapacity` INTEGER NOT NULL, PRIMARY KEY(`id`))")

                    // Copies every column by position, including the flattened paymentAccepted_*
                    // and vehicle_* ones. from and to are SQL keywords, so they only work as
                    // column names inside backticks.
                    add("INSERT INTO `bookings_transfer_details_new` SELECT `pin`, " +
                            "`randomPin`, `additionalInformation`, " +
                            "`cancellation`, " +
                            "`currency`, " +
                            "`date`, `deposit`, `depositCurrency`, `dropOffDataA`, `dropOffDataB`, `dropOffZoneType`, " +
                            "`email`, `checkedLuggage`, `id`, `language`, `name`, `paidAmount`, `paidCurrency`, `phone`, " +
                            "`phonePrefix`, `pickUpDataA`, `pickUpDataB`, `pickUpZoneType`, `providerEmail`, `providerName`, " +
                            "`providerPhone`, `surname`, `time`, " +
                            "`people`, " +
                            "`totalPrice`, `totalPriceInDisplayCurrency`, `textRoute`, " +
                            "`vehicle`, `from`, `to`, `paymentAccepted_acceptsEUR`, `paymentAccepted_acceptsUSD`, " +
                            "`paymentAccepted_acceptsLocal`, `vehicle_imageUrl`, `vehicle_description`, `vehicle_bagsCapacity`, `vehicle_handbagsCapacity` " +
                            "FROM `bookings_transfer_details`")

                    // Last rebuild of this step. The foreign key switch is turned back on only
                    // after it.
                    addAll(
                        dropAndRename(
                            "bookings_transfer_details",
                            "bookings_transfer_details_new"
                        )
                    )
                    // -----------------------------------------------------------------------------------------

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        val MIGRATION_130_131: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(130, 131) {

                // Adds two nullable text columns to bookings_activities_details, so existing rows
                // read NULL in both.
                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // cambiamos la entidad de BookingDetailActivity -----------------------------------------------
                    add("ALTER TABLE `bookings_activities_details` ADD COLUMN `imgSlugCountry` TEXT NULL")
                    add("ALTER TABLE `bookings_activities_details` ADD COLUMN `imgSlugCity` TEXT NULL")
                    // ===============================================================================================================================

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        val MIGRATION_131_132: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(131, 132) {

                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // cambiamos la entidad de BookingDetailActivity -----------------------------------------------
                    add(
                        "CREATE TABLE `bookings_activities_details_new` (" +
                                "`pin` INTEGER NOT NULL, `accommodations` TEXT, " +
                                "`activityId` INTEGER NOT NULL, `additionalInformation` TEXT NOT NULL, " +
                                "`cancelPolicyText` TEXT, `cancelPrice` TEXT, `cityName` TEXT NOT NULL, " +
                                "`cityUrl` TEXT NOT NULL, `comments` TEXT, `currency` TEXT NOT NULL, " +
                                "`date` TEXT NOT NULL, `deposit` REAL NOT NULL, " +
                                "`depositCurrency` TEXT NOT NULL, " +
                                "`email` TEXT NOT NULL, `bookingDate` TEXT NOT NULL, " +
                                "`headerImageUrl` TEXT NOT NULL, `id` INTEGER NOT NULL, " +
                                "`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, " +
                                "`name` TEXT NOT NULL, `notModifiableText` TEXT, " +
                                "`peopleAsText` TEXT NOT NULL, `peopleTypes` TEXT, `phone` TEXT NOT NULL, " +
                                "`phonePrefix` TEXT NOT NULL, `providerCode` TEXT, `providerEmail` TEXT, " +
                                "`providerName` TEXT NOT NULL, `providerPhone` TEXT, `surname` TEXT NOT NULL, " +
                                "`time` TEXT, `title` TEXT NOT NULL, `originalTitle` TEXT, `people` INTEGER NOT NULL, " +
                                "`totalPrice` REAL NOT NULL, `totalPriceInDisplayCurrency` REAL NOT NULL, " +
                                "`tourGrade` TEXT NOT NULL, `url` TEXT NOT NULL, `voucher` INTEGER NOT NULL, " +
                                "`voucherData` TEXT, `warnings` TEXT, `imgSlugCountry` TEXT DEFAULT '', " +
                                "`imgSlugCity` TEXT DEFAULT '', `meetingPointBooking_address` TEXT, " +
                                "`meetingPointBooking_fullAddress` TEXT, `meetingPointBooking_longitude` REAL, " +
                                "`meetingPointBooking_latitude` REAL, PRIMARY KEY(`id`))"
                    )

                    // The two image slug columns get empty text in every row instead of the values
                    // MIGRATION_130_131 allowed, so any stored slug is replaced. The
                    // meetingPointBooking_* values follow in the same positions as in the create.
                    add(
                        "INSERT INTO `bookings_activities_details_new` SELECT " +
                                "`pin`, `accommodations`, " +
                                "`activityId`, `additionalInformation`, `cancelPolicyText`, " +
                                "`cancelPrice`, `cityName`, `cityUrl`, " +
                                "`comments`, `currency`, " +
                                "`date`, `deposit`, `depositCurrency`, " +
                                "`email`, `bookingDate`, `headerImageUrl`, " +
                                "`id`, `latitude`, `longitude`, " +
                                "`name`, `notModifiableText`, " +
                                "`peopleAsText`, `peopleTypes`, `phone`, " +
                                "`phonePrefix`, `providerCode`, `providerEmail`, " +
                                "`providerName`, `providerPhone`, `surname`, " +
                                "`time`, `title`, `originalTitle`, " +
                                "`people`, `totalPrice`, " +
                                "`totalPriceInDisplayCurrency`, `tourGrade`, `url`, " +
                                "`voucher`, `voucherData`, `warnings`, '', '', " +
                                "`meetingPointBooking_address`, `meetingPointBooking_fullAddress`, " +
                                "`meetingPointBooking_longitude`, `meetingPointBooking_latitude` " +
                                "FROM `bookings_activities_details`"
                    )

                    // Drops bookings_activities_details and renames the copy. id stays the key.
                    addAll(
                        dropAndRename(
                            "bookings_activities_details",
                            "bookings_activities_details_new"
                        )
                    )
                    // ===============================================================================================================================

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        val MIGRATION_133_134: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(133, 134) {

                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // Same columns as in MIGRATION_131_132, except that imgSlugCountry and
                    // imgSlugCity no longer declare DEFAULT ''.
                    add(
                        "CREATE TABLE `bookings_activities_details_new` (" +
                                "`pin` INTEGER NOT NULL, `accommodations` TEXT, " +
                                "`activityId` INTEGER NOT NULL, `additionalInformation` TEXT NOT NULL, " +
                                "`cancelPolicyText` TEXT, `cancelPrice` TEXT, `cityName` TEXT NOT NULL, " +
                                "`cityUrl` TEXT NOT NULL, `comments` TEXT, `currency` TEXT NOT NULL, " +
                                "`date` TEXT NOT NULL, `deposit` REAL NOT NULL, " +
                                "`depositCurrency` TEXT NOT NULL, `email` TEXT NOT NULL, " +
                                "`bookingDate` TEXT NOT NULL, `headerImageUrl` TEXT NOT NULL, " +
                                "`id` INTEGER NOT NULL, `latitude` REAL NOT NULL, " +
                                "`longitude` REAL NOT NULL, `name` TEXT NOT NULL, " +
                                "`notModifiableText` TEXT, `peopleAsText` TEXT NOT NULL, " +
                                "`peopleTypes` TEXT, `phone` TEXT NOT NULL, " +
                                "`phonePrefix` TEXT NOT NULL, `providerCode` TEXT, " +
                                "`providerEmail` TEXT, `providerName` TEXT NOT NULL, " +
                                "`providerPhone` TEXT, `surname` TEXT NOT NULL, `time` TEXT, " +
                                "`title` TEXT NOT NULL, `originalTitle` TEXT, " +
                                "`people` INTEGER NOT NULL, `totalPrice` REAL NOT NULL, " +
                                "`totalPriceInDisplayCurrency` REAL NOT NULL, `tourGrade` TEXT NOT NULL, " +
                                "`url` TEXT NOT NULL, `voucher` INTEGER NOT NULL, `voucherData` TEXT, " +
                                "`warnings` TEXT, `imgSlugCountry` TEXT, " +
                                "`imgSlugCity` TEXT, `meetingPointBooking_address` TEXT, " +
                                "`meetingPointBooking_fullAddress` TEXT, " +
                                "`meetingPointBooking_longitude` REAL, " +
                                "`meetingPointBooking_latitude` REAL, " +
                                "PRIMARY KEY(`id`))"
                    )

                    // As in the step before, both image slug columns receive empty text in every
                    // row instead of their current values.
                    add(
                        "INSERT INTO `bookings_activities_details_new` " +
                                "SELECT `pin`, `accommodations`, `activityId`, " +
                                "`additionalInformation`, `cancelPolicyText`, " +
                                "`cancelPrice`, `cityName`, `cityUrl`, `comments`, " +
                                "`currency`, `date`, `deposit`, `depositCurrency`, " +
                                "`email`, `bookingDate`, `headerImageUrl`, `id`, " +
                                "`latitude`, `longitude`, `name`, `notModifiableText`, " +
                                "`peopleAsText`, `peopleTypes`, `phone`, " +
                                "`phonePrefix`, `providerCode`, `providerEmail`, " +
                                "`providerName`, `providerPhone`, `surname`, `time`, " +
                                "`title`, `originalTitle`, `people`, " +
                                "`totalPrice`, `totalPriceInDisplayCurrency`, " +
                                "`tourGrade`, `url`, `voucher`, `voucherData`, " +
                                "`warnings`, '', '', " +
                                "`meetingPointBooking_address`, `meetingPointBooking_fullAddress`, " +
                                "`meetingPointBooking_longitude`, " +
                                "`meetingPointBooking_latitude` " +
                                "FROM `bookings_activities_details`"
                    )

                    // Drops the table and renames the copy.
                    addAll(
                        dropAndRename(
                            "bookings_activities_details",
                            "bookings_activities_details_new"
                        )
                    )

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        val MIGRATION_134_135: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(134, 135) {

                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // Puts id first as INTEGER NOT NULL, while url stays the primary key.
                    add(
                        "CREATE TABLE `cities_new` (`id` INTEGER NOT NULL, " +
                                "`url` TEXT NOT NULL, `urlPartial` TEXT NOT NULL, " +
                                "`urlTranslated` TEXT NOT NULL, `imageSlugCity` TEXT, " +
                                "`imageSlugCountry` TEXT, `name` TEXT, `priority` INTEGER NOT NULL, " +
                                "`synonyms` TEXT, `guideId` TEXT, `guideUrl` TEXT, " +
                                "`transfers` INTEGER NOT NULL, `numActivities` INTEGER NOT NULL, " +
                                "`numPeople` INTEGER NOT NULL, `numReviews` INTEGER NOT NULL, " +
                                "`rating` REAL NOT NULL, `latitude` REAL NOT NULL, " +
                                "`longitude` REAL NOT NULL, `latitudeSinRad` REAL NOT NULL, " +
                                "`latitudeCosRad` REAL NOT NULL, `longitudeSinRad` REAL NOT NULL, " +
                                "`longitudeCosRad` REAL NOT NULL, `countryName` TEXT, " +
                                "`countryUrl` TEXT, `countryUrlTranslated` TEXT, " +
                                "`zoneName` TEXT, `zoneUrl` TEXT, `zoneUrlTranslated` TEXT, " +
                                "`language` TEXT, PRIMARY KEY(`url`))"
                    )

                    // Takes id from the current cities table. A row whose id is NULL stops the
                    // INSERT, because the new column is NOT NULL.
                    add(
                        "INSERT INTO `cities_new` SELECT " +
                                "`id`, `url`, `urlPartial`, " +
                                "`urlTranslated`, `imageSlugCity`, " +
                                "`imageSlugCountry`, `name`, " +
                                "`priority`, `synonyms`, `guideId`, " +
                                "`guideUrl`, `transfers`, " +
                                "`numActivities`, `numPeople`, " +
                                "`numReviews`, `rating`, `latitude`, " +
                                "`longitude`, `latitudeSinRad`, " +
                                "`latitudeCosRad`, `longitudeSinRad`, " +
                                "`longitudeCosRad`, `countryName`, " +
                                "`countryUrl`, `countryUrlTranslated`, " +
                                "`zoneName`, `zoneUrl`, `zoneUrlTranslated`, " +
                                "`language` FROM `cities`"
                    )

                    // Drops cities and renames cities_new.
                    addAll(
                        dropAndRename(
                            "cities",
                            "cities_new"
                        )
                    )

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        val MIGRATION_136_137: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(136, 137) {

                // Version bump with no SQL. buildTestMigration returns it for target 137.
                override fun prepareQueries(): List<String> = mutableListOf<String>()
            }

        val MIGRATION_137_138: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(137, 138) {

                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // cambiamos la entidad de Activity --------------------------------------------------------

                    add("ALTER TABLE `activities` ADD COLUMN `cityName` TEXT NULL")
                    // INT has integer affinity in SQLite. NOT NULL needs the default, so every
                    // existing row reads 1. The rebuild in MIGRATION_141_142 declares the same
                    // column as INTEGER NOT NULL DEFAULT 1.
                    add("ALTER TABLE `activities` ADD COLUMN `minPaxPerBooking` INT NOT NULL DEFAULT 1")

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        val MIGRATION_138_139: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(138, 139) {

                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // cambiamos la entidad de Activity --------------------------------------------------------

                    add("ALTER TABLE `activities` ADD COLUMN `returnLongitude` REAL")
                    // The four return columns are appended with no constraint, so existing rows
                    // read NULL in each.
                    add("ALTER TABLE `activities` ADD COLUMN `returnLatitude` REAL")
                    add("ALTER TABLE `activities` ADD COLUMN `returnMeetingPoint` TEXT")
                    add("ALTER TABLE `activities` ADD COLUMN `returnPointType` INTEGER")

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        val MIGRATION_140_141: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(140, 141) {

                // Version bump with no SQL, for target 141.
                override fun prepareQueries(): List<String> = mutableListOf<String>()
            }

        val MIGRATION_141_142: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(141, 142) {

                // Rebuilds activities so that minPaxPerBooking and the four return columns sit
                // before the price columns. Unlike the other rebuilds, the create uses IF NOT
                // EXISTS, so an activities_new that is already present keeps its definition and
                // receives the rows. The copy reads none of the return columns added by
                // MIGRATION_138_139, so their values are replaced in every row.
                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // cambiamos la entidad de Activity --------------------------------------------------------

                    add("CREATE TABLE IF NOT EXISTS `activities_new` (`id` INTEGER NOT NULL, " +
                            "`urlAbsolute` TEXT NOT NULL, `urlRelative` TEXT NOT NULL, " +
                            "`name` TEXT, `searchKeywords` TEXT, `urlTranslated` TEXT, " +
                            "`cityId` INTEGER, `cityName` TEXT, " +
                            "`cityUrlTranslated` TEXT NOT NULL, `countryUrlTranslated` TEXT NOT NULL, " +
                            "`imageSlugCity` TEXT, `imageSlugCountry` TEXT, `description` TEXT, " +
                            "`redirect` TEXT, `popularity` INTEGER NOT NULL, `longitude` REAL, " +
                            "`latitude` REAL, `numReviews` INTEGER NOT NULL, `rating` REAL NOT NULL, " +
                            "`numPeople` INTEGER NOT NULL, `duration` INTEGER NOT NULL, " +
                            "`langId` INTEGER NOT NULL, `promoText` TEXT, `meetingPoint` TEXT, " +
                            "`secondaryImages` TEXT, `firstDescription` TEXT, " +
                            "`htmlFullDescription` TEXT, `htmlDetails` TEXT, " +
                            "`htmlCancellations` TEXT, `htmlPrices` TEXT, " +
                            "`htmlComments` TEXT, `htmlProviderInfo` TEXT, " +
                            "`language` TEXT, `latitudeSinRad` REAL NOT NULL, " +
                            "`latitudeCosRad` REAL NOT NULL, " +
                            "`longitudeSinRad` REAL NOT NULL, " +
                            "`longitudeCosRad` REAL NOT NULL, " +
                            "`updatedAt` INTEGER, `freeCancelHours` INTEGER NOT NULL, " +
                            "`currency` TEXT NOT NULL, `minPaxPerBooking` INTEGER NOT NULL DEFAULT 1, " +
                            "`returnLongitude` REAL, `returnLatitude` REAL, " +
                            "`returnMeetingPoint` TEXT, `returnPointType` INTEGER, " +
                            "`minPrice_eur` REAL, `minPrice_usd` REAL, `minPrice_gbp` REAL, " +
                            "`minPrice_brl` REAL, `minPrice_mxn` REAL, `minPrice_ars` REAL, " +
                            "`minPrice_cop` REAL, `minPrice_clp` REAL, `minPrice_pen` REAL, " +
                            "`officialPrice_eur` REAL, `officialPrice_usd` REAL, " +
                            "`officialPrice_gbp` REAL, `officialPrice_brl` REAL, " +
                            "`officialPrice_mxn` REAL, `officialPrice_ars` REAL, " +
                            "`officialPrice_cop` REAL, `officialPrice_clp` REAL, " +
                            "`officialPrice_pen` REAL, PRIMARY KEY(`urlAbsolute`))")

                    // los campos del punto de vuelta se rellenan con valores por defecto
                    add("INSERT INTO `activities_new` " +
                            "SELECT `id`, " +
                            "`urlAbsolute`, `urlRelative`, `name`, `searchKeywords`, " +
                            "`urlTranslated`, `cityId`, `cityName`, " +
                            "`cityUrlTranslated`, `countryUrlTranslated`, " +
                            "`imageSlugCity`, `imageSlugCountry`, `description`, " +
                            "`redirect`, `popularity`, `longitude`, `latitude`, " +
                            "`numReviews`, `rating`, `numPeople`, `duration`, " +
                            "`langId`, `promoText`, `meetingPoint`, " +
                            "`secondaryImages`, `firstDescription`, " +
                            "`htmlFullDescription`, `htmlDetails`, " +
                            "`htmlCancellations`, `htmlPrices`, `htmlComments`, " +
                            "`htmlProviderInfo`, `language`, `latitudeSinRad`, " +
                            "`latitudeCosRad`, `longitudeSinRad`, " +
                            "`longitudeCosRad`, `updatedAt`, `freeCancelHours`, " +
                            "`currency`, " +
                            "`minPaxPerBooking`, " +
                            "0.0, " +
                            "0.0, " +
                            "'', " +
                            "0, " +
                            "`minPrice_eur`, `minPrice_usd`, `minPrice_gbp`, `minPrice_brl`, " +
                            "`minPrice_mxn`, `minPrice_ars`, `minPrice_cop`, " +
                            "`minPrice_clp`, `minPrice_pen`, `officialPrice_eur`, " +
                            "`officialPrice_usd`, `officialPrice_gbp`, `officialPrice_brl`, " +
                            "`officialPrice_mxn`, `officialPrice_ars`, `officialPrice_cop`, " +
                            "`officialPrice_clp`, `officialPrice_pen` " +
                            "FROM `activities`")

                    // Drops activities and renames activities_new. Every activity row now carries
                    // the fixed return values written by the copy.
                    addAll(
                        dropAndRename(
                            "activities",
                            "activities_new"
                        )
                    )

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        val MIGRATION_142_143: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(142, 143) {

                // This rebuild adds a nullable driverPhone right after phone and leaves out the
                // three paymentAccepted_* columns, so those values are gone once the old table is
                // dropped.
                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // cambiamos la entidad de TransferDetailBooking --------------------------------------------------------
                    add("CREATE TABLE `bookings_transfer_details_new` (" +
                            "`pin` INTEGER NOT NULL, `randomPin` INTEGER NOT NULL, " +
                            "`additionalInformation` TEXT, `cancellation` TEXT NOT NULL, " +
                            "`currency` TEXT NOT NULL, `date` TEXT NOT NULL, " +
                            "`deposit` REAL NOT NULL, `depositCurrency` TEXT, " +
                            "`dropOffDataA` TEXT NOT NULL, `dropOffDataB` TEXT NOT NULL, " +
                            "`dropOffZoneType` INTEGER NOT NULL, `email` TEXT NOT NULL, " +
                            "`checkedLuggage` INTEGER NOT NULL, `id` INTEGER NOT NULL, " +
                            "`language` TEXT NOT NULL, `name` TEXT NOT NULL, `paidAmount` REAL NOT NULL, " +
                            "`paidCurrency` TEXT NOT NULL, `phone` TEXT NOT NULL, " +
                            "`driverPhone` TEXT, `phonePrefix` TEXT NOT NULL, " +
                            "`pickUpDataA` TEXT NOT NULL, `pickUpDataB` TEXT NOT NULL, " +
                            "`pickUpZoneType` INTEGER NOT NULL, `providerEmail` TEXT, " +
                            "`providerName` TEXT NOT NULL, `providerPhone` TEXT, " +
                            "`surname` TEXT NOT NULL, `time` TEXT NOT NULL, `people` INTEGER NOT NULL, " +
                            "`totalPrice` REAL NOT NULL, `totalPriceInDisplayCurrency` REAL NOT NULL, " +
                            "`textRoute` TEXT NOT NULL, `vehicle` TEXT NOT NULL, `from` TEXT NOT NULL, " +
                            "`to` TEXT NOT NULL, `vehicle_imageUrl` TEXT, `vehicle_description` " +
                            "TEXT, `vehicle_bagsCapacity` INTEGER NOT NULL, `vehicle_handbagsCapacity` " +
                            "INTEGER NOT NULL, PRIMARY KEY(`id`))")

                    // null fills driverPhone in every copied row. The other columns are copied by
                    // position, in the create's order.
                    add("INSERT INTO `bookings_transfer_details_new` " +
                            "SELECT " +
                            "`pin`, `randomPin`, `additionalInformation`, " +
                            "`cancellation`, `currency`, `date`, " +
                            "`deposit`, `depositCurrency`, `dropOffDataA`, " +
                            "`dropOffDataB`, `dropOffZoneType`, `email`, " +
                            "`checkedLuggage`, `id`, `language`, " +
                            "`name`, `paidAmount`, `paidCurrency`, " +
                            "`phone`, null, `phonePrefix`, " +
                            "`pickUpDataA`, `pickUpDataB`, `pickUpZoneType`, " +
                            "`providerEmail`, `providerName`, " +
                            "`providerPhone`, `surname`, `time`, " +
                            "`people`, `totalPrice`, `totalPriceInDisplayCurrency`, " +
                            "`textRoute`, `vehicle`, `from`, `to`, " +
                            "`vehicle_imageUrl`, `vehicle_description`, " +
                            "`vehicle_bagsCapacity`, `vehicle_handbagsCapacity` " +
                            "FROM `bookings_transfer_details`")

                    // Drops bookings_transfer_details and renames the copy.
                    addAll(
                        dropAndRename(
                            "bookings_transfer_details",
                            "bookings_transfer_details_new"
                        )
                    )
                    // -----------------------------------------------------------------------------------------

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        val MIGRATION_143_144: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(143, 144) {

                // NOT NULL requires the default, so every existing booking reads 1 in
                // providerAcceptsComments.
                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // cambiamos la entidad de BookingDetailActivity
                    add("ALTER TABLE `bookings_activities_details` " +
                            "ADD COLUMN `providerAcceptsComments` INTEGER NOT NULL DEFAULT 1")
                    // ==================================================================================

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        val MIGRATION_144_145: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(144, 145) {

                // Rebuilds users with a new userId column, placed first, as primary key. id
                // becomes an ordinary NOT NULL column.
                override fun prepareQueries(): List<String> = mutableListOf<String>().apply {
                    add(PUT_OFF_FOREIGN_KEYS)

                    // cambiamos la entidad de User ---------------------------------------------------------
                    add("CREATE TABLE `users_new` (`userId` INTEGER NOT NULL DEFAULT -1, " +
                            "`id` INTEGER NOT NULL, `name` TEXT NOT NULL, " +
                            "`surname` TEXT NOT NULL, `email` TEXT NOT NULL, " +
                            "`prefix` TEXT NOT NULL, `phone` TEXT NOT NULL, " +
                            "`country` TEXT NOT NULL, `city` TEXT NOT NULL, " +
                            "`token` TEXT NOT NULL, `urlAvatar` TEXT, " +
                            "`avatarEncoded` TEXT, `birthday` TEXT, " +
                            "`instagram` TEXT, `wantNewsletter` INTEGER NOT NULL DEFAULT 1, " +
                            "`walletKey` TEXT, `walletAmount` REAL, `walletCurrency` TEXT, " +
                            "`billingDataType` TEXT NOT NULL DEFAULT '-1', " +
                            "`billingName` TEXT, `identification` TEXT, " +
                            "`documentType` TEXT NOT NULL DEFAULT '-1', " +
                            "`address` TEXT, `postalCode` TEXT, `billingCity` TEXT, " +
                            "`billingCountry` TEXT, PRIMARY KEY(`userId`))")

                    // '-1' goes into an INTEGER column, and SQLite's integer affinity stores it as
                    // the number -1. Every copied row gets userId -1 and keeps its old id value in
                    // id.
                    add("INSERT INTO `users_new` " +
                            "SELECT '-1', " +
                            "`id`, `name`, `surname`, `email`, " +
                            "`prefix`, `phone`, `country`, `city`, `token`, " +
                            "`urlAvatar`, `avatarEncoded`, `birthday`, " +
                            "`instagram`, `wantNewsletter`, `walletKey`, " +
                            "`walletAmount`, `walletCurrency`, `billingDataType`, " +
                            "`billingName`, `identification`, `documentType`, " +
                            "`address`, `postalCode`, `billingCity`, `billingCountry` " +
                            "FROM `users`")

                    // Drops users and renames users_new.
                    addAll(
                        dropAndRename(
                            "users",
                            "users_new"
                        )
                    )
                    // -----------------------------------------------------------------------------------------

                    add(PUT_ON_FOREIGN_KEYS)
                }
            }

        val MIGRATION_146_147: CoreAbsCustomMigrationModel =
            object : CoreAbsCustomMigrationModel(146, 147) {
                // Version bump with no SQL, for target 147.
                override fun prepareQueries(): List<String> = mutableListOf<String>()
            }
    }

    /**
     * Build the [CoreAbsCustomMigrationModel] used to test the migration of the Database from [dbVersion]
     * to the next version.
     * Versions without a migration of their own are delegated to [buildCustomTestMigration];
     * unknown versions get an empty model.
     * @param dbVersion it's the app database version before the update
     */
    fun buildTestMigration(dbVersion: Int): CoreAbsCustomMigrationModel {
        // Int addition wraps: dbVersion Int.MAX_VALUE gives Int.MIN_VALUE, which falls into the
        // else branch below.
        val nextDbVersion = dbVersion + 1

        // Matching is on the target version, so each branch names the step that ends there:
        // dbVersion 130 gives 131 and MIGRATION_130_131. Targets 1 to 111, and also 116, 125, 127,
        // 129, 130, 133, 136, 140, 146 and 148, go to buildCustomTestMigration. It receives the
        // original dbVersion, not the target.
        return when (nextDbVersion) {
            in 1..111 -> buildCustomTestMigration(dbVersion)
            112 -> MIGRATION_111_112
            113 -> MIGRATION_112_113
            114 -> MIGRATION_113_114
            115 -> MIGRATION_114_115
            116 -> buildCustomTestMigration(dbVersion)
            // Choosing this step means the dateUpdateDatabase reset happens as soon as the caller
            // asks the model for its queries. The same holds for targets 120 and 123.
            117 -> MIGRATION_116_117
            118 -> MIGRATION_117_118
            119 -> MIGRATION_118_119
            120 -> MIGRATION_119_120
            121 -> MIGRATION_120_121
            122 -> MIGRATION_121_122
            123 -> MIGRATION_122_123
            124 -> MIGRATION_123_124
            125 -> buildCustomTestMigration(dbVersion)
            126 -> MIGRATION_125_126
            127 -> buildCustomTestMigration(dbVersion)
            128 -> MIGRATION_127_128
            129 -> buildCustomTestMigration(dbVersion)
            130 -> buildCustomTestMigration(dbVersion)
            131 -> MIGRATION_130_131
            132 -> MIGRATION_131_132
            133 -> buildCustomTestMigration(dbVersion)
            134 -> MIGRATION_133_134
            135 -> MIGRATION_134_135
            136 -> buildCustomTestMigration(dbVersion)
            137 -> MIGRATION_136_137
            138 -> MIGRATION_137_138
            139 -> MIGRATION_138_139
            140 -> buildCustomTestMigration(dbVersion)
            141 -> MIGRATION_140_141
            142 -> MIGRATION_141_142
            143 -> MIGRATION_142_143
            144 -> MIGRATION_143_144
            145 -> MIGRATION_144_145
            146 -> buildCustomTestMigration(dbVersion)
            147 -> MIGRATION_146_147
            // 148 is the highest target handled, so dbVersion 147 is answered by the subclass.
            148 -> buildCustomTestMigration(dbVersion)
            else -> {
                // Any target outside the listed ones, 0 or below or above 148, gets a new
                // anonymous model with the requested versions and no statements. For example,
                // dbVersion 200 gives a step from 200 to 201 that runs nothing. A new object is
                // made on each call.
                object : CoreAbsCustomMigrationModel(dbVersion, nextDbVersion) {
                    /**
                     * listOf() with no arguments returns an empty read-only list.
                     */
                    override fun prepareQueries(): List<String> = listOf()
                }
            }
        }
    }

    /**
     * Contains all the customs [CoreAbsCustomMigrationModel] for each last version update
     * @param dbVersion is the database version that has been requested. It's necessary because different
     * database versions require different migrations
     */
    abstract fun buildCustomTestMigration(dbVersion: Int): CoreAbsCustomMigrationModel

    /**
     * Implemented by each subclass. Like buildCustomTestMigration, it takes a database version and
     * returns a migration model.
     */
    abstract fun buildLegacyMigration(dbVersion: Int): CoreAbsCustomMigrationModel
}
