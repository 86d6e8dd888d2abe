/*
 * Writes Exercise rows to a Room database for suspend DAO calls. The constructor builds one
 * reusable statement object for each kind of write: insert, delete by key, update by key and
 * delete all. Every public method hands a Callable to CoroutinesRoom.execute with the
 * in-transaction flag set. Inside it, the method begins a transaction, runs its statement, marks
 * the transaction successful and ends it. A failure part-way through a list call therefore rolls
 * back every row, and success resumes the Continuation with Unit.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinebex.fitnesscoach.homeworkout.loseweight.models.Exercise;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExerciseDao_Impl implements ExerciseDao {
    private final RoomDatabase db;

    // Uses INSERT OR REPLACE, so a row whose exerciseId already exists is replaced rather than
    // raising a conflict.
    private final EntityInsertionAdapter<Exercise> insertionAdapterOfExercise;

    private final EntityDeletionOrUpdateAdapter<Exercise> deletionAdapterOfExercise;

    private final EntityDeletionOrUpdateAdapter<Exercise> updateAdapterOfExercise;

    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public ExerciseDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfExercise = new EntityInsertionAdapter<Exercise>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Exercise` (`exerciseId`,`title`,`video`,`nameKey`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Exercise value) {
                // Parameter indexes are 1-based and follow the column list: exerciseId 1, title 2,
                // video 3, nameKey 4. Null fields go through bindNull, and the others through
                // bindString.
                if (value.getExerciseId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getExerciseId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getVideo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVideo());
                }
                if (value.getNameKey() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNameKey());
                }
            }
        };
        this.deletionAdapterOfExercise = new EntityDeletionOrUpdateAdapter<Exercise>(__db) {
            @Override
            public String createQuery() {
                // Matches on exerciseId alone, so the other fields of the passed Exercise play no
                // part. A null id binds NULL, and in SQL `= NULL` never matches, so such a call
                // deletes nothing.
                return "DELETE FROM `Exercise` WHERE `exerciseId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Exercise value) {
                if (value.getExerciseId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getExerciseId());
                }
            }
        };
        this.updateAdapterOfExercise = new EntityDeletionOrUpdateAdapter<Exercise>(__db) {
            @Override
            public String createQuery() {
                // Rewrites all four columns, including the key, for the row whose exerciseId
                // equals the fifth parameter. If no row has that id, nothing changes; this never
                // inserts a row.
                return "UPDATE OR REPLACE `Exercise` SET `exerciseId` = ?,`title` = ?,`video` = ?,`nameKey` = ? WHERE `exerciseId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Exercise value) {
                if (value.getExerciseId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getExerciseId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getVideo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVideo());
                }
                if (value.getNameKey() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNameKey());
                }
                // The WHERE key is bound from the same getter as parameter 1, so the SET and WHERE
                // ids are always equal and the key itself stays the same.
                if (value.getExerciseId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getExerciseId());
                }
            }
        };
        // Compiled once and shared; callers must pair acquire with release, as deleteAll does.
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every Exercise row is removed.
                final String _query = "Delete from Exercise";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final Exercise exercise, Continuation<? super Unit> continuation) {
        // Passing true makes Room run the callable on its transaction executor, so this write does
        // not block the calling coroutine's thread.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // endTransaction commits only if setTransactionSuccessful ran before it. An
                // exception from the adapter skips that call, and the finally block then rolls the
                // transaction back.
                db.beginTransaction();
                try {
                    insertionAdapterOfExercise.insert(exercise);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final List<? extends Exercise> exercise, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // Each list element is bound and executed in turn within the one transaction.
                    // A failure on the third row, for example, also undoes the first two. An empty
                    // list executes nothing and commits an empty transaction.
                    insertionAdapterOfExercise.insert(exercise);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final Exercise exercise, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // handle returns the number of affected rows, which is ignored here, so
                    // deleting an absent exercise completes without error.
                    deletionAdapterOfExercise.handle(exercise);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final List<? extends Exercise> exercises, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // handleMultiple runs the single-row delete once per element, all inside the
                    // surrounding transaction.
                    deletionAdapterOfExercise.handleMultiple(exercises);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final Exercise exercise, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // A row is found by its current exerciseId, so the update has no effect unless
                    // a row with that key already exists.
                    updateAdapterOfExercise.handle(exercise);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final List<? extends Exercise> exercises, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // Updates run one element at a time. Elements whose ids match no row are
                    // silently skipped.
                    updateAdapterOfExercise.handleMultiple(exercises);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction starts. It is released in the
                // finally block after endTransaction, so the shared statement is handed back even
                // when execution throws.
                final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
                db.beginTransaction();
                try {
                    // executeUpdateDelete returns the count of removed rows, which this method
                    // does not report.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    // Empty because every column is bound and read as a plain string, so no type converters are
    // needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
