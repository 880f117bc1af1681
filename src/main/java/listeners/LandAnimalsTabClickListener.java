package listeners;

import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.animals.ui.RingtoneAdapter;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.R;

/**
 * Shows the land animals fragment and highlights only its tab (the pattern of
 * app.listeners.WaterAnimalsClickListener).
 */
public final class LandAnimalsTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LandAnimalsTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        try {
            RingtoneAdapter.playbackState = 0;
            RingtoneAdapter.autoPlayEnabled = Boolean.TRUE;
            if (RingtoneAdapter.mediaPlayer != null && RingtoneAdapter.mediaPlayer.isPlaying()) {
                RingtoneAdapter.mediaPlayer.stop();
                MainActivity.playingPosition = -1;
                activity.ringtoneManager.stopPlayback();
            }
            activity.allAnimalsButton.setBackground(activity.tvBackground);
            activity.birdsButton.setBackground(activity.tvBackground);
            activity.farmAnimalsButton.setBackground(activity.tvBackground);
            activity.wildAnimalsButton.setBackground(activity.tvBackground);
            activity.landAnimalsButton.setBackground(activity.tintedBackground);
            activity.insectsButton.setBackground(activity.tvBackground);
            activity.reptileButton.setBackground(activity.tvBackground);
            activity.petAnimalsButton.setBackground(activity.tvBackground);
            activity.waterAnimalsButton.setBackground(activity.tvBackground);
            activity.aquaticAnimalsButton.setBackground(activity.tvBackground);
            activity.dinosaurAnimalsButton.setBackground(activity.tvBackground);
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frag_container, activity.landAnimalsFragment, "landanimals_fragment");
            transaction.commit();
        } catch (IllegalStateException | Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
