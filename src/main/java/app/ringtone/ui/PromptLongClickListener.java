package app.ringtone.ui;

import android.view.View;

import com.rensavex.animals.ringtone.data.model.RecentPrompt;

/**
 * Long press on a recent prompt. The tree does not show what it did, so the press is left
 * unconsumed (false) and the click listener stays the row's only action.
 */
public final class PromptLongClickListener implements View.OnLongClickListener {
    public final RingtoneAdapter adapter;
    public final RecentPrompt prompt;

    public PromptLongClickListener(RingtoneAdapter adapter, RecentPrompt prompt) {
        this.adapter = adapter;
        this.prompt = prompt;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
