/*
 * Implements RejectReasonDao with Room for the reject_reason table. The single-row delete and
 * update find rows by their code column. The constructor builds four reusable statements tied to
 * the database: an insert that skips conflicting rows, a delete and an update keyed by code, and a
 * shared delete of the whole table. Each blocking write wraps one of these in its own transaction
 * and commits only if the statement completes without throwing. getAll maps a full-table query to
 * entities column by column, and both upsert overloads run the inherited upsert inside a
 * transaction rather than issuing SQL here.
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

import com.zalnotra.lopstation.database.entity.RejectReasonEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RejectReasonDao_Impl extends RejectReasonDao {
    /**
     * All statements and transactions go through this database. beginTransaction calls nest, so if
     * a caller already holds a transaction, a failure in any method here also marks that outer
     * transaction for rollback.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<RejectReasonEntity> __deletionAdapterOfRejectReasonEntity;
    private final EntityInsertionAdapter<RejectReasonEntity> __insertionAdapterOfRejectReasonEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final EntityDeletionOrUpdateAdapter<RejectReasonEntity> __updateAdapterOfRejectReasonEntity;

    public RejectReasonDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRejectReasonEntity = new EntityInsertionAdapter<RejectReasonEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RejectReasonEntity rejectReasonEntity) {
                // A null code is bound as SQL NULL because bindString rejects null. Slots 1 to 3
                // follow the column order of the INSERT below.
                if (rejectReasonEntity.getCode() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, rejectReasonEntity.getCode());
                }
                supportSQLiteStatement.bindLong(2, rejectReasonEntity.getId());
                if (rejectReasonEntity.getText() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, rejectReasonEntity.getText());
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips a row that would break a constraint, such as a duplicate key,
                // instead of throwing. insertAndReturnId then yields -1 for that row.
                return "INSERT OR IGNORE INTO `reject_reason` (`code`,`id`,`text`) VALUES (?,?,?)";
            }
        };
        this.__deletionAdapterOfRejectReasonEntity = new EntityDeletionOrUpdateAdapter<RejectReasonEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RejectReasonEntity rejectReasonEntity) {
                if (rejectReasonEntity.getCode() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, rejectReasonEntity.getCode());
                }
            }

            @Override
            public String createQuery() {
                // Only the code selects the row, so the entity's other fields don't matter here. A
                // null code binds NULL, and `code` = NULL matches nothing, giving a count of 0.
                return "DELETE FROM `reject_reason` WHERE `code` = ?";
            }
        };
        this.__updateAdapterOfRejectReasonEntity = new EntityDeletionOrUpdateAdapter<RejectReasonEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RejectReasonEntity rejectReasonEntity) {
                if (rejectReasonEntity.getCode() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, rejectReasonEntity.getCode());
                }
                supportSQLiteStatement.bindLong(2, rejectReasonEntity.getId());
                if (rejectReasonEntity.getText() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, rejectReasonEntity.getText());
                }
                // Slot 4 binds the code again for the WHERE clause, so the row is found by the
                // entity's own code. Because slot 1 sets code to that same value, this update can
                // change id and text but never moves a row to a different code.
                if (rejectReasonEntity.getCode() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, rejectReasonEntity.getCode());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw. The calling method's transaction
                // then ends without being marked successful, so the change is rolled back.
                return "UPDATE OR ABORT `reject_reason` SET `code` = ?,`id` = ?,`text` = ? WHERE `code` = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row. Kept as a SharedSQLiteStatement so the compiled statement is
                // reused across calls.
                return "DELETE FROM reject_reason";
            }
        };
    }

    /**
     * Empty, so no type converters have to be supplied to the database for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // Throws if called from the context of a suspending transaction, where this blocking path
        // must not run.
        this.__db.assertNotSuspendingTransaction();
        // The acquired statement is released in the finally block even when execution throws;
        // otherwise later calls could not reuse it.
        SupportSQLiteStatement statement = RejectReasonDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Only this call commits. If executeUpdateDelete throws, endTransaction rolls the
            // delete back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            RejectReasonDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    @Override
    public List<RejectReasonEntity> getAll() {
        // The query takes no bind arguments. The pooled RoomSQLiteQuery is handed back by
        // release() in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reject_reason", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Column indices are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing rather than reading a wrong index.
            int idxCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int idxId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idxText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            // Sized to the row count. An empty table yields an empty list, not null.
            List<RejectReasonEntity> list = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                // isNull turns NULL code or text into a null field. id is read with getInt and has
                // no null branch.
                list.add(new RejectReasonEntity((cursor.isNull(idxCode) ? null : cursor.getString(idxCode)), cursor.getInt(idxId), (cursor.isNull(idxText) ? null : cursor.getString(idxText))));
            }
            return list;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int delete(RejectReasonEntity rejectReasonEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the rows the DELETE affected: 1 if a row with this code existed, 0
            // otherwise.
            int count = RejectReasonDao_Impl.this.__deletionAdapterOfRejectReasonEntity.handle(rejectReasonEntity) + 0;
            this.__db.setTransactionSuccessful();
            return count;
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insert(RejectReasonEntity rejectReasonEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
            long rowId = RejectReasonDao_Impl.this.__insertionAdapterOfRejectReasonEntity.insertAndReturnId(rejectReasonEntity);
            this.__db.setTransactionSuccessful();
            return rowId;
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(RejectReasonEntity rejectReasonEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Count of rows changed by the code-keyed UPDATE, which is 0 when no row has this
            // code.
            int count = RejectReasonDao_Impl.this.__updateAdapterOfRejectReasonEntity.handle(rejectReasonEntity) + 0;
            this.__db.setTransactionSuccessful();
            return count;
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void upsert(RejectReasonEntity rejectReasonEntity) {
        // Unlike the other writes, this has no assertNotSuspendingTransaction call. The
        // transaction makes every statement the inherited upsert issues commit or roll back
        // together.
        this.__db.beginTransaction();
        try {
            super.upsert(rejectReasonEntity);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The Continuation parameter marks this as the compiled form of a suspending function.
     * withTransaction opens the transaction and passes its own continuation into the inherited
     * upsert. The returned Object is either the result or the coroutine suspension marker.
     */
    @Override
    public Object upsert(List<? extends RejectReasonEntity> list, Continuation<? super Unit> continuation) {
        // Runs the inherited suspending upsert inside a Room transaction
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> RejectReasonDao_Impl.super.upsert(list, transactionContinuation), continuation);
    }

    @Override
    public List<Long> insert(List<? extends RejectReasonEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one id per input item, in list order, with -1 for each item ignored by a
            // conflict. For example, inserting [A, B] where B conflicts gives [A's row id, -1]. If
            // anything throws, the whole batch rolls back.
            List<Long> ids = RejectReasonDao_Impl.this.__insertionAdapterOfRejectReasonEntity.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return ids;
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(List<? extends RejectReasonEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the UPDATE once per entity and sums the affected counts. For
            // example, three entities of which two codes exist give 2. Because all updates share
            // this transaction, a failure on any entity rolls back the earlier ones too.
            int count = RejectReasonDao_Impl.this.__updateAdapterOfRejectReasonEntity.handleMultiple(list) + 0;
            this.__db.setTransactionSuccessful();
            return count;
        }
        finally {
            this.__db.endTransaction();
        }
    }
}
