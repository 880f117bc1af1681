/*
 * Wraps one tap on a favorite row as a coroutine body that captures the adapter, holder, animal
 * and destination file. invoke builds a fresh copy through create and runs its invokeSuspend
 * straight through, since the body never suspends. The network check and the notice both use the
 * adapter's context, and the only background work is the download job handed to a separate IO
 * scope.
 */
package app.ringtone.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.internal.measurement.OfflineNotice;
import com.google.android.gms.internal.play_billing.NetworkState;
import com.rensavex.animals.ringtone.data.model.FavAnimal;

import app.binding.AnimalItemBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Favorites counterpart of AnimalPlayCoroutine. It checks the adapter context with
 * NetworkState.isOnline, then downloads through ResourceDownloader on a background dispatcher, or
 * otherwise calls OfflineNotice.show.
 */
public final class FavAnimalPlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * All four captured values are passed unchanged to every instance that create makes.
     */
    public final FavAnimal $animal;
    public final File $file;
    public final FavAnimalViewHolder $holder;
    public final FavAnimalAdapter this$0;

    public FavAnimalPlayCoroutine(FavAnimalAdapter favAnimalAdapter, FavAnimalViewHolder favAnimalViewHolder, FavAnimal favAnimal, File file, Continuation continuation) {
        super(2, continuation);
        this.this$0 = favAnimalAdapter;
        this.$holder = favAnimalViewHolder;
        this.$animal = favAnimal;
        this.$file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavAnimalPlayCoroutine(this.this$0, this.$holder, this.$animal, this.$file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance at once with Unit as its resume value, and returns Unit whatever
        // the body returns.
        FavAnimalPlayCoroutine coroutine = (FavAnimalPlayCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the incoming value is a failed Result.
        ResultKt.throwOnFailure(obj);
        FavAnimalAdapter favAnimalAdapter = this.this$0;
        if (NetworkState.isOnline(favAnimalAdapter.context)) {
            String audio = this.$animal.getAudio();
            // The holder field is already typed FavAnimalViewHolder, so no cast is needed here.
            FavAnimalViewHolder favAnimalViewHolder = this.$holder;
            AnimalItemBinding binding = favAnimalViewHolder.binding;
            ((ImageView) binding.imgClose).setClickable(true);
            ((FrameLayout) binding.favoriteIcon).setClickable(true);
            // The controls are made clickable before the download starts. The job runs in a new
            // scope on Dispatchers.IO, separate from the caller, and passes the captured audio,
            // file, holder and adapter to downloadResource.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ResourceDownloaderKt.downloadResource(audio, this.$file,
                    favAnimalViewHolder, favAnimalAdapter, c));
        } else {
            OfflineNotice.show(favAnimalAdapter.context);
        }
        return Unit.INSTANCE;
    }
}
