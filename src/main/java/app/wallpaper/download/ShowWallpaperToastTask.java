package app.wallpaper.download;

import app.holder.AdRequest;

import S5.x_2;

import X5.m_2;

import android.widget.Toast;

import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;

import l6.p_2;

import d6.h_2;

import b6.d_2;

import v6.w_2;

public final class ShowWallpaperToastTask extends h_2 implements p_2 {
    public final AdRequest host;

    public ShowWallpaperToastTask(AdRequest host, d_2 continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        // Builds a fresh task around the same host; the incoming value is ignored.
        return new ShowWallpaperToastTask(this.host, continuation);
    }

    // Runs the task body straight away; the result is always the unit value.
    @Override
    public final Object d(Object scope, Object continuation) {
        ((ShowWallpaperToastTask)this.create(((w_2)scope), ((d_2)continuation))).invokeSuspend(m_2.a);
        return m_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        x_2.E(result);
        // state must be a WallpaperResizeAcitivity, or the casts below throw ClassCastException.
        Object activity = this.host.state;
        // Duration 0 is Toast.LENGTH_SHORT; the text comes from the activity's string resources.
        Toast.makeText(((WallpaperResizeAcitivity)activity), ((WallpaperResizeAcitivity)activity).getString(0x7F130105), 0).show();
        return m_2.a;
    }
}
