/*
 * Hosts the animal-sound screen: a drawer, a row of category tabs that swap fragments into one
 * container, a search box in the toolbar, a banner and interstitial ads, and in-app update and
 * review prompts. It also sets a chosen sound as a contact's ringtone when a contact pick returns.
 * onCreate wires the views, listeners and services, and starts on the All Animals tab. onPause
 * saves which category fragment is visible under "frag" in the "currentFragment" preferences, and
 * onResume reads that key back, re-tints the tabs and clicks the matching tab. The ringtone flow
 * reads the sound to use from RingtoneAdapter's static pendingPosition and variantIndex. It copies
 * that raw resource to a file, then writes a custom_ringtone value for the picked contact, either
 * directly or through a MediaStore audio row. Views, the search box, analytics and the last
 * created instance are kept in static fields, so other classes can reach them.
 */
package com.rensavex.animals.ringtone;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;

import ads.BannerAdLoader;
import review.ReviewCompleteListener;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;

import com.google.android.play.core.review.ReviewManager;
import androidx.appcompat.app.AppCompatActivity;
import storage.RingtoneListSaver;
import raldemex.ArrayListTypeToken;

import app.animals.ui.RingtoneAdapter;

import app.listeners.WaterAnimalsClickListener;
import app.listeners.CardBundle;
import app.listeners.BillingClickListener;
import listeners.BirdsTabClickListener;
import app.listeners.DinosaurTabClickListener;
import app.listeners.DrawerListener;
import listeners.FarmAnimalsTabClickListener;
import listeners.InsectsTabClickListener;
import listeners.LandAnimalsTabClickListener;
import app.listeners.MainAdLoadCallback;
import app.listeners.AllAnimalsTabClickListener;
import listeners.PetAnimalsTabClickListener;
import listeners.ReptileTabClickListener;
import app.listeners.SeaClickListener;
import app.listeners.NavigationItemListener;
import app.listeners.SearchQueryListener;
import app.listeners.InAppUpdateRunnable;
import listeners.WildAnimalsTabClickListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import animal.fragments.AllAnimalsFragment;
import animal.fragments.BirdsFragment;
import animal.fragments.DinosaurFragment;
import animal.fragments.FarmAnimalsFragment;
import animal.fragments.InsectsFragment;
import animal.fragments.LandAnimalsFragment;
import animal.fragments.PetAnimalsFragment;
import animal.fragments.ReptileFragment;
import animal.fragments.SeaFragment;
import animal.fragments.WaterAnimalsFragment;
import animal.fragments.WildAnimalFragment;

/**
 * Many fields are static, so listeners and fragments can reach the current views through the class
 * itself. Those values also outlive any single instance until the next onCreate overwrites them.
 */
