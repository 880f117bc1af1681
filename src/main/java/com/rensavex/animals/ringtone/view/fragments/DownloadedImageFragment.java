/*
 * Shows a downloaded image from the file path in the wallpaper_uri argument and wires save and
 * back buttons. onCreateView inflates and binds the layout. onViewCreated checks the argument,
 * decodes the file into a Bitmap and passes the same path to the save handler. Any failure in
 * onViewCreated is printed, which leaves the screen without an image or handlers.
 */
package com.rensavex.animals.ringtone.view.fragments;

import app.callbacks.ActionClickHandler;

import app.room.ActionHandler;

import analytics.AnalyticsLogger;

import bindings.DownloadedImageBinding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import extensions.LiveDataExtensions;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadedImageFragment extends Fragment {
    public DownloadedImageBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            Bundle bundle = getArguments();
            if (bundle == null) {
                // Three checks run in order (no bundle, no key, null value), each with its own
                // exception; the catch at the end of the method handles all of them.
                throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
            }
            // The class loader is set before reading, so any unparcelling of the bundle's contents
            // uses this app's classes.
            bundle.setClassLoader(DownloadedImageFragment.class.getClassLoader());
            if (!bundle.containsKey("wallpaper_uri")) {
                throw new IllegalArgumentException("Required argument \"wallpaper_uri\" is missing and does not have an android:defaultValue");
            }
            String string = bundle.getString("wallpaper_uri");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"wallpaper_uri\" is marked as non-null but was passed a null value.");
            }
            AnalyticsLogger.logEvent("RV_326_downloaded_image_fragment_view");
            // The argument is used as a filesystem path. decodeFile returns null when the file is
            // absent or cannot be decoded, and setImageBitmap(null) then leaves the view empty.
            Bitmap bitmap = BitmapFactory.decodeFile(string);
            DownloadedImageBinding downloadedImageBinding = this.binding;
            if (downloadedImageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            downloadedImageBinding.imageView.setImageBitmap(bitmap);
            DownloadedImageBinding downloadedImageBinding2 = this.binding;
            if (downloadedImageBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The save handler receives the same path string, not the decoded Bitmap.
            LiveDataExtensions.setClickListener(downloadedImageBinding2.saveButton, new ActionClickHandler(13, this, string));
            DownloadedImageBinding downloadedImageBinding3 = this.binding;
            if (downloadedImageBinding3 != null) {
                LiveDataExtensions.setClickListener(downloadedImageBinding3.backButton, new ActionHandler(8, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the fragment's own getLayoutInflater() rather than the inflater passed in,
        // and does not attach the view; the framework does that.
        View view = getLayoutInflater().inflate(2131558502, viewGroup, false);
        // i2 and i3 hold the ID last looked up, so the exception names the first missing child.
        // The toolbar and the title are checked but not stored.
        int i2 = 2131362237;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362237);
        if (imageView != null) {
            int i3 = 2131362239;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362239);
            if (imageView2 != null) {
                i3 = 2131362258;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131362258);
                if (imageView3 != null) {
                    i3 = 2131362660;
                    if (((Toolbar) ViewBindings.findChildViewById(view, 2131362660)) != null) {
                        i3 = 2131362718;
                        if (((TextView) ViewBindings.findChildViewById(view, 2131362718)) != null) {
                            this.binding = new DownloadedImageBinding((ConstraintLayout) view, imageView, imageView2, imageView3);
                            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                            return view;
                        }
                    }
                }
            }
            i2 = i3;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

}
