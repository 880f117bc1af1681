/*
 * Shows one image, read from a file path passed in the launching intent, with share and back
 * controls. onCreate inflates the layout and confirms that each required child view exists. It
 * then builds the binding, decodes the path into a bitmap for the main image view, and wires the
 * share and back clicks. A missing view ends creation with an exception that names its resource.
 * Any failure after the layout is set is only printed, and the screen keeps whatever was set up
 * before it.
 */
package com.rensavex.animals.ringtone.view.activities;

import app.callbacks.ActionClickHandler;

import androidx.appcompat.app.AppCompatActivity;

import analytics.AnalyticsLogger;

import views.DownloadImageBinding;

import app.listeners.ViewClickAction;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.rensavex.animals.ringtone.R;

import extensions.LiveDataExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadImageActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Set once in onCreate, after every required view is found. It is null before that, and the
     * guards below turn a null into an uninitialized-property exception.
     */
    public DownloadImageBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        String imageUri;
        super.onCreate(bundle);
        // Inflated without a parent. The root is later cast to ConstraintLayout, so the layout's
        // root view must be one.
        View viewInflate = getLayoutInflater().inflate(R.layout.download_image, null, false);
        // Each required view is checked in turn; the id of the first missing one is reported below.
        int i2 = R.id.imgDownloaded;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.imgDownloaded);
        if (imageView != null) {
            i2 = R.id.image;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.image);
            if (imageView2 != null) {
                i2 = R.id.img_share;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.img_share);
                if (imageView3 != null) {
                    i2 = R.id.toolbarDownload;
                    // The toolbar and the name text must exist, but neither is kept in the
                    // binding.
                    if (((Toolbar) ViewBindings.findChildViewById(viewInflate, R.id.toolbarDownload)) != null) {
                        i2 = R.id.txtNameDownload;
                        if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.txtNameDownload)) != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                            this.binding = new DownloadImageBinding(constraintLayout, imageView, imageView2, imageView3);
                            setContentView(constraintLayout);
                            try {
                                Intent intent = getIntent();
                                String stringExtra = intent.getStringExtra("Image_Uri");
                                // An absent extra becomes an empty path instead of null, so the
                                // log line and the share handler always get a string.
                                if (stringExtra == null) {
                                    imageUri = "";
                                } else {
                                    imageUri = stringExtra;
                                }
                                Log.d("thkhasdfsaogaya", "onCreate:" + imageUri + " ");
                                AnalyticsLogger.logEvent("RV_326_downloaded_image_fragment_view");
                                // The extra is used as a filesystem path. decodeFile returns null
                                // when the file is missing or cannot be decoded, and
                                // setImageBitmap(null) then leaves the view empty instead of
                                // throwing.
                                Bitmap bitmap = BitmapFactory.decodeFile(imageUri);
                                DownloadImageBinding binding = this.binding;
                                if (binding == null) {
                                    // This helper always throws; the throw null after it is never
                                    // reached.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.image.setImageBitmap(bitmap);
                                DownloadImageBinding binding2 = this.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The share handler gets this activity and the same path that was
                                // decoded above.
                                LiveDataExtensions.setClickListener(binding2.shareButton, new ActionClickHandler(3, this, imageUri));
                                DownloadImageBinding binding3 = this.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding3.backButton.setOnClickListener(new ViewClickAction(0, this));
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. i2 still holds that view's id, which is
        // turned into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }
}
