/*
 * Stores and reads tracking-number-to-token pairs in the collect_parcel_token table through Room.
 * The constructor builds three statement adapters once: insert, delete by key and update by key.
 * Each write method passes the shared RoomDatabase and one adapter's work to
 * DBUtil.performBlocking, which runs it on a connection inside a write transaction. Reads run
 * read-only without a transaction and map at most one row back into a CollectParcelTokenEntity.
 * Both upsert overloads only add a transaction around the superclass logic.
 */
package com.zalnotra.lopstation.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zalnotra.lopstation.database.entity.CollectParcelTokenEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CollectParcelTokenDao_Impl extends CollectParcelTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CollectParcelTokenEntity> __insertAdapterOfCollectParcelTokenEntity;

  private final EntityDeleteOrUpdateAdapter<CollectParcelTokenEntity> __deleteAdapterOfCollectParcelTokenEntity;

  private final EntityDeleteOrUpdateAdapter<CollectParcelTokenEntity> __updateAdapterOfCollectParcelTokenEntity;

  public CollectParcelTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCollectParcelTokenEntity = new EntityInsertAdapter<CollectParcelTokenEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE skips a row that would break a table constraint instead of throwing, so the
        // stored row stays as it was.
        return "INSERT OR IGNORE INTO `collect_parcel_token` (`tracking_number`,`token`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CollectParcelTokenEntity entity) {
        // Each nullable field binds SQL NULL instead of text, so an entity with missing values
        // binds without throwing.
        if (entity.getTrackingNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTrackingNumber());
        }
        if (entity.getToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getToken());
        }
      }
    };
    this.__deleteAdapterOfCollectParcelTokenEntity = new EntityDeleteOrUpdateAdapter<CollectParcelTokenEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on tracking_number alone; the token of the passed entity plays no part in which
        // row goes.
        return "DELETE FROM `collect_parcel_token` WHERE `tracking_number` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CollectParcelTokenEntity entity) {
        if (entity.getTrackingNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTrackingNumber());
        }
      }
    };
    this.__updateAdapterOfCollectParcelTokenEntity = new EntityDeleteOrUpdateAdapter<CollectParcelTokenEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // The tracking number fills both the SET and WHERE slots, so the row is found by its key
        // and the key is rewritten to the same value. For example, ("TN1", "abc") runs SET
        // tracking_number='TN1', token='abc' WHERE tracking_number='TN1'. OR ABORT makes a
        // constraint violation throw and undo this statement.
        return "UPDATE OR ABORT `collect_parcel_token` SET `tracking_number` = ?,`token` = ? WHERE `tracking_number` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CollectParcelTokenEntity entity) {
        if (entity.getTrackingNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTrackingNumber());
        }
        if (entity.getToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getToken());
        }
        if (entity.getTrackingNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTrackingNumber());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column is plain text, so this DAO needs no type converters.
    return Collections.emptyList();
  }

  @Override
  public CollectParcelTokenEntity getByTrackingNumber(final String trackingNumber) {
    final String _sql = "SELECT * FROM collect_parcel_token WHERE tracking_number = ?";
    // Read-only access outside a transaction; the finally block closes the statement whether
    // mapping succeeds or throws.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL, and in SQL tracking_number = NULL never matches, so the
        // lookup then returns null.
        if (trackingNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, trackingNumber);
        }
        // Positions are looked up by name in the SELECT * result, and the call throws if either
        // column is absent.
        final int _columnIndexOfTrackingNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tracking_number");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final CollectParcelTokenEntity _result;
        // Only the first row is read; when step finds none, the method returns null rather than
        // throwing.
        if (_stmt.step()) {
          final String _tmpTrackingNumber;
          if (_stmt.isNull(_columnIndexOfTrackingNumber)) {
            _tmpTrackingNumber = null;
          } else {
            _tmpTrackingNumber = _stmt.getText(_columnIndexOfTrackingNumber);
          }
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken);
          }
          _result = new CollectParcelTokenEntity(_tmpTrackingNumber,_tmpToken);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int delete(final CollectParcelTokenEntity payment) {
    // Returns the number of rows removed, 0 when no row has the entity's tracking number.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfCollectParcelTokenEntity.handle(_connection, payment);
    });
  }

  @Override
  public long insert(final CollectParcelTokenEntity payment) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the row id for the insert; because of OR IGNORE, a conflicting entity adds no row.
      return __insertAdapterOfCollectParcelTokenEntity.insertAndReturnId(_connection, payment);
    });
  }

  @Override
  public int update(final CollectParcelTokenEntity payment) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the count of changed rows; 0 when the tracking number is not stored yet, since
      // this never creates rows.
      return __updateAdapterOfCollectParcelTokenEntity.handle(_connection, payment);
    });
  }

  @Override
  public void upsert(final CollectParcelTokenEntity payment) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The superclass upsert runs on this thread inside the write transaction opened here.
      super.upsert(payment);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Object upsert(final List<? extends CollectParcelTokenEntity> payment,
      final Continuation<? super Unit> $completion) {
    // The superclass list upsert runs inside one suspending transaction. As with any Kotlin
    // suspend function seen from Java, the returned Object is either the result or the coroutine
    // suspension marker.
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> {
      return super.upsert(payment, _cont);
    }, $completion);
  }

  @Override
  public void delete(final String trackingNumber) {
    // Deletes by key without building an entity; a null key matches nothing, as in
    // getByTrackingNumber.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM collect_parcel_token WHERE tracking_number = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (trackingNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, trackingNumber);
        }
        // A single step runs the DELETE; the lambda returns null because there is no result to
        // report.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Long> insert(final List<? extends CollectParcelTokenEntity> payment) {
    // A null list is rejected before a connection is taken; ids come back one per entity, in list
    // order.
    if (payment == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfCollectParcelTokenEntity.insertAndReturnIdsList(_connection, payment);
    });
  }

  @Override
  public int update(final List<? extends CollectParcelTokenEntity> payment) {
    if (payment == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Updates each entity in turn and returns the summed count of changed rows, so entities
      // whose key is absent add 0.
      return __updateAdapterOfCollectParcelTokenEntity.handleMultiple(_connection, payment);
    });
  }
}
