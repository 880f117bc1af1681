/*
 * Switches the screen to the dinosaur tab with the same steps as the all-animals tab listener,
 * except that the web view layout is left as it is. RingtoneAdapter's playback fields are reset
 * and a playing preview is stopped. The dinosaur button gets tintedBackground, the other ten get
 * tvBackground, and dinosaurFragment replaces frag_container's content.
 */
package app.listeners;

import android.content.res.Resources;
import android.media.MediaPlayer;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.animals.ui.RingtoneAdapter;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.R;

public final class DinosaurTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DinosaurTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;

        try {
            RingtoneAdapter.playbackState = 0;
            RingtoneAdapter.autoPlayEnabled = true;
            MediaPlayer mediaPlayer = RingtoneAdapter.mediaPlayer;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // The player is stopped but not released, unlike in the search listener. Setting
                // playingPosition to -1 and calling notifyDataSetChanged refreshes the rows so
                // none stays shown as playing.
                RingtoneAdapter.mediaPlayer.stop();
                activity.playingPosition = -1;
                activity.ringtoneManager.notifyDataSetChanged();
            }

            activity.allAnimalsButton.setBackground(activity.tvBackground);
            activity.birdsButton.setBackground(activity.tvBackground);
            activity.farmAnimalsButton.setBackground(activity.tvBackground);
            activity.wildAnimalsButton.setBackground(activity.tvBackground);
            activity.landAnimalsButton.setBackground(activity.tvBackground);
            activity.insectsButton.setBackground(activity.tvBackground);
            activity.reptileButton.setBackground(activity.tvBackground);
            activity.seaButton.setBackground(activity.tvBackground);
            activity.waterAnimalsButton.setBackground(activity.tvBackground);
            activity.aquaticAnimalsButton.setBackground(activity.tvBackground);
            activity.dinosaurAnimalsButton.setBackground(activity.tintedBackground);

            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.getClass();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // SearchQueryListener looks up the tag dinosaur_fragment to route queries to
            // filterDinosaurs.
            transaction.replace(R.id.frag_container, activity.dinosaurFragment, "dinosaur_fragment");
            transaction.commit();

        } catch (IllegalStateException | Resources.NotFoundException e) {
            // An IllegalStateException, for example from commit() after the activity has saved its
            // state, or a missing resource is only printed, and the later steps are skipped.
            e.printStackTrace();
        }
    }
}
