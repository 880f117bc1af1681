/*
 * Touch listener that lets the user drag a button sideways on the wallpaper resize screen. On down
 * it records the finger and button positions. On each move it shifts the button by the finger's
 * horizontal travel, clamped to the screen width. Once the button passes half the screen width
 * from the right limit, it opens the resize dialog and snaps back. The dialog is built only if
 * none is currently showing: it inflates custom_resize_dailog_item, checks that each required
 * child exists, and keeps the binding on the activity as pendingRequest. Each card then gets a
 * WallpaperResizeClickListener. Releasing the finger always returns the button to where the drag
 * began.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;

import databinding.WallpaperResizeBinding;
import app.dispatch.ResetRingtoneBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FloatingButtonTouchListener implements View.OnTouchListener {
    /**
     * buttonDownX feeds the drag arithmetic. buttonOriginX is the snap-back position. Both are
     * captured from view.getX() on the same down event.
     */
    public float buttonDownX;
    public float buttonOriginX;
    public float edgeThreshold;
    public float screenWidth;
    public final WallpaperResizeAcitivity activity;
    public float touchDownX;

    public FloatingButtonTouchListener(WallpaperResizeAcitivity wallpaperResizeAcitivity) {
        this.activity = wallpaperResizeAcitivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // The width is read once from display metrics, in pixels, on the first touch and cached.
        // It is read again only while the cached value is still 0.
        if (this.screenWidth == 0.0f) {
            this.screenWidth = this.activity.getResources().getDisplayMetrics().widthPixels;
        }
        // Recomputed on every event as half the screen width, e.g. 540 on a 1080-pixel-wide
        // screen.
        this.edgeThreshold = this.screenWidth * 0.5f;
        int action = motionEvent.getAction();
        WallpaperResizeAcitivity wallpaperResizeAcitivity = this.activity;
        // Action 0 is ACTION_DOWN. Returning true claims the gesture, so the later move and up
        // events reach this listener.
        if (action == 0) {
            this.touchDownX = motionEvent.getRawX();
            this.buttonOriginX = this.buttonDownX = view.getX();
            return true;
        }
        // Action 1 is ACTION_UP. The button always returns to its starting x, so it never stays
        // where it was dragged.
        if (action == 1) {
            view.setX(this.buttonOriginX);
            return true;
        }
        // Only 2, ACTION_MOVE, continues. Any other action value returns false and is left
        // unhandled.
        if (action != 2) {
            return false;
        }
        // The new x is the finger's travel since down plus the button's x at down. For example,
        // down at rawX 100 with the button at 50, then a move to rawX 300, gives 300 - 100 + 50 =
        // 250.
        float rawX = (motionEvent.getRawX() - this.touchDownX) + this.buttonDownX;
        // The right limit keeps the whole button on screen: a 1080-pixel screen and a 120-pixel
        // button give 960.
        float width = this.screenWidth - view.getWidth();
        // If the button is wider than the screen, the range is empty and a drag throws instead of
        // clamping.
        if (0.0f > width) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + width + " is less than minimum 0.0.");
        }
        // Clamps into [0, width]. With a limit of 960, a raw value of -30 becomes 0 and a raw
        // value of 1000 becomes 960.
        float newX = rawX < 0.0f ? 0.0f : rawX > width ? width : rawX;
        view.setX(newX);
        Log.d("ButtonMove", "Current X: " + newX + ", Edge Threshold: " + this.edgeThreshold);
        // Dragging past the threshold opens the resize dialog and snaps the button back
        if (newX >= width - this.edgeThreshold) {
            Log.d("ButtonMove", "Button reached near the right edge, showing dialog");
            Dialog dialog = wallpaperResizeAcitivity.resizeDialog;
            showDialog:
            if (dialog == null || !dialog.isShowing()) {
                WallpaperResizeBinding activityBinding = wallpaperResizeAcitivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) activityBinding.optionsLayout).setVisibility(8);
                wallpaperResizeAcitivity.resizeDialog = new Dialog(wallpaperResizeAcitivity);
                // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView is
                // called below.
                wallpaperResizeAcitivity.resizeDialog.requestWindowFeature(1);
                Dialog dialog3 = wallpaperResizeAcitivity.resizeDialog;
                Intrinsics.checkNotNull(dialog3);
                // Back presses and outside touches cannot close the dialog.
                dialog3.setCancelable(false);
                // Inflated with no parent, so the root's layout params are not resolved against
                // any container.
                View inflate = wallpaperResizeAcitivity.getLayoutInflater().inflate(R.layout.custom_resize_dailog_item, (ViewGroup) null, false);
                // missingId always names the child being checked. When a lookup returns null, the
                // nested ifs end with that id still set, and control falls through to the
                // NullPointerException below that names it.
                int missingId = R.id.done;
                if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.done)) != null) {
                    missingId = R.id.downloading_view;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.downloading_view)) != null) {
                        missingId = R.id.fill_btn;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.fill_btn);
                        if (cardView != null) {
                            missingId = R.id.img_cancel;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_cancel);
                            if (imageView != null) {
                                missingId = R.id.resize_btn;
                                CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.resize_btn);
                                if (cardView2 != null) {
                                    missingId = R.id.stretch_btn;
                                    CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, R.id.stretch_btn);
                                    if (cardView3 != null) {
                                        missingId = R.id.wn_set_btn_cardView;
                                        CardView cardView4 = (CardView) ViewBindings.findChildViewById(inflate, R.id.wn_set_btn_cardView);
                                        if (cardView4 != null) {
                                            missingId = R.id.options_cardView;
                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.options_cardView)) != null) {
                                                missingId = R.id.rlAd;
                                                View adView = ViewBindings.findChildViewById(inflate, R.id.rlAd);
                                                if (adView != null) {
                                                    missingId = R.id.rlDownloading;
                                                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlDownloading)) != null) {
                                                        missingId = R.id.stretch_txt;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.stretch_txt)) != null) {
                                                            // The binding receives only the root and the views
                                                            // that are wired up afterwards. The lottie view, the
                                                            // layouts and the text view are checked for presence
                                                            // only.
                                                            ResetRingtoneBinding resetRingtoneBinding = new ResetRingtoneBinding((ConstraintLayout) inflate, cardView, imageView, cardView2, cardView3, cardView4, adView);
                                                            // Stored on the activity, and the wiring below reads
                                                            // pendingRequest back rather than the local binding.
                                                            wallpaperResizeAcitivity.pendingRequest = resetRingtoneBinding;
                                                            Dialog dialog4 = wallpaperResizeAcitivity.resizeDialog;
                                                            Intrinsics.checkNotNull(dialog4);
                                                            dialog4.setContentView((ConstraintLayout) resetRingtoneBinding.root);
                                                            Dialog dialog5 = wallpaperResizeAcitivity.resizeDialog;
                                                            Intrinsics.checkNotNull(dialog5);
                                                            Window window = dialog5.getWindow();
                                                            if (window != null) {
                                                                // Gives the dialog window the transparent_back1
                                                                // drawable as its background. The step is skipped if
                                                                // the dialog has no window.
                                                                window.setBackgroundDrawable(wallpaperResizeAcitivity.getDrawable(R.drawable.transparent_back1));
                                                            }
                                                            Dialog dialog6 = wallpaperResizeAcitivity.resizeDialog;
                                                            Intrinsics.checkNotNull(dialog6);
                                                            dialog6.show();
                                                            ResetRingtoneBinding resetRingtoneBinding2 = wallpaperResizeAcitivity.pendingRequest;
                                                            if (resetRingtoneBinding2 != null) {
                                                                ((CardView) resetRingtoneBinding2.fillCard).setOnClickListener(new WallpaperResizeClickListener(wallpaperResizeAcitivity, 0));
                                                            }
                                                            ResetRingtoneBinding resetRingtoneBinding3 = wallpaperResizeAcitivity.pendingRequest;
                                                            if (resetRingtoneBinding3 != null) {
                                                                ((CardView) resetRingtoneBinding3.resizeCard).setOnClickListener(new WallpaperResizeClickListener(wallpaperResizeAcitivity, 1));
                                                            }
                                                            ResetRingtoneBinding resetRingtoneBinding4 = wallpaperResizeAcitivity.pendingRequest;
                                                            if (resetRingtoneBinding4 != null) {
                                                                ((CardView) resetRingtoneBinding4.stretchCard).setOnClickListener(new WallpaperResizeClickListener(wallpaperResizeAcitivity, 2));
                                                            }
                                                            ResetRingtoneBinding resetRingtoneBinding5 = wallpaperResizeAcitivity.pendingRequest;
                                                            if (resetRingtoneBinding5 != null) {
                                                                ((ImageView) resetRingtoneBinding5.cancelButton).setOnClickListener(new WallpaperResizeClickListener(wallpaperResizeAcitivity, 3));
                                                            }
                                                            ResetRingtoneBinding resetRingtoneBinding6 = wallpaperResizeAcitivity.pendingRequest;
                                                            if (resetRingtoneBinding6 != null) {
                                                                ((CardView) resetRingtoneBinding6.setCard).setOnClickListener(new WallpaperResizeClickListener(wallpaperResizeAcitivity, 4));
                                                            }
                                                            // Leaves the labelled block, skipping the throw, and
                                                            // continues at the snap-back.
                                                            break showDialog;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child is missing. The message carries that child's
                // full resource name.
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // After the dialog opens, or if it was already showing, the button returns to its down
            // position, so dragging starts over.
            view.setX(this.buttonOriginX);
        }
        return true;
    }
}
