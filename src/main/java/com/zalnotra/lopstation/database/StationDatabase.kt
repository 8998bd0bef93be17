/*
 * Room database for station, parcel handover, parcel, sync-event, pending-parcel, cage,
 * reject-reason, collect-token and payment-method tables, with one DAO accessor for each entity.
 * Callers get it only through getInstance, which builds one process-wide instance on first use and
 * returns the same one afterwards. The file name and schema version come from constants in
 * StationDatabaseKt, and upgrades between versions come from Migrations.
 */
package com.zalnotra.lopstation.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.zalnotra.lopstation.database.dao.CageDao
import com.zalnotra.lopstation.database.dao.CollectParcelTokenDao
import com.zalnotra.lopstation.database.dao.CpParcelDao
import com.zalnotra.lopstation.database.dao.CpPendingParcelDao
import com.zalnotra.lopstation.database.dao.DopParcelDao
import com.zalnotra.lopstation.database.dao.ParcelHandoverDao
import com.zalnotra.lopstation.database.dao.PaymentMethodDao
import com.zalnotra.lopstation.database.dao.RejectReasonDao
import com.zalnotra.lopstation.database.dao.StationDao
import com.zalnotra.lopstation.database.dao.SyncEventDao
import com.zalnotra.lopstation.database.entity.CageEntity
import com.zalnotra.lopstation.database.entity.CollectParcelTokenEntity
import com.zalnotra.lopstation.database.entity.CpParcelEntity
import com.zalnotra.lopstation.database.entity.CpPendingParcelEntity
import com.zalnotra.lopstation.database.entity.DopParcelEntity
import com.zalnotra.lopstation.database.entity.ParcelHandoverEntity
import com.zalnotra.lopstation.database.entity.PaymentMethodEntity
import com.zalnotra.lopstation.database.entity.RejectReasonEntity
import com.zalnotra.lopstation.database.entity.StationEntity
import com.zalnotra.lopstation.database.entity.SyncEventEntity
import com.zalnotra.lopstation.database.typeconverter.EventSyncConverter
import com.zalnotra.lopstation.database.typeconverter.StationModeConverter

/**
 * exportSchema makes Room write each version's schema to JSON at build time. DATABASE_VERSION must
 * go up with any entity change and gain a matching Migration, or opening an upgraded install
 * throws.
 */
@Database(
    entities = [
        StationEntity::class,
        ParcelHandoverEntity::class,
        CpParcelEntity::class,
        DopParcelEntity::class,
        SyncEventEntity::class,
        CpPendingParcelEntity::class,
        CageEntity::class,
        RejectReasonEntity::class,
        CollectParcelTokenEntity::class,
        PaymentMethodEntity::class
    ],
    exportSchema = true,
    version = DATABASE_VERSION,
)
/**
 * Converters registered at database level apply to every entity and DAO here.
 */
@TypeConverters(StationModeConverter::class, EventSyncConverter::class)
abstract class StationDatabase : RoomDatabase() {
    abstract fun stationDao(): StationDao
    abstract fun parcelHandoverDao(): ParcelHandoverDao
    abstract fun cpParcelDao(): CpParcelDao
    abstract fun dopParcelDao(): DopParcelDao
    abstract fun syncEventDao(): SyncEventDao
    abstract fun cpPendingParcelDao(): CpPendingParcelDao
    abstract fun cageDao(): CageDao
    abstract fun rejectReasonDao(): RejectReasonDao
    abstract fun collectParcelTokenDao(): CollectParcelTokenDao
    abstract fun paymentMethodDao(): PaymentMethodDao

    companion object {
        /**
         * Volatile makes a write from one thread visible to the unlocked first check in
         * getInstance.
         */
        @Volatile
        private var instance: StationDatabase? = null

        /**
         * Uses double-checked locking. The outer check skips the lock once the database exists.
         * The inner check stops two threads that both saw null from building two databases.
         */
        fun getInstance(context: Context): StationDatabase {
            if (instance == null) {
                synchronized(StationDatabase::class.java) {
                    if (instance == null) {
                        instance = buildDatabase(context)
                    }
                }
            }
            // Only getInstance assigns instance, under the lock, so it is non-null here;
            // checkNotNull just narrows the type.
            return checkNotNull(instance)
        }

        /**
         * The application context keeps the singleton from holding an Activity. No destructive
         * fallback is set, so a version gap the migrations do not cover makes Room throw when the
         * database is opened.
         */
        private fun buildDatabase(context: Context): StationDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                StationDatabase::class.java,
                DATABASE_NAME
            ).addMigrations(Migrations.MIGRATION_1_2)
                .addMigrations(Migrations.MIGRATION_2_3)
                .addMigrations(Migrations.MIGRATION_3_4)
                .build()
        }
    }
}
