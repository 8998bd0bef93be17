/*
 * Keeps payment method names with their logo strings in the payment_method table through Room,
 * with name as the key in its update and delete statements. Three adapters built in the
 * constructor hold the insert, delete and update SQL and how an entity's fields bind to it. Each
 * write method hands one of them, with the shared RoomDatabase, to DBUtil.performBlocking inside a
 * write transaction. getByName reads one row read-only, deleteAll empties the table, and the
 * upsert overloads wrap the superclass logic in a transaction.
 */
package com.zalnotra.lopstation.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zalnotra.lopstation.database.entity.PaymentMethodEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PaymentMethodDao_Impl extends PaymentMethodDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<PaymentMethodEntity> __insertAdapterOfPaymentMethodEntity;

  private final EntityDeleteOrUpdateAdapter<PaymentMethodEntity> __deleteAdapterOfPaymentMethodEntity;

  private final EntityDeleteOrUpdateAdapter<PaymentMethodEntity> __updateAdapterOfPaymentMethodEntity;

  public PaymentMethodDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPaymentMethodEntity = new EntityInsertAdapter<PaymentMethodEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // A row that would break a table constraint is skipped silently, so inserting an existing
        // method leaves its stored logo unchanged.
        return "INSERT OR IGNORE INTO `payment_method` (`name`,`logo`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PaymentMethodEntity entity) {
        // Missing fields bind as SQL NULL, and placeholder numbers follow the column order in the
        // SQL above.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getName());
        }
        if (entity.getLogo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLogo());
        }
      }
    };
    this.__deleteAdapterOfPaymentMethodEntity = new EntityDeleteOrUpdateAdapter<PaymentMethodEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Only the name is bound, so two entities with the same name and different logos delete
        // the same row.
        return "DELETE FROM `payment_method` WHERE `name` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PaymentMethodEntity entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getName());
        }
      }
    };
    this.__updateAdapterOfPaymentMethodEntity = new EntityDeleteOrUpdateAdapter<PaymentMethodEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Name goes into both SET and WHERE, so the row is located by name and only the logo
        // really changes. For example, ("Cash", "c.png") runs SET name='Cash', logo='c.png' WHERE
        // name='Cash'. A constraint violation aborts and throws.
        return "UPDATE OR ABORT `payment_method` SET `name` = ?,`logo` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PaymentMethodEntity entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getName());
        }
        if (entity.getLogo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLogo());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Both columns are text, so no type converters are required.
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Without a WHERE clause this removes every row; it runs as a write inside a transaction.
      final String _sql = "DELETE FROM payment_method";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public PaymentMethodEntity getByName(final String name) {
    final String _sql = "SELECT * FROM payment_method WHERE name = ?";
    // Read-only and outside a transaction; the statement is closed in finally even if reading
    // throws.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null name binds NULL, which never equals anything in SQL, so the lookup yields null.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        // Column positions come from the SELECT * result by name and throw if a column is missing.
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo");
        final PaymentMethodEntity _result;
        // Only the first matching row is mapped; no row gives null.
        if (_stmt.step()) {
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpLogo;
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo);
          }
          _result = new PaymentMethodEntity(_tmpName,_tmpLogo);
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
  public int delete(final PaymentMethodEntity payment) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns how many rows were deleted, 0 if the name is not stored.
      return __deleteAdapterOfPaymentMethodEntity.handle(_connection, payment);
    });
  }

  @Override
  public long insert(final PaymentMethodEntity payment) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the row id for the insert; an ignored conflicting entity adds no row.
      return __insertAdapterOfPaymentMethodEntity.insertAndReturnId(_connection, payment);
    });
  }

  @Override
  public int update(final PaymentMethodEntity payment) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the changed-row count; a name not yet stored gives 0, because update never
      // inserts.
      return __updateAdapterOfPaymentMethodEntity.handle(_connection, payment);
    });
  }

  @Override
  public void upsert(final PaymentMethodEntity payment) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the superclass upsert within the write transaction opened by performBlocking.
      super.upsert(payment);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Object upsert(final List<? extends PaymentMethodEntity> payment,
      final Continuation<? super Unit> $completion) {
    // Suspending form: the superclass list upsert runs inside one transaction, and the Object
    // returned follows the Kotlin suspend convention of result or suspension marker.
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> {
      return super.upsert(payment, _cont);
    }, $completion);
  }

  @Override
  public List<Long> insert(final List<? extends PaymentMethodEntity> payment) {
    // Throws before touching the database when the list is null; returns one id per entity, in
    // list order.
    if (payment == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfPaymentMethodEntity.insertAndReturnIdsList(_connection, payment);
    });
  }

  @Override
  public int update(final List<? extends PaymentMethodEntity> payment) {
    if (payment == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Each entity is updated in turn and the changed-row counts are summed, so unknown names
      // contribute 0.
      return __updateAdapterOfPaymentMethodEntity.handleMultiple(_connection, payment);
    });
  }
}
