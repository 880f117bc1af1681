/*
 * Packages one tap on an animal row as a coroutine body. The constructor captures the adapter,
 * holder, animal and destination file, create copies them onto a new continuation, and invoke runs
 * that copy's invokeSuspend at once. The body has no suspension point, so it finishes within the
 * call, and the only background work is the download job it hands off to a separate scope.
 */
package app.ringtone.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.internal.measurement.OfflineNotice;
import com.google.android.gms.internal.play_billing.NetworkState;

import app.binding.AnimalItemBinding;
import com.rensavex.animals.ringtone.data.model.Animal;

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
 * Click-time step for an animal item. When the NetworkState.isOnline check on the activity passes, it re-enables
 * the item's controls and starts the audio download on a background dispatcher. Otherwise it hands
 * the activity to OfflineNotice.show.
 */
public final class AnimalPlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured values. create passes all four unchanged to each new instance, so every run sees
     * the same row, animal and file.
     */
    public final Animal $animal;
    public final File $file;
    public final RecyclerView.ViewHolder $holder;
    public final AnimalAdapter this$0;

    public AnimalPlayCoroutine(AnimalAdapter animalAdapter, RecyclerView.ViewHolder holder, Animal animal, File file, Continuation continuation) {
        super(2, continuation);
        this.this$0 = animalAdapter;
        this.$holder = holder;
        this.$animal = animal;
        this.$file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnimalPlayCoroutine(this.this$0, this.$holder, this.$animal, this.$file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs it directly, with Unit as
        // the successful resume value that invokeSuspend expects.
        AnimalPlayCoroutine coroutine = (AnimalPlayCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed Result, so a failure from the caller
        // surfaces here.
        ResultKt.throwOnFailure(obj);
        AnimalAdapter animalAdapter = this.this$0;
        if (NetworkState.isOnline(animalAdapter.activity)) {
            // The holder must be a PlayerViewHolder; any other holder type makes this cast throw
            // ClassCastException.
            PlayerViewHolder animalViewHolder = (PlayerViewHolder) this.$holder;
            String audio = this.$animal.getAudio();
            AnimalItemBinding binding = animalViewHolder.binding;
            ((ImageView) binding.imgClose).setClickable(true);
            ((FrameLayout) binding.favoriteIcon).setClickable(true);
            // The download runs in a new CoroutineScope on Dispatchers.IO, not in the caller's
            // scope, so cancelling this coroutine does not cancel it. The lambda uses only the
            // continuation it receives and passes the captured audio, file, holder and adapter to
            // downloadFile.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> FileDownloaderKt.downloadFile(audio, this.$file,
                    animalViewHolder, animalAdapter, c));
        } else {
            OfflineNotice.show(animalAdapter.activity);
        }
        return Unit.INSTANCE;
    }
}
