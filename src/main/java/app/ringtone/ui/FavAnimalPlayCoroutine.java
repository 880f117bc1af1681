package app.ringtone.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.play_billing.F0_2;
import com.rensavex.animals.ringtone.data.model.FavAnimal;

import databinding.ActivityBinding;

import java.io.File;

/**
 * Favorites counterpart of AnimalPlayCoroutine. It checks the adapter context with F0_2.n, then
 * downloads through ResourceDownloader on a background dispatcher, or otherwise calls b2_2.k.
 */
public final class FavAnimalPlayCoroutine extends d6.h_2 implements l6.p_2 {
    public final FavAnimal $animal;
    public final File $file;
    public final FavAnimalViewHolder $holder;
    public final FavAnimalAdapter this$0;

    public FavAnimalPlayCoroutine(FavAnimalAdapter favAnimalAdapter, FavAnimalViewHolder favAnimalViewHolder, FavAnimal favAnimal, File file, b6.d_2 continuation) {
        super(2, continuation);
        this.this$0 = favAnimalAdapter;
        this.$holder = favAnimalViewHolder;
        this.$animal = favAnimal;
        this.$file = file;
    }

    @Override
    public final b6.d_2 create(Object obj, b6.d_2 continuation) {
        return new FavAnimalPlayCoroutine(this.this$0, this.$holder, this.$animal, this.$file, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        FavAnimalPlayCoroutine coroutine = (FavAnimalPlayCoroutine) create((v6.w_2) obj, (b6.d_2) obj2);
        X5.m_2 unit = X5.m_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.x_2.E(obj);
        FavAnimalAdapter favAnimalAdapter = this.this$0;
        if (F0_2.n(favAnimalAdapter.context)) {
            String audio = this.$animal.getAudio();
            FavAnimalViewHolder favAnimalViewHolder = this.$holder;
            ActivityBinding binding = favAnimalViewHolder.binding;
            ((ImageView) binding.imgClose).setClickable(true);
            ((FrameLayout) binding.favoriteIcon).setClickable(true);
            v6.x_2.p(v6.x_2.b(v6.F_2.b), null, new ResourceDownloader(audio, this.$file,
                    favAnimalViewHolder, favAnimalAdapter, null), 3);
        } else {
            b2_2.k(favAnimalAdapter.context);
        }
        return X5.m_2.a;
    }
}
