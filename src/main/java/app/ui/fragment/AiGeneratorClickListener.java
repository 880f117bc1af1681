/*
 * Handles clicks on the AI generator screen, with variant choosing the action. Variant 0 triggers
 * the generate button again, and 1 logs an event and requests an in-app review flow whose
 * completion goes to a MultiTaskCallback. Every other variant navigates up, and 2 also logs an
 * event first. Exceptions around navigation are caught and printed, so a failing navigateUp does
 * not propagate out of the click.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.rensavex.animals.ringtone.view.fragments.AiGeneratorFragment;

import analytics.AnalyticsLogger;
import app.callbacks.MultiTaskCallback;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.play.core.review.ReviewManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import layouts.AiGeneratorBinding;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;

public final class AiGeneratorClickListener implements Function1 {

    public final int variant;

    public final AiGeneratorFragment fragment;

    public AiGeneratorClickListener(AiGeneratorFragment aiGeneratorFragment, int variant) {
        this.variant = variant;
        this.fragment = aiGeneratorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        AiGeneratorFragment aiGeneratorFragment = this.fragment;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AiGeneratorBinding aiGeneratorBinding = aiGeneratorFragment.binding;
                // performClick runs the generate button's own listener, so this control and the
                // button share one generation path.
                if (aiGeneratorBinding != null) {
                    ((TextView) aiGeneratorBinding.generateButton).performClick();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AnalyticsLogger.logEvent("RV_326_ai_wallpaper_to_apply_screen");
                // The field named adLoader holds the ReviewManager, and checkNotNull throws if it
                // was never set.
                ReviewManager reviewManager = aiGeneratorFragment.adLoader;
                Intrinsics.checkNotNull(reviewManager);
                Task requestReviewFlow = reviewManager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(requestReviewFlow, "requestReviewFlow(...)");
                // The callback gets both the manager and the fragment. addOnCompleteListener calls
                // it whether the request task succeeds or fails.
                requestReviewFlow.addOnCompleteListener(new MultiTaskCallback(2, reviewManager, aiGeneratorFragment));
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The event is logged inside the try, so an exception from logging also skips
                // navigation.
                try {
                    AnalyticsLogger.logEvent("RV_326_ai_wallpaper_try_another");
                    NavHostFragment.findNavController(aiGeneratorFragment).navigateUp();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    NavHostFragment.findNavController(aiGeneratorFragment).navigateUp();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
        }
    }
}
