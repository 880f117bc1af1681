/*
 * Runs pre-draw work for three kinds of target, chosen by kind. Kind 0 makes a CoordinatorLayout
 * re-check its children. Kind 1 renders the window's decor view into a downsampled bitmap behind a
 * RealtimeBlurView and blurs it. Kind 2 waits until a view's target size is known, then tells the
 * waiting image requests and unregisters itself. Every branch returns true, so drawing always goes
 * ahead.
 */
package app.coordinator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rensavex.animals.ringtone.utils.RealtimeBlurView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import app.wallpaper.download.BlurEngine;
import app.wallpaper.download.BlurStoppedException;
import imageload.BillingCallback;
import imageload.ViewSizeVerifier;
import request.ImageRequest;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Selects the onPreDraw branch. For kind 2, target is a WeakReference to a ViewSizeVerifier
     * rather than a view.
     */
    public final int kind;
    public final Object target;

    public PreDrawListener(View view, int kind) {
        this.kind = kind;
        this.target = view;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                ((CoordinatorLayout) this.target).onChildViewsChanged(0);
                return true;
            case 1: {
                final int[] location = new int[2];
                RealtimeBlurView realtimeBlurView = (RealtimeBlurView) this.target;
                final Bitmap oldBmp = realtimeBlurView.blurredBitmap;
                View decor = realtimeBlurView.decorView;
                // Nothing is rendered without a decor view or while the blur view is not shown.
                if (decor != null && realtimeBlurView.isShown()) {
                    float radius = realtimeBlurView.blurRadius;
                    BlurEngine blur = realtimeBlurView.blurEngine;
                    boolean prepared;
                    // A zero radius frees the bitmaps and skips blurring.
                    if (radius != 0.0f) {
                        float downSampleFactor = realtimeBlurView.downsampleFactor;
                        float scaledRadius = radius / downSampleFactor;
                        // the blur radius is capped at 25, so downsample more instead
                        if (scaledRadius > 25.0f) {
                            downSampleFactor = downSampleFactor * scaledRadius / 25.0f;
                            scaledRadius = 25.0f;
                        }
                        int width = realtimeBlurView.getWidth();
                        int height = realtimeBlurView.getHeight();
                        // The max keeps each bitmap at least 1x1, even for a view with zero width
                        // or height.
                        int scaledWidth = Math.max(1, (int) (width / downSampleFactor));
                        int scaledHeight = Math.max(1, (int) (height / downSampleFactor));
                        boolean dirty = realtimeBlurView.dirty;
                        boolean allocated = true;
                        Bitmap currentBitmap;
                        // The bitmaps are rebuilt when the canvas or bitmap is missing or the
                        // scaled size has changed.
                        if (realtimeBlurView.blurringCanvas == null || (currentBitmap = realtimeBlurView.blurredBitmap) == null
                                || currentBitmap.getWidth() != scaledWidth || realtimeBlurView.blurredBitmap.getHeight() != scaledHeight) {
                            realtimeBlurView.releaseBitmap();
                            allocated = false;
                            // Any allocation failure, such as running out of memory, is swallowed
                            // and leaves allocated false, so the partial state is released below.
                            try {
                                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                                realtimeBlurView.bitmapToBlur = Bitmap.createBitmap(scaledWidth, scaledHeight, config);
                                if (realtimeBlurView.bitmapToBlur != null) {
                                    realtimeBlurView.blurringCanvas = new Canvas(realtimeBlurView.bitmapToBlur);
                                    realtimeBlurView.blurredBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, config);
                                    if (realtimeBlurView.blurredBitmap != null) {
                                        dirty = true;
                                        realtimeBlurView.dirty = true;
                                        allocated = true;
                                    }
                                }
                            } catch (Throwable th) {
                            }
                        }
                        if (!allocated) {
                            realtimeBlurView.release();
                            prepared = false;
                        } else if (dirty) {
                            // The engine is prepared only when the bitmap is new or marked dirty,
                            // and dirty is cleared only after prepare succeeds, so a failed
                            // prepare is retried on the next pre-draw.
                            if (!blur.prepare(realtimeBlurView.getContext(), realtimeBlurView.bitmapToBlur, scaledRadius)) {
                                prepared = false;
                            } else {
                                realtimeBlurView.dirty = false;
                                prepared = true;
                            }
                        } else {
                            prepared = true;
                        }
                    } else {
                        realtimeBlurView.release();
                        prepared = false;
                    }
                    if (prepared) {
                        // Compared against the bitmap captured before any reallocation, so a new
                        // bitmap forces an invalidate.
                        boolean bitmapChanged = realtimeBlurView.blurredBitmap != oldBmp;
                        // Offsets are the blur view's screen position minus the decor's. For
                        // example, decor at (0, 50) and blur view at (20, 300) give (20, 250).
                        decor.getLocationOnScreen(location);
                        int left = -location[0];
                        int top = -location[1];
                        realtimeBlurView.getLocationOnScreen(location);
                        int offsetLeft = left + location[0];
                        int offsetTop = top + location[1];
                        // Masking off the top byte leaves the overlay's RGB at zero alpha, which
                        // clears the buffer to transparent.
                        realtimeBlurView.bitmapToBlur.eraseColor(realtimeBlurView.overlayColor & 0xffffff);
                        int rc = realtimeBlurView.blurringCanvas.save();
                        // The rendering flag and the shared counter are set while the decor draws
                        // into the buffer, then undone on every exit path.
                        realtimeBlurView.isRendering = true;
                        RealtimeBlurView.renderingCount++;
                        try {
                            // Scaling by bitmap size over view size draws the full-size decor into
                            // the downsampled buffer; translating then brings the blur view's area
                            // to the origin.
                            realtimeBlurView.blurringCanvas.scale((realtimeBlurView.bitmapToBlur.getWidth() * 1.0f) / realtimeBlurView.getWidth(), (realtimeBlurView.bitmapToBlur.getHeight() * 1.0f) / realtimeBlurView.getHeight());
                            realtimeBlurView.blurringCanvas.translate(-offsetLeft, -offsetTop);
                            if (decor.getBackground() != null) {
                                decor.getBackground().draw(realtimeBlurView.blurringCanvas);
                            }
                            decor.draw(realtimeBlurView.blurringCanvas);
                        } catch (BlurStoppedException e) {
                            // drawing was stopped early; blur what has been drawn so far
                        } catch (Throwable th2) {
                            // On an unexpected error the rendering state and canvas save count are
                            // restored before rethrowing, so a later frame does not start from a
                            // half-set state.
                            realtimeBlurView.isRendering = false;
                            RealtimeBlurView.renderingCount--;
                            realtimeBlurView.blurringCanvas.restoreToCount(rc);
                            throw th2;
                        }
                        realtimeBlurView.isRendering = false;
                        RealtimeBlurView.renderingCount--;
                        realtimeBlurView.blurringCanvas.restoreToCount(rc);
                        // Runs even when drawing stopped early, blurring whatever content reached
                        // the buffer.
                        blur.blur(realtimeBlurView.bitmapToBlur, realtimeBlurView.blurredBitmap);
                        // A redraw is requested only when the bitmap object changed or the view
                        // asks to be redrawn every time.
                        if (bitmapChanged || realtimeBlurView.alwaysInvalidate) {
                            realtimeBlurView.invalidate();
                        }
                    }
                }
                return true;
            }
            default: {
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                // A collected verifier makes this a no-op.
                ViewSizeVerifier sizeVerifier = (ViewSizeVerifier) ((WeakReference) this.target).get();
                if (sizeVerifier != null) {
                    ArrayList arrayList = sizeVerifier.callbacks;
                    if (!arrayList.isEmpty()) {
                        View view = sizeVerifier.view;
                        int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        int targetWidth = sizeVerifier.getTargetDimension(view.getWidth(), layoutParams != null ? layoutParams.width : 0, horizontalPadding);
                        int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        int targetHeight = sizeVerifier.getTargetDimension(view.getHeight(), layoutParams2 != null ? layoutParams2.height : 0, verticalPadding);
                        // Integer.MIN_VALUE counts as a ready dimension alongside any positive
                        // size; zero or other negative results mean not measured yet, so the
                        // listener stays and checks again on the next frame.
                        if ((targetWidth > 0 || targetWidth == Integer.MIN_VALUE) && (targetHeight > 0 || targetHeight == Integer.MIN_VALUE)) {
                            // Iterating over a copy keeps the loop working if a callback changes
                            // the original list.
                            Iterator it = new ArrayList(arrayList).iterator();
                            while (it.hasNext()) {
                                ((ImageRequest) ((BillingCallback) it.next())).onSizeReady(targetWidth, targetHeight);
                            }
                            // Unregistering needs a live observer; the field and list are cleared
                            // either way so the size is reported only once.
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(sizeVerifier.preDrawListener);
                            }
                            sizeVerifier.preDrawListener = null;
                            arrayList.clear();
                        }
                    }
                }
                return true;
            }
        }
    }

    /**
     * Holds the verifier weakly, so the observer's reference to this listener does not keep the
     * verifier in memory.
     */
    public PreDrawListener(ViewSizeVerifier viewSizeVerifierTask) {
        this.kind = 2;
        this.target = new WeakReference(viewSizeVerifierTask);
    }
}
