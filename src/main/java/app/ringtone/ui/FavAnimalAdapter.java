/*
 * Lists favorite animals in a RecyclerView, binds each row's localized name, card image and click
 * handlers, and plays a single preview clip at a time. The full list in animals stays fixed, while
 * filteredAnimals holds the rows on screen; the mode-1 ResultFilter rebuilds it from animals and
 * calls stopPlayback before swapping it in. Playback state lives in mediaPlayer, playingFile and
 * playingHolder, which PlayerPreparedCoroutine reads and writes after a download, so changes to
 * these fields must keep that coroutine's checks valid.
 */
package app.ringtone.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;

import com.rensavex.animals.ringtone.data.model.FavAnimal;

import app.purchase.ActionHandler;
import app.binding.AnimalItemBinding;
import extensions.LiveDataExtensions;
import app.callbacks.ActionClickHandler;
import app.callbacks.ClickActionListener;
import app.listeners.ObserverDispatcher;
import app.listeners.MediaPreparedListener;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import app.wallpaper.download.RingtoneStorage;

import java.io.File;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FavAnimalAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Unfiltered source list. Filtering always searches this list, never filteredAnimals.
     */
    public final List animals;
    /**
     * Rows currently shown. getItemCount and onBindViewHolder both index into it, and it starts as
     * a copy of animals.
     */
    public List filteredAnimals;
    public final Context context;
    public RingtoneStorage utils;
    public final ActivityResultLauncher pickContactLauncher;
    public Integer themeColor;

    /**
     * Playback state shared with PlayerPreparedCoroutine, which starts playback only while
     * playingFile equals its own file and then records its row here as playingHolder.
     */
    public FavAnimalViewHolder playingHolder;
    public MediaPlayer mediaPlayer;
    public File playingFile;


    public FavAnimalAdapter(List list, LifecycleOwner owner, Context context, ViewModelStoreOwner storeOwner, RecyclerView recyclerView, ActivityResultLauncher requestPermissionLauncher, ActivityResultLauncher pickContactLauncher) {
        Intrinsics.checkNotNullParameter(list, "animals");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(storeOwner, "o");
        Intrinsics.checkNotNullParameter(requestPermissionLauncher, "requestPermissionLauncher");
        Intrinsics.checkNotNullParameter(pickContactLauncher, "pickContactLauncher");
        this.animals = list;
        this.context = context;
        this.pickContactLauncher = pickContactLauncher;
        this.filteredAnimals = CollectionsKt.toList(list);
        // Failures anywhere in this block are only printed. The adapter is still built, but it may
        // lack the theme color, the storage helper or the uiEvents observer.
        try {
            // Double-checked creation of the shared AnimalRepository. The second null test under
            // the lock stops two threads from each creating one.
            if (ViewModelHolder.instance == null) {
                synchronized (ViewModelHolder.class) {
                    if (ViewModelHolder.instance == null) {
                        ViewModelHolder.instance = new AnimalRepository();
                    }
                }
            }
            AnimalRepository animalRepository = ViewModelHolder.instance;
            Intrinsics.checkNotNull(animalRepository);
            // Reads the saved theme color and falls back to #FFBE00 when the preference was never
            // written.
            if (themeColor == null) {
                themeColor = Integer.valueOf(
                        context.getSharedPreferences("theme_color_prefs", 0)
                                .getInt("selected_theme_color",
                                        Color.parseColor("#FFBE00")));
            }
            if (utils == null) {
                utils = new RingtoneStorage();
            }
            // Registers this adapter, through an ObserverDispatcher built with 2 and this, as an
            // observer of the repository's uiEvents for the owner's lifecycle.
            animalRepository.uiEvents.observe(owner, new ObserverDispatcher(2, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the two overlay controls so that exactly one is visible. True shows imgClose and
     * hides favoriteIcon (0 is VISIBLE, 8 is GONE), and false does the reverse. stopPlayback
     * passes true, and PlayerPreparedCoroutine passes false when playback starts.
     */
    public static void showImage(FavAnimalViewHolder favAnimalViewHolder, boolean z) {
        ImageView imageView = (ImageView) favAnimalViewHolder.binding.imgClose;
        imageView.setVisibility(z ? 0 : 8);
        FrameLayout frameLayout = (FrameLayout) favAnimalViewHolder.binding.favoriteIcon;
        frameLayout.setVisibility(z ? 8 : 0);
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        try {
            Context context = viewGroup.getContext();
            // Inflation errors are logged with their message and then rethrown, so RecyclerView
            // still sees them.
            AnimalItemBinding b = AnimalItemBinding.inflate(
                    LayoutInflater.from(context), viewGroup);
            return new FavAnimalViewHolder(b);
        } catch (Exception e) {
            Log.e("Adapter", "Error inflating view: " + e.getMessage(), e);
            throw e;
        }
    }

    @Override
    public final int getItemCount() {
        return this.filteredAnimals.size();
    }

    /**
     * The id is the position itself, so ids shift whenever filtering changes the list.
     */
    @Override
    public final long getItemId(int i) {
        return i;
    }

    /**
     * Each position reports its own view type, so RecyclerView reuses a holder only for the same
     * position number.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FavAnimalViewHolder favAnimalViewHolder = (FavAnimalViewHolder) holder;
        AnimalItemBinding binding = favAnimalViewHolder.binding;
        Context context = this.context;
        // Any exception during binding is printed and swallowed, which can leave the row partly
        // bound.
        try {
            FavAnimal favAnimal = (FavAnimal) this.filteredAnimals.get(i);
            String animal_name = favAnimal.getAnimal_name();
            Resources resources = context.getResources();
            // The lowercased name is looked up as a string resource. For example, "Lion" becomes
            // "lion"; if a string named lion exists, its localized text is shown, otherwise
            // (identifier 0) the raw name is shown.
            String lowerCase = animal_name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            int identifier = resources.getIdentifier(lowerCase, "string",
                    context.getPackageName());
            String string = identifier != 0 ? context.getString(identifier) : favAnimal.getAnimal_name();
            Intrinsics.checkNotNull(string);
            ((TextView) binding.tvAnimalName).setText(string);
            ImageView imageView = (ImageView) binding.imgClose;
            LiveDataExtensions.setOnClick(imageView,
                    new ClickActionListener(animal_name, favAnimalViewHolder, this, favAnimal, 1));
            FrameLayout frameLayout = (FrameLayout) binding.favoriteIcon;
            LiveDataExtensions.setOnClick(frameLayout, new ActionClickHandler(8, favAnimalViewHolder, this));
            // A spinning progress circle serves as Glide's placeholder until the card image loads.
            CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
            progressDrawable.setStrokeWidth(5.0f);
            progressDrawable.setCenterRadius(30.0f);
            progressDrawable.setColorSchemeColors(context.getColor(android.R.color.darker_gray));
            progressDrawable.start();
            Glide.with(context)
                    .load(favAnimal.getCard_image())
                    .placeholder(progressDrawable)
                    .into((ImageView) binding.cardImage);
            ImageView imageView2 = (ImageView) binding.ivDownloadClick;
            LiveDataExtensions.setOnClick(imageView2, new ActionHandler(
                    animal_name, this, favAnimal, 4));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases any existing player first so that only one is held. It then builds a new player
     * with media attributes (usage 1 is USAGE_MEDIA and content type 2 is CONTENT_TYPE_MUSIC) and
     * prepares it asynchronously.
     */
    public final void playFromPath(String str) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        this.mediaPlayer = null;
        MediaPlayer mediaPlayer2 = new MediaPlayer();
        mediaPlayer2.setAudioAttributes(new AudioAttributes
                .Builder()
                .setContentType(2)
                .setUsage(1)
                .build());
        try {
            mediaPlayer2.setDataSource(str);
            mediaPlayer2.prepareAsync();
            mediaPlayer2.setOnPreparedListener(
                    new MediaPreparedListener(2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The new player is stored even when setDataSource or prepareAsync threw, so a later
        // stopPlayback or onViewRecycled still releases it.
        this.mediaPlayer = mediaPlayer2;
    }

    @Override
    public final Filter getFilter() {
        // Each call creates a new mode-1 filter bound to this adapter.
        return new ResultFilter(this, 1);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        FavAnimalViewHolder favAnimalViewHolder = (FavAnimalViewHolder) holder;
        Intrinsics.checkNotNullParameter(favAnimalViewHolder, "holder");
        // Only recycling the row tied to playback releases the player; recycling any other row
        // leaves playback running.
        if (favAnimalViewHolder.equals(this.playingHolder)) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            this.mediaPlayer = null;
            this.playingHolder = null;
        }
    }

    /**
     * Restores the playing row's icons, releases the player and clears playingFile. Clearing
     * playingFile also stops a download still in flight from starting playback, because
     * PlayerPreparedCoroutine checks that field first.
     */
    public final void stopPlayback() {
        FavAnimalViewHolder favAnimalViewHolder = this.playingHolder;
        if (favAnimalViewHolder != null) {
            showImage(favAnimalViewHolder, true);
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        this.mediaPlayer = null;
        this.playingFile = null;
    }
}
