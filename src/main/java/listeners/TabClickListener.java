/*
 * Shared click handling for the old main screen's category tabs; each subclass only names its tag,
 * button and fragment. A tap first halts any playing sound and resets RingtoneAdapter's static
 * playback flags. It then repaints all eleven tab buttons and replaces the fragment container's
 * content.
 */
package listeners;

import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.animals.ui.RingtoneAdapter;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.R;

/**
 * A category tab of the old main screen (the pattern of app.listeners.WaterAnimalsClickListener):
 * stops the playing sound, highlights only its tab and shows its fragment.
 */
public abstract class TabClickListener implements View.OnClickListener {
    public final MainActivity activity;
    private final String tag;

    protected TabClickListener(MainActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    /** This tab's button; read at click time, as the activity builds its views and fragments. */
    protected abstract View tab();

    protected abstract Fragment screen();

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        try {
            RingtoneAdapter.playbackState = 0;
            RingtoneAdapter.autoPlayEnabled = Boolean.TRUE;
            // The playback flags are reset on every tap. The player is stopped and playingPosition
            // set to -1 only when a sound is actually playing.
            if (RingtoneAdapter.mediaPlayer != null && RingtoneAdapter.mediaPlayer.isPlaying()) {
                RingtoneAdapter.mediaPlayer.stop();
                MainActivity.playingPosition = -1;
                activity.ringtoneManager.stopPlayback();
            }
            View[] tabs = {activity.allAnimalsButton, activity.birdsButton, activity.farmAnimalsButton,
                    activity.wildAnimalsButton, activity.landAnimalsButton, activity.insectsButton,
                    activity.reptileButton, activity.petAnimalsButton, activity.waterAnimalsButton,
                    activity.aquaticAnimalsButton, activity.dinosaurAnimalsButton};
            for (View tab : tabs) {
                // Buttons are compared by identity with tab(), so only the matching one gets
                // tintedBackground. For example, a birds tap tints birdsButton and gives the other
                // ten tvBackground.
                tab.setBackground(tab == tab() ? activity.tintedBackground : activity.tvBackground);
            }
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frag_container, screen(), tag);
            transaction.commit();
        } catch (IllegalStateException | Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
