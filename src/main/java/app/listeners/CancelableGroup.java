package app.listeners;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds cancellable children in a copy-on-write list so cancelAll can iterate while children are
 * added or removed.
 */
public final class CancelableGroup {
    public final CopyOnWriteArrayList children;
    public boolean cancelable;
    public m6.g_2 callback;
    public int kind;
    public Object payload;

    public CancelableGroup(int kind, Object payload) {
        // This constructor starts with cancelable true.
        this(true);
        this.kind = kind;
        this.payload = payload;
    }

    // The boolean only selects this overload, which starts with cancelable false
    public CancelableGroup(int kind, Object payload, boolean disabled) {
        this(false);
        this.kind = kind;
        this.payload = payload;
    }

    public CancelableGroup(boolean z6) {
        this.cancelable = z6;
        this.children = new CopyOnWriteArrayList();
    }

    /**
     * Cancels the children but keeps them in the list.
     */
    public final void cancelAll() {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((c.b_2) it.next()).cancel();
        }
    }
}
