/*
 * Wraps another Resource, forwarding its class, value and size, and holds back its recycling while
 * locked. recycle marks the wrapper recycled and, if it is unlocked, recycles the inner resource,
 * drops it and returns this wrapper to POOL. Otherwise unlock performs that release later.
 */
package app.load;

import app.billing.ArrayListFactory;
import support.Pool;
import pool.FactoryPools;
import pool.Poolable;
import pool.StateVerifier;

public final class LockedResource implements Resource, Poolable {

    public static final Pool POOL = FactoryPools.threadSafe(20, new ArrayListFactory());

    public final StateVerifier stateVerifier = new StateVerifier();
    public boolean isRecycled;
    public boolean isLocked;
    public Resource resource;

    @Override
    public Class getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public Object get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        stateVerifier.throwIfRecycled();
        isRecycled = true;
        // While locked, only the flag is set and the inner resource stays usable until unlock.
        if (!isLocked) {
            resource.recycle();
            resource = null;
            POOL.release(this);
        }
    }

    @Override
    public StateVerifier getStateVerifier() {
        return stateVerifier;
    }

    public synchronized void unlock() {
        stateVerifier.throwIfRecycled();
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        } else {
            isLocked = false;
            // A recycle requested during the lock runs now.
            if (isRecycled) {
                recycle();
            }
        }
    }
}
