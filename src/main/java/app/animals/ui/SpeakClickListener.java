/*
 * Speaks a row's title aloud when tapped, replacing the adapter's shared TextToSpeech engine with
 * a fresh one on each tap.
 */
package app.animals.ui;

import android.speech.tts.TextToSpeech;
import android.view.View;

public final class SpeakClickListener implements View.OnClickListener {

    private final RingtoneAdapter adapter;

    private final int position;

    public SpeakClickListener(RingtoneAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        // The title is read first; any earlier engine is shut down before its replacement is
        // stored.
        final String text = RingtoneAdapter.items.get(position).title;
        // The text is spoken once the engine has finished initialising
        if (adapter.tts != null) adapter.tts.shutdown();
        // SpeechInitListener reaches the engine through adapter.tts, not through a reference of
        // its own.
        adapter.tts = new TextToSpeech(adapter.context, new SpeechInitListener(adapter, text));
    }
}
