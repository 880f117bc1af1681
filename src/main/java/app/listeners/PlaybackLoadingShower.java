package app.listeners;

import app.databinding.DetailBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;

/**
 * Coroutine body for the loading state: shows the overlay and the play icon while hiding pause, so
 * a tap cannot pause audio that has not started.
 */
public final class PlaybackLoadingShower extends d6.h_2 implements l6.p_2 {
    public final AnimalDetailActivity activity;

    public PlaybackLoadingShower(AnimalDetailActivity animalDetailActivity, b6.d_2 continuation) {
        super(2, continuation);
        this.activity = animalDetailActivity;
    }

    @Override
    public final b6.d_2 create(Object value, b6.d_2 continuation) {
        return new PlaybackLoadingShower(this.activity, continuation);
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        // Creates a new instance bound to the given continuation and runs it immediately,
        // returning the unit value.
        PlaybackLoadingShower playbackLoadingShower = (PlaybackLoadingShower) create((v6.w_2) scope, (b6.d_2) continuation);
        X5.m_2 unit = X5.m_2.a;
        playbackLoadingShower.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Propagates any failure delivered in the resume result.
        S5.x_2.E(result);
        AnimalDetailActivity animalDetailActivity = this.activity;
        DetailBinding detailBinding = animalDetailActivity.binding;
        if (detailBinding != null) {
            RelativeLayout progressBar = (RelativeLayout) detailBinding.progressBar;
            m6.h_2.e("progressBar", progressBar);
            // The overlay being visible is what the pause branch in DetailScreenAction checks to
            // ignore taps during loading.
            progressBar.setVisibility(0);
            DetailBinding detailBinding2 = animalDetailActivity.binding;
            if (detailBinding2 != null) {
                ImageView imageView = (ImageView) detailBinding2.ivPlayAudio;
                m6.h_2.e("ivPlayAudio", imageView);
                imageView.setVisibility(0);
                DetailBinding detailBinding3 = animalDetailActivity.binding;
                if (detailBinding3 != null) {
                    ImageView imageView1 = (ImageView) detailBinding3.ivPauseAudio;
                    m6.h_2.e("ivPauseAudio", imageView1);
                    imageView1.setVisibility(8);
                    return X5.m_2.a;
                }
            }
        }
        // Reached only when the binding is null at one of the reads; it reports the uninitialized
        // property and throws.
        m6.h_2.j("binding");
        throw null;
    }
}
