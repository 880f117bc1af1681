/*
 * Suspension frame for RoomDatabase.runTransaction. It keeps the pending value across suspensions
 * and re-enters runTransaction with itself when resumed.
 */
package app.room;

import continuations.ContinuationImpl;

public final class TransactionContinuation extends ContinuationImpl {
    public final RoomDatabase database;
    public int label;
    public Object result;
    public Object value;

    public TransactionContinuation(RoomDatabase roomDatabase, ContinuationImpl continuation) {
        super(continuation);
        this.database = roomDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering runTransaction.
        this.label |= Integer.MIN_VALUE;
        return RoomDatabase.runTransaction(this.database, null, this);
    }
}
