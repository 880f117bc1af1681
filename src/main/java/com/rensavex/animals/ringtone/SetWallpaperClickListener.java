/*
 * Handles taps on the wallpaper button. Each tap builds a fresh non-cancelable dialog, stores its
 * buttons in Resizing's public fields, colours them with the stored theme colour and loads a
 * native ad into its frame. Home, Lock and Both set screenTarget, start SetWallpaperTask and
 * disable the tapped button. The contacts button requests the dialer role and overlay access where
 * the API allows. It then checks the contacts and image-read permissions and calls launchPicker
 * directly when both are granted. Otherwise Resizing.onRequestPermissionsResult handles the
 * outcome.
 */
package com.rensavex.animals.ringtone;

import android.Manifest;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import ads.BannerAdLoader;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import functional.BinaryFunction;


public final class SetWallpaperClickListener implements View.OnClickListener {

    public final Resizing resizing;

    public SetWallpaperClickListener(Resizing resizing) {
        this.resizing = resizing;
    }

    @Override
    public void onClick(View view) {
        resizing.wallpaperDialog = new Dialog(resizing, R.style.Theme_AppCompat);
        resizing.wallpaperDialog.requestWindowFeature(1);
        resizing.wallpaperDialog.setCancelable(false);
        resizing.wallpaperDialog.setContentView(R.layout.set_wallpaper_dialog);

        resizing.closeImage = resizing.wallpaperDialog.findViewById(R.id.closee);
        resizing.homeButton = resizing.wallpaperDialog.findViewById(R.id.hscreen);
        resizing.lockButton = resizing.wallpaperDialog.findViewById(R.id.lscreen);
        resizing.bothButton = resizing.wallpaperDialog.findViewById(R.id.bothscreeen);
        resizing.contactsButton = resizing.wallpaperDialog.findViewById(R.id.setWallpaperOnContacts);

        resizing.homeButton.setBackgroundColor(resizing.getActionBarColor());
        resizing.lockButton.setBackgroundColor(resizing.getActionBarColor());
        resizing.bothButton.setBackgroundColor(resizing.getActionBarColor());
        resizing.contactsButton.setBackgroundColor(resizing.getActionBarColor());

        FrameLayout frameLayout = resizing.wallpaperDialog.findViewById(R.id.Ad_FrameLayout);
        // Ignores both flags, so the dialog behaves the same whether or not the ad loads.
        BinaryFunction<Boolean, Boolean, Void> loadedConsumer = new BinaryFunction<Boolean, Boolean, Void>() {
            @Override
            public Void apply(Boolean isAdLoaded, Boolean shouldContinue) {
                return null;
            }
        };
        // Masking with 0xFFFFFF drops the alpha byte, so 0xFFE80027 is passed as "#E80027".
        BannerAdLoader.load(resizing, frameLayout, resizing.getString(R.string.native_ad), 2,
                String.format("#%06X", (0xFFFFFF & resizing.getActionBarColor())), "#ffffff", loadedConsumer);

        resizing.homeButton.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                // screenTarget must be set before execute(), because doInBackground reads it.
                // SetWallpaperTask re-enables the disabled button only in its offline branch.
                resizing.screenTarget = "Home";
                resizing.new SetWallpaperTask().execute();
                resizing.homeButton.setEnabled(false);

            }
        });
        resizing.lockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resizing.screenTarget = "Lock";
                resizing.new SetWallpaperTask().execute();
                resizing.lockButton.setEnabled(false);


            }
        });
        resizing.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel() only closes the dialog; a task already started keeps running.
                resizing.wallpaperDialog.cancel();
            }
        });
        resizing.bothButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resizing.screenTarget = "Both";
                resizing.new SetWallpaperTask().execute();
                resizing.bothButton.setEnabled(false);


            }
        });

        resizing.contactsButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Check if the device runs on Android 8.1 (API level 27) or higher
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                    // Get the last path segment of the image URL
                    String lastSegment = Uri.parse(resizing.imageUrl).getLastPathSegment();

// Split the image URL by slashes (/) and get the second-to-last segment
                    String[] parts = resizing.imageUrl.split("/");
                    // secondToLast is taken as the category segment, the same way launchPicker
                    // derives the folder.
                    String secondToLast = parts[parts.length - 2];


                    // Check if the device runs on Android 10 (API level 29) or higher
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        // Get the RoleManager system service
                        RoleManager roleManager = (RoleManager) resizing.getSystemService(Context.ROLE_SERVICE);

                        // Request the role
                        Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
                        // The role result comes back under roleRequestCode, which
                        // Resizing.onActivityResult ignores. The permission checks below run
                        // without waiting for it.
                        resizing.startActivityForResult(intent, resizing.roleRequestCode);

                        Log.d("asdasdasdasd" ,"Adasdasdas" );
                    }


                    // Check if the "Draw over other apps" permission is granted
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(resizing)) {
                        // Request the "Draw over other apps" permission
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + resizing.getPackageName()));
                        // Request code 0 is likewise not handled by onActivityResult, so the flow
                        // continues regardless of the overlay choice.
                        resizing.startActivityForResult(intent, 0);
                    }

                    // Contacts permission is requested first, with code 101. If it is granted
                    // there, Resizing.onRequestPermissionsResult calls launchPicker without
                    // checking the image permission.
                    if (ContextCompat.checkSelfPermission(resizing, Manifest.permission.READ_CONTACTS)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Permission is not granted, request it
                        ActivityCompat.requestPermissions(resizing,
                                new String[]{Manifest.permission.READ_CONTACTS},
                                101);
                    } else {
                        // API 33+ needs READ_MEDIA_IMAGES and earlier versions need
                        // READ_EXTERNAL_STORAGE. Both requests use code 123123123, and a grant
                        // under that code also leads to launchPicker.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                            if (ContextCompat.checkSelfPermission(resizing, Manifest.permission.READ_MEDIA_IMAGES)
                                    == PackageManager.PERMISSION_GRANTED) {
                                Log.d("permissionadasdasdas", "requesting if");

                                resizing.launchPicker();
                                return;
                            } else {
                                ActivityCompat.requestPermissions(resizing,
                                        new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                        123123123);

                            }
                        }
                        else{
                            if (ContextCompat.checkSelfPermission(resizing, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED) {
                                Log.d("permissionadasdasdas", "requesting if");

                                resizing.launchPicker();
                                return;
                            } else {
                                ActivityCompat.requestPermissions(resizing,
                                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                        123123123);

                            }
                        }
                        // Reached only after an image permission was just requested, since the
                        // granted branches return early.
                        Log.d("permissionadasdasdas", "requesting eldse");

                    }



                }
                else{
                    //hide button if device's version is low


                    resizing.contactsButton.setVisibility(View.GONE);

                }

            }
        });

        // The dialog is shown only after every button is wired, so no tap reaches an unbound
        // handler.
        resizing.wallpaperDialog.show();
    }



}
