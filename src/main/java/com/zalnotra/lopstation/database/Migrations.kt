/*
 * Defines Room schema upgrades, one step per version from 1 to 4. StationDatabase registers all
 * three, so Room chains them: an install at version 2 runs 2_3 and then 3_4.
 */
package com.zalnotra.lopstation.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite needs a default to add a NOT NULL column, so existing rows get an empty
            // string.
            database.execSQL("ALTER TABLE `dop_parcel` ADD COLUMN `doType` TEXT NOT NULL DEFAULT ''")
        }
    }

    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `station` ADD COLUMN `types` TEXT NOT NULL DEFAULT ''")
        }
    }

    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // These statements must match the entity definitions exactly. Otherwise Room's schema
            // check after migrating fails.
            database.execSQL("CREATE TABLE IF NOT EXISTS `collect_parcel_token` (`tracking_number` TEXT NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`tracking_number`))")
            database.execSQL("CREATE TABLE IF NOT EXISTS `payment_method` (`name` TEXT NOT NULL, `logo` TEXT NOT NULL, PRIMARY KEY(`name`))")
        }
    }
}