public class MainActivity extends AppCompatActivity
{
    public static WebView webView;
    public static ProgressBar progressBar;
    /**
     * playingPosition is -1 when no sound is marked as playing, and onPause resets it to -1 after
     * pausing the shared player. onCreate resets currentPosition to 0 on every creation.
     */
    public static int playingPosition = -1,pendingRequestCode=-1, currentPosition;
    /**
     * Filled in onResume from the "foreground" preferences, then used for both the window status
     * bar and the tint of the selected tab background.
     */
    public int statusBarColor;
    public static LinearLayout webViewLayout;
    public AppUpdateManager updateManager;
    public ReviewManager reviewManager;
    /**
     * Written to the "contacts" preferences under "name" and logged with the "Contact" event after
     * each successful contact ringtone update.
     */
    public static String contactId = "";
    /**
     * onBackPressed sets this to 3 just before finishing.
     */
    public int exitState;
    public static ImageView cancelButton;
    /**
     * Shows an install prompt only when the reported install status equals 11. onStop unregisters
     * this same instance from updateManager, so it must stay a single final object.
     */
    public final InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener()
    {
        @Override
        public final void onStateUpdate(InstallState state)
        {
            // Every other install status is ignored, so progress updates produce no UI.
            if (state.installStatus() == 11)
            {
                // The snackbar is anchored to the activity's content root, so it appears over
                // whichever fragment is showing.
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "New app is ready!", -2);
                snackbar.setAction("Install", new BillingClickListener(MainActivity.this));
                snackbar.show();
            }
        }
    };

    /**
     * Walks the view tree depth-first and attaches a touch listener that hides the keyboard and
     * collapses the search box. SearchView instances get no listener themselves, but because a
     * SearchView is also a ViewGroup, its children are still visited and each gets one.
     */
    public void setupUI(View view)
    {
        if (!(view instanceof SearchView)) {
            view.setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public final boolean onTouch(View view, MotionEvent event)
                {
                    // The keyboard is hidden only if some view currently holds focus, since the
                    // window token comes from that view.
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
                    View currentFocus = getCurrentFocus();
                    if (currentFocus != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                    }
                    // This reads the static searchView, so it relies on onCreateOptionsMenu having
                    // run before any touch arrives.
                    if (!searchView.isIconified()) {
                        searchView.setIconified(true);
                    }
                    // Returning false leaves the event unconsumed, so the touched view still gets
                    // its normal click and scroll handling.
                    return false;
                }
            });
        }
        // Recursion covers nested layouts to any depth. A view added later is not covered unless
        // setupUI is called on it again.
        if (view instanceof ViewGroup) {
            for (int childIndex = 0; childIndex < ((ViewGroup) view).getChildCount(); childIndex++) {
                setupUI(((ViewGroup) view).getChildAt(childIndex));
            }
        }
    }

    /**
     * Set in onCreate; onActivityResult and onBackPressed log through it, so both depend on
     * onCreate having run in this process.
     */
    public static FirebaseAnalytics analytics;
    public FarmAnimalsFragment farmAnimalsFragment;
    public WaterAnimalsFragment waterAnimalsFragment;
    public ReptileFragment reptileFragment;
    public InsectsFragment insectsFragment;
    public DinosaurFragment dinosaurFragment;
    public AllAnimalsFragment allAnimalsFragment;
    public LandAnimalsFragment landAnimalsFragment;
    public WildAnimalFragment wildAnimalsFragment;
    public SeaFragment seaFragment;
    public PetAnimalsFragment petAnimalsFragment;
    public BirdsFragment birdsFragment;
    public RelativeLayout container;
    public RelativeLayout mainLayout;
    public static FrameLayout adViewContainer;
    /**
     * Restored from the JSON stored under "list_key" in onCreate and never left null after it.
     * Being static, it keeps its contents across activity recreation.
     */
    public static List<CardBundle> animalList = null;
    /**
     * Handle to the "currentFragment" preferences; onPause writes the visible tab into it under
     * "frag".
     */
    public SharedPreferences fragmentPrefs;
    /**
     * Assigned only when the options menu is created, and read by the touch listeners from
     * setupUI.
     */
    public static SearchView searchView;
    public RingtoneAdapter ringtoneManager;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Kept in a field so that the finally blocks in onActivityResult can close whichever contact
     * cursor was opened last.
     */
    public Cursor contactCursor;
    public String pendingName;
    public int pendingAction = 0;
    /**
     * Points at the most recently created activity; onCreate sets it and nothing in this class
     * clears it.
     */
    public static MainActivity instance;
    public static InterstitialAd interstitialAd = null;
    /**
     * Holds keys of the form title plus variant index, for example "Lion2" for variant 2 of a
     * sound titled "Lion". Each key is added at most once, and the whole list is saved through
     * RingtoneListSaver after each contact update in the non-29 path.
     */
    public static final ArrayList ringtoneSetList = new ArrayList<>();
    public Advance3DDrawerLayout drawerLayout;
    public NavigationView navigationView;
    public TextView allAnimalsButton;
    public TextView birdsButton;
    public TextView farmAnimalsButton;
    public TextView wildAnimalsButton;
    public TextView petAnimalsButton;
    // The pets tab under the names some tab listeners use.
    public TextView seaButton, petsButton;
    public TextView reptileButton;
    public TextView insectsButton;
    public TextView landAnimalsButton;
    public TextView waterAnimalsButton;
    /**
     * Wired to SeaClickListener, and it is the tab that onResume clicks for the saved value "sea".
     */
    public TextView aquaticAnimalsButton;
    public TextView dinosaurAnimalsButton;
    public Toolbar toolbar;
    /**
     * The only handle to the dialog built by showLoadingDialog; any code that closes it must go
     * through this field.
     */
    public AlertDialog loadingDialog;
    /**
     * One tv_bg drawable shared as the background of every unselected tab.
     */
    public Drawable tvBackground;
    /**
     * Built in onResume as a mutated, tinted copy of tv_bg. During the first onCreate it is still
     * null, so the All Animals tab is given a null background there.
     */
    public Drawable tintedBackground;

    /**
     * Builds the ad-loading dialog from ad_loading_custom_view and makes it non-cancelable. Back
     * and outside taps cannot close it, so something must dismiss it through loadingDialog.
     */
    public static void showLoadingDialog(MainActivity mainActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        ViewGroup viewGroup = (ViewGroup) mainActivity.findViewById(android.R.id.content);
        // Inflating against the content root with attachToRoot false takes layout params from that
        // parent without adding the view to it; the dialog owns the view.
        builder.setView(LayoutInflater.from(mainActivity).inflate(R.layout.ad_loading_custom_view, viewGroup, false));
        AlertDialog dialog = builder.create();
        mainActivity.loadingDialog = dialog;
        dialog.setCancelable(false);
        mainActivity.loadingDialog.show();
    }

    /**
     * Only starts an asynchronous interstitial load with the inter_ad unit id. Whatever happens to
     * the loaded or failed ad is decided in MainAdLoadCallback, so this method returns before any
     * ad exists.
     */
    public static void showInterstitialAd(MainActivity mainActivity) {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        String adUnitId = mainActivity.getResources().getString(R.string.inter_ad);
        MainAdLoadCallback callback = new MainAdLoadCallback(mainActivity);
        InterstitialAd.load(mainActivity, adUnitId, adRequest, callback);
    }

    /**
     * Tells onActivityResult whether a MediaStore audio row for the target file is already known.
     * It is reset to FALSE after each contact update so the next pick starts clean.
     */
    public Boolean contactSetPending = Boolean.FALSE;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 737) {
            try {
                // A resultCode of -1 runs the ringtone assignment. A resultCode of 0 only updates
                // the "contact2" flag further down, and any other value does nothing.
                if (resultCode == -1) {
                    Log.d("newtazamakhanala", "new taza taza if: " + RingtoneAdapter.variantIndex);
                    // Only SDK 29 exactly takes this direct FileProvider path. Every other
                    // version, older or newer, takes the MediaStore path in the else branch.
                    if (Build.VERSION.SDK_INT == 29) {
                        // On this path the file name is just the title plus ".amr", so all
                        // variants of one sound share and overwrite the same file.
                        String fileName = RingtoneAdapter.items.get(RingtoneAdapter.pendingPosition).getTitle() + ".amr";
                        String directory = getExternalFilesDir(null) + "/Download/animal/Contact/";
                        if (!new File(directory).exists()) {
                            new File(directory).mkdirs();
                        }
                        try {
                            // The raw resource id is the entry at variantIndex in the values of
                            // the item at pendingPosition. Both indexes must be set by
                            // RingtoneAdapter before the picker returns, and an index out of range
                            // throws here.
                            InputStream rawStream = getResources().openRawResource(((Integer) RingtoneAdapter.items.get(RingtoneAdapter.pendingPosition).getValues().get(RingtoneAdapter.variantIndex)).intValue());
                            // available() is used as the full size, and the whole resource is read
                            // with one read call into that buffer.
                            byte[] rawBytes = new byte[rawStream.available()];
                            rawStream.read(rawBytes);
                            rawStream.close();
                            FileOutputStream fileOutputStream = new FileOutputStream(directory + fileName);
                            fileOutputStream.write(rawBytes);
                            fileOutputStream.flush();
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                        }
                        try {
                            try {
                                Uri contactData = data.getData();
                                String[] projection = {"_id", "display_name", "has_phone_number"};
                                // The projection asks only for the id, name and phone flag of the
                                // picked contact; only the id is used.
                                Cursor cursor = getContentResolver().query(contactData, projection, null, null, null);
                                this.contactCursor = cursor;
                                if (cursor != null) {
                                    cursor.moveToFirst();
                                    // The contact's row id turns the picked data URI into a plain
                                    // Contacts URI for the update.
                                    String contactRowId = this.contactCursor.getString(this.contactCursor.getColumnIndexOrThrow("_id"));
                                    Uri contactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactRowId);
                                    File file = new File(directory + fileName);
                                    try {
                                        // This branch runs only when SDK_INT is exactly 29, so the
                                        // contact gets the FileProvider form: a file: URI into the
                                        // app's own storage is not readable by the system there.
                                        String ringtoneUri = Build.VERSION.SDK_INT < 29 ? Uri.fromFile(file).toString() : String.valueOf(FileProvider.getUriForFile(this, "com.rensavex.animals.ringtone.fileprovider", file));
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("custom_ringtone", ringtoneUri);
                                        getContentResolver().update(contactUri, contentValues, null, null);
                                        // The contact id is stored only after the update call
                                        // returns, so a thrown update skips it and the toast.
                                        SharedPreferences.Editor edit = getApplication().getSharedPreferences("contacts", 0).edit();
                                        edit.putString("name", contactId);
                                        edit.apply();
                                        Log.d("aman", "onActivityResult: success");
                                        Toast.makeText(this, "contact ringtone set", 0).show();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", contactId);
                                        analytics.logEvent("Contact", bundle);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } finally {
                                if (this.contactCursor != null) {
                                    this.contactCursor.close();
                                }
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    } else {
                        RingtoneListSaver ringtoneListSaver = new RingtoneListSaver(this);
                        // Here the name includes the variant index, for example
                        // "Lion_contact2.amr" for variant 2 of "Lion". Each variant therefore gets
                        // its own file and its own MediaStore display name.
                        String fileName = RingtoneAdapter.items.get(RingtoneAdapter.pendingPosition).getTitle() + "_contact" + RingtoneAdapter.variantIndex + ".amr";
                        String directory = getExternalFilesDir(null) + "/Download/animal/Contact/";
                        if (!new File(directory).exists()) {
                            new File(directory).mkdirs();
                        }
                        try {
                            Log.d("fsdafsdfsdfsd", "Audio List: " + RingtoneAdapter.items.get(RingtoneAdapter.pendingPosition).getValues().size());
                            // Same raw-resource copy as the SDK 29 branch, into the per-variant
                            // file name.
                            InputStream rawStream = getResources().openRawResource(((Integer) RingtoneAdapter.items.get(RingtoneAdapter.pendingPosition).getValues().get(RingtoneAdapter.variantIndex)).intValue());
                            byte[] rawBytes = new byte[rawStream.available()];
                            rawStream.read(rawBytes);
                            rawStream.close();
                            FileOutputStream fileOutputStream = new FileOutputStream(directory + fileName);
                            fileOutputStream.write(rawBytes);
                            fileOutputStream.flush();
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                        }
                        try {
                            try {
                                // A null intent gives a null data URI here, which is then passed
                                // straight to the query.
                                Uri contactData = data != null ? data.getData() : null;
                                // custom_ringtone is included so its column can be checked below.
                                String[] projection = {"_id", "display_name", "has_phone_number", "custom_ringtone"};
                                Cursor cursor = getContentResolver().query(contactData, projection, null, null, null);
                                this.contactCursor = cursor;
                                if (cursor != null) {
                                    cursor.moveToFirst();
                                    String contactRowId = this.contactCursor.getString(this.contactCursor.getColumnIndexOrThrow("_id"));
                                    // The two values read here are discarded.
                                    // getColumnIndexOrThrow still throws IllegalArgumentException
                                    // if the column is absent, which the outer catch handles.
                                    this.contactCursor.getString(this.contactCursor.getColumnIndexOrThrow("custom_ringtone"));
                                    this.contactCursor.getString(this.contactCursor.getColumnIndexOrThrow("display_name"));
                                    Uri contactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactRowId);
                                    Uri uri;
                                    // Lists every external audio row by display name, so a copy
                                    // inserted on an earlier pick can be reused instead of
                                    // inserted again.
                                    Cursor audioCursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_display_name", "_id"}, null, null, null);
                                    if (audioCursor != null && audioCursor.getCount() > 0) {
                                        uri = null;
                                        // Every row whose display name equals fileName overwrites
                                        // uri and raises the flag, so with several matches the
                                        // last one listed is used.
                                        while (audioCursor.moveToNext()) {
                                            String title = audioCursor.getString(1);
                                            Log.d("fdfasdfasdfasd", "onActivityResult: title " + title);
                                            Log.d("fdfasdfasdfasd", "onActivityResult: filenamwe " + fileName);
                                            if (title.equals(fileName)) {
                                                int audioId = audioCursor.getInt(audioCursor.getColumnIndexOrThrow("_id"));
                                                uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioId);
                                                contactSetPending = Boolean.TRUE;
                                            }
                                            if (!contactSetPending) {
                                                contactSetPending = Boolean.FALSE;
                                            }
                                        }
                                    } else {
                                        // The same TRUE is used for both the flag and the
                                        // is_ringtone column.
                                        Boolean isRingtone = contactSetPending = Boolean.TRUE;
                                        File file = new File(directory + fileName);
                                        ContentValues contentValues = new ContentValues();
                                        // The row records the file's absolute path and the MIME
                                        // type audio/amr, with fileName as its display name so a
                                        // later scan can find it.
                                        contentValues.put("_data", file.getAbsolutePath());
                                        contentValues.put("_display_name", fileName);
                                        contentValues.put("mime_type", "audio/amr");
                                        contentValues.put("is_ringtone", isRingtone);
                                        // Below SDK 29 the inserted row refers to the file through
                                        // its path. From 29 on the row is inserted under
                                        // EXTERNAL_CONTENT_URI and the bytes are streamed into it.
                                        if (Build.VERSION.SDK_INT < 29) {
                                            Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                                            uri = getContentResolver().insert(contentUriForPath, contentValues);
                                        } else {
                                            Log.d("gkhklghkshg", "idr tk araha: 10");
                                            uri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
                                            // If the insert returned null, opening the stream
                                            // throws and the catch below swallows it. uri then
                                            // stays null and no ringtone value is written.
                                            try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
                                                // The copied file's length is cast to int and read
                                                // in one call, which assumes the sound fits in an
                                                // int-sized array.
                                                int length = (int) file.length();
                                                byte[] fileBytes = new byte[length];
                                                try {
                                                    BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                                                    bufferedInputStream.read(fileBytes, 0, length);
                                                    bufferedInputStream.close();
                                                    outputStream.write(fileBytes);
                                                    outputStream.close();
                                                    outputStream.flush();
                                                } catch (IOException ignored) {
                                                }
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                    if (audioCursor != null) {
                                        audioCursor.close();
                                    }
                                    // Reached when the scan ran but found no row named fileName. A
                                    // row is inserted the same way as above, with the SDK 29 split
                                    // reversed in the if order.
                                    if (!contactSetPending) {
                                        File file2 = new File(directory + fileName);
                                        ContentValues contentValues2 = new ContentValues();
                                        contentValues2.put("_data", file2.getAbsolutePath());
                                        contentValues2.put("_display_name", fileName);
                                        contentValues2.put("mime_type", "audio/amr");
                                        contentValues2.put("is_ringtone", Boolean.TRUE);
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            Log.d("gkhklghkshg", "idr tk araha: 10");
                                            uri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues2);
                                            try (OutputStream outputStream2 = getContentResolver().openOutputStream(uri)) {
                                                int length2 = (int) file2.length();
                                                byte[] fileBytes2 = new byte[length2];
                                                try {
                                                    BufferedInputStream bufferedInputStream2 = new BufferedInputStream(new FileInputStream(file2));
                                                    bufferedInputStream2.read(fileBytes2, 0, length2);
                                                    bufferedInputStream2.close();
                                                    outputStream2.write(fileBytes2);
                                                    outputStream2.close();
                                                    outputStream2.flush();
                                                } catch (IOException ignored) {
                                                }
                                            } catch (Exception ignored) {
                                            }
                                        } else {
                                            Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file2.getAbsolutePath());
                                            uri = getContentResolver().insert(contentUriForPath, contentValues2);
                                        }
                                    }
                                    // When uri is null, no custom_ringtone value is put, and the
                                    // update below carries no values.
                                    ContentValues contentValues3 = new ContentValues();
                                    if (uri != null) {
                                        contentValues3.put("custom_ringtone", uri.toString());
                                    }
                                    // The selection repeats the row id already at the end of
                                    // contactUri, so the update touches only the picked contact.
                                    getContentResolver().update(contactUri, contentValues3, "_id = ?", new String[]{contactRowId});
                                    // Resetting here keeps a TRUE from this pick from skipping the
                                    // insert on the next one.
                                    contactSetPending = Boolean.FALSE;
                                    SharedPreferences.Editor edit = getApplication().getSharedPreferences("contacts", 0).edit();
                                    edit.putString("name", contactId);
                                    edit.apply();
                                    Log.d("aman", "onActivityResult: success");
                                    Toast.makeText(this, "Contact Ringtone Set", 0).show();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", contactId);
                                    analytics.logEvent("Contact", bundle);
                                    Toast.makeText(this, "Contact Ringtone Set", 0).show();
                                    // The key pairs the title with the variant index, so the same
                                    // sound picked twice adds no duplicate. The list is still
                                    // saved on every pass.
                                    if (!ringtoneSetList.contains(RingtoneAdapter.items.get(RingtoneAdapter.pendingPosition).getTitle() + RingtoneAdapter.variantIndex)) {
                                        Log.d("checklistcohasdasd", "list is insider " + ringtoneListSaver.getSavedList());
                                        ringtoneSetList.add(RingtoneAdapter.items.get(RingtoneAdapter.pendingPosition).getTitle() + RingtoneAdapter.variantIndex);
                                    }
                                    // Marks the list as saved and then stores the whole list,
                                    // including entries from earlier picks in this process.
                                    ringtoneListSaver.setListSaved(true);
                                    ringtoneListSaver.saveList(ringtoneSetList);
                                    /* A RecyclerView internal left over by R8 (a no-op).
                                    new RecyclerView.e_2();
                                    */
                                }
                            } finally {
                                if (this.contactCursor != null) {
                                    this.contactCursor.close();
                                }
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (resultCode == 0) {
                    Log.d("contactRingtoneMehmood", "onActivityResult: cancel");
                    if (getApplication().getSharedPreferences("contact2", 0).getString("set", "true").equals("true")) {
                        SharedPreferences.Editor edit2 = getApplication().getSharedPreferences("contact2", 0).edit();
                        edit2.putString("set", "false");
                        edit2.apply();
                    }
                }
            } catch (Resources.NotFoundException notFoundException) {
                notFoundException.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {

        SharedPreferences sharedPreferences = getSharedPreferences("search", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear() followed by apply() empties the whole "search" preference file asynchronously.
        editor.clear();
        editor.apply();

        Bundle bundle = new Bundle();
        bundle.putString("Button_ID", "total back click");
        startActivity(new Intent(MainActivity.this, exitScreen.class));
        Bundle bundle1 = new Bundle();
        bundle1.putString("Button_ID", "Back Exit clicked add");
        analytics.logEvent("Back_exit_show", bundle1);
        exitState = 3;
        // finish() is called before the review request, so the request and its
        // ReviewCompleteListener run while this activity is already finishing.
        finish();
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(MainActivity.this));
        // The "total back click" bundle built at the top is logged last, under "Back_exit_total".
        analytics.logEvent("Back_exit_total", bundle);
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables", "MissingInflatedId"})
    public final void onCreate(Bundle savedInstanceState)
    {
        // Order matters below. Views are looked up first, then the drawer, services and the first
        // fragment are set up, and the tabs are clicked last.
        super.onCreate(savedInstanceState);
        getSharedPreferences("ADS_SHARED", 0).edit();
        // Published before anything else so classes that reach the activity through instance see
        // this one.
        instance = this;
        MainActivity.currentPosition = 0;
        setContentView(R.layout.old_activity_main);

        allAnimalsButton = findViewById(R.id.btn_allanimals);
        birdsButton = findViewById(R.id.btn_birds);
        farmAnimalsButton = findViewById(R.id.btn_farmanimals);
        wildAnimalsButton = findViewById(R.id.btn_wildanimals);
        petAnimalsButton = findViewById(R.id.btn_petanimals);
        // seaButton and petsButton are not separate views; all three fields hold the same pet tab.
        seaButton = petsButton = petAnimalsButton;
        reptileButton = findViewById(R.id.btn_reptile);
        insectsButton = findViewById(R.id.btn_insects);
        landAnimalsButton = findViewById(R.id.btn_landanimals);
        waterAnimalsButton = findViewById(R.id.btn_wateranimals);
        aquaticAnimalsButton = findViewById(R.id.btn_aquaticanimals);
        dinosaurAnimalsButton = findViewById(R.id.btn_dinosauranimals);
        webViewLayout = findViewById(R.id.web_view_layout_main_activity);
        container = findViewById(R.id.container);
        mainLayout = findViewById(R.id.mainlayout);
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progressBar);
        cancelButton = findViewById(R.id.cancel);
        adViewContainer = findViewById(R.id.ad_view_container);
        drawerLayout = (Advance3DDrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ((TextView) navigationView.getHeaderView(0).findViewById(R.id.tv_version_code)).setText("version-2.81");

        // The toggle is kept in drawerToggle so that onOptionsItemSelected can pass the home
        // button to it.
        ActionBarDrawerToggle toggle = this.drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        /* ActionBarDrawerToggle.syncState() internals (inlined by R8): the real call below does this.
        // Sync the toggle indicator with the current state of the start drawer
        y0.a_2 toggleDrawerLayout = toggle.b;
        // 8388611 is Gravity.START; the 8388613 used further down is Gravity.END.
        View startDrawer = toggleDrawerLayout.e(8388611);
        toggle.e((startDrawer != null ? y0.a_2.n(startDrawer) : false) ? 1.0F : 0.0F);
        View startDrawerForDescription = toggleDrawerLayout.e(8388611);
        int descriptionRes = (startDrawerForDescription != null ? y0.a_2.n(startDrawerForDescription) : false) ? toggle.e : toggle.d;
        boolean warningShown = toggle.f;
        h.c_2.a_2 toggleDelegate = toggle.a;
        // The warning is written only while toggle.f is false, and setting it afterwards stops it
        // from repeating.
        if (!warningShown && !toggleDelegate.a()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        toggleDelegate.e(toggle.c, descriptionRes);
        */
        toggle.syncState();

        /* Drawer-Behavior internals (the settings map of Advance3DDrawerLayout, inlined by R8): the public setters below do this.
        Advance3DDrawerLayout advance3DDrawerLayout = drawerLayout;
        int startGravity = advance3DDrawerLayout.x(8388611);
        HashMap<Integer, com.infideap.drawerbehavior.a_2.a_3> hashMap = advance3DDrawerLayout.d0;
        com.infideap.drawerbehavior.a_2.a_3 startSetting;
        if (!hashMap.containsKey(startGravity)) {
            startSetting = advance3DDrawerLayout.new a_2();
            hashMap.put(startGravity, startSetting);
        } else {
            startSetting = hashMap.get(startGravity);
        }
        startSetting.a = 0.9f;
        advance3DDrawerLayout.setStatusBarBackground(null);
        advance3DDrawerLayout.setSystemUiVisibility(0);
        startSetting.b = 0;
        startSetting.d = 0.0f;
        Advance3DDrawerLayout advance3DDrawerLayout2 = drawerLayout;
        int startGravity2 = advance3DDrawerLayout2.x(8388611);
        HashMap<Integer, com.infideap.drawerbehavior.a_2.a_3> hashMap2 = advance3DDrawerLayout2.d0;
        com.infideap.drawerbehavior.a_2.a_3 startSetting2;
        if (!hashMap2.containsKey(startGravity2)) {
            startSetting2 = advance3DDrawerLayout2.new a_2();
            hashMap2.put(startGravity2, startSetting2);
        } else {
            startSetting2 = hashMap2.get(startGravity2);
        }
        startSetting2.b = 0;
        startSetting2.d = 0.0f;
        startSetting2.c = 8.0f;
        Advance3DDrawerLayout advance3DDrawerLayout3 = drawerLayout;
        int startGravity3 = advance3DDrawerLayout3.x(8388611);
        HashMap<Integer, com.infideap.drawerbehavior.a_2.a_3> hashMap3 = advance3DDrawerLayout3.d0;
        com.infideap.drawerbehavior.a_2.a_3 startSetting3;
        if (!hashMap3.containsKey(startGravity3)) {
            startSetting3 = advance3DDrawerLayout3.new a_2();
            hashMap3.put(startGravity3, startSetting3);
        } else {
            startSetting3 = hashMap3.get(startGravity3);
        }
        startSetting3.e = 25.0f;
        Advance3DDrawerLayout advance3DDrawerLayout4 = drawerLayout;
        int startGravity4 = advance3DDrawerLayout4.x(8388611);
        HashMap<Integer, com.infideap.drawerbehavior.a_2.a_3> hashMap4 = advance3DDrawerLayout4.d0;
        if (!hashMap4.containsKey(startGravity4)) {
            // Stored only when absent, so the START entry configured above is not replaced.
            hashMap4.put(startGravity4, advance3DDrawerLayout4.A());
        }
        Advance3DDrawerLayout advance3DDrawerLayout5 = drawerLayout;
        int endGravity = advance3DDrawerLayout5.x(8388613);
        HashMap<Integer, com.infideap.drawerbehavior.a_2.a_3> hashMap5 = advance3DDrawerLayout5.d0;
        if (!hashMap5.containsKey(endGravity)) {
            // The END side gets an entry only if it has none yet.
            hashMap5.put(endGravity, advance3DDrawerLayout5.A());
        }
        */
        drawerLayout.setViewScale(8388611, 0.9f);
        // Together with the scale line above, these calls give the start drawer a 0.9 view scale,
        // an elevation of 8 and a rotation of 25. Custom behavior is then enabled on both the
        // start and end sides.
        drawerLayout.setStatusBarBackground(null);
        drawerLayout.setSystemUiVisibility(0);
        drawerLayout.setViewElevation(8388611, 8.0f);
        drawerLayout.setViewRotation(8388611, 25.0f);
        drawerLayout.useCustomBehavior(8388611);
        drawerLayout.useCustomBehavior(8388613);
        drawerLayout.setLayoutDirection(0);
        // Both the drawer and the navigation menu get listeners built from this activity, so they
        // can switch tabs and views through its fields.
        drawerLayout.setDrawerListener(new DrawerListener(this));
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));

        // Analytics is stored statically before any code that logs, since onActivityResult and
        // onBackPressed read it.
        analytics = FirebaseAnalytics.getInstance(this);
        /* Play In-App Update internals (AppUpdateManagerFactory.create, inlined by R8): the real factory below does this.
        // Lazily create the shared in-app update component
        y7.e_2 updateComponent;
        // The component is created once per process under the class lock and reused by later
        // instances. The application context is preferred, and the activity is used only if that
        // context is null.
        synchronized (y7.d_2.class) {
            if (y7.d_2.s == null) {
                nd0 componentBuilder = new nd0(0);
                Context appContext;
                y7.i_2 contextModule = new y7.i_2(0,
                        (appContext = getApplicationContext()) == null ? this : appContext);
                componentBuilder.t = contextModule;
                y7.d_2.s = new y7.e_2(contextModule);
            }
            updateComponent = y7.d_2.s;
        }
        this.updateManager = (y7.b_2) updateComponent.a.a_7();
        */
        this.updateManager = AppUpdateManagerFactory.create(this);
        new ArrayList<>();
        // Same preference file that onPause writes and onResume reads, so the last visible tab
        // survives restarts.
        this.fragmentPrefs = getSharedPreferences("currentFragment", 0);

        webView.setScrollBarStyle(33554432); // SCROLLBARS_OUTSIDE_OVERLAY
        // Wide viewport plus overview mode makes loaded pages fit the WebView's width; JavaScript
        // is switched on for them.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            /* An R8-outlined API 26 WebView call whose target the code does not show.
            a6.a_2.f(webView);
            */
        }
        // The banner is placed into the static adViewContainer using the banner_id string
        // resource.
        BannerAdLoader.load(this, adViewContainer, getString(R.string.banner_id));
        Context applicationContext = getApplicationContext();
        // Prefers the application context for the review manager and uses the activity only if
        // that context is null.
        Context context = applicationContext != null ? applicationContext : this;
        this.reviewManager = ReviewManagerFactory.create(context);
        try {
            // An empty or missing string makes Gson return null, which the check below replaces
            // with an empty list.
            String savedListJson = PreferenceManager.getDefaultSharedPreferences(this).getString("list_key", "");
            animalList = (List) new Gson().fromJson(savedListJson, new ArrayListTypeToken().getType());
        } catch (Exception exception) {
            // On a parse error the assignment is skipped, so the static list keeps whatever an
            // earlier instance left there. Only a null value is replaced below.
            Log.d("skdflg", "onCreate: " + exception.getMessage());
        }
        if (animalList == null) {
            animalList = new ArrayList<>();
        }
        // The toolbar becomes the support action bar and is hidden at once. requireNonNull throws
        // if no action bar exists, and onResume later still sets its color.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.hide();
        // The adapter receives this activity; its static fields carry the selection that
        // onActivityResult reads.
        ringtoneManager = new RingtoneAdapter(this);
        // All eleven category fragments are created on each onCreate, but only allAnimalsFragment
        // is attached here.
        allAnimalsFragment = new AllAnimalsFragment();
        birdsFragment = new BirdsFragment();
        dinosaurFragment = new DinosaurFragment();
        farmAnimalsFragment = new FarmAnimalsFragment();
        insectsFragment = new InsectsFragment();
        landAnimalsFragment = new LandAnimalsFragment();
        petAnimalsFragment = new PetAnimalsFragment();
        reptileFragment = new ReptileFragment();
        seaFragment = new SeaFragment();
        waterAnimalsFragment = new WaterAnimalsFragment();
        wildAnimalsFragment = new WildAnimalFragment();

        tvBackground = ContextCompat.getDrawable(this, R.drawable.tv_bg);

        Color.parseColor("#8b0e0e0e");

        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Marks All Animals as selected and gives every other tab the plain tv_bg background.
            // On a first start tintedBackground is still null here.
            allAnimalsButton.setBackground(tintedBackground);
            birdsButton.setBackground(tvBackground);
            farmAnimalsButton.setBackground(tvBackground);
            wildAnimalsButton.setBackground(tvBackground);
            landAnimalsButton.setBackground(tvBackground);
            insectsButton.setBackground(tvBackground);
            reptileButton.setBackground(tvBackground);
            petAnimalsButton.setBackground(tvBackground);
            waterAnimalsButton.setBackground(tvBackground);
            aquaticAnimalsButton.setBackground(tvBackground);
            dinosaurAnimalsButton.setBackground(tvBackground);

            // Adds the All Animals fragment under the tag "all_animals_fragment", which onPause
            // uses to look it up again.
            transaction.replace(R.id.frag_container, this.allAnimalsFragment, "all_animals_fragment");
            transaction.commit();
        } catch (Resources.NotFoundException notFoundException) {
            notFoundException.printStackTrace();
        }

        // commit() runs later, so on a fresh start this lookup usually finds nothing and leaves
        // the button alone. After recreation, a restored fragment can be found and its visibility
        // decides the background.
        AllAnimalsFragment allAnimalsFragment = (AllAnimalsFragment) getSupportFragmentManager().findFragmentByTag("all_animals_fragment");
        if (allAnimalsFragment != null)
        {
            if (allAnimalsFragment.isVisible())
            {
                allAnimalsButton.setBackground(tintedBackground);
            }
            else
            {
                allAnimalsButton.setBackground(tvBackground);
            }
        }

        // Each tab has its own listener built from this activity; the water and aquatic tabs use
        // separate listeners.
        allAnimalsButton.setOnClickListener(new AllAnimalsTabClickListener(this));
        birdsButton.setOnClickListener(new BirdsTabClickListener(this));
        farmAnimalsButton.setOnClickListener(new FarmAnimalsTabClickListener(this));
        wildAnimalsButton.setOnClickListener(new WildAnimalsTabClickListener(this));
        petAnimalsButton.setOnClickListener(new PetAnimalsTabClickListener(this));
        reptileButton.setOnClickListener(new ReptileTabClickListener(this));
        insectsButton.setOnClickListener(new InsectsTabClickListener(this));
        landAnimalsButton.setOnClickListener(new LandAnimalsTabClickListener(this));
        waterAnimalsButton.setOnClickListener(new WaterAnimalsClickListener(this));
        aquaticAnimalsButton.setOnClickListener(new SeaClickListener(this));
        dinosaurAnimalsButton.setOnClickListener(new DinosaurTabClickListener(this));
        // The in-app update check runs 500 ms later on this thread's looper, after the first
        // layout work has been queued.
        new Handler().postDelayed(new InAppUpdateRunnable(this), 500);
        // Selecting All Animals here is only the starting state; onResume runs afterwards and
        // clicks the tab saved in preferences.
        allAnimalsButton.performClick();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // The hint is wrapped in an HTML font tag so it shows grey.
        searchView.setQueryHint(Html.fromHtml("<font color = #808080>" + getResources().getString(R.string.hintSearchMess) + "</font>"));
        try {
            // The hint icon is a private SearchView field reached by reflection. Any failure, such
            // as a missing field or blocked access, is printed and the icon keeps its default
            // color.
            Field declaredField = SearchView.class.getDeclaredField("mSearchHintIcon");
            declaredField.setAccessible(true);
            Drawable drawable = (Drawable) declaredField.get(searchView);
            int hintColor = Color.parseColor("#808080");
            if (drawable != null) {
                drawable.setTint(hintColor);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The search plate is found by its framework id name, and its background is replaced with
        // search_view_bg.
        searchView.findViewById(searchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null)).setBackgroundResource(R.drawable.search_view_bg);
        // A max width of 2500 pixels lets the expanded search box take the full toolbar width on
        // most screens.
        searchView.setMaxWidth(2500);
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        ActionBarDrawerToggle toggle = this.drawerToggle;

        boolean handled = false;
        if (menuItem != null && menuItem.getItemId() == android.R.id.home) {
            toggle.onOptionsItemSelected(menuItem);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onResume() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            /* An R8-outlined API 26 WebView call whose target the code does not show.
            a6.a_2.f(webView);
            */
        }
        SharedPreferences sharedPreferences = getSharedPreferences("foreground", Context.MODE_PRIVATE);
        // The defaults apply until something stores "actionbar" and "statusbar" in the
        // "foreground" preferences.
        int actionBarColor = sharedPreferences.getInt("actionbar", Color.parseColor("#e80027"));
        this.statusBarColor = sharedPreferences.getInt("statusbar", Color.parseColor("#d80025"));
        Log.d("sdklhfskldfyh", "onResume call ho gya: ");
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setBackgroundDrawable(new ColorDrawable(actionBarColor));
        getWindow().setStatusBarColor(this.statusBarColor);
        SharedPreferences sharedPreferences2 = getSharedPreferences("background", Context.MODE_PRIVATE);
        // "background" colors the whole main layout and "fragcolor" the fragment container, both
        // defaulting to black.
        int backgroundColor = sharedPreferences2.getInt("background", Color.parseColor("#000000"));
        int fragmentColor = sharedPreferences2.getInt("fragcolor", Color.parseColor("#000000"));
        mainLayout.setBackgroundColor(backgroundColor);
        container.setBackgroundColor(fragmentColor);
        Drawable tabDrawable = AppCompatResources.getDrawable(this, R.drawable.tv_bg);
        Objects.requireNonNull(tabDrawable);
        // mutate() gives this drawable its own state, so tinting it with the status bar color
        // leaves the plain tv_bg drawables used by the other tabs unchanged.
        tintedBackground = DrawableCompat.wrap(tabDrawable.mutate());
        DrawableCompat.setTint(tintedBackground, this.statusBarColor);

        SharedPreferences fragmentPrefs = getSharedPreferences("currentFragment", 0);
        View viewToPerformClick = null;

        // A missing value or "allanimal" selects All Animals. A value that matches no branch
        // clicks nothing.
        if (fragmentPrefs.getString("frag", null) == null || fragmentPrefs.getString("frag", null).equals("allanimal")) {
            viewToPerformClick = allAnimalsButton;
        } else if (fragmentPrefs.getString("frag", null).equals("bird")) {
            // Each saved value must be spelled exactly as onPause writes it, including "dinasour".
            // "sea" maps to the aquatic tab.
            viewToPerformClick = birdsButton;
        } else if (fragmentPrefs.getString("frag", null).equals("dinasour")) {
            viewToPerformClick = dinosaurAnimalsButton;
        } else if (fragmentPrefs.getString("frag", null).equals("farmanimal")) {
            viewToPerformClick = farmAnimalsButton;
        } else if (fragmentPrefs.getString("frag", null).equals("insects")) {
            viewToPerformClick = insectsButton;
        } else if (fragmentPrefs.getString("frag", null).equals("land")) {
            viewToPerformClick = landAnimalsButton;
        } else if (fragmentPrefs.getString("frag", null).equals("pet")) {
            viewToPerformClick = petAnimalsButton;
        } else if (fragmentPrefs.getString("frag", null).equals("reptile")) {
            viewToPerformClick = reptileButton;
        } else if (fragmentPrefs.getString("frag", null).equals("sea")) {
            viewToPerformClick = aquaticAnimalsButton;
        } else if (fragmentPrefs.getString("frag", null).equals("water")) {
            viewToPerformClick = waterAnimalsButton;
        } else if (fragmentPrefs.getString("frag", null).equals("wild")) {
            viewToPerformClick = wildAnimalsButton;
        }

        // The click goes through the tab's listener, which does the fragment switch and background
        // update for that category.
        if (viewToPerformClick != null) {
            viewToPerformClick.performClick();
        }


        // super.onResume is called only after the tab has been clicked.
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // The player is paused, not released, and playingPosition is cleared so no row is treated
        // as playing.
        if (RingtoneAdapter.mediaPlayer != null) {
            RingtoneAdapter.mediaPlayer.pause();
            MainActivity.playingPosition = -1;
        }

        Log.d("jkadhfkjhgdf", "onPause: ");
        // These tags must match the ones used when each fragment is added; only
        // "all_animals_fragment" is added in this class.
        AllAnimalsFragment allAnimalsFragment = (AllAnimalsFragment) getSupportFragmentManager().findFragmentByTag("all_animals_fragment");
        BirdsFragment birdsFragment = (BirdsFragment) getSupportFragmentManager().findFragmentByTag("birds_fragment");
        DinosaurFragment dinosaurFragment = (DinosaurFragment) getSupportFragmentManager().findFragmentByTag("dinosaur_fragment");
        FarmAnimalsFragment farmAnimalsFragment = (FarmAnimalsFragment) getSupportFragmentManager().findFragmentByTag("farmanimals_fragment");
        InsectsFragment insectsFragment = (InsectsFragment) getSupportFragmentManager().findFragmentByTag("insects_fragment");
        LandAnimalsFragment landAnimalsFragment = (LandAnimalsFragment) getSupportFragmentManager().findFragmentByTag("landanimals_fragment");
        PetAnimalsFragment petAnimalsFragment = (PetAnimalsFragment) getSupportFragmentManager().findFragmentByTag("petanimal_fragment");
        ReptileFragment reptileFragment = (ReptileFragment) getSupportFragmentManager().findFragmentByTag("reptile_fragment");
        SeaFragment seaFragment = (SeaFragment) getSupportFragmentManager().findFragmentByTag("sea_fragment");
        WaterAnimalsFragment waterAnimalsFragment = (WaterAnimalsFragment) getSupportFragmentManager().findFragmentByTag("wateranimals_fragment");
        WildAnimalFragment wildAnimalFragment = (WildAnimalFragment) getSupportFragmentManager().findFragmentByTag("wildanimal_fragment");

        // Uses the fragmentPrefs field set in onCreate, which is the same "currentFragment" file
        // that onResume reads.
        SharedPreferences.Editor editor = fragmentPrefs.edit();

        // The checks run in a fixed order, so if two fragments were visible, the last one checked
        // wins. If none is visible, no value is put and the earlier one stays.
        if (allAnimalsFragment != null && allAnimalsFragment.isVisible()) {
            try {
                editor.putString("frag", "allanimal");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (birdsFragment != null && birdsFragment.isVisible()) {
            try {
                editor.putString("frag", "bird");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (dinosaurFragment != null && dinosaurFragment.isVisible()) {
            try {
                editor.putString("frag", "dinasour");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (farmAnimalsFragment != null && farmAnimalsFragment.isVisible()) {
            try {
                editor.putString("frag", "farmanimal");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (insectsFragment != null && insectsFragment.isVisible()) {
            try {
                editor.putString("frag", "insects");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (landAnimalsFragment != null && landAnimalsFragment.isVisible()) {
            try {
                editor.putString("frag", "land");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (petAnimalsFragment != null && petAnimalsFragment.isVisible()) {
            try {
                editor.putString("frag", "pet");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (reptileFragment != null && reptileFragment.isVisible()) {
            try {
                editor.putString("frag", "reptile");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // sea_fragment is saved as "sea", which onResume maps back to the aquatic tab rather than
        // the sea field.
        if (seaFragment != null && seaFragment.isVisible()) {
            try {
                editor.putString("frag", "sea");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (waterAnimalsFragment != null && waterAnimalsFragment.isVisible()) {
            try {
                editor.putString("frag", "water");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (wildAnimalFragment != null && wildAnimalFragment.isVisible()) {
            try {
                editor.putString("frag", "wild");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // One asynchronous apply writes the single chosen value, or nothing if no check matched.
        editor.apply();

    }

    @Override
    public final void onStop()
    {
        AppUpdateManager manager = this.updateManager;
        // The null check covers a stop before onCreate had assigned the manager.
        if (manager != null) {
            manager.unregisterListener(this.installStateListener);
        }
        super.onStop();
    }
}
