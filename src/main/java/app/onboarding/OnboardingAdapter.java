/*
 * Supplies the onboarding pages to a RecyclerView-backed pager, one page per layout id, and plays
 * two bundled animal sounds from the first page. Playback state lives in shared fields: one
 * MediaPlayer at a time, the id of the sound confirmed playing, and that sound's play and stop
 * icons. Play buttons call playSound, which releases any current player through stopPlayback and
 * prepares a new one; MediaPreparedListener later fills in the playing state. The ad page builds a
 * native ad tinted with the saved theme color.
 */
package app.onboarding;

import androidx.recyclerview.widget.RecyclerView;

import tasks.ProgressTask;

import kotlin.io.ByteStreamsKt;

import kotlin.io.CloseableKt;

import adtypes.AdColor;
import adtypes.NativeAdType;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.wallpaper.download.RingtoneStorage;

import com.frolo.waveformseekbar.WaveformSeekBar;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.view.activities.OnBoardings.MainActivityOnBoarding;

import extensions.LiveDataExtensions;
import adtypes.NativeAdBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingAdapter extends RecyclerView.Adapter {
    public final MainActivityOnBoarding activity;
    /**
     * Layout resource ids in page order; the size gives the page count, and each position inflates
     * its own entry.
     */
    public final ArrayList layoutIds;
    /**
     * Main-thread handler on which the progress task is posted and from which it is removed.
     */
    public final Handler handler;
    public MediaPlayer mediaPlayer;
    /**
     * Null when no sound is confirmed playing; set by MediaPreparedListener and cleared by
     * stopPlayback.
     */
    public Integer playingSoundId;
    /**
     * Icons of the sound whose preparation completed, kept so they can be reset when playback
     * stops or another sound starts.
     */
    public ImageView playIcon;
    public ImageView stopIcon;
    /**
     * The last progress task posted to the handler, kept so it can be removed before a new one is
     * posted or when a page is recycled.
     */
    public ProgressTask progressRunnable;

    public OnboardingAdapter(ArrayList arrayList, MainActivityOnBoarding mainActivityOnBoarding) {
        this.layoutIds = arrayList;
        this.activity = mainActivityOnBoarding;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final int getItemCount() {
        return this.layoutIds.size();
    }

    /**
     * Using the position as the view type gives every page its own type, so onCreateViewHolder can
     * look up the layout with it and a holder is never reused for a different page.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        File file1;
        OnboardingViewHolder onboardingViewHolder;
        int[] samples;
        OnboardingViewHolder holder = (OnboardingViewHolder) viewHolder;

        // Both sounds are copied to the cache on every bind of any page; copyRawToCache skips the
        // write when the file already exists and returns null on failure.
        File activityFile1 = copyRawToCache(this.activity, R.raw.hindi_parrot);
        file1 = copyRawToCache(this.activity, R.raw.cat_golo);
        if (((Number) this.layoutIds.get(i)).intValue() == R.layout.activity_on_boarding_one) {
            onboardingViewHolder = holder;
            View view = onboardingViewHolder.itemView;
            WaveformSeekBar parrotWaveformSeekBar = view.findViewById(R.id.parrotWaveformSeekBar);
            WaveformSeekBar catWaveformSeekBar = view.findViewById(R.id.catWaveformSeekBar);
            ImageView playIcon1 = view.findViewById(R.id.playIcon1);
            ImageView stopIcon1 = view.findViewById(R.id.stopIcon1);
            ImageView stopIcon2 = view.findViewById(R.id.stopIcon2);
            ImageView playIcon2 = view.findViewById(R.id.playIcon2);

            // Mode 0 drives the parrot sound and mode 1 the cat sound; both play/stop pairs share
            // the adapter's single player.
            playIcon1.setOnClickListener(new PlayButtonListener(this, playIcon1, stopIcon1, parrotWaveformSeekBar, 0));
            stopIcon1.setOnClickListener(new StopButtonListener(this, 0));
            playIcon2.setOnClickListener(new PlayButtonListener(this, playIcon2, stopIcon2, catWaveformSeekBar, 1));
            stopIcon2.setOnClickListener(new StopButtonListener(this, 1));
            // The waveform is drawn only when the cached copy exists, otherwise a toast says
            // whether the copy failed (null) or is missing; the samples come from
            // RingtoneStorage.waveformSamples, not from the file itself.
            if (activityFile1 != null) {
                if (activityFile1.exists()) {
                    samples = RingtoneStorage.waveformSamples();
                    Intrinsics.checkNotNull(parrotWaveformSeekBar);
                    parrotWaveformSeekBar.setWaveform(samples, true);
                } else {
                    LiveDataExtensions.showToast(this.activity, "Parrot audio file doesn't exist");
                }
            } else {
                LiveDataExtensions.showToast(this.activity, "Parrot audio file is null");
            }
            if (file1 != null) {
                if (file1.exists()) {
                    samples = RingtoneStorage.waveformSamples();
                    Intrinsics.checkNotNull(catWaveformSeekBar);
                    catWaveformSeekBar.setWaveform(samples, true);
                } else {
                    LiveDataExtensions.showToast(this.activity, "Cat audio file doesn't exist");
                }
            } else {
                LiveDataExtensions.showToast(this.activity, "Cat audio file is null");
            }
        }

        if (((Number) this.layoutIds.get(i)).intValue() == R.layout.f_one) {
            Log.d("onboardingdebug", "Attempting to show OnBoarding Ad: ");
            FrameLayout adContainer = holder.itemView.findViewById(R.id.native_ad_container_template);

            // Reads the saved theme color, falling back to the default when none is stored; mode 0
            // is private mode.
            int selectedColor = this.activity.getSharedPreferences("theme_color_prefs", 0)
                    .getInt("selected_theme_color", Color.parseColor("#FFBE00"));
            // Masks off the alpha byte and formats the remaining 24 bits as six uppercase hex
            // digits, for example 0xFF336699 becomes #336699, so the ad button gets the theme
            // color without alpha.
            String colorHex = String.format("#%06X", Arrays.copyOf(new Object[]{16777215 & selectedColor}, 1));

            Intrinsics.checkNotNull(adContainer);
            // All style fields are assigned before load is called.
            NativeAdBuilder adHelper = new NativeAdBuilder(this.activity, adContainer, NativeAdType.NativeFull);
            adHelper.backgroundColor = "#80171717";
            adHelper.layoutType = 9;
            adHelper.titleColor = "#FFFFFF";
            adHelper.bodyColor = "#FFFFFF";
            adHelper.buttonColor = colorHex;
            adHelper.buttonTextColor = "#FF000000";
            adHelper.adColor = AdColor.White;
            adHelper.load();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The viewType here is the position, because getItemViewType returns it, so it indexes
        // layoutIds directly.
        Object v = LayoutInflater.from(this.activity).inflate(((Number) this.layoutIds.get(i)).intValue(), viewGroup, false);
        Intrinsics.checkNotNull(v);
        return new OnboardingViewHolder((View) v);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Any page leaving the screen stops the shared playback and cancels the pending progress
        // task, since the player and the task belong to the adapter rather than to a holder.
        Intrinsics.checkNotNullParameter((OnboardingViewHolder) viewHolder, "holder");
        this.stopPlayback();

        if (this.progressRunnable != null) {
            this.handler.removeCallbacks(this.progressRunnable);
        }
    }

    public final void playSound(Activity activity, int soundId, ImageView playIcon, ImageView stopIcon) {
        // Repeat taps on the sound already confirmed playing are ignored; because playingSoundId
        // is set only when preparation finishes, a tap during preparation restarts the sound.
        if (this.playingSoundId != null && this.playingSoundId.intValue() == soundId) {
            return;
        }
        // Resets the previously playing sound's icons before stopPlayback clears the references.
        if (this.playIcon != null) {
            this.playIcon.setVisibility(View.VISIBLE);
        }
        if (this.stopIcon != null) {
            this.stopIcon.setVisibility(View.GONE);
        }
        this.stopPlayback();

        try {
            // Builds an android.resource URI from the package name and the numeric resource id, so
            // the player reads the raw resource directly rather than the cached file.
            Uri parse = Uri.parse("android.resource://" + activity.getPackageName() + "/" + soundId);
            MediaPlayer mediaPlayer1 = new MediaPlayer();
            int contentType = AudioAttributes.CONTENT_TYPE_MUSIC;
            int usage = AudioAttributes.USAGE_MEDIA;

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(contentType)
                    .setUsage(usage)
                    .build();

            mediaPlayer1.setAudioAttributes(audioAttributes);
            mediaPlayer1.setDataSource(activity, parse);
            // Preparation runs asynchronously; MediaPreparedListener starts looping playback and
            // swaps the icons once it completes.
            mediaPlayer1.prepareAsync();
            mediaPlayer1.setOnPreparedListener(new MediaPreparedListener(playIcon, stopIcon, this, soundId));
            mediaPlayer1.setOnErrorListener(new MediaErrorListener());
            // Stored here so that stopPlayback can release it even before preparation finishes.
            mediaPlayer = mediaPlayer1;
        } catch (Exception e) {
            Log.e("ViewPagerAdapter", "Error setting up media player", e);
            playIcon.setVisibility(View.VISIBLE);
            stopIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Releases the current player, clears the playing state and returns the remembered icon pair
     * to idle; each field is null-checked, so calling it with nothing playing only clears state.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        this.mediaPlayer = null;
        this.playingSoundId = null;
        if (this.playIcon != null) {
            this.playIcon.setVisibility(View.VISIBLE);
        }
        if (this.stopIcon != null) {
            this.stopIcon.setVisibility(View.GONE);
        }
        this.playIcon = null;
        this.stopIcon = null;
    }

    /**
     * Copies a raw resource into the cache directory as its entry name plus .mp3, writing only
     * when that file is absent, and returns the file, or null when any step throws.
     */
    public static File copyRawToCache(MainActivityOnBoarding activity, int i) {
        try {
            String str = activity.getResources().getResourceEntryName(i) + ".mp3";
            File file = new File(activity.getCacheDir(), str);
            // An existing file is returned as it is, without checking its contents.
            if (!file.exists()) {
                InputStream ra = activity.getResources().openRawResource(i);
                Intrinsics.checkNotNullExpressionValue(ra, "openRawResource(...)");
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        // Copies through an 8192-byte buffer; on failure the output is closed with
                        // the cause attached, and the error is rethrown to the outer catch.
                        ByteStreamsKt.copyTo(ra, fos, 8192);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(fos, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(fos, null);
                } finally {
                    // The input stream is closed whether or not the copy succeeds.
                    ra.close();
                }
            }
            return file;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

}
