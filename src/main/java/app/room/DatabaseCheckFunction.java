/*
 * A Callable whose result depends on kind. Kinds 0 and 1 return Unit and do nothing else. Every
 * other kind reports whether the tracker's database is unusable for an immediate check.
 */
package app.room;

import core.Unit;
import functions.Callable;

public final class DatabaseCheckFunction implements Callable {
    public final int kind;
    public final InvalidationTracker tracker;

    public DatabaseCheckFunction(InvalidationTracker invalidationTracker, int kind) {
        this.kind = kind;
        this.tracker = invalidationTracker;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                InvalidationTracker invalidationTracker = this.tracker;
                // True when the database is not open or a transaction is active. For example, an
                // open database with no transaction gives false.
                return Boolean.valueOf(!invalidationTracker.database.isOpen() || invalidationTracker.database.inTransaction());
        }
    }
}
