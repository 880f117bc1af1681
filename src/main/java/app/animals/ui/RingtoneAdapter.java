/*
 * A RecyclerView adapter that shows one card per sound, each with an image slider, a title, play
 * and pause controls and a panel of buttons for ringtone, alarm, notification, contact, favourite,
 * Wikipedia, speech and wallpaper. onBindViewHolder sets each row's icons and which panels and
 * controls are visible. It reads SharedPreferences files and static state in MainActivity, then
 * gives every button a listener object that holds the position, the holder and this adapter. The
 * item list, media player, playback state and variant index are static, so every instance of the
 * adapter shares them. saveAsRingtone copies a raw sound into app storage, registers it with
 * MediaStore and makes it the system default for the chosen type. requestStoragePermission asks
 * for the storage or media permissions first and passes the same arguments to a permission
 * listener.
 */
package app.animals.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerAdLoader;
import app.listeners.CardBundle;
import com.google.android.gms.internal.play_billing.NetworkState;

import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.ModelClass.Card;
import com.rensavex.animals.ringtone.R;
import com.smarteist.autoimageslider.SliderView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RingtoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Resource ids for the coloured "already set" icons, reloaded from the "foreground"
     * preferences on every bind. saveAsRingtone reuses them to recolour a button as soon as a
     * sound has been set.
     */
    public int notificationIconRes;
    public int alarmIconRes;
    public int ringtoneIconRes;
    public final Context context;
    /**
     * The slider adapter is only installed during a bind while this is 0 and autoPlayEnabled is
     * true. Otherwise the slider keeps the adapter it already had.
     */
    public static int playbackState;
    public String ringtoneName;
    public static Boolean autoPlayEnabled = true;
    // Set by the category lists' scroll listeners while the user drags.
    public static Boolean isScrolling = false;
    public TextToSpeech tts;
    public String contactName;
    /**
     * Shared by every row. While it is null, each bind shows the play button and hides the pause
     * button and the animation, whatever MainActivity.playingPosition says.
     */
    public static MediaPlayer mediaPlayer;
    public Toast toast;
    public String alarmName, notificationName;
    /**
     * Static, so the latest constructor, setItems or updateItems call replaces the list for every
     * adapter instance. saveAsRingtone and onBindViewHolder both index into it by position.
     */
    public static List<CardBundle> items;
    /**
     * Picks which entry of a card's values list is saved, and is appended to the title in file
     * names and in the used-ringtones lookup. For example, title "Lion" with variantIndex 2 saved
     * as a ringtone becomes "Lion_ring2.mp3".
     */
    public static int variantIndex;
    /**
     * Both are reassigned to the "SliderPositionSharedPref" file on each bind. The editor is
     * created there but nothing is written through it in this class.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * sliderPosition is set back to 0 on every bind, just before the slider's page listener is
     * replaced.
     */
    public static int sliderPosition, pendingPosition;
    /**
     * Holds one 0 per item, filled only by the three-argument constructor. The one-argument
     * constructor leaves it empty, which is why the bind log checks the index before reading it.
     */
    public final ArrayList<Integer> positions = new ArrayList<>();
    public static ArrayList pendingList;
    public boolean isFavouriteMode = false;
    /**
     * saveAsRingtone sets this to true when it finds a MediaStore row with the same display name,
     * or after it inserts a new row. When it is true, the method returns before its second insert.
     */
    public Boolean ringtoneSetFlag = false;
    public int counter = 0;
    /**
     * The folder chosen by the latest saveAsRingtone call. The same call reuses it for writing the
     * file, the scan broadcast and building the File.
     */
    public String saveDirectory;
    public int lastBoundIndex;
    public int selectedPosition = 0;
    /**
     * Used together with MainActivity.pendingRequestCode in onBindViewHolder. For the pending row,
     * true shows the dropdown panel and false shows the background panel.
     */
    public Boolean isExpanded = false;
    public Button actionButton = null;

    public String lastTag = null, lastAction = null;
    // The row whose panel was opened last, and the contacts list shown in the contact dialog.
    public int count;
    public ItemListener listener;

    /**
     * Stores data as the shared static list and adds one 0 to positions for each item. data must
     * not be null, because data.size() is called on it.
     */
    public RingtoneAdapter(Context context, List<CardBundle> data, boolean isFavouriteMode) {
        items = data;
        this.context = context;
        this.isFavouriteMode = isFavouriteMode;
        Log.d("checkconstructor", "constructor is ");
        for (int i = 0; i < data.size(); i++) {
            Log.d("checkconstructor", "constructor is ");
            positions.add(0);
        }
    }

    /**
     * Leaves the static items as they are and positions empty. getItemCount returns 0 until a list
     * has been set somewhere.
     */
    public RingtoneAdapter(Context context) {
        this.context = context;

    }

    /**
     * Each position is its own view type. RecyclerView only reuses a holder for an item of the
     * same type, so a holder built for one row is only ever rebound to that same index.
     * onCreateViewHolder ignores the type and inflates the same layout for all of them.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up every row view once at creation, so binds only set state and listeners.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final SliderView slider;
        public final TextView nameView;
        public final ImageView playButton;
        public final ImageView dropdownButton;
        public final LinearLayout dropdownLayout;
        public final LinearLayout backgroundLayout;
        public final ImageView ringtoneButton;
        public final ImageView alarmButton;
        public final ImageView notificationButton;
        public final ImageView contactButton;
        public final ImageView dropLeftButton;
        public final ImageView favouriteButton;
        public final ImageView wikipediaButton;
        public final ImageView pauseButton;
        public final ImageView animationView;
        public final WebView webView;
        public final ImageView speakButton;
        public final ImageView wallpaperButton;
        public final CardView cardView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            RelativeLayout layout3 = itemView.findViewById(R.id.tobehidden);
            LinearLayout lnrLayout = itemView.findViewById(R.id.background_linear);

            OvershootInterpolator interpolator = new OvershootInterpolator();

            dropLeftButton = itemView.findViewById(R.id.btn_dropleft);

            slider = itemView.findViewById(R.id.itemimg);
            nameView = itemView.findViewById(R.id.itemname);
            playButton = itemView.findViewById(R.id.btn_play);
            pauseButton = itemView.findViewById(R.id.btn_pause);

            dropdownButton = itemView.findViewById(R.id.btn_dropdown);
            dropdownLayout = itemView.findViewById(R.id.layout_dropdown);
            backgroundLayout = lnrLayout;
            ringtoneButton = itemView.findViewById(R.id.ringtone_button);
            alarmButton = itemView.findViewById(R.id.alarm_button);
            notificationButton = itemView.findViewById(R.id.notification_button);
            contactButton = itemView.findViewById(R.id.contact_button);
            favouriteButton = itemView.findViewById(R.id.fav_default);
            wikipediaButton = itemView.findViewById(R.id.wikipedia_btn);
            animationView = itemView.findViewById(R.id.animation_play);
            webView = itemView.findViewById(R.id.web_view);
            speakButton = itemView.findViewById(R.id.speak);
            wallpaperButton = itemView.findViewById(R.id.wallpaper_button);
            cardView = itemView.findViewById(R.id.mainCard);

            // Loads the drawable into the animation view once per holder, using the adapter's
            // context. The view stays hidden until a bind marks this row as playing.
            Glide.with(context)
                    .load(R.drawable.mohsen_gf)
                    .into(animationView);

        }
    }

    /**
     * The id is the index, so ids follow positions rather than items if the list changes.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * A null list counts as empty, so an adapter built with the one-argument constructor shows no
     * rows.
     */
    @Override
    public final int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rowitem, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Replaces the static list, which every adapter instance reads, then rebinds all rows.
     */
    public final void updateItems(ArrayList<CardBundle> list) {
        items = list;
        notifyDataSetChanged();
    }

    public CountDownTimer countDownTimer;

    /** The same as updateItems, under the name the category screens use. */
    public final void setItems(List<CardBundle> list) {
        items = list;
        notifyDataSetChanged();
    }

    /** Rebinds every row (play/pause icons, open panels). */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Only triggers a full rebind. The icons then follow mediaPlayer and
     * MainActivity.playingPosition as they currently are, because neither this method nor
     * stopPlayback changes them.
     */
    public final void resetPlayback() {
        notifyDataSetChanged();
    }

    public final void stopPlayback() {
        notifyDataSetChanged();
    }

    /**
     * The order matters because later steps override earlier ones. First comes the ad slot and the
     * delayed runnable, then preference icons, the slider, the set-state icons, the favourite
     * icon, panel visibility and finally the play controls. Everything except the listeners is
     * inside one try block. An exception stops the visual setup partway, but the listeners below
     * are still attached.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ImageView wallpaperButton = ((ItemViewHolder) holder).wallpaperButton;
        ImageView wikipediaButton = ((ItemViewHolder) holder).wikipediaButton;
        ImageView favouriteButton = ((ItemViewHolder) holder).favouriteButton;
        ImageView contactButton = ((ItemViewHolder) holder).contactButton;
        ImageView notificationButton = ((ItemViewHolder) holder).notificationButton;
        ImageView alarmButton = ((ItemViewHolder) holder).alarmButton;
        ImageView ringtoneButton = ((ItemViewHolder) holder).ringtoneButton;
        ImageView dropdownButton = ((ItemViewHolder) holder).dropdownButton;
        ImageView dropLeftButton = ((ItemViewHolder) holder).dropLeftButton;
        ImageView playButton = ((ItemViewHolder) holder).playButton;
        ImageView pauseButton = ((ItemViewHolder) holder).pauseButton;
        View dropdownLayout = ((ItemViewHolder) holder).dropdownLayout;
        ImageView speakButton = ((ItemViewHolder) holder).speakButton;
        SliderView slider = ((ItemViewHolder) holder).slider;

        // When the device is online, the card at position 1 is used for a native ad. Its corners
        // are squared, it is sized to wrap its content and it is set to GONE before the card is
        // handed to BannerAdLoader.
        if(NetworkState.isOnline(context)) {
            if (position == 1) {
                CardView cardView = ((ItemViewHolder) holder).cardView;
                cardView.setRadius(0);
                ViewGroup.LayoutParams params = cardView.getLayoutParams();
                if (params != null) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cardView.setLayoutParams(params);
                }
                cardView.setVisibility(View.GONE);

                String backgroundColor = "#FFFFFF";

                SharedPreferences foreground = context.getSharedPreferences("foreground", Context.MODE_PRIVATE);
                int color = foreground.getInt("actionbar", Color.parseColor("#e80027"));
                // The alpha byte is masked off before formatting. For example, the default colour
                // 0xFFE80027 & 0xFFFFFF gives 0xE80027, formatted as "#E80027".
                String tintColor = String.format("#%06X", (0xFFFFFF & color));
                BannerAdLoader.loadNativeAd(((Activity) context), cardView,
                        context.getString(R.string.native_ad), 1 , tintColor, backgroundColor, new NullBinaryFunction());
            }
        }

        // A new Handler on the binding thread is created on each bind. Every bind therefore queues
        // its own AdLogRunnable to run 10 000 ms later, including repeated binds of the same row.
        Handler handler = new Handler();
        handler.postDelayed(new AdLogRunnable(), 10000);


        Log.d("onbindcheck","onbinasdasdsadasdasddcalled");
        prefs = context.getSharedPreferences("SliderPositionSharedPref", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        for (int a = 0; a< positions.size();a++){
            Log.d("abcd", "onBindViewHolder: "+positions.get(a));
        }

        try {

            // The dropdown panel starts hidden and is decided again further down by the
            // pending-row check.
            if (dropdownLayout.getVisibility() == View.VISIBLE) {
                dropdownLayout.setVisibility(View.GONE);
            }

            // A row with no entry in positions logs 0 here.
            Log.d("checkconstructor", "constructor is on bind " + (position < positions.size() ? positions.get(position) : 0));

            // The icon choices are resource ids stored in the "foreground" preferences, each
            // falling back to a bundled drawable. Three of them are kept in fields so that
            // saveAsRingtone can use the same colours.
            final SharedPreferences preferences = context.getSharedPreferences("foreground", Context.MODE_PRIVATE);
            int dropdownIcon = preferences.getInt("dropdownicon", R.drawable.dropdownicon7);
            int dropleftIcon = preferences.getInt("dropleft", R.drawable.drop_left_icon_g);
            int wikipedia = preferences.getInt("wikipedia", R.drawable.wikipedia_g);
            ringtoneIconRes = preferences.getInt("ringtone", R.drawable.ringtones_red);
            int contactIconRes = preferences.getInt("contact", R.drawable.contact_red);
            alarmIconRes = preferences.getInt("alarm", R.drawable.alarm_red);
            notificationIconRes = preferences.getInt("notification", R.drawable.notification_red);
            int speakIcon = preferences.getInt("speak", R.drawable.speakicong);
            int wallpaper = preferences.getInt("wallpaper", R.drawable.wallpaper_g);

            dropdownButton.setImageResource(dropdownIcon);
            dropLeftButton.setImageResource(dropleftIcon);
            wikipediaButton.setImageResource(wikipedia);
            speakButton.setImageResource(speakIcon);
            wallpaperButton.setImageResource(wallpaper);

            // Play and pause icons come from their own "playpause" preferences file, again with
            // drawable defaults.
            final SharedPreferences preferencesPlayPause = context.getSharedPreferences("playpause", Context.MODE_PRIVATE);
            int playIcon = preferencesPlayPause.getInt("playicon", R.drawable.play);
            int pauseIcon = preferencesPlayPause.getInt("pauseicon", R.drawable.pause);

            playButton.setImageResource(playIcon);
            pauseButton.setImageResource(pauseIcon);

            Log.d("checktheval","val are "+prefs.getInt("getthesliderval",5));

            try {
                // The slider is only filled when the card has images. A null list of cards raises
                // a NullPointerException, which the outer catch logs. Auto-cycling is switched
                // off, so the 3-second scroll time only matters if cycling is enabled later.
                if(items.get(position).cards.size()!=0){
                    Log.d("checkthingshere","things are here");
                    if (playbackState == 0 && autoPlayEnabled == true){
                        try {
                            Log.d("checkthingshere","things are here insnde nested if");
                            List<Card> cardBundleList=new ArrayList<>();
                            cardBundleList=items.get(position).cards;
                            Log.d("fkhkfjh", "onBindViewHolder: "+cardBundleList.toString());

                            ImageSliderAdapter adapter = new ImageSliderAdapter(cardBundleList);
                            slider.setAutoCycleDirection(0);
                            slider.setSliderAdapter(adapter);
                            slider.setScrollTimeInSec(3);
                            slider.setAutoCycle(false);
                            adapter.refresh(cardBundleList);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }

            }catch (NullPointerException e){
                Log.e("checkexception","exception is "+e.getMessage());
            }
            sliderPosition = 0;
            Log.d("checkpositionslider","onBindViewHoldercalled: ");
            // The page listener is replaced on every bind with the current position and holder, so
            // it never refers to an earlier binding.
            slider.setCurrentPageListener(new SliderPageListener(position, (ItemViewHolder) holder, this));


            // The ringtone icon is coloured when the "name" saved in the "ringtones" preferences
            // equals MainActivity.contactId. saveAsRingtone writes that same key. The test does
            // not depend on the row, so every row shows the same state for a given contactId.
            SharedPreferences sharedPreferences = context.getSharedPreferences("ringtones", Context.MODE_PRIVATE);
            ringtoneName = sharedPreferences.getString("name", "");
            Log.d("ContentValues", "onClick: " + sharedPreferences + "\t" + MainActivity.contactId);
            if (ringtoneName.equals(MainActivity.contactId)) {
                Log.d("ContentValues", "if: " + ringtoneName);
                ringtoneButton.setImageResource(ringtoneIconRes);
            } else {
                Log.d("ContentValues", "else: ");
                ringtoneButton.setImageResource(R.drawable.ringtones_white);
            }

            // Only on API 29 exactly does the contact icon use the "contacts" preferences compared
            // with contactId. Every other version looks up the row's title plus variantIndex in
            // the used-ringtones list.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
                SharedPreferences cont = context.getSharedPreferences("contacts", Context.MODE_PRIVATE);
                contactName = cont.getString("name", "");
                Log.d("checkcontact1", "contact1 is "+contactName);
                Log.d("checkcontact1", "contact1 is "+MainActivity.contactId);
                if (contactName.equals(MainActivity.contactId)) {
                    contactButton.setImageResource(contactIconRes);
                } else {
                    contactButton.setImageResource(R.drawable.contact);
                }
            }else {

                // Titles of sounds already assigned to contacts, stored as one joined string
                SharedPreferences temps = PreferenceManager.getDefaultSharedPreferences(context);
                Log.d("checklistcohasdasd", "list is "+new ArrayList<>(Arrays.asList(TextUtils.split(temps.getString("listofusedringtones", ""), "‚‗‚"))).toString());
                Log.d("checkcontact1", "list is "+items.get(position).title);

                // The list is one string split on the separator. For example, "Lion" with
                // variantIndex 1 is coloured only if "Lion1" is one of the pieces. An empty stored
                // string splits into no pieces, so the icon stays plain.
                if(new ArrayList<>(Arrays.asList(TextUtils.split(temps.getString("listofusedringtones", ""), "‚‗‚"))).contains(items.get(position).title+variantIndex)){
                    contactButton.setImageResource(contactIconRes);
                }else {
                    contactButton.setImageResource(R.drawable.contact);
                    Log.d("dlhfsdkffsg", "onBindViewHolder:  white ho gya");
                }


            }

            Log.d("fhsgdfjgsdfjk", "onBindViewHolder: "+MainActivity.ringtoneSetList.toString());


            // Alarm and notification use the same check as the ringtone, each against the "name"
            // in its own preferences file, which saveAsRingtone also fills.
            sharedPreferences = context.getSharedPreferences("alarm", Context.MODE_PRIVATE);
            alarmName = sharedPreferences.getString("name", "");
            Log.d("ContentValues", "onClick: " + sharedPreferences + "\t" + MainActivity.contactId);
            if (alarmName.equals(MainActivity.contactId)) {
                Log.d("ContentValues", "if: " + alarmName);
                alarmButton.setImageResource(alarmIconRes);
            } else {
                Log.d("ContentValues", "else: ");
                alarmButton.setImageResource(R.drawable.alarm_white);
            }

            sharedPreferences = context.getSharedPreferences("notification", Context.MODE_PRIVATE);
            notificationName = sharedPreferences.getString("name", "");
            Log.d("ContentValues", "onClick: " + sharedPreferences + "\t" + MainActivity.contactId);
            if (notificationName.equals(MainActivity.contactId)) {
                Log.d("ContentValues", "if: " + notificationName);
                notificationButton.setImageResource(notificationIconRes);
            } else {
                Log.d("ContentValues", "else: ");
                notificationButton.setImageResource(R.drawable.notification);
            }


            ((ItemViewHolder) holder).nameView.setText(items.get(position).title);

            speakButton.setOnClickListener(new SpeakClickListener(this, position));

            Log.d("safsafsafa", items.get(position).title);
            // Entries before a match set the plain icon, and a subtitle match sets the "added"
            // icon and stops the loop. The icon therefore ends as "added" exactly when some entry
            // in MainActivity.animalList shares this row's subtitle. The tag keeps the drawable id
            // so the current state can be read back from the view.
            if (MainActivity.animalList.size() != 0) {
                for (int i = 0; i < MainActivity.animalList.size(); i++) {
                    if (MainActivity.animalList.get(i).subtitle.equals(items.get(position).subtitle)) {

                        favouriteButton.setTag(R.drawable.favourite_add);
                        favouriteButton.setImageResource(R.drawable.favourite_add);
                        Log.d("ravel", MainActivity.animalList.get(i).title);

                        break;

                    } else {
                        favouriteButton.setTag(R.drawable.favourite_icondefault);
                        favouriteButton.setImageResource(R.drawable.favourite_icondefault);
                    }
                }
            } else {
                favouriteButton.setTag(R.drawable.favourite_icondefault);
                favouriteButton.setImageResource(R.drawable.favourite_icondefault);

            }

             // In favourites mode every row shows the "added" icon, overriding the loop above. The
             // tag is left as the loop set it.
             if (isFavouriteMode) {
                favouriteButton.setImageResource(R.drawable.favourite_add);
            }


            View smModal = ((ItemViewHolder) holder).backgroundLayout;

            // Rows other than MainActivity.pendingRequestCode always end with both panels hidden,
            // because both branches do the same thing. Only the pending row shows a panel, and
            // isExpanded picks which one.
            if (MainActivity.pendingRequestCode != position) {
                if (isExpanded) {
                    dropdownLayout.setVisibility(View.GONE);
                    smModal.setVisibility(View.GONE);
                    Log.d("klhaskfgs", "onBindViewHolder: 1");
                } else {
                    smModal.setVisibility(View.GONE);
                    dropdownLayout.setVisibility(View.GONE);
                    Log.d("klhaskfgs", "onBindViewHolder: 2");
                }
            } else {
                if (isExpanded) {
                    dropdownLayout.setVisibility(View.VISIBLE);
                    smModal.setVisibility(View.GONE);
                    Log.d("klhaskfgs", "onBindViewHolder: 3");
                } else {
                    smModal.setVisibility(View.VISIBLE);
                    dropdownLayout.setVisibility(View.GONE);
                    Log.d("klhaskfgs", "onBindViewHolder: 4");
                }
            }

            // The playing row shows pause and the animation. Other rows show play only when no
            // panel is open. The two checks after this block can still override that result.
            if (MainActivity.playingPosition != position) {

                if (dropdownLayout.getVisibility() == View.VISIBLE) {
                    ((ItemViewHolder) holder).animationView.setVisibility(View.GONE);
                    ((ItemViewHolder) holder).playButton.setVisibility(View.GONE);
                    ((ItemViewHolder) holder).pauseButton.setVisibility(View.GONE);
                    Log.d("klhaskfgs", "onBindViewHolder: 5");
                } else if (smModal.getVisibility() == View.VISIBLE) {
                    ((ItemViewHolder) holder).animationView.setVisibility(View.GONE);
                    ((ItemViewHolder) holder).playButton.setVisibility(View.GONE);
                    ((ItemViewHolder) holder).pauseButton.setVisibility(View.GONE);
                    Log.d("klhaskfgs", "onBindViewHolder: 6");
                } else {
                    ((ItemViewHolder) holder).animationView.setVisibility(View.GONE);
                    ((ItemViewHolder) holder).playButton.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).pauseButton.setVisibility(View.GONE);
                    Log.d("klhaskfgs", "onBindViewHolder: 7");
                }

            } else {
                ((ItemViewHolder) holder).playButton.setVisibility(View.GONE);
                ((ItemViewHolder) holder).pauseButton.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).animationView.setVisibility(View.VISIBLE);
                Log.d("klhaskfgs", "onBindViewHolder: 8");
            }

            // This runs after the block above, so a null player returns the playing row to its
            // idle look.
            if (mediaPlayer == null) {
                ((ItemViewHolder) holder).animationView.setVisibility(View.GONE);
                ((ItemViewHolder) holder).pauseButton.setVisibility(View.GONE);
                ((ItemViewHolder) holder).playButton.setVisibility(View.VISIBLE);
                Log.d("klhaskfgs", "onBindViewHolder: 9");
            }

            // Applied last, so an open panel always hides play. For example, on the pending row
            // with isExpanded false, not playing and a null player, play is shown by the previous
            // step and then hidden here.
            if (dropdownLayout.getVisibility() == View.VISIBLE || smModal.getVisibility() == View.VISIBLE) {
                ((ItemViewHolder) holder).playButton.setVisibility(View.GONE);
            }

            Log.d("notifyDatachanged", "onBindViewHolder notify data set change py ye call hoga ya nahi?2: ");
        }catch (Exception e){
            e.printStackTrace();
        }

        // These run outside the try block, so every bind attaches fresh listeners holding its own
        // position and holder, even after a failure above. The pause listener only needs the
        // holder.
        dropLeftButton.setOnClickListener(new CategoryClickListener(position, (ItemViewHolder) holder, this));
        playButton.setOnClickListener(new PlayClickListener(position, (ItemViewHolder) holder, this));
        pauseButton.setOnClickListener(new StopClickListener((ItemViewHolder) holder));
        dropdownButton.setOnClickListener(new SetRingtoneClickListener(position, (ItemViewHolder) holder, this));
        ringtoneButton.setOnClickListener(new RemoveRingtoneClickListener(position, (ItemViewHolder) holder, this));
        alarmButton.setOnClickListener(new AlarmClickListener(position, (ItemViewHolder) holder, this));
        notificationButton.setOnClickListener(new NotificationClickListener(position, (ItemViewHolder) holder, this));
        contactButton.setOnClickListener(new ContactPermissionClickListener(position, (ItemViewHolder) holder, this));
        favouriteButton.setOnClickListener(new FavouriteClickListener(position, (ItemViewHolder) holder, this));
        wikipediaButton.setOnClickListener(new WikiOpenListener(this, position));
        wallpaperButton.setOnClickListener(new WallpaperClickListener(this, position));

    }

    // Copies the raw sound to app storage and registers it in MediaStore as ringtone, notification or alarm sound
    public static void saveAsRingtone(RingtoneAdapter adapter, int type, int pos, ItemViewHolder holder) {
        Context context = adapter.context;

        InputStream inputStream = context.getResources().openRawResource(items.get(pos).values.get(variantIndex));

        byte[] buffer;
        FileOutputStream fos;

        try {
            // The whole resource is read into a buffer sized by available() in a single read. A
            // read error returns before any file is written.
            buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
        } catch (IOException ignored) {
            return;
        }

        // Only the three RingtoneManager types choose a folder and a name, in the form title, type
        // suffix, variantIndex and ".mp3". For example, "Lion" as an alarm with variantIndex 0
        // gives "Lion_alarm0.mp3" in .../Download/animal/Alarm/.
        String method, fileName = null;

        if (RingtoneManager.TYPE_RINGTONE == type) {
            adapter.saveDirectory = MainActivity.instance.getExternalFilesDir(null) + "/Download/animal/Ringtone/";
            method = items.get(pos).title + "_ring";
            fileName = method + variantIndex + ".mp3";
            // mkdirs is only called when the folder is missing, and it creates any missing parent
            // folders too.
            if (!new File(adapter.saveDirectory).exists())
                new File(adapter.saveDirectory).mkdirs();
        }
        if (RingtoneManager.TYPE_NOTIFICATION == type) {
            adapter.saveDirectory = MainActivity.instance.getExternalFilesDir(null) + "/Download/animal/Notification/";
            method = items.get(pos).title + "_notif";
            fileName = method + variantIndex + ".mp3";
            if (!new File(adapter.saveDirectory).exists())
                new File(adapter.saveDirectory).mkdirs();
        }
        if (RingtoneManager.TYPE_ALARM == type) {
            adapter.saveDirectory = MainActivity.instance.getExternalFilesDir(null) + "/Download/animal/Alarm/";
            method = items.get(pos).title + "_alarm";
            fileName = method + variantIndex + ".mp3";
            if (!new File(adapter.saveDirectory).exists())
                new File(adapter.saveDirectory).mkdirs();
        }

        try {
            // A write error shows the exception message and returns before MediaStore or any
            // preferences are touched.
            fos = new FileOutputStream(adapter.saveDirectory + fileName);
            fos.write(buffer);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }

        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.parse("file://" + adapter.saveDirectory + fileName));
        context.sendBroadcast(mediaScanIntent);


        final File ringtoneFile = new File(adapter.saveDirectory, fileName);
        Log.d("fsdghglh", "saveAS: " + ringtoneFile.getAbsolutePath().toString());
        final ContentValues contentValues = new ContentValues();

        try {
            // Each branch fills the ContentValues with the path, name, MIME type and its own type
            // flag. It also stores contactId in the preferences file that onBindViewHolder reads
            // for that button, recolours the button, shows a toast and logs an analytics event.
            // All of this happens before the MediaStore step below.
            if (RingtoneManager.TYPE_RINGTONE == type) {

                Log.d("fsdghglh", "ringtonesave");
                contentValues.put(MediaStore.MediaColumns.DATA, ringtoneFile.getAbsolutePath());
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, true);

                SharedPreferences preferences = context.getSharedPreferences("ringtones", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("name", MainActivity.contactId);
                editor.apply();

                holder.ringtoneButton.setImageResource(adapter.ringtoneIconRes);
                Toast.makeText(context, R.string.toast4, Toast.LENGTH_SHORT).show();
                Bundle params = new Bundle();
                params.putString("id", MainActivity.contactId);
                MainActivity.analytics.logEvent("Ringtone", params);

            } else if (RingtoneManager.TYPE_ALARM == type) {
                Log.d("fsdghglh", "alarmsave");
                contentValues.put(MediaStore.MediaColumns.DATA, ringtoneFile.getAbsolutePath());
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                contentValues.put(MediaStore.Audio.Media.IS_ALARM, true);

                SharedPreferences preferences = context.getSharedPreferences("alarm", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("name", MainActivity.contactId);
                editor.apply();

                holder.alarmButton.setImageResource(adapter.alarmIconRes);
                Toast.makeText(context, R.string.toast5, Toast.LENGTH_SHORT).show();
                Bundle params = new Bundle();
                params.putString("id", MainActivity.contactId);
                MainActivity.analytics.logEvent("Alarm", params);

            } else if (RingtoneManager.TYPE_NOTIFICATION == type) {

                Log.d("fsdghglh", "notifsave");
                contentValues.put(MediaStore.MediaColumns.DATA, ringtoneFile.getAbsolutePath());
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                contentValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);

                SharedPreferences preferences = context.getSharedPreferences("notification", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("name", MainActivity.contactId);
                editor.apply();

                holder.notificationButton.setImageResource(adapter.notificationIconRes);
                Toast.makeText(context, R.string.toast6, Toast.LENGTH_SHORT).show();
                Bundle params = new Bundle();
                params.putString("id", MainActivity.contactId);
                MainActivity.analytics.logEvent("Notification", params);

            }

            final Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Audio.AudioColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.Audio.AudioColumns._ID};

            // The query returns all external audio rows. Column 1 is DISPLAY_NAME because of the
            // projection order. Each row whose name equals fileName becomes the default, so the
            // last match wins.
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {

                adapter.ringtoneSetFlag = false;
                while (cursor.moveToNext()) {
                    String data1 = cursor.getString(1);
                    Log.d("fdfasdfasdfasd", "onActivityResult: title " + data1);
                    Log.d("fdfasdfasdfasd", "onActivityResult: filenamwe " + fileName);
                    if (data1.equals(fileName)){
                        adapter.ringtoneSetFlag = true;
                        int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID));
                        Uri ringtoneUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                        RingtoneManager.setActualDefaultRingtoneUri(context, type, ringtoneUri);
                    }

                }
                cursor.close();

            } else {
                if (cursor != null) cursor.close();

                Uri newUri = null;
                adapter.ringtoneSetFlag = true;

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                    Uri newUri2 = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());

                    newUri = context.getContentResolver().insert(newUri2, contentValues);
                } else {
                    newUri = context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
                }

                try (OutputStream os = context.getContentResolver().openOutputStream(newUri)) {

                    // The file length is cast to int and used as the size of a single buffer for
                    // the whole copy.
                    int size = (int) ringtoneFile.length();

                    byte[] bytes = new byte[size];
                    try {
                        BufferedInputStream buf = new BufferedInputStream(Files.newInputStream(ringtoneFile.toPath()));
                        buf.read(bytes, 0, bytes.length);
                        buf.close();
                        os.write(bytes);
                        os.close();
                        os.flush();

                    } catch (IOException e) {
                        Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }

                } catch (Exception ex) {
                    Toast.makeText(context, "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.d("fsdghglh", "newUri: " + newUri.toString());
                RingtoneManager.setActualDefaultRingtoneUri(context, type, newUri);
            }



            Log.d("fsdghglh", "saveAS: " + adapter.ringtoneSetFlag.toString());
            // Returns when a name match was found or a row was inserted above. The code below runs
            // only when rows exist but none has this file's name.
            if (adapter.ringtoneSetFlag)
                return;

            Uri newUri = null;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                Uri newUri2 = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());

                newUri = context.getContentResolver().insert(newUri2, contentValues);
            } else {
                newUri = context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
            }

            try (OutputStream os = context.getContentResolver().openOutputStream(newUri)) {

                int size = (int) ringtoneFile.length();

                byte[] bytes = new byte[size];
                try {
                    BufferedInputStream buf = new BufferedInputStream(new FileInputStream(ringtoneFile));
                    buf.read(bytes, 0, bytes.length);
                    buf.close();
                    os.write(bytes);
                    os.close();
                    os.flush();

                } catch (IOException e) {
                    Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }

            } catch (Exception ex) {
                Toast.makeText(context, "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            Log.d("fsdghglh","finalUri: "+newUri.toString());
            RingtoneManager.setActualDefaultRingtoneUri(context, type, newUri);

            // After any type is set, the title of the current default alarm is logged.
            Uri alarmLastSetUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            Log.d("gfgfdsgsdfg","alarm : "+ RingtoneManager.getRingtone(context, alarmLastSetUri).getTitle(context));

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * From API 33 the request covers the three media-read permissions; earlier versions ask for
     * external storage write and read. Each path uses its own listener class with the same
     * adapter, type, position and holder, and check() starts the request.
     */
    public static void requestStoragePermission(RingtoneAdapter adapter, int type, int pos, ItemViewHolder holder){
        Context context = adapter.context;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(context).withPermissions(
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_AUDIO,
                    android.Manifest.permission.READ_MEDIA_VIDEO)
                    .withListener(new WritePermissionListener(adapter, type, pos, holder)).check();
        } else {
            Dexter.withContext(context)
                    .withPermissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new SdkPermissionListener(adapter, type, pos, holder)).check();
        }
    }


    /**
     * For a content URI, this returns the DISPLAY_NAME of the first row. Otherwise, or when no row
     * is found, it keeps the text after the last '/' of the path. For example,
     * ".../Ringtone/Lion_ring0.mp3" gives "Lion_ring0.mp3", and a path with no '/' is returned
     * whole.
     */
    public final String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1)
                result = result.substring(cut + 1);
        }
        return result;
    }

    /**
     * Reuses one Toast per adapter, so rapid calls replace the text instead of queuing several
     * toasts.
     */
    public final void showToast(final String text) {
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else toast.setText(text);
        toast.show();
    }
}
