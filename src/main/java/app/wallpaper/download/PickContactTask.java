package app.wallpaper.download;

import app.holder.AdRequest;

import S5.x_2;

import X5.m_2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.Toast;

import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;

import e.c_2;

import l6.p_2;

import d6.h_2;

import b6.d_2;

import v6.w_2;

public final class PickContactTask extends h_2 implements p_2 {
    public final c_2 contactPicker;
    public final AdRequest host;

    public PickContactTask(AdRequest host, c_2 contactPicker, d_2 continuation) {
        super(2, continuation);
        this.host = host;
        this.contactPicker = contactPicker;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        // Carries both captured values into the new task; the incoming value is ignored.
        return new PickContactTask(this.host, this.contactPicker, continuation);
    }

    // Runs the task body straight away; the result is always the unit value.
    @Override
    public final Object d(Object scope, Object continuation) {
        ((PickContactTask)this.create(((w_2)scope), ((d_2)continuation))).invokeSuspend(m_2.a);
        return m_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        x_2.E(result);
        AdRequest holder = this.host;
        try {
            holder.getClass();
            // state must be a WallpaperResizeAcitivity; a failed cast lands in the outer catch.
            Context context = (WallpaperResizeAcitivity)holder.state;
            try {
                // With no app to handle ACTION_PICK, the inner catch shows a toast and execution
                // continues.
                this.contactPicker.a(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI));
            }
            catch(ActivityNotFoundException unused_ex) {
                Toast.makeText(context, "No contact app available", 0).show();
            }
            // Shown whether or not the picker opened, because the inner catch falls through to
            // here.
            Toast.makeText(context, context.getString(0x7F130166), 0).show();
            return m_2.a;
        }
        catch(Exception unused_ex) {
            // Any other exception ends in an error toast and the unit value instead of
            // propagating.
            Context errorContext = (WallpaperResizeAcitivity)holder.state;
            Toast.makeText(errorContext, errorContext.getString(0x7F1300FC), 0).show();
            return m_2.a;
        }
    }
}
