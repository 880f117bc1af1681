/*
 * Speaks the captured text through the adapter's shared TextToSpeech engine once initialisation
 * reports SUCCESS; QUEUE_FLUSH drops anything still queued, and any other status speaks nothing.
 */
package app.animals.ui;

import android.speech.tts.TextToSpeech;

public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    private final RingtoneAdapter adapter;
    private final String text;

    public SpeechInitListener(RingtoneAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }
    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            adapter.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
