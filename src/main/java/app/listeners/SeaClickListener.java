/*
 * Switches the main screen to the sea category. It resets shared playback state in RingtoneAdapter
 * and stops any sound that is playing. Then it highlights only the aquatic button and replaces the
 * fragment container's content with the sea fragment.
 */
package app.listeners;

import android.content.res.Resources;
import android.view.View;

import app.animals.ui.RingtoneAdapter;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.R;

public final class SeaClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SeaClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        try {
            // playbackState and autoPlayEnabled are static, so this reset affects every
            // RingtoneAdapter, not just activity.ringtoneManager.
            RingtoneAdapter.playbackState = 0;
            RingtoneAdapter ringtoneAdapter = activity.ringtoneManager;
            RingtoneAdapter.autoPlayEnabled = Boolean.TRUE;
            
            // The null check skips stopping when no player exists yet. When one is playing,
            // playingPosition is set to -1 and the adapter's stopPlayback runs after the player
            // stops.
            if (RingtoneAdapter.mediaPlayer != null && RingtoneAdapter.mediaPlayer.isPlaying()) {
                RingtoneAdapter.mediaPlayer.stop();
                MainActivity.playingPosition = -1;
                activity.ringtoneManager.stopPlayback();
            }
            
            // All eleven category buttons get tvBackground except aquaticAnimalsButton, which gets
            // tintedBackground, so only that one appears selected.
            activity.allAnimalsButton.setBackground(activity.tvBackground);
            activity.birdsButton.setBackground(activity.tvBackground);
            activity.farmAnimalsButton.setBackground(activity.tvBackground);
            activity.wildAnimalsButton.setBackground(activity.tvBackground);
            activity.landAnimalsButton.setBackground(activity.tvBackground);
            activity.insectsButton.setBackground(activity.tvBackground);
            activity.reptileButton.setBackground(activity.tvBackground);
            activity.petsButton.setBackground(activity.tvBackground);
            activity.waterAnimalsButton.setBackground(activity.tvBackground);
            activity.aquaticAnimalsButton.setBackground(activity.tintedBackground);
            activity.dinosaurAnimalsButton.setBackground( activity.tvBackground);

            androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            supportFragmentManager.getClass();
            androidx.fragment.app.FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
            // replace swaps out whatever fragment is in frag_container and tags the new one
            // sea_fragment. It is not added to the back stack, so Back does not return to the
            // previous category.
            backStackRecord.replace(R.id.frag_container, activity.seaFragment, "sea_fragment");
            // commit throws IllegalStateException after the activity has saved its state. That is
            // caught below and the switch is skipped, with the button colours and playback reset
            // already applied.
            backStackRecord.commit();
        } catch (IllegalStateException | Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
