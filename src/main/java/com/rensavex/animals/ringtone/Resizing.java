package com.rensavex.animals.ringtone;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.gms.internal.play_billing.NetworkState;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.listeners.AdLoadCallback;

import review.ReviewCompleteListener;


import raldemex.CachePrefs;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLException;

public class Resizing extends AppCompatActivity {
    /**
     * Maps a phone number (whitespace removed) to a local image path. It is replaced by the map
     * CachePrefs has saved, when there is one, and written back after each contact pick.
     */
    public static HashMap<String, String> phoneWallpapers;
    public SubsamplingScaleImageView imageView;
    public static LinearLayout guidanceLayout;
    public Button wallpaperButton, homeButton,lockButton,bothButton,continueButton,contactsButton;
    public ProgressDialog progressDialog;
    /**
     * Set to the newest activity in onCreate; SetWallpaperTask.onPostExecute passes it to the
     * online check.
     */
    public static Resizing instance;
    /**
     * Holds "Home", "Lock" or "Both", set by SetWallpaperClickListener just before it starts
     * SetWallpaperTask. Any other value, or null, makes the task apply nothing.
     */
    public String screenTarget;
    /**
     * Local file that gets linked to the picked contact. Either launchPicker or DownloadTask sets
     * it before the contact picker opens, and onActivityResult stores it as the map value.
     */
    public String imagePath;
    public ProgressDialog downloadDialog;
    public ImageView closeImage;
    /**
     * Filled by ImageLoadTask on its background thread. If it is still null afterwards, the load
     * failed and the activity closes.
     */
    public Bitmap downloadedBitmap = null;

