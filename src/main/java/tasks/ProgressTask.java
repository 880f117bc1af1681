package tasks;

import android.media.MediaPlayer;

import com.frolo.waveformseekbar.WaveformSeekBar;
import com.rensavex.animals.ringtone.view.activities.MainActivity;
import com.rensavex.animals.ringtone.view.activities.OnBoardings.MainActivityOnBoarding;

import app.onboarding.OnboardingAdapter;
import app.ringtone.ui.RingtoneAdapter2;
import app.ringtone.ui.RingtoneViewHolder;

/**
 * One Runnable type whose behaviour depends on kind; target is cast to whatever that kind expects.
 */
public final class ProgressTask implements Runnable {
    public final int kind;
    public final Object target;

    public ProgressTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                // Two seconds after a tap on the purchase dialog's button: the button works again.
                ((app.databinding.PurchaseDialogBinding) target).purchaseButton.setEnabled(true);
                return;
            case 7:
                // Posted once the pager is set up: the carousel starts on its first page.
                ((MainActivityOnBoarding) target).viewPager.setCurrentItem(0, false);
                return;
            case 12:
                // The header image slideshow: the next cross-fade, which posts this task again.
                ((MainActivity) target).rotateImageTask.run();
                return;
            case 13: {
                // Ticks every 100 ms while a sample player exists; stopPlayback clears it.
                OnboardingAdapter adapter = (OnboardingAdapter) target;
                if (adapter.mediaPlayer != null) {
                    adapter.handler.postDelayed(this, 100L);
                }
                return;
            }
            case 14: {
                // Moves the playing row's waveform with the player, every 100 ms while a player
                // exists; releasePlayer removes the task.
                RingtoneAdapter2 adapter = (RingtoneAdapter2) target;
                MediaPlayer player = adapter.mediaPlayer;
                RingtoneViewHolder holder = adapter.activeHolder;
                if (player == null) {
                    return;
                }
                if (holder != null && player.isPlaying() && player.getDuration() > 0) {
                    ((WaveformSeekBar) holder.binding.waveform).setProgressInPercentage(player.getCurrentPosition() / (float) player.getDuration());
                }
                adapter.handler.postDelayed(this, 100L);
                return;
            }
        }
    }
}
