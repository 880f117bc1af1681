/*
 * Runs, as a coroutine body, the call that applies a bitmap as wallpaper, then reports the outcome
 * on the view model's LiveData: true on success, false on an IOException. For each new
 * continuation, create builds a fresh instance carrying the same activity, bitmap, target and view
 * model. invoke builds one that way and runs its body at once.
 */
package repository;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sets the captured bitmap as wallpaper through WallpaperManager and posts the outcome to the view
 * model. which is WallpaperManager.FLAG_SYSTEM (home), FLAG_LOCK (lock), or 0 for both.
 */
public final class WallpaperSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperResizeAcitivity activity;
    public final Bitmap bitmap;
    public final int which;
    public final WallpaperViewModel viewModel;

    public WallpaperSaveCoroutine(WallpaperResizeAcitivity activity, Bitmap bitmap, int which, WallpaperViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.bitmap = bitmap;
        this.which = which;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WallpaperSaveCoroutine(activity, bitmap, which, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WallpaperSaveCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // A which of 0 becomes FLAG_SYSTEM | FLAG_LOCK, so both screens get the image, and a
            // nonzero flag passes through as is. The null crop hint uses the whole bitmap, and
            // true allows backup.
            WallpaperManager.getInstance(activity).setBitmap(bitmap, null, true,
                    which != 0 ? which : WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
            // postValue works from any thread, whichever dispatcher runs this body.
            viewModel.wallpaperResult.postValue(Boolean.TRUE);
        } catch (IOException e) {
            e.printStackTrace();
            viewModel.wallpaperResult.postValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
