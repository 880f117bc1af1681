package com.rensavex.animals.ringtone.view.fragments;

import adhelper.AdHelper;

import adloader.AdLoader;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.q91;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.data.model.Animal;
import com.rensavex.animals.ringtone.data.model.Card;

import d.a_2;
import d.b_2;

import databinding.FragmentAnimalDetailsBinding;

import details.ActivityCallbacks;
import details.AdCallback;
import details.AdConfig;
import details.AlarmRingtoneSetter;
import details.ClickHandler;
import details.ContactRingtoneSetter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Ref;

import listeners.FavouriteClickListener;

import media.RingtoneUtils;

import nativead.NativeAdBuilder;

import observers.AnimalObserver;

import ringtone.RingtoneHelper;

import viewmodel.AnimalViewModel;
import viewmodel.AnimalViewModelHolder;
import viewmodel.FavouriteQuery;

public final class AnimalDetailsFragment extends Fragment implements TextToSpeech.OnInitListener {
    /**
     * The same AnimalViewModel instance for every fragment of this class, since the constructor
     * only creates one when the holder is still empty.
     */
    public final AnimalViewModel viewModel;
    public FirebaseAnalytics firebaseAnalytics;
    public AdLoader adLoader;
    public Animal animal;
    /**
     * Raw name from the animal's first card. It is used for the string-resource lookup, the
     * ringtone Uri and the contact and alarm setters, and is null when there is no animal or card.
     */
    public String animalName;
    public FragmentAnimalDetailsBinding binding;
    public TextToSpeech textToSpeech;
    public boolean isReady;
    public MediaPlayer mediaPlayer;
    /**
     * Display name shown in the toolbar: the localized string when a resource matches, otherwise
     * the raw card name.
     */
    public String selectedAnimalName;
    public Uri ringtoneUri;
    public List items;
    /**
     * Both permission flags stay null until N sets them, so callers compare them with Boolean.TRUE
     * rather than unboxing.
     */
    public Boolean hasReadContactsPermission;
    public RingtoneHelper ringtoneManager;
    public Boolean hasWriteContactsPermission;
    public static final int ZERO;

    /**
     * ARGB colour read from preferences; it stays null if N fails before reading it, and then
     * updateSetAsIcons skips the matching-icon tint.
     */
    public Integer themeColor;
    /**
     * Both launchers are final and are registered in the constructor, so they exist before any
     * view is created.
     */
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher activityLauncher;

    static {
        ZERO = 0;
    }

    public AnimalDetailsFragment() {
        // Double-checked locking: the outer test avoids taking the lock once the instance exists,
        // and the inner test stops two threads that both passed the outer test from each creating
        // a view model.
        if (AnimalViewModelHolder.INSTANCE == null) {
            synchronized (AnimalViewModelHolder.class) {
                if (AnimalViewModelHolder.INSTANCE == null) {
                    AnimalViewModelHolder.INSTANCE = new AnimalViewModel();
                }
            }
        }
        AnimalViewModel sharedViewModel = AnimalViewModelHolder.INSTANCE;
        this.viewModel = sharedViewModel;

        this.items = new ArrayList<>();
        b_2 contract = new b_2();
        // The two launchers are told apart only by the ActivityCallbacks index, 0 or 1, and by the
        // contract object passed with it.
        ActivityResultLauncher permLauncher = this.Q(new ActivityCallbacks(this, 0), contract);
        this.permissionLauncher = permLauncher;
        a_2 contract2 = new a_2(0);
        ActivityResultLauncher actLauncher = this.Q(new ActivityCallbacks(this, 1), contract2);
        this.activityLauncher = actLauncher;
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container) {
        // The view is not attached to the container here (false), and binding must be set before N
        // or resetAudioControls touch any view.
        this.binding = FragmentAnimalDetailsBinding.inflate(this.getLayoutInflater(), container, false);
        ConstraintLayout root = this.binding.getRoot();
        return root;
    }