    /**
     * Read from the "url" extra only when the device is online in onCreate. launchPicker and
     * DownloadTask take the category and file name from its last two '/' segments.
     */
    public String imageUrl;
    public String manufacturer;
    public Dialog wallpaperDialog;
    public ReviewManager wallpaperController;
    public FirebaseAnalytics analytics;
    public LinearLayout internetLayout;
    public ImageView refreshImage;
    /**
     * Routes the contact picker's result to onActivityResult. roleRequestCode tags the dialer role
     * request, whose result onActivityResult does not handle.
     */
    public final int pickRequestCode = 12345;
    public final int roleRequestCode = 12321;
    /**
     * Builds a new spinner (style 0), non-cancelable dialog each time and stores it in
     * progressDialog. The tasks later dismiss it through that field, so only the latest dialog is
     * reachable.
     */
    public static void showProgressDialog(Resizing resizing, String string) {
        resizing.progressDialog = new ProgressDialog(resizing);
        resizing.progressDialog.setProgressStyle(0);
        resizing.progressDialog.setCancelable(false);
        resizing.progressDialog.setMessage(string);
        resizing.progressDialog.show();
    }
    /**
     * Handles only a successful contact pick. It reads the contact's display name and first phone
     * number, normalises the number, and maps it to imagePath. It then closes the wallpaper dialog
     * and saves the map. Other request codes and cancelled picks do nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays empty when the contact row can't be read; it is only logged.
        String name = "";
        if (requestCode == pickRequestCode) {
            if (resultCode == RESULT_OK) {
            // get the URI of the selected contact
            Uri uri = data.getData();

            // query the contact database to get the name and phone number
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                name = cursor.getString(nameIndex);
            }
            if (cursor != null) {
                cursor.close();
            }
            // Queries the picked contact again for its _ID, which selects the Phone rows whose
            // CONTACT_ID matches.
            cursor = getContentResolver().query(uri, null, null, null, null);
            String phoneNumber = "";
            if (cursor != null && cursor.moveToFirst()) {
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                // Only the first phone row is used; a contact with no number leaves phoneNumber
                // empty.
                if (phones != null && phones.moveToFirst()) {
                    int phoneIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    phoneNumber = phones.getString(phoneIndex);
                }
                if (phones != null) {
                    phones.close();
                }
            }
            if (cursor != null) {
                cursor.close();
            }

            phoneNumber = phoneNumber.replaceAll("\\s", "");
            if (phoneNumber != null && phoneNumber != ""){
                // Only numbers starting with '+' lose a leading "+92", which becomes "0". For
                // example, "+92 300 1234" first loses its spaces to give "+923001234", then
                // becomes "03001234".
                if (phoneNumber.charAt(0) == '+') {
                    phoneNumber = phoneNumber.replaceFirst("\\+92", "0");
                }
            }

           // Reloads the saved map so entries saved earlier are kept. If nothing is saved, the map
           // from onCreate is used.
           if (CachePrefs.loadWallpaperMap(this) != null)
           {
               phoneWallpapers = CachePrefs.loadWallpaperMap(this);
           }


            // Both branches store the same entry and differ only in the toast. Picking the same
            // contact again overwrites the earlier image path.
            if (!phoneWallpapers.containsKey(phoneNumber)) {
                phoneWallpapers.put(phoneNumber, imagePath);
                Toast.makeText(this, "Wallpaper Set Successfully", Toast.LENGTH_SHORT).show();
            } else {
                // Key exists
                phoneWallpapers.put(phoneNumber, imagePath);
                Toast.makeText(this, "Wallpaper Updated Successfully", Toast.LENGTH_SHORT).show();

            }

            // Closes the dialog that SetWallpaperClickListener opened, then persists the whole
            // map.
            wallpaperDialog.dismiss();
            CachePrefs.saveWallpaperMap(this, phoneWallpapers);

            Log.d("checkcredentials" , "Name: "+name+ "Phone: "+phoneNumber);

        }
        }

    }

    /**
     * Sets up the full-screen layout and loads the saved contact map. When online, it reads the
     * "url" extra and starts ImageLoadTask. When offline, it shows internetLayout and imageUrl
     * stays null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_resizing);


        Log.d("checkhasmapdata" , "hash map data is "+CachePrefs.loadWallpaperMap(this) );
        new ArrayList<>();
        // Starts with an empty map so the later loop and lookups have one even when CachePrefs has
        // nothing saved.
        phoneWallpapers = new HashMap<>();
        instance = this;

        if (CachePrefs.loadWallpaperMap(this) != null)
        {
            phoneWallpapers = CachePrefs.loadWallpaperMap(this);
        }

        Context appContext = getApplicationContext();
        Context activityContext = this;
        // Prefers the application context for the review manager and falls back to the activity
        // when it is null.
        Context context = appContext != null ? appContext : activityContext;
        // The review flow it creates is requested only in SetWallpaperTask's offline completion.
        wallpaperController = ReviewManagerFactory.create(context);

        Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);

        guidanceLayout = findViewById(R.id.guidance_layout);
        wallpaperButton = findViewById(R.id.btn);
        continueButton = findViewById(R.id.continues);

        imageView = findViewById(R.id.resize);
        RelativeLayout mianLayout = findViewById(R.id.main_layout);

        internetLayout = findViewById(R.id.internet_layout);
        refreshImage = findViewById(R.id.refresh);

        // Lowercased so the "huawei" comparisons in the wallpaper code match however the
        // manufacturer is cased.
        manufacturer = Build.MANUFACTURER.toLowerCase();
        analytics = FirebaseAnalytics.getInstance(this);

        // The two SDK branches do the same thing, so each API level gets exactly one online check
        // and one load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!NetworkState.isOnline(this)) {
                internetLayout.setVisibility(View.VISIBLE);
            } else {
                imageUrl = getIntent().getStringExtra("url");
                new ImageLoadTask().execute();
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!NetworkState.isOnline(this)) {
                internetLayout.setVisibility(View.VISIBLE);
            } else {
                imageUrl = getIntent().getStringExtra("url");
                new ImageLoadTask().execute();
            }
        }

        Log.d("checlimgurl", "image url is "+imageUrl);
        refreshImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // recreate() reruns onCreate, repeating the online check and the image load.
                recreate();
            }
        });

        for (Map.Entry<String, String> entry : phoneWallpapers.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            Log.d("beLikeProfessor" , " key is "+key +" value is "+value);
        }

        // Hides the guidance overlay, shows the wallpaper button, and restores full opacity and
        // zoom. ImageLoadTask leaves the image at 0.3 alpha until this is tapped.
        continueButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                Log.d("Checkkclickasdasd" ,"Asdasdasdasdadsadasdasdasddsdfd" );
                 guidanceLayout.setVisibility(View.GONE);
                 wallpaperButton.setVisibility(View.VISIBLE);
                 imageView.setAlpha(1.f);
                 imageView.setZoomEnabled(true);


            }
        });
        // Each click builds a fresh choice dialog and rebinds the dialog button fields.
        wallpaperButton.setOnClickListener(new SetWallpaperClickListener(this));


    }

    /**
     * Maps imageUrl to a local file path: the last two path segments name the folder and the file,
     * so ".../cats/tiger.jpg" becomes getExternalFilesDir("animal/cats")/tiger.jpg. imageUrl must
     * have at least two '/'-separated segments. If the file exists, the contact picker opens at
     * once. Otherwise DownloadStarter fetches the file first, and DownloadTask opens the picker
     * once the download succeeds.
     */
    public final void launchPicker(){
        String[] parts = imageUrl.split("/");
        String categoryName = parts[parts.length - 2];
        String fileName = parts[parts.length - 1];

        // Get the external files directory
        File externalFilesDir = getExternalFilesDir("animal/" + categoryName);

        // Use the File object to get the path of the file you want to access
        File fileToRead = new File(externalFilesDir.getAbsolutePath() + "/" + fileName);

        Log.d("checkasdasdasqe", "dasdqweqwsd"+fileToRead);
        if (fileToRead.exists()){
            imagePath =  fileToRead.toString();
            Intent startIntent = new Intent(Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(startIntent, pickRequestCode);

        }
        else{
            // Create a new single-thread ExecutorService
            ExecutorService executorService = Executors.newSingleThreadExecutor();

            // Use the ExecutorService to run the download task
            executorService.execute(new DownloadStarter(this));
            // shutdown() lets the submitted DownloadStarter run to completion but accepts no
            // further work, so the executor's thread ends after this one job.
            executorService.shutdown();


        }
    }
    /**
     * Splits on request code 123123123, which is used for the image-read request. A grant there
     * opens the picker and a denial is silent. Any other code, including the contacts request 101,
     * also opens the picker on a grant but shows "Permission denied" otherwise.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode != 123123123)
        {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchPicker();
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();

            }
        }

        if (requestCode == 123123123)
        {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchPicker();

            }
        }


    }
    /**
     * Fetches imageUrl into downloadedBitmap while a "Loading..." dialog shows. On success it
     * displays the image dimmed to 0.3 under the guidance overlay. On failure it closes the
     * activity with a toast.
     */
    public final class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        public void onPreExecute() {

            // Errors while showing the dialog are swallowed so the load still runs.
            try {
                showProgressDialog(Resizing.this, "Loading...");
            } catch (Exception e) {
            }
        }

        @Override
        public Bitmap doInBackground(String... strings) {
            // A malformed URL leaves url null, so no request is made and the result stays null.
            URL url = null;
            try {
                url = new URL(imageUrl);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            try {
                if (url != null) {
                    InputStream inputStream = url.openConnection().getInputStream();
                    try {
                        // decodeStream returns null for data it can't decode, which onPostExecute
                        // treats as a failed load.
                        downloadedBitmap = BitmapFactory.decodeStream(inputStream);
                    } finally {
                        // Closed in finally so the connection's stream is released even if
                        // decoding throws.
                        inputStream.close();
                    }
                }
                Log.i("bitmap_pic_get","ok");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Returns the field; onPostExecute also checks the field rather than its parameter.
            return downloadedBitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            if (downloadedBitmap != null) {
                imageView.setImage(ImageSource.bitmap(downloadedBitmap));
                progressDialog.dismiss();
                guidanceLayout.setVisibility(View.VISIBLE);
                imageView.setAlpha(.3f);
            } else {
                progressDialog.dismiss();
                finish();
                Toast.makeText(Resizing.this, "wallpaper not loaded,check your internet connection and try again", Toast.LENGTH_LONG).show();
            }

        }

    }
@Override
public final void onResume() {
    super.onResume();
    // Re-reads the stored theme colour on each resume so the wallpaper button picks up a colour
    // saved elsewhere.
    wallpaperButton.setBackgroundColor(getActionBarColor());
}
    /**
     * Sets the lock-screen wallpaper (FLAG_LOCK) from the view's drawing cache, so the part of the
     * image currently zoomed and panned is what gets applied. The four-argument setBitmap needs
     * API 24, which SetWallpaperTask checks before calling. IOExceptions are printed and otherwise
     * ignored.
     */
    public final void applyWallpaper() {
        final Context context = getApplicationContext();
        WallpaperManager wpManager = WallpaperManager.getInstance(context);
        // Enabling the cache lets getDrawingCache() return the view as rendered. It is disabled
        // again at the end, after the capture.
        imageView.setDrawingCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Huawei devices on API 26+ get a copy scaled to half the desired minimum width and
            // the full desired height. With a desired 2160×1920, the bitmap becomes 1080×1920.
            if (manufacturer.equals("huawei")) {
                // scale image
                Bitmap bitmap = Bitmap.createScaledBitmap(imageView.getDrawingCache(),
                        wpManager.getDesiredMinimumWidth() / 2,
                        wpManager.getDesiredMinimumHeight(), true);
                // Suggests the unhalved desired size, not the scaled bitmap's size.
                wpManager.suggestDesiredDimensions(wpManager.getDesiredMinimumWidth(), wpManager.getDesiredMinimumHeight());
                try {
                    wpManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Other devices on API 26+ pass the unscaled cache directly.
                try {
                    wpManager.setBitmap(imageView.getDrawingCache(), null, true, WallpaperManager.FLAG_LOCK);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                wpManager.setBitmap(imageView.getDrawingCache(), null, true, WallpaperManager.FLAG_LOCK);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        imageView.setDrawingCacheEnabled(false);
    }

    public final int getActionBarColor() {
        // Returns the theme colour stored under "actionbar" in the "foreground" preferences, or
        // #e80027 when none is stored. It colours every button and is passed as a hex string to
        // the native ad loader.
        return getSharedPreferences("foreground", MODE_PRIVATE).getInt("actionbar", Color.parseColor("#e80027"));
    }

    /**
     * Applies the current view to the screens named in screenTarget on a background thread, behind
     * a "Setting Wallpaper" dialog. Afterwards, when online, it only starts an interstitial load.
     * When offline, it runs the completion steps itself.
     */
    public final class SetWallpaperTask extends AsyncTask<String, Void, Boolean> {

        @Override
        public void onPreExecute() {

            try {
                showProgressDialog(Resizing.this, "Setting Wallpaper");
            } catch (Exception e) {
            }

        }

        @Override
        public Boolean doInBackground(String... strings) {

            try {
                // Lock changes anything only from API 24, where setBitmap accepts a FLAG_LOCK
                // target; below that, the Lock choice does nothing.
                if (screenTarget.equals("Lock")){
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        applyWallpaper();}
                }
                else  if (screenTarget.equals("Home")){
                    final Context context = getApplicationContext();
                    WallpaperManager wpManager = WallpaperManager.getInstance(context);
                    imageView.setDrawingCacheEnabled(true);
                    // Home uses FLAG_SYSTEM on API 24+, with the same Huawei scaling as
                    // applyWallpaper on API 26+. Older devices use the one-argument setBitmap,
                    // which sets the system wallpaper.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (manufacturer.equals("huawei")) {
                                // scale image
                                Bitmap bitmap = Bitmap.createScaledBitmap(imageView.getDrawingCache(),
                                        wpManager.getDesiredMinimumWidth() / 2,
                                        wpManager.getDesiredMinimumHeight(), true);
                                wpManager.suggestDesiredDimensions(wpManager.getDesiredMinimumWidth(), wpManager.getDesiredMinimumHeight());
                                try {
                                    wpManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    wpManager.setBitmap(imageView.getDrawingCache(), null, true, WallpaperManager.FLAG_SYSTEM);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                wpManager.setBitmap(imageView.getDrawingCache(), null, true, WallpaperManager.FLAG_SYSTEM);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            wpManager.setBitmap(imageView.getDrawingCache());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    imageView.setDrawingCacheEnabled(false);


                }
                else if (screenTarget.equals("Both")){
                    // Both runs the lock path through applyWallpaper, which turns the drawing
                    // cache off before returning. The cache is turned on again below for the home
                    // path.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        applyWallpaper();
                    }
                    final Context context = getApplicationContext();
                    WallpaperManager wpManager = WallpaperManager.getInstance(context);
                    imageView.setDrawingCacheEnabled(true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (manufacturer.equals("huawei")) {
                                // scale image
                                Bitmap bitmap = Bitmap.createScaledBitmap(imageView.getDrawingCache(),
                                        wpManager.getDesiredMinimumWidth() / 2,
                                        wpManager.getDesiredMinimumHeight(), true);
                                wpManager.suggestDesiredDimensions(wpManager.getDesiredMinimumWidth(), wpManager.getDesiredMinimumHeight());
                                try {
                                    wpManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    wpManager.setBitmap(imageView.getDrawingCache(), null, true, WallpaperManager.FLAG_SYSTEM);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                wpManager.setBitmap(imageView.getDrawingCache(), null, true, WallpaperManager.FLAG_SYSTEM);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            wpManager.setBitmap(imageView.getDrawingCache());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    imageView.setDrawingCacheEnabled(false);
                }

            } catch (Exception e) {
                // Any exception from the three branches is only logged.
                Log.e("tag", "error", e);
            }


            // Always returns false; onPostExecute never reads the value.
            return false;
        }


        @Override
        public void onPostExecute(Boolean aBoolean) {
            Bundle bundle = new Bundle();

            // The online branch only starts an interstitial load with AdLoadCallback; the toast,
            // review flow, dialog closing and button re-enabling below run only when offline.
            if (NetworkState.isOnline(instance)){

                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest build = builder.build();
                InterstitialAd.load(Resizing.this, getResources().getString(R.string.inter_ad), build, new AdLoadCallback(Resizing.this));

            }
            else{
                Log.d("checkthingsare" ,"things are else" );


                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                Toast.makeText(getApplicationContext(), "Device Wallpaper Changed! ", Toast.LENGTH_SHORT).show();
                wallpaperController.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(Resizing.this));
                wallpaperDialog.cancel();
                progressDialog.dismiss();
                // Re-enables the buttons that the dialog's click handlers disabled when they
                // started this task.
                homeButton.setEnabled(true);
                lockButton.setEnabled(true);
                bothButton.setEnabled(true);
                bundle.putString("Button_ID", "end total");
                // Logs the "Total_end_clicked" analytics event with Button_ID "end total".
                analytics.logEvent("Total_end_clicked", bundle);

            }

        }
    }

    public final class DownloadTask extends AsyncTask<String, String, String> {
        public final String url;
        public DownloadTask(String url) {
            this.url = url;
        }
        @Override
        public String doInBackground(String... url) {
            String str;
            try {
                Log.d("serfq", this.url);
                // The length comes from a first connection, while the bytes are read from a second
                // stream opened by url3.openStream().
                int contentLength = 0;
                BufferedInputStream bufferedInputStream;
                try {
                    URL url3 = new URL(this.url);
                    URLConnection openConnection = url3.openConnection();
                    openConnection.connect();
                    contentLength = openConnection.getContentLength();
                    bufferedInputStream = new BufferedInputStream(url3.openStream(), 8192);
                } catch (IOException e) {
                    // A failed connection leaves the stream null. The read below then throws
                    // NullPointerException, which falls to the outer RuntimeException catch and
                    // gives a null result.
                    bufferedInputStream = null;
                }
                try {
                    // Folder and file names come from imageUrl, not this.url; DownloadStarter
                    // passes the same value for both.
                    String str2 = imageUrl;
                    String[] split = str2.split("/");
                    String str3 = split[split.length - 2];
                        File file = new File(getExternalFilesDir("animal").getAbsolutePath(), str3);
                        // Creates the category folder when it is missing.
                        file.mkdirs();
                    File file2 = new File(file, split[split.length - 1]);
                    Log.d("checkimgfile" , "img file is"+file2);
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);

                    // imagePath is set before the copy finishes. onPostExecute opens the picker
                    // only on success, and onActivityResult reads imagePath from there.
                    imagePath = file2.toString();
                    boolean completed = false;
                    try {
                        byte[] bArr = new byte[1024];
                        long j = 0;
                        while (true) {
                            try {
                                int read = bufferedInputStream.read(bArr);
                                if (read == -1) {
                                    break;
                                }
                                String[] objArr = new String[1];
                                // The percent uses the bytes written before this chunk, so it lags
                                // by one chunk. With contentLength 4096 and 1024-byte reads it
                                // publishes 0, 25, 50 and 75. A contentLength of 0 throws
                                // ArithmeticException here, ending in null. A value of -1 (length
                                // unknown) yields negative percents.
                                objArr[0] = "" + ((100 * j) / contentLength);
                                publishProgress(objArr);
                                j += (long) read;
                                fileOutputStream.write(bArr, 0, read);
                            } catch (IOException e) {
                                // Read and write failures are rethrown unchecked. The finally
                                // block then deletes the partial file and the outer catch returns
                                // null.
                                throw new RuntimeException(e);
                            }
                        }
                        fileOutputStream.flush();
                        completed = true;
                    } finally {
                        // Deletes the partial file so launchPicker's exists() check won't treat an
                        // incomplete file as downloaded.
                        if (!completed) {
                            file2.delete();
                        }
                        fileOutputStream.close();
                        if (bufferedInputStream != null) {
                            bufferedInputStream.close();
                        }
                    }
                    Log.d("checkdownloading" , "downloading....");

                } catch (SSLException | ProtocolException unused) {
                    // SSL and protocol errors return null directly. Other IOExceptions, such as
                    // the output file failing to open, are wrapped and reach the outer catch,
                    // which also returns null.
                    str = null;
                    return str;
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                str = imagePath;
            } catch (RuntimeException unused2) {

                return null;
            }
            return str;
        }
        /**
         * Runs on the UI thread and parses the percent string into the dialog's 0–100 bar. Parse
         * or dialog errors are logged, not rethrown.
         */
        @Override
        public void onProgressUpdate(String... strArr) {
            super.onProgressUpdate(strArr);
            if (strArr[0] != null) {
                String str = strArr[0];
                if (downloadDialog != null) {
                    try {
                        downloadDialog.setProgress(Integer.parseInt(str));
                    } catch (Exception unused) {
                        unused.printStackTrace();
                        Log.d("abcd", unused.getMessage());
                    }
                }
            }
        }
        @Override
        public void onPostExecute(String str) {
            try {
                if (downloadDialog != null && downloadDialog.isShowing()) {
                    downloadDialog.dismiss();
                }
                if (str == null) {
                    Toast.makeText(Resizing.this, "Download failed, check your internet connection and try again", Toast.LENGTH_LONG).show();
                    return;
                }
                Log.d("checkdownloading" , "completed");


                Intent startIntent = new Intent(Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(startIntent, pickRequestCode);

            } catch (NullPointerException unused2) {
            }
        }
    }

}
