package app.listeners;

import app.databinding.DetailBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;

/**
 * Coroutine body that clears the loading overlay and both playback icons, then opens the
 * set-ringtone dialog; run after the ringtone audio becomes available.
 */
public final class PlaybackControlsHider extends d6.h_2 implements l6.p_2 {
    public final AnimalDetailActivity activity;

    public PlaybackControlsHider(AnimalDetailActivity animalDetailActivity, b6.d_2 continuation) {
        super(2, continuation);
        this.activity = animalDetailActivity;
    }

    @Override
    public final b6.d_2 create(Object value, b6.d_2 continuation) {
        return new PlaybackControlsHider(this.activity, continuation);
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        // The non-suspending entry point builds a fresh instance for this continuation and runs it
        // to completion right away.
        PlaybackControlsHider playbackControlsHider = (PlaybackControlsHider) create((v6.w_2) scope, (b6.d_2) continuation);
        X5.m_2 unit = X5.m_2.a;
        playbackControlsHider.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the resumed result before any view is touched.
        S5.x_2.E(result);
        AnimalDetailActivity animalDetailActivity = this.activity;
        DetailBinding detailBinding = animalDetailActivity.binding;
        if (detailBinding != null) {
            RelativeLayout progressBar = (RelativeLayout) detailBinding.progressBar;
            m6.h_2.e("progressBar", progressBar);
            progressBar.setVisibility(8);
            DetailBinding detailBinding2 = animalDetailActivity.binding;
            if (detailBinding2 != null) {
                ImageView imageView = (ImageView) detailBinding2.ivPlayAudio;
                m6.h_2.e("ivPlayAudio", imageView);
                imageView.setVisibility(8);
                DetailBinding detailBinding3 = animalDetailActivity.binding;
                if (detailBinding3 != null) {
                    ImageView imageView1 = (ImageView) detailBinding3.ivPauseAudio;
                    m6.h_2.e("ivPauseAudio", imageView1);
                    imageView1.setVisibility(8);
                    // The dialog opens only after the overlay and icons are hidden so it appears
                    // over a settled screen.
                    this.activity.showSetRingtoneDialog();
                    return X5.m_2.a;
                }
            }
        }
        // All three binding reads must be non-null; if any is null, this reports the uninitialized
        // binding and throws.
        m6.h_2.j("binding");
        throw null;
    }
}
