package app.listeners;

import app.databinding.DetailBinding;

import android.widget.RelativeLayout;

import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;

/**
 * Coroutine body that only hides the loading overlay, leaving the playback icons as they are.
 */
public final class ProgressBarHider extends d6.h_2 implements l6.p_2 {
    public final AnimalDetailActivity activity;

    public ProgressBarHider(AnimalDetailActivity animalDetailActivity, b6.d_2 continuation) {
        super(2, continuation);
        this.activity = animalDetailActivity;
    }

    @Override
    public final b6.d_2 create(Object value, b6.d_2 continuation) {
        return new ProgressBarHider(this.activity, continuation);
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        ProgressBarHider progressBarHider = (ProgressBarHider) create((v6.w_2) scope, (b6.d_2) continuation);
        X5.m_2 unit = X5.m_2.a;
        progressBarHider.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the result before touching views.
        S5.x_2.E(result);
        DetailBinding detailBinding = this.activity.binding;
        if (detailBinding != null) {
            RelativeLayout progressBar = (RelativeLayout) detailBinding.progressBar;
            m6.h_2.e("progressBar", progressBar);
            progressBar.setVisibility(8);
            return X5.m_2.a;
        }
        // Reached only when the binding is not yet set; it reports the property name and throws.
        m6.h_2.j("binding");
        throw null;
    }
}
