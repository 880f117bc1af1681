/*
 * Keeps the saved fields and result of a suspended call; invokeSuspend stores the incoming result,
 * sets label's sign bit and re-enters H1_2.l with this object.
 */
package app.range;

import app.common.ConnectionHandle;

import com.google.android.gms.internal.measurement.H1_2;

import b6.d_2;

import d6.c_2;

import l6.l_2;

public final class ResumeState extends c_2 {

    public ConnectionHandle handle;
    public l_2 block;
    public int label;
    public boolean savedFlag;
    public boolean savedOtherFlag;
    public Object result;

    public ResumeState(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and keeps the lower bits.
        this.label |= Integer.MIN_VALUE;
        return H1_2.l(null, this, null, false, false);
    }
}
