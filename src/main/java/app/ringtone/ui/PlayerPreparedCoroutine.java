/*
 * Finishes a favorite row's download step. It hides the row's progress overlay, then plays the
 * file only if the adapter still names that file as playingFile. Because stopPlayback clears
 * playingFile, stopping or filtering before this runs still hides the overlay but plays nothing.
 * Like the other coroutine bodies here, it never suspends, so invoke runs it to completion.
 */
package app.ringtone.ui;

import android.widget.RelativeLayout;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerPreparedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $file;
    public final FavAnimalViewHolder $holder;
    public final FavAnimalAdapter this$0;

    public PlayerPreparedCoroutine(FavAnimalViewHolder favAnimalViewHolder, FavAnimalAdapter favAnimalAdapter, File file, Continuation continuation) {
        super(2, continuation);
        this.$holder = favAnimalViewHolder;
        this.this$0 = favAnimalAdapter;
        this.$file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayerPreparedCoroutine(this.$holder, this.this$0, this.$file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerPreparedCoroutine coroutine = (PlayerPreparedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FavAnimalViewHolder favAnimalViewHolder = this.$holder;
        ((RelativeLayout) favAnimalViewHolder.binding.progressBar).setVisibility(8);
        FavAnimalAdapter favAnimalAdapter = this.this$0;
        // areEqual accepts null, so a cleared playingFile simply fails this test.
        if (Intrinsics.areEqual(favAnimalAdapter.playingFile, this.$file)) {
            File file = this.$file;
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            favAnimalAdapter.playFromPath(path);
            FavAnimalAdapter.showImage(favAnimalViewHolder, false);
            // Recording the holder lets onViewRecycled and stopPlayback find the row that shows
            // the playing state.
            favAnimalAdapter.playingHolder = favAnimalViewHolder;
        }
        return Unit.INSTANCE;
    }
}
