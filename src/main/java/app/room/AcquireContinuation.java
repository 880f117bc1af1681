/*
 * Suspension frame for RoomDatabase.acquireNames. Its public fields hold that method's locals
 * between suspensions. invokeSuspend stores the resumed value and calls acquireNames again with
 * this frame as its continuation.
 */
package app.room;

import continuations.ContinuationImpl;

public final class AcquireContinuation extends ContinuationImpl {
    public int count;
    public RoomDatabase database;
    public int index;
    public String[] names;
    public final RoomDatabase owner;
    public int position;
    public Object result;
    public String sql;
    public int label;
    public Transactor transactor;

    public AcquireContinuation(RoomDatabase roomDatabase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = roomDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label on each resume before re-entering acquireNames, and leaves
        // the other bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return RoomDatabase.acquireNames(this.owner, (String[]) null, 0, this);
    }
}
