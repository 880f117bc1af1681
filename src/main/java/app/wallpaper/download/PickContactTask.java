/*
 * Coroutine body that launches a contact-picker intent through an ActivityResultLauncher and
 * reports the outcome with toasts on the holder's activity. The holder's state field is cast to
 * the resizing activity and used as the toast context, so it must hold that activity. create
 * copies the holder and launcher into a fresh instance for each run, and invoke runs it straight
 * away.
 */
package app.wallpaper.download;

import app.holder.AdRequest;

import kotlin.ResultKt;

import kotlin.Unit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.Toast;

import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class PickContactTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultLauncher contactPicker;
    public final AdRequest host;

    public PickContactTask(AdRequest host, ActivityResultLauncher contactPicker, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.contactPicker = contactPicker;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PickContactTask(this.host, this.contactPicker, continuation);
    }

    // Runs the task body straight away; the result is always the unit value.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((PickContactTask)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; the body has no suspension point
        // after this.
        ResultKt.throwOnFailure(result);
        AdRequest holder = this.host;
        try {
            holder.getClass();
            Context context = (WallpaperResizeAcitivity)holder.state;
            try {
                this.contactPicker.launch(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI));
            }
            catch(ActivityNotFoundException unused_ex) {
                Toast.makeText(context, "No contact app available", 0).show();
            }
            Toast.makeText(context, context.getString(0x7F130166), 0).show();
            return Unit.INSTANCE;
        }
        catch(Exception unused_ex) {
            Context errorContext = (WallpaperResizeAcitivity)holder.state;
            Toast.makeText(errorContext, errorContext.getString(0x7F1300FC), 0).show();
            return Unit.INSTANCE;
        }
    }
}
