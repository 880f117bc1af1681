package app.listeners;

import com.rensavex.animals.ringtone.view.activities.AiGeneratorActivity;

import generation.GenerationOptions;

/**
 * Holds the activity, the prompt and the options for one generation request; all fields are final.
 */
public  final class AiGeneratorRequest {
    public final AiGeneratorActivity activity;
    public final String prompt;
    public final GenerationOptions options;

    public AiGeneratorRequest(AiGeneratorActivity activity, String prompt, GenerationOptions options) {
        this.activity = activity;
        this.prompt = prompt;
        this.options = options;
    }
}
