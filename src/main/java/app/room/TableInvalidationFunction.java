/*
 * Bound function reference on an InvalidationTracker that receives the set of changed table ids.
 * It snapshots the tracker's observers under the tracker's lock. Then, without the lock, it maps
 * each observer's matching ids to that observer's table names and calls onInvalidated with the
 * resulting name set. Observers with no matching table are not called.
 */
package app.room;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import builders.SetBuilder;
import collections.CollectionsKt;
import collections.EmptySet;
import core.Unit;
import extensions.LiveDataExtensions;
import functions.Function1;
import jvm.FunctionReference;
import jvm.Intrinsics;

public final class TableInvalidationFunction extends FunctionReference implements Function1 {
    public TableInvalidationFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter("p0", set);
        InvalidationTracker invalidationTracker = (InvalidationTracker) this.receiver;
        ReentrantLock reentrantLock = invalidationTracker.lock;
        reentrantLock.lock();
        Iterable observers;
        try {
            // Copying the values under the lock lets observers be added or removed while
            // notification runs unlocked, including removal by a WeakObserver during its own
            // callback.
            observers = CollectionsKt.toList(invalidationTracker.observerMap.values());
        } finally {
            reentrantLock.unlock();
        }
        for (ObserverWrapper observerWrapper : (Iterable<ObserverWrapper>) observers) {
            int[] tableIds = observerWrapper.tableIds;
            int length = tableIds.length;
            Set invalidated = EmptySet.INSTANCE;
            // An observer with no tables keeps the empty set and is skipped.
            if (length != 0) {
                int index = 0;
                // With exactly one table, the prebuilt singleTableSet is reused instead of
                // building a new set.
                if (length != 1) {
                    SetBuilder builder = new SetBuilder();
                    int count = tableIds.length;
                    int position = 0;
                    while (index < count) {
                        int tableId = tableIds[index];
                        // position advances with index, so tableNames[position] is the name paired
                        // with tableIds[index]. For example, ids [4, 9], names [a, b] and changed
                        // set {9} give {b}.
                        int nextPosition = position + 1;
                        if (set.contains(tableId)) {
                            builder.add(observerWrapper.tableNames[position]);
                        }
                        index++;
                        position = nextPosition;
                    }
                    invalidated = LiveDataExtensions.build(builder);
                } else if (set.contains(tableIds[0])) {
                    invalidated = observerWrapper.singleTableSet;
                }
            }
            // Observers are called only when at least one of their tables changed.
            if (!invalidated.isEmpty()) {
                observerWrapper.observer.onInvalidated(invalidated);
            }
        }
        return Unit.INSTANCE;
    }
}
