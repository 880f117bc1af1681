package app.wallpaper.download;

import S5.x_2;

import X5.m_2;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import l6.p_2;

import d6.h_2;

import b6.d_2;

import v6.w_2;

public final class ProgressUpdateTask extends h_2 implements p_2 {
    public final Dialog dialog;
    public final int progress;

    public ProgressUpdateTask(Dialog dialog, int progress, d_2 continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.progress = progress;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        return new ProgressUpdateTask(this.dialog, this.progress, continuation);
    }

    // Runs the task body straight away; the result is always the unit value.
    @Override
    public final Object d(Object scope, Object continuation) {
        ((ProgressUpdateTask)this.create(((w_2)scope), ((d_2)continuation))).invokeSuspend(m_2.a);
        return m_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        x_2.E(result);
        Dialog progressDialog = this.dialog;
        // Both views must exist in the dialog's layout; otherwise findViewById returns null and
        // the calls below throw.
        ProgressBar progressBar = (ProgressBar)progressDialog.findViewById(0x7F0A0291);
        TextView percentText = (TextView)progressDialog.findViewById(0x7F0A0284);
        int value = this.progress;
        progressBar.setProgress(value);
        // The label uses the raw value without clamping, e.g. 42 shows "42%".
        percentText.setText(value + "%");
        return m_2.a;
    }
}
