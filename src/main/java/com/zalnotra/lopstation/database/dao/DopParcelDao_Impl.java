/*
 * Persists parcel rows in the `dop_parcel` table of a Room database and reads them back as
 * `DopParcelEntity` objects. Blocking insert, delete and update calls each run one prepared
 * adapter statement inside their own transaction. The suspending queries and updates hand their
 * work to `CoroutinesRoom.execute`. Lost state is kept in the `lostAt` column: `markParcelsAsLost`
 * sets it and `markParcelsAsFound` clears it to 0. That column decides whether a row shows up in
 * `getInboundedParcels` (`lostAt = 0`) or in `getLostParcels` (`lostAt > 0`). Rows are matched by
 * `trackingNumber` in every delete, update and search.
 */
package com.zalnotra.lopstation.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnotra.lopstation.database.entity.DopParcelEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract `DopParcelDao` against one `RoomDatabase`; every statement names its
 * columns explicitly, so a column rename in the entity must be mirrored in each SQL string and
 * each bind index below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DopParcelDao_Impl extends DopParcelDao {
  // Database all operations run on; it also owns the transactions that each method begins and
  // ends.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; it compiles the INSERT OR IGNORE
  // statement and binds one entity per execution.
  private final EntityInsertionAdapter<DopParcelEntity> __insertionAdapterOfDopParcelEntity;

  // Deletes by the `trackingNumber` key only; the other entity fields are not read.
  private final EntityDeletionOrUpdateAdapter<DopParcelEntity> __deletionAdapterOfDopParcelEntity;

  // Rewrites all eleven columns of the row whose `trackingNumber` equals the entity's own, so the
  // key binds twice: once as a SET value and once in WHERE.
  private final EntityDeletionOrUpdateAdapter<DopParcelEntity> __updateAdapterOfDopParcelEntity;

  // Only wires the three adapters to the given database; no SQL runs here, statements are compiled
  // lazily by the adapters when first used.
  public DopParcelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDopParcelEntity = new EntityInsertionAdapter<DopParcelEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that violates a uniqueness constraint is silently skipped instead
        // of failing, so re-inserting an existing parcel leaves the stored row unchanged.
        return "INSERT OR IGNORE INTO `dop_parcel` (`ageGroup`,`pickup3pl`,`doType`,`trackingNumber`,`cageNumber`,`merchantName`,`status`,`inboundedAt`,`inboundedBy`,`age`,`lostAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DopParcelEntity value) {
        if (value.getAgeGroup() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAgeGroup());
        }
        if (value.getPickup3pl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPickup3pl());
        }
        if (value.getDoType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDoType());
        }
        if (value.getTrackingNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTrackingNumber());
        }
        if (value.getCageNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCageNumber());
        }
        if (value.getMerchantName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMerchantName());
        }
        if (value.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getStatus());
        }
        // `inboundedAt`, `age` and `lostAt` are bound as longs; 0 in `lostAt` is what the read
        // queries treat as not lost.
        statement.bindLong(8, value.getInboundedAt());
        if (value.getInboundedBy() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getInboundedBy());
        }
        statement.bindLong(10, value.getAge());
        statement.bindLong(11, value.getLostAt());
      }
    };
    this.__deletionAdapterOfDopParcelEntity = new EntityDeletionOrUpdateAdapter<DopParcelEntity>(__db) {
      @Override
      public String createQuery() {
        // A null tracking number binds NULL, and `= NULL` never matches in SQL, so such a delete
        // removes zero rows.
        return "DELETE FROM `dop_parcel` WHERE `trackingNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DopParcelEntity value) {
        if (value.getTrackingNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTrackingNumber());
        }
      }
    };
    this.__updateAdapterOfDopParcelEntity = new EntityDeletionOrUpdateAdapter<DopParcelEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw; since the caller's transaction then ends
        // without being marked successful, the change is rolled back.
        return "UPDATE OR ABORT `dop_parcel` SET `ageGroup` = ?,`pickup3pl` = ?,`doType` = ?,`trackingNumber` = ?,`cageNumber` = ?,`merchantName` = ?,`status` = ?,`inboundedAt` = ?,`inboundedBy` = ?,`age` = ?,`lostAt` = ? WHERE `trackingNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DopParcelEntity value) {
        if (value.getAgeGroup() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAgeGroup());
        }
        if (value.getPickup3pl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPickup3pl());
        }
        if (value.getDoType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDoType());
        }
        if (value.getTrackingNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTrackingNumber());
        }
        if (value.getCageNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCageNumber());
        }
        if (value.getMerchantName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMerchantName());
        }
        if (value.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getStatus());
        }
        statement.bindLong(8, value.getInboundedAt());
        if (value.getInboundedBy() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getInboundedBy());
        }
        statement.bindLong(10, value.getAge());
        statement.bindLong(11, value.getLostAt());
        // Position 12 is the WHERE key; it is the same value as position 4, so the row's key is
        // rewritten to itself and a null key updates nothing.
        if (value.getTrackingNumber() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getTrackingNumber());
        }
      }
    };
  }

  @Override
  public long insert(final DopParcelEntity parcel) {
    // Blocking methods first assert they are not called from inside a suspending Room transaction,
    // where a blocking call could deadlock against the transaction thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
      long _result = __insertionAdapterOfDopParcelEntity.insertAndReturnId(parcel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends DopParcelEntity> parcels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDopParcelEntity.insertAndReturnIdsList(parcels);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final DopParcelEntity parcel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // `handle` returns how many rows the DELETE affected, so the result is 0 for an unknown
      // tracking number and at most 1 per matching key.
      _total +=__deletionAdapterOfDopParcelEntity.handle(parcel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DopParcelEntity parcel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count comes from the UPDATE statement; 0 means no stored row has this entity's
      // tracking number.
      _total +=__updateAdapterOfDopParcelEntity.handle(parcel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends DopParcelEntity> parcels) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // `handleMultiple` runs the UPDATE once per entity and sums the affected counts, e.g. three
      // entities of which two exist give 2.
      _total +=__updateAdapterOfDopParcelEntity.handleMultiple(parcels);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final DopParcelEntity parcel) {
    // Wraps the inherited `upsert` logic in a transaction so its steps commit together; unlike the
    // other blocking methods it does not assert against suspending transactions first.
    __db.beginTransaction();
    try {
      // Delegates to the default body declared in `DopParcelDao`; only the transaction boundary is
      // added here.
      DopParcelDao_Impl.super.upsert(parcel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final List<? extends DopParcelEntity> parcels,
      final Continuation<? super Unit> continuation) {
    // `withTransaction` suspends until the inherited list upsert finishes, committing only if it
    // completes without throwing.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> DopParcelDao_Impl.super.upsert(parcels, __cont), continuation);
  }

  @Override
  public Object getInboundedParcels(final Continuation<? super List<DopParcelEntity>> continuation) {
    // Inbounded means `inboundedAt` was set to a positive value and `lostAt` is still 0; a row
    // with `lostAt > 0` belongs to `getLostParcels` instead.
    final String _sql = "SELECT * FROM dop_parcel WHERE inboundedAt > 0 AND lostAt = 0";
    // The query has no parameters, hence an argument count of 0; the pooled statement must be
    // released after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets coroutine cancellation abort the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DopParcelEntity>>() {
      @Override
      public List<DopParcelEntity> call() throws Exception {
        // Runs the query through Room's helper; the `false` argument asks for no copy of the
        // cursor into memory before iterating.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so `SELECT *` column order does not matter; a missing
          // column throws here before any row is read.
          final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
          final int _cursorIndexOfPickup3pl = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup3pl");
          final int _cursorIndexOfDoType = CursorUtil.getColumnIndexOrThrow(_cursor, "doType");
          final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber");
          final int _cursorIndexOfCageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cageNumber");
          final int _cursorIndexOfMerchantName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInboundedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundedAt");
          final int _cursorIndexOfInboundedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundedBy");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfLostAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lostAt");
          // The cursor's row count presizes the list; an empty result yields an empty list, never
          // null.
          final List<DopParcelEntity> _result = new ArrayList<DopParcelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpAgeGroup;
            if (_cursor.isNull(_cursorIndexOfAgeGroup)) {
              _tmpAgeGroup = null;
            } else {
              _tmpAgeGroup = _cursor.getString(_cursorIndexOfAgeGroup);
            }
            final String _tmpPickup3pl;
            if (_cursor.isNull(_cursorIndexOfPickup3pl)) {
              _tmpPickup3pl = null;
            } else {
              _tmpPickup3pl = _cursor.getString(_cursorIndexOfPickup3pl);
            }
            final String _tmpDoType;
            if (_cursor.isNull(_cursorIndexOfDoType)) {
              _tmpDoType = null;
            } else {
              _tmpDoType = _cursor.getString(_cursorIndexOfDoType);
            }
            // `ageGroup`, `pickup3pl` and `doType` go through the constructor; the remaining
            // fields are assigned through setters after construction.
            final DopParcelEntity _item = new DopParcelEntity(_tmpAgeGroup,_tmpPickup3pl,_tmpDoType);
            final String _tmpTrackingNumber;
            if (_cursor.isNull(_cursorIndexOfTrackingNumber)) {
              _tmpTrackingNumber = null;
            } else {
              _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
            }
            _item.setTrackingNumber(_tmpTrackingNumber);
            final String _tmpCageNumber;
            if (_cursor.isNull(_cursorIndexOfCageNumber)) {
              _tmpCageNumber = null;
            } else {
              _tmpCageNumber = _cursor.getString(_cursorIndexOfCageNumber);
            }
            _item.setCageNumber(_tmpCageNumber);
            final String _tmpMerchantName;
            if (_cursor.isNull(_cursorIndexOfMerchantName)) {
              _tmpMerchantName = null;
            } else {
              _tmpMerchantName = _cursor.getString(_cursorIndexOfMerchantName);
            }
            _item.setMerchantName(_tmpMerchantName);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final long _tmpInboundedAt;
            // Numeric columns are read without a null check because the entity stores them as
            // primitives.
            _tmpInboundedAt = _cursor.getLong(_cursorIndexOfInboundedAt);
            _item.setInboundedAt(_tmpInboundedAt);
            final String _tmpInboundedBy;
            if (_cursor.isNull(_cursorIndexOfInboundedBy)) {
              _tmpInboundedBy = null;
            } else {
              _tmpInboundedBy = _cursor.getString(_cursorIndexOfInboundedBy);
            }
            _item.setInboundedBy(_tmpInboundedBy);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _item.setAge(_tmpAge);
            final long _tmpLostAt;
            _tmpLostAt = _cursor.getLong(_cursorIndexOfLostAt);
            _item.setLostAt(_tmpLostAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen even when mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLostParcels(final Continuation<? super List<DopParcelEntity>> continuation) {
    // Any positive `lostAt` counts as lost; `markParcelsAsFound` resets it to 0, which moves the
    // row back to the inbounded list when `inboundedAt` is positive.
    final String _sql = "SELECT * FROM dop_parcel WHERE lostAt > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DopParcelEntity>>() {
      @Override
      public List<DopParcelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
          final int _cursorIndexOfPickup3pl = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup3pl");
          final int _cursorIndexOfDoType = CursorUtil.getColumnIndexOrThrow(_cursor, "doType");
          final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber");
          final int _cursorIndexOfCageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cageNumber");
          final int _cursorIndexOfMerchantName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInboundedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundedAt");
          final int _cursorIndexOfInboundedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundedBy");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfLostAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lostAt");
          final List<DopParcelEntity> _result = new ArrayList<DopParcelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpAgeGroup;
            if (_cursor.isNull(_cursorIndexOfAgeGroup)) {
              _tmpAgeGroup = null;
            } else {
              _tmpAgeGroup = _cursor.getString(_cursorIndexOfAgeGroup);
            }
            final String _tmpPickup3pl;
            if (_cursor.isNull(_cursorIndexOfPickup3pl)) {
              _tmpPickup3pl = null;
            } else {
              _tmpPickup3pl = _cursor.getString(_cursorIndexOfPickup3pl);
            }
            final String _tmpDoType;
            if (_cursor.isNull(_cursorIndexOfDoType)) {
              _tmpDoType = null;
            } else {
              _tmpDoType = _cursor.getString(_cursorIndexOfDoType);
            }
            final DopParcelEntity _item = new DopParcelEntity(_tmpAgeGroup,_tmpPickup3pl,_tmpDoType);
            final String _tmpTrackingNumber;
            if (_cursor.isNull(_cursorIndexOfTrackingNumber)) {
              _tmpTrackingNumber = null;
            } else {
              _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
            }
            _item.setTrackingNumber(_tmpTrackingNumber);
            final String _tmpCageNumber;
            if (_cursor.isNull(_cursorIndexOfCageNumber)) {
              _tmpCageNumber = null;
            } else {
              _tmpCageNumber = _cursor.getString(_cursorIndexOfCageNumber);
            }
            _item.setCageNumber(_tmpCageNumber);
            final String _tmpMerchantName;
            if (_cursor.isNull(_cursorIndexOfMerchantName)) {
              _tmpMerchantName = null;
            } else {
              _tmpMerchantName = _cursor.getString(_cursorIndexOfMerchantName);
            }
            _item.setMerchantName(_tmpMerchantName);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final long _tmpInboundedAt;
            _tmpInboundedAt = _cursor.getLong(_cursorIndexOfInboundedAt);
            _item.setInboundedAt(_tmpInboundedAt);
            final String _tmpInboundedBy;
            if (_cursor.isNull(_cursorIndexOfInboundedBy)) {
              _tmpInboundedBy = null;
            } else {
              _tmpInboundedBy = _cursor.getString(_cursorIndexOfInboundedBy);
            }
            _item.setInboundedBy(_tmpInboundedBy);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _item.setAge(_tmpAge);
            final long _tmpLostAt;
            _tmpLostAt = _cursor.getLong(_cursorIndexOfLostAt);
            _item.setLostAt(_tmpLostAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object markParcelsAsLost(final List<String> trackingNumbers, final long lostAt,
      final String lostStatus, final Continuation<? super Unit> continuation) {
    // The `true` flag runs the callable on Room's transaction executor; the SQL is built inside
    // the callable because its length depends on how many tracking numbers are passed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("            UPDATE dop_parcel ");
        _stringBuilder.append("\n");
        _stringBuilder.append("            SET lostAt = ");
        _stringBuilder.append("?");
        _stringBuilder.append(", status = ");
        _stringBuilder.append("?");
        _stringBuilder.append("\n");
        _stringBuilder.append("            WHERE trackingNumber IN (");
        // One `?` is appended per tracking number, so a list of 3 yields `IN (?,?,?)`; an empty
        // list yields `IN ()`, which SQLite accepts and which matches no row.
        final int _inputSize = trackingNumbers.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("            ");
        final String _sql = _stringBuilder.toString();
        // Compiled directly rather than through a pooled query, since the placeholder count
        // changes with each call.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Index 1 is `lostAt` and index 2 is the status, matching the two `?` in the SET clause;
        // tracking numbers therefore start at index 3.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lostAt);
        _argIndex = 2;
        if (lostStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lostStatus);
        }
        _argIndex = 3;
        // For 3 tracking numbers the loop binds indexes 3, 4 and 5; a null entry binds NULL and
        // never matches in `IN`.
        for (String _item : trackingNumbers) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The update runs in its own transaction, so all listed rows change together or, on
        // failure, none do.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object markParcelsAsFound(final List<String> trackingNumbers, final String foundStatus,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("            UPDATE dop_parcel");
        _stringBuilder.append("\n");
        // `lostAt` is reset to the literal 0 rather than bound, so the only SET parameter is the
        // status at index 1.
        _stringBuilder.append("            SET lostAt = 0, status = ");
        _stringBuilder.append("?");
        _stringBuilder.append("\n");
        _stringBuilder.append("            WHERE trackingNumber IN (");
        final int _inputSize = trackingNumbers.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("            ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (foundStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, foundStatus);
        }
        // Tracking numbers start at index 2 here, one slot earlier than in `markParcelsAsLost`,
        // because only the status precedes them.
        _argIndex = 2;
        for (String _item : trackingNumbers) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The update and its commit happen together inside this transaction, so a failure leaves
        // every listed row unchanged.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object searchLostFoundParcels(final String keyword,
      final Continuation<? super List<DopParcelEntity>> continuation) {
    // Substring match on tracking numbers: keyword `123` matches `AB1234`; `%` and `_` inside the
    // keyword also act as LIKE wildcards, and both lost and not-lost rows are returned.
    final String _sql = "\n"
            + "        SELECT * FROM dop_parcel WHERE trackingNumber LIKE '%' || ? || '%'\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyword makes `'%' || NULL || '%'` evaluate to NULL, so the LIKE never holds and the
    // result is an empty list.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The keyword is bound before the callable runs, so the same prepared statement is executed on
    // the query thread and released in its finally block.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DopParcelEntity>>() {
      @Override
      public List<DopParcelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
          final int _cursorIndexOfPickup3pl = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup3pl");
          final int _cursorIndexOfDoType = CursorUtil.getColumnIndexOrThrow(_cursor, "doType");
          final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber");
          final int _cursorIndexOfCageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cageNumber");
          final int _cursorIndexOfMerchantName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInboundedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundedAt");
          final int _cursorIndexOfInboundedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundedBy");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfLostAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lostAt");
          final List<DopParcelEntity> _result = new ArrayList<DopParcelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpAgeGroup;
            if (_cursor.isNull(_cursorIndexOfAgeGroup)) {
              _tmpAgeGroup = null;
            } else {
              _tmpAgeGroup = _cursor.getString(_cursorIndexOfAgeGroup);
            }
            final String _tmpPickup3pl;
            if (_cursor.isNull(_cursorIndexOfPickup3pl)) {
              _tmpPickup3pl = null;
            } else {
              _tmpPickup3pl = _cursor.getString(_cursorIndexOfPickup3pl);
            }
            final String _tmpDoType;
            if (_cursor.isNull(_cursorIndexOfDoType)) {
              _tmpDoType = null;
            } else {
              _tmpDoType = _cursor.getString(_cursorIndexOfDoType);
            }
            final DopParcelEntity _item = new DopParcelEntity(_tmpAgeGroup,_tmpPickup3pl,_tmpDoType);
            final String _tmpTrackingNumber;
            if (_cursor.isNull(_cursorIndexOfTrackingNumber)) {
              _tmpTrackingNumber = null;
            } else {
              _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
            }
            _item.setTrackingNumber(_tmpTrackingNumber);
            final String _tmpCageNumber;
            if (_cursor.isNull(_cursorIndexOfCageNumber)) {
              _tmpCageNumber = null;
            } else {
              _tmpCageNumber = _cursor.getString(_cursorIndexOfCageNumber);
            }
            _item.setCageNumber(_tmpCageNumber);
            final String _tmpMerchantName;
            if (_cursor.isNull(_cursorIndexOfMerchantName)) {
              _tmpMerchantName = null;
            } else {
              _tmpMerchantName = _cursor.getString(_cursorIndexOfMerchantName);
            }
            _item.setMerchantName(_tmpMerchantName);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final long _tmpInboundedAt;
            _tmpInboundedAt = _cursor.getLong(_cursorIndexOfInboundedAt);
            _item.setInboundedAt(_tmpInboundedAt);
            final String _tmpInboundedBy;
            if (_cursor.isNull(_cursorIndexOfInboundedBy)) {
              _tmpInboundedBy = null;
            } else {
              _tmpInboundedBy = _cursor.getString(_cursorIndexOfInboundedBy);
            }
            _item.setInboundedBy(_tmpInboundedBy);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _item.setAge(_tmpAge);
            final long _tmpLostAt;
            _tmpLostAt = _cursor.getLong(_cursorIndexOfLostAt);
            _item.setLostAt(_tmpLostAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports that this DAO needs no type converters; every column maps directly to a string or
  // number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
