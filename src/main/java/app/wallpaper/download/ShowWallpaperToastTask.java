/*
 * Coroutine body that shows one short toast on the holder's activity, using a string resource as
 * its text. The holder's state is cast to the resizing activity, which serves as both the toast
 * context and the resource source, so any other object there makes the cast throw. create rebuilds
 * the task around the same holder for each run, and invoke runs the body at once.
 */
package app.wallpaper.download;

import app.holder.AdRequest;

import kotlin.ResultKt;

import kotlin.Unit;

import android.widget.Toast;

import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ShowWallpaperToastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdRequest host;

    public ShowWallpaperToastTask(AdRequest host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowWallpaperToastTask(this.host, continuation);
    }

    // Runs the task body straight away; the result is always the unit value.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ShowWallpaperToastTask)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any UI work.
        ResultKt.throwOnFailure(result);
        Object activity = this.host.state;
        Toast.makeText(((WallpaperResizeAcitivity)activity), ((WallpaperResizeAcitivity)activity).getString(0x7F130105), 0).show();
        return Unit.INSTANCE;
    }
}
