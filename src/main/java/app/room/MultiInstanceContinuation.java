/*
 * Suspension frame for RoomDatabase.updateTableState. Its fields carry the table names, counters
 * and transactor across suspensions, and invokeSuspend re-enters updateTableState with this frame.
 */
package app.room;

import continuations.ContinuationImpl;

public final class MultiInstanceContinuation extends ContinuationImpl {
    public int count;
    public final RoomDatabase owner;
    public String[] names;
    public int state;
    public String tableName;
    public Transactor transactor;
    public Object result;
    public int label;

    public MultiInstanceContinuation(RoomDatabase roomDatabase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = roomDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set on each resume before re-entry.
        this.label |= Integer.MIN_VALUE;
        return RoomDatabase.updateTableState(this.owner, (String[]) null, 0, this);
    }
}
