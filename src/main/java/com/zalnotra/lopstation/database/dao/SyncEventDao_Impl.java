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

import com.zalnotra.lopstation.database.entity.SyncEventEntity;
import com.zalnotra.lopstation.database.typeconverter.EventSyncConverter;
import com.zalnotra.lopstation.model.SyncEventStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the sync_event table. The type and status enums are stored as their string values
 * through EventSyncConverter, which this DAO owns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncEventDao_Impl extends SyncEventDao {
  private final RoomDatabase __db;

  private final EventSyncConverter __eventSyncConverter = new EventSyncConverter();

  private final EntityInsertionAdapter<SyncEventEntity> __insertionAdapterOfSyncEventEntity;

  private final EntityDeletionOrUpdateAdapter<SyncEventEntity> __deletionAdapterOfSyncEventEntity;

  private final EntityDeletionOrUpdateAdapter<SyncEventEntity> __updateAdapterOfSyncEventEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public SyncEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncEventEntity = new EntityInsertionAdapter<SyncEventEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `sync_event` (`id`,`type`,`requestData`,`status`,`time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SyncEventEntity value) {
        __bind(statement, value);
      }
    };
    this.__deletionAdapterOfSyncEventEntity = new EntityDeletionOrUpdateAdapter<SyncEventEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sync_event` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SyncEventEntity value) {
        statement.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfSyncEventEntity = new EntityDeletionOrUpdateAdapter<SyncEventEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `sync_event` SET `id` = ?,`type` = ?,`requestData` = ?,`status` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SyncEventEntity value) {
        __bind(statement, value);
        statement.bindString(6, value.getId());
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE sync_event SET status = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM sync_event WHERE type = ? AND requestData LIKE '%' || ? || '%'";
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM sync_event WHERE id = ?";
      }
    };
  }

  // Binds the 5 columns in the order of the INSERT and UPDATE texts above.
  private void __bind(SupportSQLiteStatement statement, SyncEventEntity value) {
    statement.bindString(1, value.getId());
    statement.bindString(2, __eventSyncConverter.typeToString(value.getType()));
    statement.bindString(3, value.getRequestData());
    statement.bindString(4, __eventSyncConverter.statusToString(value.getStatus()));
    statement.bindLong(5, value.getTime());
  }

  @Override
  public long insert(final SyncEventEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSyncEventEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends SyncEventEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSyncEventEntity.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final SyncEventEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfSyncEventEntity.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SyncEventEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfSyncEventEntity.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends SyncEventEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfSyncEventEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final SyncEventEntity item) {
    __db.beginTransaction();
    try {
      SyncEventDao_Impl.super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final List<? extends SyncEventEntity> items,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> SyncEventDao_Impl.super.upsert(items, __cont), continuation);
  }

  @Override
  public void updateStatus(final String id, final SyncEventStatus status) {
    __execute(__preparedStmtOfUpdateStatus, __eventSyncConverter.statusToString(status), id);
  }

  @Override
  public void delete(final String type, final String trackingNumber) {
    __execute(__preparedStmtOfDelete, type, trackingNumber);
  }

  @Override
  public void delete(final String id) {
    __execute(__preparedStmtOfDelete_1, id);
  }

  private void __execute(final SharedSQLiteStatement shared, final String... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
    for (int i = 0; i < args.length; i++) {
      _stmt.bindString(i + 1, args[i]);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      shared.release(_stmt);
    }
  }

  @Override
  public List<SyncEventEntity> getAllUnsynced() {
    return __query("SELECT * FROM sync_event WHERE status = 'NOT_SYNC' OR status = 'SYNCED_FAILED' ORDER BY time");
  }

  @Override
  public SyncEventEntity get(final String trackingNumber, final String type) {
    final List<SyncEventEntity> _list = __query(
        "SELECT * FROM sync_event WHERE type = ? AND requestData LIKE '%' || ? || '%'", type, trackingNumber);
    return _list.isEmpty() ? null : _list.get(0);
  }

  // Reads every row of the query by column name.
  private List<SyncEventEntity> __query(final String sql, final String... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      _statement.bindString(i + 1, args[i]);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRequestData = CursorUtil.getColumnIndexOrThrow(_cursor, "requestData");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<SyncEventEntity> _result = new ArrayList<SyncEventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new SyncEventEntity(_cursor.getString(_cursorIndexOfId),
            __eventSyncConverter.stringToType(_cursor.getString(_cursorIndexOfType)),
            _cursor.getString(_cursorIndexOfRequestData),
            __eventSyncConverter.stringToStatus(_cursor.getString(_cursorIndexOfStatus)),
            _cursor.getLong(_cursorIndexOfTime)));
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
