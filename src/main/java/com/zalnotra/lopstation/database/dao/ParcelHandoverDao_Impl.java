/*
 * Maps `ParcelHandoverEntity` objects to and from rows of the `parcel_handover` SQLite table
 * through Room, and backs each abstract query of `ParcelHandoverDao`. The constructor builds three
 * statement adapters (insert-or-ignore, delete by tracking number, update by tracking number) that
 * the single and batch write methods reuse. Reads bind their arguments into a `RoomSQLiteQuery`,
 * walk the cursor row by row into new entities, and always close the cursor and release the query
 * in `finally`. Each write runs inside a database transaction, and the upsert methods wrap the
 * superclass bodies in one transaction so their steps commit or roll back together.
 */
package com.zalnotra.lopstation.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnotra.lopstation.database.entity.ParcelHandoverEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suppresses the unchecked-cast and deprecation warnings raised by the Room adapter and cursor
 * helpers used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParcelHandoverDao_Impl extends ParcelHandoverDao {
  // Database shared by every adapter and query here; it supplies compiled statements, cursors and
  // the transaction calls.
  private final RoomDatabase __db;

  // Adapter for `insert`: binds all nine columns and skips a row whose key already exists instead
  // of failing.
  private final EntityInsertionAdapter<ParcelHandoverEntity> __insertionAdapterOfParcelHandoverEntity;

  // Adapter for `delete(entity)`: it binds only the tracking number, so any other field values in
  // the entity are ignored.
  private final EntityDeletionOrUpdateAdapter<ParcelHandoverEntity> __deletionAdapterOfParcelHandoverEntity;

  // Adapter for both `update` overloads: it rewrites every column of the row whose tracking number
  // matches the entity.
  private final EntityDeletionOrUpdateAdapter<ParcelHandoverEntity> __updateAdapterOfParcelHandoverEntity;

  // Builds the three adapters once against the given database so each write method can reuse them
  // instead of building the SQL again.
  public ParcelHandoverDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter's `bind` must fill placeholders 1–9 in the same order as the column
    // list in `createQuery`.
    this.__insertionAdapterOfParcelHandoverEntity = new EntityInsertionAdapter<ParcelHandoverEntity>(__db) {
      @Override
      public String createQuery() {
        // `OR IGNORE` means a duplicate key produces no error and no change, so the ID returned to
        // `insert` reports the skip rather than a new row.
        return "INSERT OR IGNORE INTO `parcel_handover` (`trackingNumber`,`cageNumber`,`status`,`inboundedAt`,`inboundedBy`,`age`,`threePlName`,`threePlCode`,`isScanned`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParcelHandoverEntity value) {
        // Each nullable string column is bound as SQL NULL when its getter returns null, because
        // `bindString` does not accept a null value.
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
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        // `inboundedAt` and `age` come from primitive getters, so they are bound directly and are
        // never NULL in the table.
        stmt.bindLong(4, value.getInboundedAt());
        if (value.getInboundedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInboundedBy());
        }
        stmt.bindLong(6, value.getAge());
        if (value.getThreePlName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThreePlName());
        }
        if (value.getThreePlCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThreePlCode());
        }
        // Booleans have no SQLite type, so `isScanned` is stored as 1 for true and 0 for false;
        // the readers below turn any non-zero value back into true.
        final int _tmp = value.isScanned() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    // Deletes match on the tracking number alone; a row is removed only if its stored tracking
    // number equals the entity's.
    this.__deletionAdapterOfParcelHandoverEntity = new EntityDeletionOrUpdateAdapter<ParcelHandoverEntity>(__db) {
      @Override
      public String createQuery() {
        // `handle` returns the number of rows this statement removed, so 0 means no row had that
        // tracking number.
        return "DELETE FROM `parcel_handover` WHERE `trackingNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParcelHandoverEntity value) {
        if (value.getTrackingNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrackingNumber());
        }
      }
    };
    // The update adapter binds ten placeholders: nine SET values and then the WHERE key.
    this.__updateAdapterOfParcelHandoverEntity = new EntityDeletionOrUpdateAdapter<ParcelHandoverEntity>(__db) {
      @Override
      public String createQuery() {
        // `OR ABORT` makes a constraint violation throw, which ends the surrounding transaction
        // without committing.
        return "UPDATE OR ABORT `parcel_handover` SET `trackingNumber` = ?,`cageNumber` = ?,`status` = ?,`inboundedAt` = ?,`inboundedBy` = ?,`age` = ?,`threePlName` = ?,`threePlCode` = ?,`isScanned` = ? WHERE `trackingNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParcelHandoverEntity value) {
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
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        stmt.bindLong(4, value.getInboundedAt());
        if (value.getInboundedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInboundedBy());
        }
        stmt.bindLong(6, value.getAge());
        if (value.getThreePlName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThreePlName());
        }
        if (value.getThreePlCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThreePlCode());
        }
        final int _tmp = value.isScanned() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // The tracking number fills both SET slot 1 and WHERE slot 10 with the same value, so an
        // update can only target an existing key and never change it.
        if (value.getTrackingNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTrackingNumber());
        }
      }
    };
  }

  // Returns an empty list because every column maps to a string, long, int or 0/1 integer, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  // Deletes every row whose tracking number is in the list with one statement; for example,
  // `["A","B"]` builds `IN (?,?)` and binds `"A"` to 1 and `"B"` to 2.
  @Override
  public void deleteAll(final List<String> trackingNumbers) {
    // Room's check that this blocking call is not being made from inside a coroutine transaction's
    // context; if it is, the call throws.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM parcel_handover WHERE trackingNumber IN (");
    final int _inputSize = trackingNumbers.size();
    // One `?` per list element is appended; an empty list yields `IN ()`, which SQLite accepts and
    // which matches no row, so nothing is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the list size, so the statement is compiled for each call and never
    // cached; a list longer than SQLite's host-parameter limit fails here.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : trackingNumbers) {
      // A null element binds NULL, and `trackingNumber IN (NULL)` is never true, so null entries
      // delete nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction makes the delete all-or-nothing: if `executeUpdateDelete` throws,
    // `setTransactionSuccessful` is skipped and `endTransaction` rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the entities whose tracking numbers appear in the list, in whatever order SQLite
  // yields them; missing keys are skipped, and an empty list returns an empty list.
  @Override
  public List<ParcelHandoverEntity> getByTrackingNumbers(final List<String> trackingNumbers) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM parcel_handover WHERE trackingNumber IN (");
    final int _inputSize = trackingNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The query is acquired with exactly `_inputSize` argument slots so that it matches the number
    // of placeholders appended above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : trackingNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Passing `false` returns the cursor as is, without first copying it into memory, and `null`
    // means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // `getCount` only sizes the list in advance; the loop below still adds one entity per row.
      final List<ParcelHandoverEntity> _result = new ArrayList<ParcelHandoverEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Column indexes are looked up by name on every row, and the constructor arguments must
        // stay in the same order as the entity's fields.
        _result.add(new ParcelHandoverEntity(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "cageNumber")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "status")),
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "inboundedAt")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "inboundedBy")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "age")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "threePlName")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "threePlCode")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned")) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first and then the query object is released back to Room for reuse;
      // both run even if row mapping throws.
      _statement.release();
    }
  }

  // Sets `isScanned` on every row whose `threePlCode` is in the set; with codes `{"X","Y","Z"}`
  // the SQL ends in `IN (?,?,?)`.
  @Override
  public void updateScannedStatus(final java.util.Set<String> threePlCodes, final boolean isScanned) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE parcel_handover SET isScanned = ? WHERE threePlCode IN (");
    // An empty set produces `IN ()`, so the update changes no rows.
    StringUtil.appendPlaceholders(_stringBuilder, threePlCodes.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    // Slot 1 holds the new flag as 1 or 0, which is why the code placeholders start after it.
    _stmt.bindLong(1, isScanned ? 1 : 0);
    // Codes fill slots 2 to size+1; for three codes that is slots 2, 3 and 4, in whatever order
    // the set iterates, which does not matter for `IN`.
    int _argIndex = 2;
    for (String _item : threePlCodes) {
      // A null code binds NULL, and NULL never equals anything inside `IN`, so it matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Commits only after `executeUpdateDelete` returns; an exception leaves the transaction
    // unmarked, so `endTransaction` rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row of the table into a new list; an empty table gives an empty list, never null.
  @Override
  public List<ParcelHandoverEntity> getAll() {
    final String _sql = "SELECT * FROM parcel_handover";
    // Zero argument slots, because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The column indexes below are resolved once, before the loop, and `getColumnIndexOrThrow`
    // fails fast if the table lacks any expected column.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber");
      final int _cursorIndexOfCageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cageNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInboundedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundedAt");
      final int _cursorIndexOfInboundedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundedBy");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfThreePlName = CursorUtil.getColumnIndexOrThrow(_cursor, "threePlName");
      final int _cursorIndexOfThreePlCode = CursorUtil.getColumnIndexOrThrow(_cursor, "threePlCode");
      final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned");
      // The list is pre-sized from the row count, and each loop pass appends exactly one entity.
      final List<ParcelHandoverEntity> _result = new ArrayList<ParcelHandoverEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParcelHandoverEntity _item;
        final String _tmpTrackingNumber;
        // Nullable columns are checked with `isNull` first so that a NULL cell becomes a Java null
        // rather than a value read from the cursor.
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
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final long _tmpInboundedAt;
        // The primitive columns `inboundedAt` and `age` are read without a null check, because the
        // write adapters always bind a number for them.
        _tmpInboundedAt = _cursor.getLong(_cursorIndexOfInboundedAt);
        final String _tmpInboundedBy;
        if (_cursor.isNull(_cursorIndexOfInboundedBy)) {
          _tmpInboundedBy = null;
        } else {
          _tmpInboundedBy = _cursor.getString(_cursorIndexOfInboundedBy);
        }
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final String _tmpThreePlName;
        if (_cursor.isNull(_cursorIndexOfThreePlName)) {
          _tmpThreePlName = null;
        } else {
          _tmpThreePlName = _cursor.getString(_cursorIndexOfThreePlName);
        }
        final String _tmpThreePlCode;
        if (_cursor.isNull(_cursorIndexOfThreePlCode)) {
          _tmpThreePlCode = null;
        } else {
          _tmpThreePlCode = _cursor.getString(_cursorIndexOfThreePlCode);
        }
        final boolean _tmpIsScanned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsScanned);
        // Any non-zero stored value reads back as true, mirroring the 1/0 encoding used when
        // binding.
        _tmpIsScanned = _tmp != 0;
        _item = new ParcelHandoverEntity(_tmpTrackingNumber,_tmpCageNumber,_tmpStatus,_tmpInboundedAt,_tmpInboundedBy,_tmpAge,_tmpThreePlName,_tmpThreePlCode,_tmpIsScanned);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose `threePlCode` equals `code`; a null `code` binds NULL, and `= NULL` is
  // never true, so the result is an empty list.
  @Override
  public List<ParcelHandoverEntity> getBy3Pl(final String code) {
    final String _sql = "SELECT * FROM parcel_handover WHERE threePlCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Exactly one argument slot is acquired, matching the single `?` in the SQL.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber");
      final int _cursorIndexOfCageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cageNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInboundedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundedAt");
      final int _cursorIndexOfInboundedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundedBy");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfThreePlName = CursorUtil.getColumnIndexOrThrow(_cursor, "threePlName");
      final int _cursorIndexOfThreePlCode = CursorUtil.getColumnIndexOrThrow(_cursor, "threePlCode");
      final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned");
      final List<ParcelHandoverEntity> _result = new ArrayList<ParcelHandoverEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParcelHandoverEntity _item;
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
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final long _tmpInboundedAt;
        _tmpInboundedAt = _cursor.getLong(_cursorIndexOfInboundedAt);
        final String _tmpInboundedBy;
        if (_cursor.isNull(_cursorIndexOfInboundedBy)) {
          _tmpInboundedBy = null;
        } else {
          _tmpInboundedBy = _cursor.getString(_cursorIndexOfInboundedBy);
        }
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final String _tmpThreePlName;
        if (_cursor.isNull(_cursorIndexOfThreePlName)) {
          _tmpThreePlName = null;
        } else {
          _tmpThreePlName = _cursor.getString(_cursorIndexOfThreePlName);
        }
        final String _tmpThreePlCode;
        if (_cursor.isNull(_cursorIndexOfThreePlCode)) {
          _tmpThreePlCode = null;
        } else {
          _tmpThreePlCode = _cursor.getString(_cursorIndexOfThreePlCode);
        }
        final boolean _tmpIsScanned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsScanned);
        _tmpIsScanned = _tmp != 0;
        _item = new ParcelHandoverEntity(_tmpTrackingNumber,_tmpCageNumber,_tmpStatus,_tmpInboundedAt,_tmpInboundedBy,_tmpAge,_tmpThreePlName,_tmpThreePlCode,_tmpIsScanned);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by tracking number and returns null when no row matches.
  @Override
  public ParcelHandoverEntity getByTrackingNumber(final String trackingNumber) {
    final String _sql = "SELECT * FROM parcel_handover WHERE trackingNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trackingNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackingNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber");
      final int _cursorIndexOfCageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cageNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInboundedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundedAt");
      final int _cursorIndexOfInboundedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundedBy");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfThreePlName = CursorUtil.getColumnIndexOrThrow(_cursor, "threePlName");
      final int _cursorIndexOfThreePlCode = CursorUtil.getColumnIndexOrThrow(_cursor, "threePlCode");
      final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned");
      final ParcelHandoverEntity _result;
      // Only the first row is read; `moveToFirst` returns false on an empty result, which leads to
      // the null branch.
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
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final long _tmpInboundedAt;
        _tmpInboundedAt = _cursor.getLong(_cursorIndexOfInboundedAt);
        final String _tmpInboundedBy;
        if (_cursor.isNull(_cursorIndexOfInboundedBy)) {
          _tmpInboundedBy = null;
        } else {
          _tmpInboundedBy = _cursor.getString(_cursorIndexOfInboundedBy);
        }
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final String _tmpThreePlName;
        if (_cursor.isNull(_cursorIndexOfThreePlName)) {
          _tmpThreePlName = null;
        } else {
          _tmpThreePlName = _cursor.getString(_cursorIndexOfThreePlName);
        }
        final String _tmpThreePlCode;
        if (_cursor.isNull(_cursorIndexOfThreePlCode)) {
          _tmpThreePlCode = null;
        } else {
          _tmpThreePlCode = _cursor.getString(_cursorIndexOfThreePlCode);
        }
        final boolean _tmpIsScanned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsScanned);
        _tmpIsScanned = _tmp != 0;
        _result = new ParcelHandoverEntity(_tmpTrackingNumber,_tmpCageNumber,_tmpStatus,_tmpInboundedAt,_tmpInboundedBy,_tmpAge,_tmpThreePlName,_tmpThreePlCode,_tmpIsScanned);
      } else {
        // A null return, not an exception, signals a missing tracking number, so callers must
        // check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Substring match on tracking number; for example, keyword `"123"` becomes the pattern `%123%`
  // and matches `"AB1234"`.
  @Override
  public List<ParcelHandoverEntity> search(final String keyword) {
    // The keyword is concatenated inside SQL rather than in Java, so `%` or `_` typed in the
    // keyword still act as LIKE wildcards, and SQLite's default LIKE ignores ASCII letter case.
    final String _sql = "SELECT * FROM parcel_handover WHERE trackingNumber LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyword makes the whole pattern NULL, so LIKE is never true and the list is empty; an
    // empty keyword gives `%%`, which matches every non-null tracking number.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber");
      final int _cursorIndexOfCageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cageNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInboundedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundedAt");
      final int _cursorIndexOfInboundedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundedBy");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfThreePlName = CursorUtil.getColumnIndexOrThrow(_cursor, "threePlName");
      final int _cursorIndexOfThreePlCode = CursorUtil.getColumnIndexOrThrow(_cursor, "threePlCode");
      final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned");
      final List<ParcelHandoverEntity> _result = new ArrayList<ParcelHandoverEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParcelHandoverEntity _item;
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
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final long _tmpInboundedAt;
        _tmpInboundedAt = _cursor.getLong(_cursorIndexOfInboundedAt);
        final String _tmpInboundedBy;
        if (_cursor.isNull(_cursorIndexOfInboundedBy)) {
          _tmpInboundedBy = null;
        } else {
          _tmpInboundedBy = _cursor.getString(_cursorIndexOfInboundedBy);
        }
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final String _tmpThreePlName;
        if (_cursor.isNull(_cursorIndexOfThreePlName)) {
          _tmpThreePlName = null;
        } else {
          _tmpThreePlName = _cursor.getString(_cursorIndexOfThreePlName);
        }
        final String _tmpThreePlCode;
        if (_cursor.isNull(_cursorIndexOfThreePlCode)) {
          _tmpThreePlCode = null;
        } else {
          _tmpThreePlCode = _cursor.getString(_cursorIndexOfThreePlCode);
        }
        final boolean _tmpIsScanned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsScanned);
        _tmpIsScanned = _tmp != 0;
        _item = new ParcelHandoverEntity(_tmpTrackingNumber,_tmpCageNumber,_tmpStatus,_tmpInboundedAt,_tmpInboundedBy,_tmpAge,_tmpThreePlName,_tmpThreePlCode,_tmpIsScanned);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the superclass's batch upsert body inside one transaction, so all of its statements
  // commit together or none do.
  @Override
  public void upsertExcludeScannedStatus(final List<ParcelHandoverEntity> parcelHandovers) {
    __db.beginTransaction();
    try {
      // Any exception from the superclass body skips `setTransactionSuccessful`, and
      // `endTransaction` then rolls back the whole batch.
      super.upsertExcludeScannedStatus(parcelHandovers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose tracking number matches the entity and returns the number of rows
  // deleted (0 or 1).
  @Override
  public int delete(final ParcelHandoverEntity parcelHandoverEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // `_total` starts at 0 and takes the adapter's affected-row count; the transaction commits
      // before the value is returned.
      _total +=__deletionAdapterOfParcelHandoverEntity.handle(parcelHandoverEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one entity and returns its new row ID; because of `OR IGNORE`, an existing key leaves
  // the table unchanged and Android reports -1.
  @Override
  public long insert(final ParcelHandoverEntity parcelHandoverEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `insertAndReturnId` runs the shared insert statement built by the constructor, with the
      // entity bound through the adapter's `bind`.
      long _result = __insertionAdapterOfParcelHandoverEntity.insertAndReturnId(parcelHandoverEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites all columns of the row keyed by the entity's tracking number and returns the
  // affected-row count; 0 means no such row exists.
  @Override
  public int update(final ParcelHandoverEntity parcelHandoverEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Any constraint failure raised by `OR ABORT` propagates from here, and the transaction then
      // rolls back.
      _total +=__updateAdapterOfParcelHandoverEntity.handle(parcelHandoverEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass's single-entity upsert in a transaction so that its steps are applied as
  // one unit.
  @Override
  public void upsert(final ParcelHandoverEntity parcelHandoverEntity) {
    __db.beginTransaction();
    try {
      super.upsert(parcelHandoverEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity form of the batch method above, with the same all-or-nothing transaction around
  // the superclass body.
  @Override
  public void upsertExcludeScannedStatus(final ParcelHandoverEntity parcelHandover) {
    __db.beginTransaction();
    try {
      super.upsertExcludeScannedStatus(parcelHandover);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending batch upsert; it returns the coroutine result or Kotlin's suspension marker, as the
  // `Continuation` calling convention requires.
  @Override
  public Object upsert(final List<? extends ParcelHandoverEntity> parcelHandovers,
      Continuation<? super Unit> continuation) {
    // `withTransaction` runs the superclass's suspending upsert inside a coroutine-aware Room
    // transaction and resumes `continuation` when it finishes.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ParcelHandoverDao_Impl.super.upsert(parcelHandovers, __cont), continuation);
  }

  // Inserts each entity in list order and returns one ID per entity in the same order, with -1 for
  // any entity skipped because its key already exists.
  @Override
  public List<Long> insert(final List<? extends ParcelHandoverEntity> parcelHandoverEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so a failure part-way through leaves none of
      // the rows inserted.
      List<Long> _result = __insertionAdapterOfParcelHandoverEntity.insertAndReturnIdsList(parcelHandoverEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity by its tracking number and returns the total number of rows changed across
  // the list.
  @Override
  public int update(final List<? extends ParcelHandoverEntity> parcelHandoverEntities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // `handleMultiple` sums the per-entity counts; for example, three entities of which one has
      // no stored row give a total of 2.
      _total +=__updateAdapterOfParcelHandoverEntity.handleMultiple(parcelHandoverEntities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
