/*
 * Implements data access for the cp_pending_parcel table, whose rows hold a tracking number, a
 * cage number and a scannedAt long. Adapters built once in the constructor handle single-entity
 * and list writes, and they locate a row by its tracking number alone. markUnscan and delete(List)
 * instead build an IN clause sized to their argument and compile a fresh statement on each call.
 * Reads bind their argument to a pooled query, walk the cursor and rebuild entities column by
 * column, returning null or an empty list when nothing matches. Each blocking write wraps its
 * statement in a transaction that commits only when setTransactionSuccessful is reached.
 */
package com.zalnotra.lopstation.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnotra.lopstation.database.entity.CpPendingParcelEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All methods but the suspending upsert block the caller, and apart from
 * upsert(CpPendingParcelEntity) the blocking ones first assert that they are not inside a
 * suspending transaction.
 */
@SuppressWarnings("unchecked")
public final class CpPendingParcelDao_Impl extends CpPendingParcelDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT and its binder, reused by both insert overloads.
   */
  private final EntityInsertionAdapter<CpPendingParcelEntity> __insertionAdapterOfCpPendingParcelEntity;

  private final EntityDeletionOrUpdateAdapter<CpPendingParcelEntity> __deletionAdapterOfCpPendingParcelEntity;

  private final EntityDeletionOrUpdateAdapter<CpPendingParcelEntity> __updateAdapterOfCpPendingParcelEntity;

  /**
   * One compiled DELETE reused across deleteAll calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CpPendingParcelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCpPendingParcelEntity = new EntityInsertionAdapter<CpPendingParcelEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that would break a constraint instead of throwing, so inserting a
        // parcel whose key is already stored keeps the old cage number and scannedAt; update or
        // upsert is needed to change them.
        return "INSERT OR IGNORE INTO `cp_pending_parcel` (`trackingNumber`,`cageNumber`,`scannedAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CpPendingParcelEntity value) {
        if (value.getTrackingNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrackingNumber());
        }
        if (value.getCageNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCageNumber());
        }
        // scannedAt is a primitive long, so it has no null branch and is always bound as an
        // integer.
        stmt.bindLong(3, value.getScannedAt());
      }
    };
    this.__deletionAdapterOfCpPendingParcelEntity = new EntityDeletionOrUpdateAdapter<CpPendingParcelEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the tracking number is bound, so delete(entity) removes the row with that tracking
        // number whatever its cage number or scannedAt.
        return "DELETE FROM `cp_pending_parcel` WHERE `trackingNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CpPendingParcelEntity value) {
        if (value.getTrackingNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrackingNumber());
        }
      }
    };
    this.__updateAdapterOfCpPendingParcelEntity = new EntityDeletionOrUpdateAdapter<CpPendingParcelEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which leaves setTransactionSuccessful
        // unreached and rolls the write back.
        return "UPDATE OR ABORT `cp_pending_parcel` SET `trackingNumber` = ?,`cageNumber` = ?,`scannedAt` = ? WHERE `trackingNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CpPendingParcelEntity value) {
        if (value.getTrackingNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrackingNumber());
        }
        if (value.getCageNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCageNumber());
        }
        stmt.bindLong(3, value.getScannedAt());
        // Parameter 4 repeats the tracking number for the WHERE clause, so the update rewrites
        // cageNumber and scannedAt of the row with that tracking number and never changes the
        // tracking number itself.
        if (value.getTrackingNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTrackingNumber());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every pending parcel row is removed.
        final String _query = "DELETE FROM cp_pending_parcel";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the finally block after endTransaction, so it returns
    // for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public CpPendingParcelEntity get(final String trackingNumber) {
    final String _sql = "SELECT * FROM cp_pending_parcel WHERE trackingNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tracking number binds SQL NULL, which never satisfies =, so get(null) returns null.
    if (trackingNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackingNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if the result lacks any of the three columns, so a renamed column
      // fails here rather than returning wrong data.
      final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber");
      final int _cursorIndexOfCageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cageNumber");
      final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scannedAt");
      final CpPendingParcelEntity _result;
      // Only the first row is read; with no rows the method returns null, and any rows after the
      // first would be ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpTrackingNumber;
        if (_cursor.isNull(_cursorIndexOfTrackingNumber)) {
          _tmpTrackingNumber = null;
        } else {
          _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
        }
        final String _tmpCageNumber;
        if (_cursor.isNull(_cursorIndexOfCageNumber)) {
          _tmpCageNumber = null;
        } else {
          _tmpCageNumber = _cursor.getString(_cursorIndexOfCageNumber);
        }
        final long _tmpScannedAt;
        _tmpScannedAt = _cursor.getLong(_cursorIndexOfScannedAt);
        _result = new CpPendingParcelEntity(_tmpTrackingNumber,_tmpCageNumber,_tmpScannedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CpPendingParcelEntity> getAll() {
    final String _sql = "SELECT * FROM cp_pending_parcel";
    // Acquired with zero arguments because this query binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber");
      final int _cursorIndexOfCageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cageNumber");
      final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scannedAt");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<CpPendingParcelEntity> _result = new ArrayList<CpPendingParcelEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CpPendingParcelEntity _item;
        final String _tmpTrackingNumber;
        if (_cursor.isNull(_cursorIndexOfTrackingNumber)) {
          _tmpTrackingNumber = null;
        } else {
          _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
        }
        final String _tmpCageNumber;
        if (_cursor.isNull(_cursorIndexOfCageNumber)) {
          _tmpCageNumber = null;
        } else {
          _tmpCageNumber = _cursor.getString(_cursorIndexOfCageNumber);
        }
        final long _tmpScannedAt;
        _tmpScannedAt = _cursor.getLong(_cursorIndexOfScannedAt);
        _item = new CpPendingParcelEntity(_tmpTrackingNumber,_tmpCageNumber,_tmpScannedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CpPendingParcelEntity> getByCage(final String cageNumbers) {
    final String _sql = "SELECT * FROM cp_pending_parcel WHERE cageNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parameter holds a single cage number matched exactly, and null binds NULL, which matches
    // no row; rows reset by markUnscan have cageNumber set to '', so getByCage("") returns them.
    if (cageNumbers == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cageNumbers);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber");
      final int _cursorIndexOfCageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cageNumber");
      final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scannedAt");
      final List<CpPendingParcelEntity> _result = new ArrayList<CpPendingParcelEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CpPendingParcelEntity _item;
        final String _tmpTrackingNumber;
        if (_cursor.isNull(_cursorIndexOfTrackingNumber)) {
          _tmpTrackingNumber = null;
        } else {
          _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
        }
        final String _tmpCageNumber;
        if (_cursor.isNull(_cursorIndexOfCageNumber)) {
          _tmpCageNumber = null;
        } else {
          _tmpCageNumber = _cursor.getString(_cursorIndexOfCageNumber);
        }
        final long _tmpScannedAt;
        _tmpScannedAt = _cursor.getLong(_cursorIndexOfScannedAt);
        _item = new CpPendingParcelEntity(_tmpTrackingNumber,_tmpCageNumber,_tmpScannedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void markUnscan(final List<String> trackingNumbers) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built at call time because the IN list needs one placeholder per tracking number:
    // for three numbers appendPlaceholders writes ?,?,? and the clause becomes trackingNumber IN
    // (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        UPDATE cp_pending_parcel");
    _stringBuilder.append("\n");
    // Unscanning resets a row to an empty cage number and a scannedAt of 0 rather than deleting
    // it, so the parcel stays in the table.
    _stringBuilder.append("        SET cageNumber = '', scannedAt = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE trackingNumber IN (");
    // trackingNumbers must not be null, since size() is called on it before anything is compiled.
    final int _inputSize = trackingNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled on each call because its text varies with the list size, so it
    // is not taken from a shared pool.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments bind in list order starting at index 1; a null entry binds NULL and matches
    // nothing, and a duplicate matches the same row again without harm.
    for (String _item : trackingNumbers) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final CpPendingParcelEntity entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of rows removed, 0 when no row has this tracking number.
      _total +=__deletionAdapterOfCpPendingParcelEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final CpPendingParcelEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single insert runs in its own transaction and returns the row id that the insert
      // reports.
      long _result = __insertionAdapterOfCpPendingParcelEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CpPendingParcelEntity entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCpPendingParcelEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final CpPendingParcelEntity parcel) {
    __db.beginTransaction();
    try {
      // Runs the superclass's upsert between beginTransaction and endTransaction so its statements
      // commit together or roll back together if one throws.
      super.upsert(parcel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final List<? extends CpPendingParcelEntity> parcels,
      final Continuation<? super Unit> arg1) {
    // withTransaction opens a suspending transaction around the superclass's suspending upsert;
    // the Object return follows the Kotlin continuation convention and may be the suspension
    // marker.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CpPendingParcelDao_Impl.super.upsert(parcels, __cont), arg1);
  }

  @Override
  public void delete(final List<String> trackingNumbers) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    // Built the same way as markUnscan but removes the rows: with two tracking numbers the
    // statement deletes WHERE trackingNumber IN (?,?), binding the first to index 1 and the second
    // to index 2.
    _stringBuilder.append("        DELETE FROM cp_pending_parcel ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE trackingNumber IN (");
    // A null list throws on size() before any SQL is compiled.
    final int _inputSize = trackingNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each entry is bound in order, and a null entry binds NULL, which removes nothing.
    for (String _item : trackingNumbers) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends CpPendingParcelEntity> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is inserted in one transaction, and each entity gets an entry in the returned
      // list, in list order.
      List<Long> _result = __insertionAdapterOfCpPendingParcelEntity.insertAndReturnIdsList(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends CpPendingParcelEntity> entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and sums the counts, so a list of three
      // where one tracking number is not stored returns 2.
      _total +=__updateAdapterOfCpPendingParcelEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every column maps directly to a String or long binding.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
