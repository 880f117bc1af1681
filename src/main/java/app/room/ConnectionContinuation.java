/*
 * Suspension frame for RoomDatabase.acquireConnection. It keeps the connection and database
 * between suspensions and re-enters acquireConnection with itself when resumed.
 */
package app.room;

import app.billing.PurchaseChecker;
import continuations.ContinuationImpl;

public final class ConnectionContinuation extends ContinuationImpl {
    public PurchaseChecker connection;
    public RoomDatabase database;
    public final RoomDatabase owner;
    public Object result;
    public int label;

    public ConnectionContinuation(RoomDatabase roomDatabase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = roomDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, and the resumed value is kept in result.
        this.label |= Integer.MIN_VALUE;
        return RoomDatabase.acquireConnection(this.owner, this);
    }
}
