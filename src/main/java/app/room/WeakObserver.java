/*
 * Observer wrapper that holds its TableObserver only through a weak reference, so registration
 * with the tracker does not keep the delegate alive. Each invalidation is forwarded to the
 * delegate. Once the delegate has been collected, the wrapper removes itself from the tracker.
 */
package app.room;

import java.lang.ref.WeakReference;
import java.util.Set;

import jvm.Intrinsics;

public final class WeakObserver extends InvalidationObserver {
    public final WeakReference delegate;
    public final InvalidationTracker tracker;

    public WeakObserver(InvalidationTracker invalidationTracker, TableObserver tableObserver) {
        super(tableObserver.tables);
        Intrinsics.checkNotNullParameter("delegate", tableObserver);
        this.tracker = invalidationTracker;
        this.delegate = new WeakReference(tableObserver);
    }

    @Override
    public final void onInvalidated(Set set) {
        Intrinsics.checkNotNullParameter("tables", set);
        InvalidationObserver invalidationObserver = (InvalidationObserver) this.delegate.get();
        // A cleared reference means the delegate was collected. This wrapper is then unregistered,
        // and the change is not delivered.
        if (invalidationObserver == null) {
            this.tracker.removeObserver(this);
        } else {
            invalidationObserver.onInvalidated(set);
        }
    }
}
