package com.zalnotra.lopstation.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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

import com.zalnotra.lopstation.database.entity.CpParcelEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the cp_parcel table: the four CP columns and the inherited ParcelEntity columns,
 * keyed by trackingNumber.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CpParcelDao_Impl extends CpParcelDao {
  private static final String COLLECTABLE =
      "SELECT * FROM cp_parcel WHERE (status = 'waiting_for_customer_to_collect' OR status = 'cp_parcel_expired') AND ";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CpParcelEntity> __insertionAdapterOfCpParcelEntity;

  private final EntityDeletionOrUpdateAdapter<CpParcelEntity> __deletionAdapterOfCpParcelEntity;

  private final EntityDeletionOrUpdateAdapter<CpParcelEntity> __updateAdapterOfCpParcelEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CpParcelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCpParcelEntity = new EntityInsertionAdapter<CpParcelEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `cp_parcel` (`customerName`,`customerId`,`orderNumber`,`otp`,`trackingNumber`,`cageNumber`,`merchantName`,`status`,`inboundedAt`,`inboundedBy`,`age`,`lostAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CpParcelEntity value) {
        __bind(statement, value);
      }
    };
    this.__deletionAdapterOfCpParcelEntity = new EntityDeletionOrUpdateAdapter<CpParcelEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cp_parcel` WHERE `trackingNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CpParcelEntity value) {
        statement.bindString(1, value.getTrackingNumber());
      }
    };
    this.__updateAdapterOfCpParcelEntity = new EntityDeletionOrUpdateAdapter<CpParcelEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `cp_parcel` SET `customerName` = ?,`customerId` = ?,`orderNumber` = ?,`otp` = ?,`trackingNumber` = ?,`cageNumber` = ?,`merchantName` = ?,`status` = ?,`inboundedAt` = ?,`inboundedBy` = ?,`age` = ?,`lostAt` = ? WHERE `trackingNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CpParcelEntity value) {
        __bind(statement, value);
        statement.bindString(13, value.getTrackingNumber());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM cp_parcel";
      }
    };
  }

  // Binds the 12 columns in the order of the INSERT and UPDATE texts above.
  private static void __bind(SupportSQLiteStatement statement, CpParcelEntity value) {
    statement.bindString(1, value.getCustomerName());
    statement.bindString(2, value.getCustomerId());
    statement.bindString(3, value.getOrderNumber());
    statement.bindString(4, value.getOtp());
    statement.bindString(5, value.getTrackingNumber());
    statement.bindString(6, value.getCageNumber());
    statement.bindString(7, value.getMerchantName());
    statement.bindString(8, value.getStatus());
    statement.bindLong(9, value.getInboundedAt());
    statement.bindString(10, value.getInboundedBy());
    statement.bindLong(11, value.getAge());
    statement.bindLong(12, value.getLostAt());
  }

  @Override
  public long insert(final CpParcelEntity parcel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCpParcelEntity.insertAndReturnId(parcel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends CpParcelEntity> parcels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCpParcelEntity.insertAndReturnIdsList(parcels);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final CpParcelEntity parcel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfCpParcelEntity.handle(parcel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CpParcelEntity parcel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfCpParcelEntity.handle(parcel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends CpParcelEntity> parcels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfCpParcelEntity.handleMultiple(parcels);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final CpParcelEntity parcel) {
    __db.beginTransaction();
    try {
      CpParcelDao_Impl.super.upsert(parcel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final List<? extends CpParcelEntity> parcels,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> CpParcelDao_Impl.super.upsert(parcels, __cont), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfDeleteAll.release(_stmt);
      }
    }, continuation);
  }

  @Override
  public Object getInboundedParcels(final Continuation<? super List<CpParcelEntity>> continuation) {
    return __queryList("SELECT * FROM cp_parcel WHERE inboundedAt > 0 AND lostAt = 0", continuation);
  }

  @Override
  public Object getLostParcels(final Continuation<? super List<CpParcelEntity>> continuation) {
    return __queryList("SELECT * FROM cp_parcel WHERE lostAt > 0", continuation);
  }

  @Override
  public Object searchLostFoundParcels(final String query,
      final Continuation<? super List<CpParcelEntity>> continuation) {
    return __queryList("SELECT * FROM cp_parcel WHERE trackingNumber LIKE '%' || ? || '%'", continuation, query);
  }

  @Override
  public Object searchParcelsToCollect(final String query,
      final Continuation<? super List<CpParcelEntity>> continuation) {
    return __queryList(COLLECTABLE + "trackingNumber LIKE '%' || ? || '%'", continuation, query);
  }

  @Override
  public Object getParcelToCollectByCustomer(final String customerId,
      final Continuation<? super List<CpParcelEntity>> continuation) {
    return __queryList(COLLECTABLE + "customerId = ?", continuation, customerId);
  }

  @Override
  public Object getParcelToCollectByTrackingNumber(final String trackingNumber,
      final Continuation<? super CpParcelEntity> continuation) {
    final RoomSQLiteQuery _statement = __acquire(COLLECTABLE + "trackingNumber = ?", trackingNumber);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
      final List<CpParcelEntity> _list = __read(_statement);
      return _list.isEmpty() ? null : _list.get(0);
    }, continuation);
  }

  @Override
  public Object markParcelsAsLost(final List<String> trackingNumbers, final long time,
      final String status, final Continuation<? super Unit> continuation) {
    return __updateIn("UPDATE cp_parcel SET lostAt = ?, status = ?", trackingNumbers, continuation,
        time, status);
  }

  @Override
  public Object markParcelsAsFound(final List<String> trackingNumbers, final String status,
      final Continuation<? super Unit> continuation) {
    return __updateIn("UPDATE cp_parcel SET lostAt = 0, status = ?", trackingNumbers, continuation,
        status);
  }

  // Runs "<head> WHERE trackingNumber IN (?,...)" with the leading args, then one per number.
  private Object __updateIn(final String head, final List<String> trackingNumbers,
      final Continuation<? super Unit> continuation, final Object... args) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append(head).append(" WHERE trackingNumber IN (");
      StringUtil.appendPlaceholders(_stringBuilder, trackingNumbers.size());
      _stringBuilder.append(")");
      final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
      int _argIndex = 1;
      for (Object _arg : args) {
        if (_arg instanceof Long) {
          _stmt.bindLong(_argIndex++, (Long) _arg);
        } else {
          _stmt.bindString(_argIndex++, (String) _arg);
        }
      }
      for (String _item : trackingNumbers) {
        _stmt.bindString(_argIndex++, _item);
      }
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  private Object __queryList(final String sql,
      final Continuation<? super List<CpParcelEntity>> continuation, final String... args) {
    final RoomSQLiteQuery _statement = __acquire(sql, args);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        () -> __read(_statement), continuation);
  }

  private static RoomSQLiteQuery __acquire(final String sql, final String... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      _statement.bindString(i + 1, args[i]);
    }
    return _statement;
  }

  // Reads every row of the query by column name, then releases the statement.
  private List<CpParcelEntity> __read(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
      final int _cursorIndexOfOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "otp");
      final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber");
      final int _cursorIndexOfCageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cageNumber");
      final int _cursorIndexOfMerchantName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInboundedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundedAt");
      final int _cursorIndexOfInboundedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundedBy");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfLostAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lostAt");
      final List<CpParcelEntity> _result = new ArrayList<CpParcelEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CpParcelEntity _item = new CpParcelEntity(_cursor.getString(_cursorIndexOfCustomerName),
            _cursor.getString(_cursorIndexOfCustomerId), _cursor.getString(_cursorIndexOfOrderNumber),
            _cursor.getString(_cursorIndexOfOtp));
        _item.setTrackingNumber(_cursor.getString(_cursorIndexOfTrackingNumber));
        _item.setCageNumber(_cursor.getString(_cursorIndexOfCageNumber));
        _item.setMerchantName(_cursor.getString(_cursorIndexOfMerchantName));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setInboundedAt(_cursor.getLong(_cursorIndexOfInboundedAt));
        _item.setInboundedBy(_cursor.getString(_cursorIndexOfInboundedBy));
        _item.setAge(_cursor.getInt(_cursorIndexOfAge));
        _item.setLostAt(_cursor.getLong(_cursorIndexOfLostAt));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
