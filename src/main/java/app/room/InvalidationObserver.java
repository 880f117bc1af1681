/*
 * Base observer that holds the table names it watches. Subclasses receive the set of changed names
 * in onInvalidated.
 */
package app.room;

import java.util.Set;

public abstract class InvalidationObserver {
    public final String[] tables;

    public InvalidationObserver(String[] tables) {
        this.tables = tables;
    }

    public abstract void onInvalidated(Set set);
}
