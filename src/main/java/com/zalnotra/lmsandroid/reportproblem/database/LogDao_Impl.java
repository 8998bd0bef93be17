package com.zalnotra.lmsandroid.reportproblem.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the logs table, keyed by worker_id. The two file lists are stored as JSON text
 * through LogConverter, which this DAO owns. The queries return a Single that runs the read on
 * subscription.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDao_Impl extends LogDao {
  private final RoomDatabase __db;

  private final LogConverter __logConverter = new LogConverter();

  private final EntityInsertionAdapter<LogEntity> __insertionAdapterOfLogEntity;

  private final EntityDeletionOrUpdateAdapter<LogEntity> __deletionAdapterOfLogEntity;

  private final EntityDeletionOrUpdateAdapter<LogEntity> __updateAdapterOfLogEntity;

  public LogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogEntity = new EntityInsertionAdapter<LogEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `logs` (`worker_id`,`state`,`created_at`,`generated_at`,`success_at`,`failed_at`,`app_version`,`remote_file`,`zip_file`,`local_files`,`days`,`error_code`,`trace_id`,`mtop_error_message`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LogEntity value) {
        __bind(statement, value);
      }
    };
    this.__deletionAdapterOfLogEntity = new EntityDeletionOrUpdateAdapter<LogEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `logs` WHERE `worker_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LogEntity value) {
        statement.bindString(1, value.getWorkerId());
      }
    };
    this.__updateAdapterOfLogEntity = new EntityDeletionOrUpdateAdapter<LogEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `logs` SET `worker_id` = ?,`state` = ?,`created_at` = ?,`generated_at` = ?,`success_at` = ?,`failed_at` = ?,`app_version` = ?,`remote_file` = ?,`zip_file` = ?,`local_files` = ?,`days` = ?,`error_code` = ?,`trace_id` = ?,`mtop_error_message` = ? WHERE `worker_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LogEntity value) {
        __bind(statement, value);
        statement.bindString(15, value.getWorkerId());
      }
    };
  }

  // Binds the 14 columns in the order of the INSERT and UPDATE texts above.
  private void __bind(SupportSQLiteStatement statement, LogEntity value) {
    statement.bindString(1, value.getWorkerId());
    statement.bindString(2, value.getState());
    statement.bindLong(3, value.getCreatedAt());
    statement.bindLong(4, value.getGeneratedAt());
    statement.bindLong(5, value.getSuccessAt());
    statement.bindLong(6, value.getFailedAt());
    statement.bindString(7, value.getAppVersion());
    statement.bindString(8, value.getUrl());
    statement.bindString(9, value.getZipFile());
    statement.bindString(10, __logConverter.listToStr(value.getOriginalFiles()));
    statement.bindString(11, __logConverter.listToStr(value.getDays()));
    statement.bindString(12, value.getErrorCode());
    statement.bindString(13, value.getTraceId());
    statement.bindString(14, value.getMtopErrorMessage());
  }

  @Override
  public long insert(final LogEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLogEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends LogEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfLogEntity.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final LogEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfLogEntity.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LogEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfLogEntity.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends LogEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfLogEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final LogEntity item) {
    __db.beginTransaction();
    try {
      LogDao_Impl.super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends LogEntity> items) {
    __db.beginTransaction();
    try {
      LogDao_Impl.super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<LogEntity>> getAllLogsExcept(final String workerId) {
    return Single.fromCallable(() -> __query("SELECT * FROM logs WHERE worker_id!=?", workerId));
  }

  @Override
  public Single<List<LogEntity>> getLog(final String workerId) {
    return Single.fromCallable(() -> __query("SELECT * FROM logs WHERE worker_id=?", workerId));
  }

  // Reads every row of the query by column name.
  private List<LogEntity> __query(final String sql, final String workerId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindString(1, workerId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "worker_id");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfGeneratedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "generated_at");
      final int _cursorIndexOfSuccessAt = CursorUtil.getColumnIndexOrThrow(_cursor, "success_at");
      final int _cursorIndexOfFailedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "failed_at");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_file");
      final int _cursorIndexOfZipFile = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_file");
      final int _cursorIndexOfOriginalFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "local_files");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "error_code");
      final int _cursorIndexOfTraceId = CursorUtil.getColumnIndexOrThrow(_cursor, "trace_id");
      final int _cursorIndexOfMtopErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "mtop_error_message");
      final List<LogEntity> _result = new ArrayList<LogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new LogEntity(_cursor.getString(_cursorIndexOfWorkerId),
            _cursor.getString(_cursorIndexOfState), _cursor.getLong(_cursorIndexOfCreatedAt),
            _cursor.getLong(_cursorIndexOfGeneratedAt), _cursor.getLong(_cursorIndexOfSuccessAt),
            _cursor.getLong(_cursorIndexOfFailedAt), _cursor.getString(_cursorIndexOfAppVersion),
            _cursor.getString(_cursorIndexOfUrl), _cursor.getString(_cursorIndexOfZipFile),
            __logConverter.strToList(_cursor.getString(_cursorIndexOfOriginalFiles)),
            __logConverter.strToList(_cursor.getString(_cursorIndexOfDays)),
            _cursor.getString(_cursorIndexOfErrorCode), _cursor.getString(_cursorIndexOfTraceId),
            _cursor.getString(_cursorIndexOfMtopErrorMessage)));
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
