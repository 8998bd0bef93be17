package com.zalnotra.lopstation.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalnotra.lopstation.database.dao.CageDao;
import com.zalnotra.lopstation.database.dao.CageDao_Impl;
import com.zalnotra.lopstation.database.dao.CpParcelDao;
import com.zalnotra.lopstation.database.dao.CpParcelDao_Impl;
import com.zalnotra.lopstation.database.dao.CpPendingParcelDao;
import com.zalnotra.lopstation.database.dao.CpPendingParcelDao_Impl;
import com.zalnotra.lopstation.database.dao.DopParcelDao;
import com.zalnotra.lopstation.database.dao.DopParcelDao_Impl;
import com.zalnotra.lopstation.database.dao.ParcelHandoverDao;
import com.zalnotra.lopstation.database.dao.ParcelHandoverDao_Impl;
import com.zalnotra.lopstation.database.dao.RejectReasonDao;
import com.zalnotra.lopstation.database.dao.CollectParcelTokenDao;
import com.zalnotra.lopstation.database.dao.CollectParcelTokenDao_Impl;
import com.zalnotra.lopstation.database.dao.PaymentMethodDao;
import com.zalnotra.lopstation.database.dao.PaymentMethodDao_Impl;
import com.zalnotra.lopstation.database.dao.RejectReasonDao_Impl;
import com.zalnotra.lopstation.database.dao.StationDao;
import com.zalnotra.lopstation.database.dao.StationDao_Impl;
import com.zalnotra.lopstation.database.dao.SyncEventDao;
import com.zalnotra.lopstation.database.dao.SyncEventDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the station, schema version 4 (DATABASE_VERSION): the tables of the ten
 * entities of {@link StationDatabase}. Versions 1 to 3 are brought here by {@link Migrations}.
 * The identity hash is the MD5 of the CREATE TABLE statements below; a schema change needs a new one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StationDatabase_Impl extends StationDatabase {
  private static final String[] TABLES = {"station", "parcel_handover", "cp_parcel", "dop_parcel",
      "sync_event", "cp_pending_parcel", "cage", "reject_reason",
      "collect_parcel_token", "payment_method"};

  private volatile StationDao _stationDao;

  private volatile ParcelHandoverDao _parcelHandoverDao;

  private volatile CpParcelDao _cpParcelDao;

  private volatile DopParcelDao _dopParcelDao;

  private volatile SyncEventDao _syncEventDao;

  private volatile CpPendingParcelDao _cpPendingParcelDao;

  private volatile CageDao _cageDao;

  private volatile RejectReasonDao _rejectReasonDao;

  private volatile CollectParcelTokenDao _collectParcelTokenDao;

  private volatile PaymentMethodDao _paymentMethodDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `station` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `modes` TEXT NOT NULL, `types` TEXT NOT NULL, PRIMARY KEY(`code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `collect_parcel_token` (`tracking_number` TEXT NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`tracking_number`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_method` (`name` TEXT NOT NULL, `logo` TEXT NOT NULL, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `parcel_handover` (`trackingNumber` TEXT NOT NULL, `cageNumber` TEXT NOT NULL, `status` TEXT NOT NULL, `inboundedAt` INTEGER NOT NULL, `inboundedBy` TEXT NOT NULL, `age` INTEGER NOT NULL, `threePlName` TEXT NOT NULL, `threePlCode` TEXT NOT NULL, `isScanned` INTEGER NOT NULL, PRIMARY KEY(`trackingNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cp_parcel` (`customerName` TEXT NOT NULL, `customerId` TEXT NOT NULL, `orderNumber` TEXT NOT NULL, `otp` TEXT NOT NULL, `trackingNumber` TEXT NOT NULL, `cageNumber` TEXT NOT NULL, `merchantName` TEXT NOT NULL, `status` TEXT NOT NULL, `inboundedAt` INTEGER NOT NULL, `inboundedBy` TEXT NOT NULL, `age` INTEGER NOT NULL, `lostAt` INTEGER NOT NULL, PRIMARY KEY(`trackingNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dop_parcel` (`ageGroup` TEXT NOT NULL, `pickup3pl` TEXT NOT NULL, `doType` TEXT NOT NULL, `trackingNumber` TEXT NOT NULL, `cageNumber` TEXT NOT NULL, `merchantName` TEXT NOT NULL, `status` TEXT NOT NULL, `inboundedAt` INTEGER NOT NULL, `inboundedBy` TEXT NOT NULL, `age` INTEGER NOT NULL, `lostAt` INTEGER NOT NULL, PRIMARY KEY(`trackingNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sync_event` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `requestData` TEXT NOT NULL, `status` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cp_pending_parcel` (`trackingNumber` TEXT NOT NULL, `cageNumber` TEXT NOT NULL, `scannedAt` INTEGER NOT NULL, PRIMARY KEY(`trackingNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cage` (`station` TEXT NOT NULL, `cage` TEXT NOT NULL, PRIMARY KEY(`station`, `cage`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `reject_reason` (`code` TEXT NOT NULL, `id` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '48db08252de5dba4c7438338a603b979')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        for (String _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "48db08252de5dba4c7438338a603b979", "48db08252de5dba4c7438338a603b979");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StationDao.class, StationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParcelHandoverDao.class, ParcelHandoverDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CpParcelDao.class, CpParcelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DopParcelDao.class, DopParcelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncEventDao.class, SyncEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CpPendingParcelDao.class, CpPendingParcelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CageDao.class, CageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RejectReasonDao.class, RejectReasonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectParcelTokenDao.class, CollectParcelTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentMethodDao.class, PaymentMethodDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public StationDao stationDao() {
    if (_stationDao == null) {
      synchronized (this) {
        if (_stationDao == null) _stationDao = new StationDao_Impl(this);
      }
    }
    return _stationDao;
  }

  @Override
  public ParcelHandoverDao parcelHandoverDao() {
    if (_parcelHandoverDao == null) {
      synchronized (this) {
        if (_parcelHandoverDao == null) _parcelHandoverDao = new ParcelHandoverDao_Impl(this);
      }
    }
    return _parcelHandoverDao;
  }

  @Override
  public CpParcelDao cpParcelDao() {
    if (_cpParcelDao == null) {
      synchronized (this) {
        if (_cpParcelDao == null) _cpParcelDao = new CpParcelDao_Impl(this);
      }
    }
    return _cpParcelDao;
  }

  @Override
  public DopParcelDao dopParcelDao() {
    if (_dopParcelDao == null) {
      synchronized (this) {
        if (_dopParcelDao == null) _dopParcelDao = new DopParcelDao_Impl(this);
      }
    }
    return _dopParcelDao;
  }

  @Override
  public SyncEventDao syncEventDao() {
    if (_syncEventDao == null) {
      synchronized (this) {
        if (_syncEventDao == null) _syncEventDao = new SyncEventDao_Impl(this);
      }
    }
    return _syncEventDao;
  }

  @Override
  public CpPendingParcelDao cpPendingParcelDao() {
    if (_cpPendingParcelDao == null) {
      synchronized (this) {
        if (_cpPendingParcelDao == null) _cpPendingParcelDao = new CpPendingParcelDao_Impl(this);
      }
    }
    return _cpPendingParcelDao;
  }

  @Override
  public CageDao cageDao() {
    if (_cageDao == null) {
      synchronized (this) {
        if (_cageDao == null) _cageDao = new CageDao_Impl(this);
      }
    }
    return _cageDao;
  }

  @Override
  public RejectReasonDao rejectReasonDao() {
    if (_rejectReasonDao == null) {
      synchronized (this) {
        if (_rejectReasonDao == null) _rejectReasonDao = new RejectReasonDao_Impl(this);
      }
    }
    return _rejectReasonDao;
  }

  @Override
  public CollectParcelTokenDao collectParcelTokenDao() {
    if (_collectParcelTokenDao == null) {
      synchronized (this) {
        if (_collectParcelTokenDao == null) _collectParcelTokenDao = new CollectParcelTokenDao_Impl(this);
      }
    }
    return _collectParcelTokenDao;
  }

  @Override
  public PaymentMethodDao paymentMethodDao() {
    if (_paymentMethodDao == null) {
      synchronized (this) {
        if (_paymentMethodDao == null) _paymentMethodDao = new PaymentMethodDao_Impl(this);
      }
    }
    return _paymentMethodDao;
  }
}