    @Override
    public final void N(View view) {
        AnimalViewModel viewModel = this.viewModel;
        try {
            if (AdConfig.interAdEnabled) {
                FragmentActivity activity = this.requireActivity();
                String interAdId = this.getString(R.string.inter_ad);
                AdCallback adCallback = new AdCallback(1, this);
                AdHelper.loadInterstitialAd(activity, interAdId, adCallback);
            }

            this.adLoader = q91.h(this.requireContext());
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this.requireContext());
            this.firebaseAnalytics = analytics;

            // Mode 0 is private storage. When no colour was ever saved, parseColor("#FFBE00")
            // gives the opaque int 0xFFFFBE00 as the default.
            SharedPreferences sharedpreferences = this.requireActivity().getSharedPreferences("theme_color_prefs", 0);
            Integer celeste = Color.parseColor("#FFBE00");
            Integer defaultValue = sharedpreferences.getInt("selected_theme_color", celeste);
            themeColor = defaultValue;

            this.animal = viewModel.animal;

            List<Card> cards;
            Card card;
            String name;
            // Only the first card is read; an animal whose card list is empty gets no name.
            if (this.animal != null && (cards = this.animal.getCards()) != null && !cards.isEmpty()
                    && (card = cards.get(0)) != null) {
                name = card.getAnimalName();
            } else {
                name = null;
            }
            animalName = name;

            Resources resources = this.getResources();
            // If no animal or first card is available, animalName is null here and no string
            // resource is looked up.
            String lowerName = animalName != null ? animalName.toLowerCase(Locale.ROOT) : null;
            int identifier = lowerName != null ? resources.getIdentifier(lowerName, "string", this.requireContext().getPackageName()) : 0;
            String displayName;
            // With no matching resource, the raw card name is shown unchanged, which may be null.
            if (identifier != 0) {
                displayName = this.getString(identifier);
            } else {
                Animal currentAnimal = this.animal;
                List<Card> fallbackCards;
                Card fallbackCard;
                if (currentAnimal != null && (fallbackCards = currentAnimal.getCards()) != null
                        && !fallbackCards.isEmpty() && (fallbackCard = fallbackCards.get(0)) != null) {
                    displayName = fallbackCard.getAnimalName();
                } else {
                    displayName = null;
                }
            }
            selectedAnimalName = displayName;
            this.binding.tvToolbarTitleAnimalDetailsFragment.setText(displayName);

            // This fragment is the init listener, but its onInit body is empty, so the engine's
            // ready status is not recorded.
            textToSpeech = new TextToSpeech(this.requireContext(), this);
            ringtoneManager = new RingtoneHelper(26);
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is held.
            Boolean valueOf = ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.READ_CONTACTS") == 0;
            this.hasReadContactsPermission = valueOf;
            valueOf = ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.WRITE_CONTACTS") == 0;
            this.hasWriteContactsPermission = valueOf;
            viewModel.updates.observe(this.getViewLifecycleOwner(), new AnimalObserver(2, this));

            Uri localRingtone = RingtoneUtils.getRingtoneUri(this.requireContext(), animalName);
            ringtoneUri = localRingtone;
            // This must run after themeColor and ringtoneManager are set above; if either is null,
            // updateSetAsIcons skips the tint calls that depend on it.
            updateSetAsIcons(ringtoneUri);

            if (AdConfig.nativeAdEnabled) {
                FragmentActivity activity = this.requireActivity();
                FrameLayout flNativeAd = this.binding.flNativeAd;
                String nativeAdId = this.getString(R.string.native_ad);
                NativeAdBuilder nativeAdBuilder = com.bumptech.glide.d_2.o(activity, flNativeAd, nativeAdId);
                nativeAdBuilder.backgroundColor = "#99151515";
                nativeAdBuilder.headlineColor = "#FFFFFF";
                nativeAdBuilder.bodyColor = "#FFFFFF";

                Object[] arrayOfObject = new Object[1];
                // Masking with 0xFFFFFF drops the alpha byte, so the default 0xFFFFBE00 becomes
                // 0xFFBE00. "%06X" then zero-pads to six hex digits, giving "#FFBE00", and a
                // colour such as 0xFF00FF00 gives "#00FF00".
                arrayOfObject[0] = themeColor & 0xFFFFFF;
                String buttonColor = String.format("#%06X", Arrays.copyOf(arrayOfObject, 1));
                nativeAdBuilder.callToActionColor = buttonColor;

                nativeAdBuilder.callToActionTextColor = "#FF000000";
                d4_2.t("icon", 2);
                nativeAdBuilder.iconType = 2;
                nativeAdBuilder.load();
            }

            // The view model is initialised here, before the favourite lookup below runs against
            // it.
            viewModel.init(this.requireContext());
            Animal currentAnimal = this.animal;
            Integer animalId;
            if (currentAnimal != null) {
                animalId = currentAnimal.getId();
            } else {
                animalId = null;
            }

            // The favourite state is put in a holder rather than a plain Boolean, so the click
            // listener below receives the same mutable cell instead of a copied value.
            Ref.ObjectRef<Boolean> isFavourite = new Ref.ObjectRef<>();
            Boolean IS_FAVOURITE;
            if (animalId != null) {
                int id = animalId.intValue();
                // booleanValue() unboxes the result; any exception thrown here is caught by the
                // outer catch, and the remaining setup, including all button wiring, is then
                // skipped.
                IS_FAVOURITE = ((Boolean) y5.b_2.q(new FavouriteQuery(viewModel, id, null))).booleanValue();
            } else {
                IS_FAVOURITE = null;
            }
            isFavourite.element = IS_FAVOURITE;

            // A null IS_FAVOURITE (when the animal has no id) is shown as not favourite.
            if (Boolean.TRUE.equals(IS_FAVOURITE)) {
                this.binding.ivFavourite.setImageResource(R.drawable.ic_favourite_red);
            } else {
                this.binding.ivFavourite.setImageResource(R.drawable.ic_favourite);
            }

            // This inner try keeps a failed image load from skipping the listener wiring that
            // follows.
            try {
                // Spinner shown while the animal image loads
                CircularProgressDrawable progressDrawable = new CircularProgressDrawable(this.requireContext());
                // The stroke width and centre radius are in pixels, and start() animates the
                // spinner until Glide replaces the placeholder.
                progressDrawable.setStrokeWidth(5.0F);
                progressDrawable.setCenterRadius(30.0F);
                progressDrawable.start();
                Context context = this.requireContext();
                RequestManager requestManager = Glide.with(context);
                Animal imageAnimal = this.animal;
                List<Card> imageCards;
                Card imageCard;
                String animalImage;
                if (imageAnimal != null && (imageCards = imageAnimal.getCards()) != null
                        && (imageCard = imageCards.get(0)) != null) {
                    animalImage = imageCard.getAnimalImage();
                } else {
                    animalImage = null;
                }
                RequestBuilder<Drawable> requestBuilder = requestManager.load(animalImage).placeholder(progressDrawable);
                requestBuilder.into(this.binding.ivAnimalImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The listener gets the shared favourite holder and the animal id, which may be null
            // when there is no animal.
            this.binding.ivFavourite.setOnClickListener(new FavouriteClickListener(isFavourite, animalId, this, 2));

            this.binding.ivBackAnimalDetailsFragment.setOnClickListener(new ClickHandler(this, 4));

            this.binding.ivShowWallpapers.setOnClickListener(new ClickHandler(this, 5));

            this.binding.ivPronounce.setOnClickListener(new ClickHandler(this, 6));

            this.binding.ivWikipedia.setOnClickListener(new ClickHandler(this, 7));

            this.binding.ivPlayAudio.setOnClickListener(new ClickHandler(this, 8));

            this.binding.ivPauseAudio.setOnClickListener(new ClickHandler(this, 9));

            this.binding.ivShowSetAsRingtoneMenu.setOnClickListener(new ClickHandler(this, 10));

            this.binding.ivCancelRingMenu.setOnClickListener(new ClickHandler(this, 11));

            // The four set-as buttons use ClickHandler indices 0 to 3, and the other buttons above
            // use 4 to 11, so each index maps to exactly one button.
            this.binding.ivSetAsRingtone.setOnClickListener(new ClickHandler(this, 0));

            this.binding.ivSetAsNotifRingtone.setOnClickListener(new ClickHandler(this, 1));

            this.binding.ivSetAsAlarmRingtone.setOnClickListener(new ClickHandler(this, 2));

            this.binding.ivSetAsContactRingtone.setOnClickListener(new ClickHandler(this, 3));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateSetAsIcons(Uri ringtoneUri) {
        // requireActivity() throws when the fragment is not attached, so the method returns at
        // once in that case.
        if (!this.isAdded()) {
            return;
        } else {
            // The type values 1, 2 and 4 are the RingtoneManager constants for ringtone,
            // notification and alarm, and each check compares the given Uri with that current
            // default.
            boolean isRingtone = RingtoneUtils.isCurrentRingtone(this.requireActivity(), 1, ringtoneUri); // Ringtone
            boolean isNotification = RingtoneUtils.isCurrentRingtone(this.requireActivity(), 2, ringtoneUri); // Notif
            boolean isAlarm = RingtoneUtils.isCurrentRingtone(this.requireActivity(), 4, ringtoneUri); // Alarm
            // A matching icon is tinted with the theme colour, and a non-matching one with -1,
            // which is opaque white (0xFFFFFFFF). If themeColor is null, a matching icon is left
            // untinted.
            if (isRingtone) {
                Integer color = this.themeColor;
                if (color != null) {
                    int colorValue = color;
                    if (this.ringtoneManager != null) {
                        ImageView ivSetAsRingtone = this.binding.ivSetAsRingtone;
                        RingtoneHelper.tintRingtoneIcon(colorValue, this.requireActivity(), ivSetAsRingtone);
                    }
                }
            } else if (this.ringtoneManager != null) {
                ImageView ivSetAsRingtone = this.binding.ivSetAsRingtone;
                RingtoneHelper.tintRingtoneIcon(-1, this.requireActivity(), ivSetAsRingtone);
            }

            if (isAlarm) {
                Integer color = this.themeColor;
                if (color != null) {
                    int colorValue = color;
                    if (this.ringtoneManager != null) {
                        ImageView ivSetAsAlarmRingtone = this.binding.ivSetAsAlarmRingtone;
                        RingtoneHelper.tintAlarmIcon(colorValue, this.requireActivity(), ivSetAsAlarmRingtone);
                    }
                }
            } else if (this.ringtoneManager != null) {
                ImageView ivSetAsAlarmRingtone = this.binding.ivSetAsAlarmRingtone;
                RingtoneHelper.tintAlarmIcon(-1, this.requireActivity(), ivSetAsAlarmRingtone);
            }

            if (isNotification) {
                Integer color = this.themeColor;
                if (color != null) {
                    int colorValue = color;
                    if (this.ringtoneManager != null) {
                        ImageView ivSetAsNotifRingtone = this.binding.ivSetAsNotifRingtone;
                        RingtoneHelper.tintNotificationIcon(colorValue, this.requireActivity(), ivSetAsNotifRingtone);
                    }
                }
            } else if (this.ringtoneManager != null) {
                ImageView ivSetAsNotifRingtone = this.binding.ivSetAsNotifRingtone;
                RingtoneHelper.tintNotificationIcon(-1, this.requireActivity(), ivSetAsNotifRingtone);
            }

            // The contact and alarm setters start only when WRITE_CONTACTS was granted, each with
            // a non-null animalName, and each is tied to the view lifecycle owner.
            if (Boolean.TRUE.equals(this.hasWriteContactsPermission)) {
                String name = this.animalName;
                if (name != null) {
                    y5.b_2.m(com.bumptech.glide.c_2.i(this.getViewLifecycleOwner()), null, new ContactRingtoneSetter(this, name, null), 3);
                }

                String name2 = this.animalName;
                if (name2 != null) {
                    y5.b_2.m(com.bumptech.glide.c_2.i(this.getViewLifecycleOwner()), null, new AlarmRingtoneSetter(this, name2, null), 3);
                }
            }
        }
    }

    @Override
    public final void onInit(int status) {
    }

    @Override
    public final void E() {
        super.E();
        this.resetAudioControls();
    }

    @Override
    public final void I() {
        super.I();
        this.resetAudioControls();
    }

    @Override
    public final void F() {
        super.F();
        // textToSpeech is null if N failed before creating it. stop() runs only while speaking,
        // and shutdown() then releases the engine, after which it cannot be used again.
        if (this.textToSpeech != null) {
            if (this.textToSpeech.isSpeaking()) {
                this.textToSpeech.stop();
            }

            this.textToSpeech.shutdown();
        }
    }

    public final void resetAudioControls() {
        // The player is released and then set to null, so a second call finds null and does not
        // release it twice.
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.release();
        }
        this.mediaPlayer = null;

        ImageView ivPlayAudio = this.binding.ivPlayAudio;
        // Visibility 0 is VISIBLE and 8 is GONE, which shows the play button and removes the pause
        // button from the layout.
        ivPlayAudio.setVisibility(0);

        ImageView ivPauseAudio = this.binding.ivPauseAudio;
        ivPauseAudio.setVisibility(8);
    }
}
