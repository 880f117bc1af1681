package daily;

import android.speech.tts.TextToSpeech;

import com.rensavex.animals.ringtone.AnimalOfTheDay.AnimalOfTheDay;

/**
 * Speaks the animal's name once the engine reports SUCCESS; any other status says nothing.
 */
public final class PronounceInitListener implements TextToSpeech.OnInitListener {
    private final AnimalOfTheDay activity;
    private final String title;

    public PronounceInitListener(AnimalOfTheDay activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            activity.textToSpeech.speak(title, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
