/*
 * Implements the cage table's data access on a RoomDatabase. Each write runs in its own
 * transaction, which commits only after setTransactionSuccessful is reached. Reads bind a station
 * to a pooled query and map each cursor row back into a CageEntity. Single-row statements find a
 * row by its station and cage pair, while getAll and deleteAll filter on station alone. The
 * insert, delete and update statements live in adapters built once in the constructor and reused
 * on every call.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnotra.lopstation.database.entity.CageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every method except the suspending upsert blocks the calling thread, and all of those except
 * upsert(CageEntity) first call assertNotSuspendingTransaction so they fail fast when called from
 * inside a suspending transaction.
 */
@SuppressWarnings("unchecked")
public final class CageDao_Impl extends CageDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT and its binder, reused by both insert overloads.
   */
  private final EntityInsertionAdapter<CageEntity> __insertionAdapterOfCageEntity;

  private final EntityDeletionOrUpdateAdapter<CageEntity> __deletionAdapterOfCageEntity;

  /**
   * Used by both update overloads; handle and handleMultiple return affected-row counts.
   */
  private final EntityDeletionOrUpdateAdapter<CageEntity> __updateAdapterOfCageEntity;

  /**
   * One compiled DELETE shared across deleteAll calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCageEntity = new EntityInsertionAdapter<CageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that would break a constraint be skipped instead of throwing, so
        // inserting a cage pair that is already stored leaves the existing row as it was.
        return "INSERT OR IGNORE INTO `cage` (`station`,`cage`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CageEntity value) {
        // Index 1 is station and index 2 is cage, following the order of the INSERT column list; a
        // null getter value binds SQL NULL.
        if (value.getStation() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStation());
        }
        if (value.getCage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCage());
        }
      }
    };
    this.__deletionAdapterOfCageEntity = new EntityDeletionOrUpdateAdapter<CageEntity>(__db) {
      @Override
      public String createQuery() {
        // Both columns must match for a row to be removed, so the station and cage together
        // identify the row.
        return "DELETE FROM `cage` WHERE `station` = ? AND `cage` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CageEntity value) {
        if (value.getStation() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStation());
        }
        if (value.getCage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCage());
        }
      }
    };
    this.__updateAdapterOfCageEntity = new EntityDeletionOrUpdateAdapter<CageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, and the caller's transaction then rolls
        // back because setTransactionSuccessful is never reached.
        return "UPDATE OR ABORT `cage` SET `station` = ?,`cage` = ? WHERE `station` = ? AND `cage` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CageEntity value) {
        if (value.getStation() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStation());
        }
        if (value.getCage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCage());
        }
        // Parameters 3 and 4 repeat the values of 1 and 2, so the WHERE clause finds the row by
        // the entity's own station and cage and writes those same values back; a pair not already
        // stored matches no row and gives a count of 0.
        if (value.getStation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStation());
        }
        if (value.getCage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCage());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cage WHERE station = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll(final String station) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the finally block after endTransaction, so it goes back
    // for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null station binds SQL NULL, and station = NULL is never true, so deleteAll(null) removes
    // nothing.
    if (station == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, station);
    }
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
  public List<CageEntity> getAll(final String station) {
    final String _sql = "SELECT * FROM cage WHERE station = ?";
    // The query object comes from a pool and is sized for one bind argument; release in the
    // finally block hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in deleteAll, a null station matches no row, so getAll(null) returns an empty list.
    if (station == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, station);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument reads the cursor directly instead of copying it first; the column lookups
    // below throw if the result lacks a station or cage column.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
      final int _cursorIndexOfCage = CursorUtil.getColumnIndexOrThrow(_cursor, "cage");
      // Presized to the row count; with no matching rows the method returns an empty list, not
      // null.
      final List<CageEntity> _result = new ArrayList<CageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CageEntity _item;
        final String _tmpStation;
        if (_cursor.isNull(_cursorIndexOfStation)) {
          _tmpStation = null;
        } else {
          _tmpStation = _cursor.getString(_cursorIndexOfStation);
        }
        final String _tmpCage;
        if (_cursor.isNull(_cursorIndexOfCage)) {
          _tmpCage = null;
        } else {
          _tmpCage = _cursor.getString(_cursorIndexOfCage);
        }
        _item = new CageEntity(_tmpStation,_tmpCage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int delete(final CageEntity entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, 0 when no row has this station and cage.
      _total +=__deletionAdapterOfCageEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final CageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCageEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CageEntity entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCageEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final CageEntity cage) {
    // Runs the superclass's upsert between beginTransaction and endTransaction so all of its
    // statements commit together or, if one throws, roll back together.
    __db.beginTransaction();
    try {
      super.upsert(cage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final List<? extends CageEntity> cages,
      final Continuation<? super Unit> arg1) {
    // withTransaction runs the superclass's suspending upsert inside a suspending transaction; the
    // Object result follows the Kotlin continuation convention and may be the suspension marker
    // rather than a finished value.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CageDao_Impl.super.upsert(cages, __cont), arg1);
  }

  @Override
  public List<Long> insert(final List<? extends CageEntity> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, and one row id comes back per entity, in
      // list order.
      List<Long> _result = __insertionAdapterOfCageEntity.insertAndReturnIdsList(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends CageEntity> cage) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and sums the counts, so updating three
      // entities of which two are stored returns 2.
      _total +=__updateAdapterOfCageEntity.handleMultiple(cage);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because both columns bind and read as plain strings without conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
