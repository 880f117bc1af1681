/*
 * Lets the user undo the custom tones the app set, one kind at a time or all together. For
 * ringtone, notification and alarm, a button points the system default back at a tone from
 * MediaStore; for contacts it clears every contact's own ringtone. Each button also clears that
 * kind's preferences file, deletes its folder of downloaded files and sets its label to "Default",
 * and fun does all four at once. The labels are the shared state: onCreate fills them from each
 * preferences file's "name" key, and updateButtonStates disables every button whose label reads
 * "Default". onResume repaints the theme colours and then calls updateButtonStates.
 */
package com.rensavex.animals.ringtone;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import app.media.FileDeleter;

import java.io.File;
import java.io.IOException;

public class resetRingtones extends AppCompatActivity {
    /**
     * Buttons and labels come in four matching kinds (alarm, contact, notification, ringtone);
     * onCreate binds them from the layout, and each button resets the tone its label names.
     */
    public Button alarmButton;
    public TextView alarmLabel;
    /**
     * Each of the four name fields holds the "name" read in onCreate from its own preferences
     * file, or "Default" when nothing is stored there.
     */
    public String alarmName;
    public ImageView backArrow;
    public Button contactButton;
    public TextView contactLabel;
    public String contactName;
    public Button notificationButton;
    public TextView notificationLabel;
    public String notificationName;
    public TextView ringtoneLabel;
    public String ringtoneName;
    /**
     * Painted in onResume with the colour stored under "background" in the "background"
     * preferences.
     */
    public RelativeLayout rootLayout;
    public Button ringtoneButton;
    /**
     * Disabled by fun, or by updateButtonStates once all four labels read "Default"; no listener
     * is set on it in onCreate.
     */
    public Button resetAllButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below, or the later setText and
        // setOnClickListener calls would throw on null views.
        setContentView(R.layout.activity_reset_ringtones);
        this.ringtoneLabel = findViewById(R.id.ringtone);
        this.contactLabel = findViewById(R.id.contact);
        this.notificationLabel = findViewById(R.id.notification);
        this.alarmLabel = findViewById(R.id.alarm);
        this.rootLayout = findViewById(R.id.layout);
        this.ringtoneButton = findViewById(R.id.ring_button);
        this.contactButton = findViewById(R.id.cont_button);
        this.notificationButton = findViewById(R.id.notification_button);
        this.alarmButton = findViewById(R.id.alarm_button);
        this.resetAllButton = findViewById(R.id.resetall);
        TextView singleFileString = findViewById(R.id.textView4);
        TextView hardString = findViewById(R.id.textView5);
        TextView armament = findViewById(R.id.textView6);
        TextView notifications = findViewById(R.id.textView7);
        this.backArrow = findViewById(R.id.back_arrow);
        // The toolbar must be installed before getSupportActionBar is used, here and in onResume,
        // or that call would return null.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().show();
        // Mode 0 is MODE_PRIVATE. The fallback "Default" is also the text that updateButtonStates
        // checks for, so a kind with no saved name starts with its button disabled once onResume
        // runs, which happens after onCreate.
        this.ringtoneName = getApplicationContext().getSharedPreferences("ringtones", 0).getString("name", "Default");
        this.contactName = getApplicationContext().getSharedPreferences("contacts", 0).getString("name", "Default");
        this.alarmName = getApplicationContext().getSharedPreferences("alarm", 0).getString("name", "Default");
        this.notificationName = getApplicationContext().getSharedPreferences("notification", 0).getString("name", "Default");
        this.ringtoneLabel.setText(this.ringtoneName);
        this.contactLabel.setText(this.contactName);
        this.notificationLabel.setText(this.notificationName);
        this.alarmLabel.setText(this.alarmName);
        // The back arrow goes through onBackPressed, so both ways out of the screen close it the
        // same way.
        this.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                resetRingtones.this.onBackPressed();
            }
        });
        this.ringtoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Without the write-settings permission its screen opens and nothing is reset
                // until the user taps again.
                if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(resetRingtones.this)) {
                    resetRingtones.this.startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + resetRingtones.this.getPackageName())));
                    return;
                }
                // commit writes the cleared preferences synchronously, unlike the apply used by
                // the alarm and notification handlers.
                resetRingtones.this.getApplicationContext().getSharedPreferences("ringtones", 0).edit().clear().commit();
                // Type 1 is RingtoneManager.TYPE_RINGTONE. The default ringtone URI is passed to
                // getContentUriForPath only to choose which MediaStore audio table to search.
                Uri ringtoneUri = MediaStore.Audio.Media.getContentUriForPath(RingtoneManager.getDefaultUri(1).toString());
                // The first row flagged is_ringtone becomes the new default. If that row's _id is
                // 42, the URI set below is the table URI followed by "/42". With no flagged row
                // the system setting is left unchanged.
                Cursor myCursor = resetRingtones.this.getContentResolver().query(ringtoneUri, new String[]{"_id"}, "is_ringtone!= 0", null, null);
                if (myCursor.moveToFirst()) {
                    Uri myUri = Uri.withAppendedPath(ringtoneUri, "" + myCursor.getInt(myCursor.getColumnIndexOrThrow("_id")));
                    RingtoneManager.setActualDefaultRingtoneUri(resetRingtones.this.getApplicationContext(), 1, myUri);
                }
                myCursor.close();
                // The downloads for this kind sit under the app's external files folder, at
                // "<files>/Download/animal/Ringtone".
                File myDir = new File(resetRingtones.this.getExternalFilesDir((String) null) + "/Download/animal/Ringtone");
                try {
                    // If delete throws IOException, the label, button state and toast are skipped,
                    // but the preferences are already cleared and the system default already
                    // changed.
                    FileDeleter.delete(myDir);
                    resetRingtones.this.ringtoneLabel.setText("Default");
                    resetRingtones.this.updateButtonStates();
                    Toast.makeText(resetRingtones.this.getApplicationContext(), "Ringtone Removed", 0).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        this.alarmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Settings.System.canWrite is only checked on API 23 and up, where
                // setActualDefaultRingtoneUri needs the write-settings grant.
                if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(resetRingtones.this)) {
                    resetRingtones.this.startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + resetRingtones.this.getPackageName())));
                    return;
                }
                // The alarm button is greyed and disabled before any work starts, so a second tap
                // cannot start the reset again even if the file delete later fails.
                resetRingtones.this.alarmButton.setEnabled(false);
                resetRingtones.this.alarmButton.setBackground(resetRingtones.this.getResources().getDrawable(R.drawable.greybackgrountbtn));
                resetRingtones.this.getApplicationContext().getSharedPreferences("alarm", 0).edit().clear().apply();
                // Type 4 is RingtoneManager.TYPE_ALARM, and the query looks for rows flagged
                // is_alarm.
                Uri alurl = MediaStore.Audio.Media.getContentUriForPath(RingtoneManager.getDefaultUri(4).toString());
                Cursor myCursor = resetRingtones.this.getContentResolver().query(alurl, new String[]{"_id"}, "is_alarm!= 0", null, null);
                if (myCursor.moveToFirst()) {
                    Uri myUri = Uri.withAppendedPath(alurl, "" + myCursor.getInt(myCursor.getColumnIndexOrThrow("_id")));
                    RingtoneManager.setActualDefaultRingtoneUri(resetRingtones.this.getApplicationContext(), 4, myUri);
                }
                myCursor.close();
                File myDir = new File(resetRingtones.this.getExternalFilesDir((String) null) + "/Download/animal/Alarm");
                try {
                    FileDeleter.delete(myDir);
                    resetRingtones.this.alarmLabel.setText("Default");
                    resetRingtones.this.updateButtonStates();
                    Toast.makeText(resetRingtones.this.getApplicationContext(), "Alarm Removed", 0).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        this.notificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(resetRingtones.this)) {
                    resetRingtones.this.startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + resetRingtones.this.getPackageName())));
                    return;
                }
                resetRingtones.this.notificationButton.setEnabled(false);
                resetRingtones.this.notificationButton.setBackground(resetRingtones.this.getResources().getDrawable(R.drawable.greybackgrountbtn));
                resetRingtones.this.getApplicationContext().getSharedPreferences("notification", 0).edit().clear().apply();
                // Type 2 is RingtoneManager.TYPE_NOTIFICATION, and the query looks for rows
                // flagged is_notification.
                Uri notiurl = MediaStore.Audio.Media.getContentUriForPath(RingtoneManager.getDefaultUri(2).toString());
                Cursor myCursor = resetRingtones.this.getContentResolver().query(notiurl, new String[]{"_id"}, "is_notification!= 0", null, null);
                if (myCursor.moveToFirst()) {
                    Uri myUri = Uri.withAppendedPath(notiurl, "" + myCursor.getInt(myCursor.getColumnIndexOrThrow("_id")));
                    RingtoneManager.setActualDefaultRingtoneUri(resetRingtones.this.getApplicationContext(), 2, myUri);
                }
                myCursor.close();
                File myDir = new File(resetRingtones.this.getExternalFilesDir((String) null) + "/Download/animal/Notification");
                try {
                    FileDeleter.delete(myDir);
                    resetRingtones.this.notificationLabel.setText("Default");
                    resetRingtones.this.updateButtonStates();
                    Toast.makeText(resetRingtones.this.getApplicationContext(), "Notification Removed", 0).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        this.contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(resetRingtones.this)) {
                    resetRingtones.this.startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + resetRingtones.this.getPackageName())));
                }
                // The button is disabled even when the permission screen was just opened, because
                // this handler goes on after that check.
                resetRingtones.this.contactButton.setEnabled(false);
                resetRingtones.this.contactButton.setBackground(resetRingtones.this.getResources().getDrawable(R.drawable.greybackgrountbtn));
                resetRingtones.this.getApplicationContext().getSharedPreferences("contacts", 0).edit().clear().commit();
                File myDir = new File(resetRingtones.this.getExternalFilesDir((String) null) + "/Download/animal/Contact");
                try {
                    // resetContactRingtones catches its own failures, so only FileDeleter.delete
                    // can reach the IOException handler here; when it does, the contact ringtones
                    // are already cleared.
                    resetRingtones.this.resetContactRingtones();
                    FileDeleter.delete(myDir);
                    resetRingtones.this.contactLabel.setText("Default");
                    resetRingtones.this.updateButtonStates();
                    Toast.makeText(resetRingtones.this.getApplicationContext(), "Contact Removed", 0).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The View parameter matches the signature of a layout click handler. The method runs all four
     * resets in this order: system defaults, contacts, buttons, preferences files, downloaded
     * files, labels.
     */
    public void fun(View view) {
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)) {
            startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + getPackageName())));
            return;
        }
        // The same MediaStore lookup as in the single-kind handlers, repeated for ringtone, alarm
        // and notification; each kind keeps its current default when no row carries its flag.
        Uri ringtoneUri = MediaStore.Audio.Media.getContentUriForPath(RingtoneManager.getDefaultUri(1).toString());
        Cursor myCursor = getContentResolver().query(ringtoneUri, new String[]{"_id"}, "is_ringtone!= 0", null, null);
        if (myCursor.moveToFirst()) {
            Uri myUri = Uri.withAppendedPath(ringtoneUri, "" + myCursor.getInt(myCursor.getColumnIndexOrThrow("_id")));
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 1, myUri);
        }
        myCursor.close();
        Uri alurl = MediaStore.Audio.Media.getContentUriForPath(RingtoneManager.getDefaultUri(4).toString());
        Cursor myCursor2 = getContentResolver().query(alurl, new String[]{"_id"}, "is_alarm!= 0", null, null);
        if (myCursor2.moveToFirst()) {
            Uri myUri2 = Uri.withAppendedPath(ringtoneUri, "" + myCursor2.getInt(myCursor2.getColumnIndexOrThrow("_id")));
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 4, myUri2);
        }
        myCursor2.close();
        Uri notiurl = MediaStore.Audio.Media.getContentUriForPath(RingtoneManager.getDefaultUri(2).toString());
        Cursor myCursor3 = getContentResolver().query(notiurl, new String[]{"_id"}, "is_notification!= 0", null, null);
        if (myCursor3.moveToFirst()) {
            Uri myUri3 = Uri.withAppendedPath(notiurl, "" + myCursor3.getInt(myCursor3.getColumnIndexOrThrow("_id")));
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 2, myUri3);
        }
        myCursor3.close();
        resetContactRingtones();
        // All five buttons are disabled before any file is touched, so they stay disabled even if
        // the delete below fails.
        this.resetAllButton.setEnabled(false);
        this.resetAllButton.setBackground(getResources().getDrawable(R.drawable.resetbutton));
        this.ringtoneButton.setEnabled(false);
        this.ringtoneButton.setBackground(getResources().getDrawable(R.drawable.resetbutton));
        this.contactButton.setEnabled(false);
        this.contactButton.setBackground(getResources().getDrawable(R.drawable.resetbutton));
        this.notificationButton.setEnabled(false);
        this.notificationButton.setBackground(getResources().getDrawable(R.drawable.resetbutton));
        this.alarmButton.setEnabled(false);
        this.alarmButton.setBackground(getResources().getDrawable(R.drawable.resetbutton));
        // apply writes each cleared file asynchronously; onCreate reads "name" again on the next
        // launch and falls back to "Default".
        getApplicationContext().getSharedPreferences("ringtones", 0).edit().clear().apply();
        getApplicationContext().getSharedPreferences("alarm", 0).edit().clear().apply();
        getApplicationContext().getSharedPreferences("notification", 0).edit().clear().apply();
        getApplicationContext().getSharedPreferences("contacts", 0).edit().clear().apply();
        // Deleting the parent "Download/animal/" folder removes the four per-kind folders in one
        // call.
        File myDir = new File(getExternalFilesDir((String) null) + "/Download/animal/");
        try {
            FileDeleter.delete(myDir);
            this.ringtoneLabel.setText("Default");
            this.contactLabel.setText("Default");
            this.notificationLabel.setText("Default");
            this.alarmLabel.setText("Default");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This toast sits outside the try, so it shows even when the delete threw and the labels
        // kept their old names.
        Toast.makeText(this, "Operation Successful", 0).show();
    }

    /* Clears the custom ringtone of every contact. */
    public final void resetContactRingtones() {
        // Declared outside the try so the finally block can close it whether the query succeeded
        // or threw.
        Cursor cursor = null;
        try {
            Uri uri = ContactsContract.Contacts.CONTENT_URI;
            // Only _id is read from the projection. A null cursor or zero rows skips the loop,
            // leaving nothing to update.
            cursor = getContentResolver().query(uri, new String[]{"_id", "display_name", "has_phone_number", "custom_ringtone"}, (String) null, (String[]) null, (String) null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    Uri singleUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, cursor.getString(cursor.getColumnIndexOrThrow("_id")));
                    ContentValues contentValues = new ContentValues();
                    // Writing null to custom_ringtone clears the per-contact choice, so that
                    // contact falls back to the phone's default ringtone.
                    contentValues.putNull("custom_ringtone");
                    getContentResolver().update(singleUri, contentValues, (String) null, (String[]) null);
                }
            }
        } catch (Exception e) {
            // A missing contacts permission or any other failure stops the loop at that contact;
            // contacts updated before it stay cleared, and the error is only logged.
            Log.e("dgdgdgdgadg", "ResetContactRingTone failed, Excpetion: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Only ever disables buttons and never enables one; a disabled button comes back only when the
     * activity is created again and its label no longer reads "Default".
     */
    public final void updateButtonStates() {
        if (this.ringtoneLabel.getText().equals("Default")) {
            this.ringtoneButton.setEnabled(false);
            this.ringtoneButton.setBackground(getResources().getDrawable(R.drawable.resetbutton));
        }
        if (this.contactLabel.getText().equals("Default")) {
            this.contactButton.setEnabled(false);
            this.contactButton.setBackground(getResources().getDrawable(R.drawable.resetbutton));
        }
        if (this.notificationLabel.getText().equals("Default")) {
            this.notificationButton.setEnabled(false);
            this.notificationButton.setBackground(getResources().getDrawable(R.drawable.resetbutton));
        }
        if (this.alarmLabel.getText().equals("Default")) {
            this.alarmButton.setEnabled(false);
            this.alarmButton.setBackground(getResources().getDrawable(R.drawable.resetbutton));
        }
        // The reset-all button is disabled only when all four labels read "Default" at once.
        if (this.ringtoneLabel.getText().equals("Default") && this.contactLabel.getText().equals("Default") && this.notificationLabel.getText().equals("Default") && this.alarmLabel.getText().equals("Default")) {
            this.resetAllButton.setEnabled(false);
            this.resetAllButton.setBackground(getResources().getDrawable(R.drawable.resetbutton));
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Delegates to the superclass without changing any menu item.
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the options menu, though no menu resource is inflated here.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        try {
            menuItem.getItemId();
            return super.onOptionsItemSelected(menuItem);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public final void onBackPressed() {
        // The activity is finished right after the superclass handles the back press; the back
        // arrow also ends up here.
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The "foreground" preferences hold the theme; each value falls back to a fixed colour or
        // drawable when unset.
        SharedPreferences gsp = getSharedPreferences("foreground", 0);
        int statusColor = gsp.getInt("statusbar", Color.parseColor("#d80025"));
        int actionColor = gsp.getInt("actionbar", Color.parseColor("#e80027"));
        // The stored value is a drawable resource id, not a colour, so it goes to getDrawable
        // below.
        int buttonBackground = gsp.getInt("resetbutton", R.drawable.redbackgrountbtn);
        getWindow().setStatusBarColor(statusColor);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(actionColor));
        // Every button is repainted with the theme drawable, even ones greyed by a reset handler;
        // the updateButtonStates call that follows paints the disabled ones again.
        this.ringtoneButton.setBackground(getResources().getDrawable(buttonBackground));
        this.contactButton.setBackground(getResources().getDrawable(buttonBackground));
        this.notificationButton.setBackground(getResources().getDrawable(buttonBackground));
        this.alarmButton.setBackground(getResources().getDrawable(buttonBackground));
        this.resetAllButton.setBackground(getResources().getDrawable(buttonBackground));
        updateButtonStates();
        // Black is the fallback background when no colour is stored under "background".
        this.rootLayout.setBackgroundColor(getSharedPreferences("background", 0).getInt("background", Color.parseColor("#000000")));
    }
}
