package app.ringtone.ui;

import android.widget.RelativeLayout;

import java.io.File;

/**
 * Runs after the favorite's audio file is ready. It always hides the spinner, but plays only if
 * this file is still the one the adapter wants.
 */
public final class PlayerPreparedCoroutine extends d6.h_2 implements l6.p_2 {
    public final File $file;
    public final FavAnimalViewHolder $holder;
    public final FavAnimalAdapter this$0;

    public PlayerPreparedCoroutine(FavAnimalViewHolder favAnimalViewHolder, FavAnimalAdapter favAnimalAdapter, File file, b6.d_2 continuation) {
        super(2, continuation);
        this.$holder = favAnimalViewHolder;
        this.this$0 = favAnimalAdapter;
        this.$file = file;
    }

    @Override
    public final b6.d_2 create(Object obj, b6.d_2 continuation) {
        return new PlayerPreparedCoroutine(this.$holder, this.this$0, this.$file, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        PlayerPreparedCoroutine coroutine = (PlayerPreparedCoroutine) create((v6.w_2) obj, (b6.d_2) obj2);
        X5.m_2 unit = X5.m_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.x_2.E(obj);
        FavAnimalViewHolder favAnimalViewHolder = this.$holder;
        ((RelativeLayout) favAnimalViewHolder.binding.progressBar).setVisibility(8);
        FavAnimalAdapter favAnimalAdapter = this.this$0;
        // Guards against a stale completion. If the user tapped another item or stopped playback
        // meanwhile, playingFile differs and nothing plays.
        if (m6.h_2.a(favAnimalAdapter.playingFile, this.$file)) {
            File file = this.$file;
            String path = file.getPath();
            m6.h_2.e("getPath(...)", path);
            favAnimalAdapter.playFromPath(path);
            // A false value hides the close icon and shows the favorite icon for the playing row.
            FavAnimalAdapter.showImage(favAnimalViewHolder, false);
            favAnimalAdapter.playingHolder = favAnimalViewHolder;
        }
        return X5.m_2.a;
    }
}
