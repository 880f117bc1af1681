/*
 * Suspension frame for RoomDatabase.beginTransactionState. It keeps the connection across
 * suspensions, and invokeSuspend calls that method again with this frame.
 */
package app.room;

import app.billing.PurchaseChecker;
import continuations.ContinuationImpl;

public final class TransactionStateContinuation extends ContinuationImpl {
    public PurchaseChecker connection;
    public final RoomDatabase database;
    public int label;
    public Object result;

    public TransactionStateContinuation(RoomDatabase roomDatabase, ContinuationImpl continuation) {
        super(continuation);
        this.database = roomDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set on each resume, and the resumed value is stored in result.
        this.label |= Integer.MIN_VALUE;
        return this.database.beginTransactionState(this);
    }
}
