/*
 * Implements StationDao with Room for the station table. code and name are stored as text, and the
 * modes and types lists are stored as strings produced by a StationModeConverter. The constructor
 * builds four reusable statements: an insert that skips conflicting rows, a delete and an update
 * that find rows by code, and a shared delete of the whole table. Each write method wraps one
 * statement in its own transaction and commits only if it completes. getAll turns every row back
 * into a StationEntity by running the stored strings through the same converter, and the upsert
 * overloads delegate to the inherited upsert inside a transaction.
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

import com.zalnotra.lopstation.database.entity.StationEntity;
import com.zalnotra.lopstation.database.typeconverter.StationModeConverter;
import com.zalnotra.lopstation.model.StationMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StationDao_Impl extends StationDao {
    /**
     * All statements and transactions use this database. Because transactions nest, a failure
     * inside any method here also marks a caller's enclosing transaction for rollback.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<StationEntity> __deletionAdapterOfStationEntity;
    private final EntityInsertionAdapter<StationEntity> __insertionAdapterOfStationEntity;
    /**
     * A single converter instance serves the insert binder, the update binder and getAll, so lists
     * are written and read back with the same string format.
     */
    private final StationModeConverter __stationModeConverter;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final EntityDeletionOrUpdateAdapter<StationEntity> __updateAdapterOfStationEntity;

    public StationDao_Impl(RoomDatabase database) {
        // Created directly with new in the constructor, not supplied through the database.
        this.__stationModeConverter = new StationModeConverter();
        this.__db = database;
        this.__insertionAdapterOfStationEntity = new EntityInsertionAdapter<StationEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, StationEntity stationEntity) {
                // Nullable text fields are bound as SQL NULL because bindString rejects null.
                // Slots 1 to 4 follow the INSERT's column order.
                if (stationEntity.getCode() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, stationEntity.getCode());
                }
                if (stationEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, stationEntity.getName());
                }
                // The modes list is stored as whatever string the converter returns. A null result
                // is bound as NULL.
                String s = StationDao_Impl.this.__stationModeConverter.modesToString(stationEntity.getModes());
                if(s == null) {
                    supportSQLiteStatement.bindNull(3);
                }
                else {
                    supportSQLiteStatement.bindString(3, s);
                }
                // types uses its own converter method because, as getAll shows, it is read back as
                // a List of String rather than StationMode values.
                String s1 = StationDao_Impl.this.__stationModeConverter.typesToString(stationEntity.getTypes());
                if(s1 == null) {
                    supportSQLiteStatement.bindNull(4);
                }
                else {
                    supportSQLiteStatement.bindString(4, s1);
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips a row that would break a constraint, such as a duplicate key,
                // instead of throwing. insertAndReturnId then yields -1 for it.
                return "INSERT OR IGNORE INTO `station` (`code`,`name`,`modes`,`types`) VALUES (?,?,?,?)";
            }
        };
        this.__deletionAdapterOfStationEntity = new EntityDeletionOrUpdateAdapter<StationEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, StationEntity stationEntity) {
                if (stationEntity.getCode() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, stationEntity.getCode());
                }
            }

            @Override
            public String createQuery() {
                // Only the code selects the row. A null code binds NULL, which matches no row, so
                // the count is 0.
                return "DELETE FROM `station` WHERE `code` = ?";
            }
        };
        this.__updateAdapterOfStationEntity = new EntityDeletionOrUpdateAdapter<StationEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, StationEntity stationEntity) {
                if (stationEntity.getCode() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, stationEntity.getCode());
                }
                if (stationEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, stationEntity.getName());
                }
                String s = StationDao_Impl.this.__stationModeConverter.modesToString(stationEntity.getModes());
                if(s == null) {
                    supportSQLiteStatement.bindNull(3);
                }
                else {
                    supportSQLiteStatement.bindString(3, s);
                }
                String s1 = StationDao_Impl.this.__stationModeConverter.typesToString(stationEntity.getTypes());
                if(s1 == null) {
                    supportSQLiteStatement.bindNull(4);
                }
                else {
                    supportSQLiteStatement.bindString(4, s1);
                }
                // Slot 5 repeats the code for the WHERE clause. Since slot 1 writes that same
                // code, an update can change name, modes and types but never the row's code.
                if (stationEntity.getCode() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, stationEntity.getCode());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT throws on a constraint violation. The calling method then ends its
                // transaction unmarked, so the change rolls back.
                return "UPDATE OR ABORT `station` SET `code` = ?,`name` = ?,`modes` = ?,`types` = ? WHERE `code` = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row. As a SharedSQLiteStatement, its compiled form is reused
                // across calls.
                return "DELETE FROM station";
            }
        };
    }

    /**
     * Empty, so the database needs no supplied type converters for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // Throws when called from the context of a suspending transaction, where this blocking
        // path must not run.
        this.__db.assertNotSuspendingTransaction();
        // The statement is released in finally even when execution throws, so later calls can
        // reuse it.
        SupportSQLiteStatement statement = StationDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Only this call commits. If executeUpdateDelete throws, endTransaction rolls the
            // delete back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            StationDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    @Override
    public List<StationEntity> getAll() {
        // The pooled query has no bind arguments and is handed back by release() in the finally
        // block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM station", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Indices are looked up once before the loop. getColumnIndexOrThrow throws if a column
            // is missing instead of returning a wrong index.
            int idx_code = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int idx_name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int idx_modes = CursorUtil.getColumnIndexOrThrow(cursor, "modes");
            int idx_types = CursorUtil.getColumnIndexOrThrow(cursor, "types");
            // Sized to the row count. An empty table yields an empty list, not null.
            List<StationEntity> list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                String code = cursor.isNull(idx_code) ? null : cursor.getString(idx_code);
                String name = cursor.isNull(idx_name) ? null : cursor.getString(idx_name);
                // A NULL column reaches stringToModes as null. Which list comes back for it is
                // decided by the converter.
                String modesString = cursor.isNull(idx_modes) ? null : cursor.getString(idx_modes);
                List<StationMode> modes = this.__stationModeConverter.stringToModes(modesString);
                String typesString = cursor.isNull(idx_types) ? null : cursor.getString(idx_types);
                // types is decoded separately with stringToTypes, mirroring typesToString in the
                // binders.
                List<String> types = this.__stationModeConverter.stringToTypes(typesString);
                // Arguments go in the order code, name, modes, types, matching the columns bound
                // by the insert.
                list.add(new StationEntity(code, name, modes, types));
            }

            return list;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int delete(StationEntity stationEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the rows the DELETE affected: 1 if a station with this code existed,
            // 0 otherwise.
            int count = StationDao_Impl.this.__deletionAdapterOfStationEntity.handle(stationEntity) + 0;
            this.__db.setTransactionSuccessful();
            return count;
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insert(StationEntity stationEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the new row id, or -1 when OR IGNORE skipped the row.
            long rowId = StationDao_Impl.this.__insertionAdapterOfStationEntity.insertAndReturnId(stationEntity);
            this.__db.setTransactionSuccessful();
            return rowId;
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(StationEntity stationEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Count of rows changed by the code-keyed UPDATE, which is 0 when no station has this
            // code.
            int count = StationDao_Impl.this.__updateAdapterOfStationEntity.handle(stationEntity) + 0;
            this.__db.setTransactionSuccessful();
            return count;
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void upsert(StationEntity stationEntity) {
        // There is no assertNotSuspendingTransaction call here. The transaction makes all
        // statements issued by the inherited upsert commit or roll back together.
        this.__db.beginTransaction();
        try {
            super.upsert(stationEntity);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The Continuation parameter marks this as a compiled suspending function. withTransaction
     * opens the transaction and passes its own continuation to the inherited upsert, and the
     * Object returned is the result or the suspension marker.
     */
    @Override
    public Object upsert(List<? extends StationEntity> list, Continuation<? super Unit> continuation) {
        // Runs the inherited suspending upsert inside a Room transaction
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> StationDao_Impl.super.upsert(list, transactionContinuation), continuation);
    }

    @Override
    public List<Long> insert(List<? extends StationEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one id per item in list order, with -1 for each item skipped by a conflict.
            // Any exception rolls back the whole batch.
            List<Long> ids = StationDao_Impl.this.__insertionAdapterOfStationEntity.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return ids;
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(List<? extends StationEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the UPDATE for each entity and sums the affected counts. For
            // example, two entities, of which only one code exists, give 1. A failure on any
            // entity rolls back the earlier updates as well.
            int count = StationDao_Impl.this.__updateAdapterOfStationEntity.handleMultiple(list) + 0;
            this.__db.setTransactionSuccessful();
            return count;
        }
        finally {
            this.__db.endTransaction();
        }
    }
}
