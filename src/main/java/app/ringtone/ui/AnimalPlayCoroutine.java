package app.ringtone.ui;

import E0.f0_2;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.play_billing.F0_2;
import com.rensavex.animals.ringtone.data.model.Animal;

import databinding.ActivityBinding;

import java.io.File;

/**
 * Click-time step for an animal item. When the F0_2.n check on the activity passes, it re-enables
 * the item's controls and starts the audio download on a background dispatcher. Otherwise it hands
 * the activity to b2_2.k.
 */
public final class AnimalPlayCoroutine extends d6.h_2 implements l6.p_2 {
    public final Animal $animal;
    public final File $file;
    public final f0_2 $holder;
    public final AnimalAdapter this$0;

    public AnimalPlayCoroutine(AnimalAdapter animalAdapter, f0_2 holder, Animal animal, File file, b6.d_2 continuation) {
        super(2, continuation);
        this.this$0 = animalAdapter;
        this.$holder = holder;
        this.$animal = animal;
        this.$file = file;
    }

    @Override
    public final b6.d_2 create(Object obj, b6.d_2 continuation) {
        return new AnimalPlayCoroutine(this.this$0, this.$holder, this.$animal, this.$file, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // Creates a fresh instance for each invocation, so captured fields are never shared
        // between runs.
        AnimalPlayCoroutine coroutine = (AnimalPlayCoroutine) create((v6.w_2) obj, (b6.d_2) obj2);
        X5.m_2 unit = X5.m_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.x_2.E(obj);
        AnimalAdapter animalAdapter = this.this$0;
        if (F0_2.n(animalAdapter.activity)) {
            AnimalViewHolder animalViewHolder = (AnimalViewHolder) this.$holder;
            String audio = this.$animal.getAudio();
            ActivityBinding binding = animalViewHolder.binding;
            ((ImageView) binding.imgClose).setClickable(true);
            ((FrameLayout) binding.favoriteIcon).setClickable(true);
            // The download is fire-and-forget in its own scope, so it is not cancelled with this
            // coroutine.
            v6.x_2.p(v6.x_2.b(v6.F_2.b), null, new FileDownloader(audio, this.$file,
                    animalViewHolder, animalAdapter, null), 3);
        } else {
            b2_2.k(animalAdapter.activity);
        }
        return X5.m_2.a;
    }
}
