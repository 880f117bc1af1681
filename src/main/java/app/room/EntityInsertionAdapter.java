/*
 * Base for writers that insert entities through one prepared statement, plus two static helpers.
 * Subclasses supply the SQL through createQuery and the binding of one entity through bind.
 * insertAll prepares the statement once and then binds, steps and resets it for each entity.
 * databaseBuilder validates a file name before creating a CategoryUpdateCoroutine, and execSql
 * runs a single statement through a Transactor.
 */
package app.room;

import android.content.Context;

import com.google.android.gms.internal.measurement.b2_2;

import java.util.ArrayList;
import java.util.Iterator;

import continuations.ContinuationImpl;
import core.Unit;
import intrinsics.CoroutineSingletons;
import jvm.Intrinsics;
import sqlite.BillingCallback;
import sqlite.SQLiteConnection;
import text.Strings;

public abstract class EntityInsertionAdapter {
    public abstract void bind(BillingCallback statement, Object entity);

    public abstract String createQuery();

    public void insertAll(SQLiteConnection connection, ArrayList entities) {
        Intrinsics.checkNotNullParameter("connection", connection);
        BillingCallback prepare = connection.prepare(createQuery());
        try {
            Iterator it = entities.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Null entries are skipped, so a list of [a, null, b] performs two inserts.
                if (next != null) {
                    bind(prepare, next);
                    prepare.step();
                    // Resetting after each step lets the same prepared statement be rebound for
                    // the next entity instead of being prepared again.
                    prepare.reset();
                }
            }
        } catch (Throwable error) {
            // On failure the finally block first gives b2_2.a the statement and the error, and
            // then the error propagates.
            try {
                throw error;
            } finally {
                b2_2.a(prepare, error);
            }
        }
        // Reached only when every insert succeeded, so b2_2.a receives a null error here.
        b2_2.a(prepare, null);
    }

    public static final CategoryUpdateCoroutine databaseBuilder(Context context, Class klass, String name) {
        Intrinsics.checkNotNullParameter("context", context);
        // The empty-name check runs before the ':memory:' check, so an empty name fails with the
        // first message.
        if (Strings.isEmpty(name)) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        if (name.equals(":memory:")) {
            throw new IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new CategoryUpdateCoroutine(context, klass, name);
    }

    public static final Object execSql(Transactor transactor, String sql, ContinuationImpl continuationImpl) {
        Object perform = transactor.perform(sql, new RoomQueryFunction(0), continuationImpl);
        // perform runs sql with RoomQueryFunction selector 0, which steps the statement once. The
        // suspension marker is passed up unchanged. Otherwise Unit is returned and the step's
        // boolean result is discarded.
        if (perform == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return perform;
        }
        return Unit.INSTANCE;
    }
}
