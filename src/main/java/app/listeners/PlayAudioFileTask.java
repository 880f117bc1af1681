package app.listeners;

import app.databinding.DetailBinding;

import android.widget.RelativeLayout;

import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;

import java.io.File;

/**
 * Coroutine body run once an audio file is available: hides the overlay and starts playback of
 * that file.
 */
public final class PlayAudioFileTask extends d6.h_2 implements l6.p_2 {
    public final AnimalDetailActivity activity;
    public final File file;

    public PlayAudioFileTask(AnimalDetailActivity animalDetailActivity, File file, b6.d_2 continuation) {
        super(2, continuation);
        this.activity = animalDetailActivity;
        this.file = file;
    }

    @Override
    public final b6.d_2 create(Object value, b6.d_2 continuation) {
        return new PlayAudioFileTask(this.activity, this.file, continuation);
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        PlayAudioFileTask playAudioFileTask = (PlayAudioFileTask) create((v6.w_2) scope, (b6.d_2) continuation);
        X5.m_2 unit = X5.m_2.a;
        playAudioFileTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in the result before touching the UI.
        S5.x_2.E(result);
        AnimalDetailActivity animalDetailActivity = this.activity;
        DetailBinding detailBinding = animalDetailActivity.binding;
        if (detailBinding != null) {
            ((RelativeLayout) detailBinding.progressBar).setVisibility(8);
            // Playback is prepared only while the activity is resumed, so a download finishing in
            // the background stays silent; the overlay is hidden in both cases.
            if (animalDetailActivity.isResumed) {
                String path = this.file.getPath();
                m6.h_2.e("getPath(...)", path);
                animalDetailActivity.prepareAudio(path);
            }
            return X5.m_2.a;
        }
        // Reached only when the binding is null; it reports it and throws.
        m6.h_2.j("binding");
        throw null;
    }
}
