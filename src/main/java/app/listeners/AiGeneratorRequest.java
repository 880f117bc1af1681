package app.listeners;

import com.rensavex.animals.ringtone.view.activities.AiGeneratorActivity;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Holds the activity, the prompt and the options for one generation request; all fields are final.
 * When the image fails to load, it asks the activity to load it again five seconds later.
 */
public  final class AiGeneratorRequest implements RequestListener<Drawable> {
    public final AiGeneratorActivity activity;
    public final String prompt;
    public final CircularProgressDrawable options;

    public AiGeneratorRequest(AiGeneratorActivity activity, String prompt, CircularProgressDrawable options) {
        this.activity = activity;
        this.prompt = prompt;
        this.options = options;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> AiGeneratorDelayedLoadCoroutineKt.aiGeneratorDelayedLoad(activity, prompt, options, continuation));
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
