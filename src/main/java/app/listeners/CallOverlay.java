/*
 * Prepares a full-screen overlay view for an incoming call. It inflates the call layout and sets
 * its background from the bundled image or from a blurred copy of a decoded image file. A
 * translucent black layer then darkens it. The decline button calls dismiss, which removes the
 * view from the window manager. The inflated view sits in a static field, so each new instance
 * replaces the view that dismiss on any instance removes.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rensavex.animals.ringtone.R;

public final class CallOverlay {
    /**
     * Static, so all instances share it and dismiss acts on whichever view was inflated last.
     */
    public static View overlayView;
    public final Context context;
    public final WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    public CallOverlay(Context context, String imagePath) {
        this.context = context;
        if (Build.VERSION.SDK_INT >= 26) {
            // Android 8.0 and later
            if (Build.VERSION.SDK_INT >= 26) {
                // From API 26 this window type is used for a full-size overlay window.
                this.layoutParams = new WindowManager.LayoutParams(-1, -1, 2038, 520, -3);
            }
        } else {
            // Before API 26 the older TYPE_PHONE type is used, with the same size, flags and
            // format as the branch above.
            this.layoutParams = new WindowManager.LayoutParams(-1, -1, WindowManager.LayoutParams.TYPE_PHONE, 520, -3);
        }
        
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        // Inflated with no parent, so the view is not attached anywhere until it is added to a
        // window.
        overlayView = inflater.inflate(R.layout.callreceived, null);
        
        // Alpha 210 of 255, about 82%, makes the black layer mostly opaque over the background.
        int alpha = 210;
        
        // The value "1" selects the bundled background; any other value is treated as an image
        // file path.
        if (imagePath.equals("1")) {
            // Default image
            ConstraintLayout layout = overlayView.findViewById(R.id.callreceived);
            // Create a semi-transparent black view to overlay the image
            int color1 = Color.argb(alpha, 0, 0, 0);
            layout.setBackgroundResource(R.drawable.splash007);

            // Add the dark overlay view to the layout
            View darkOverlay = new View(context);
            darkOverlay.setBackgroundColor(color1);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -1);
            darkOverlay.setLayoutParams(params);
            layout.addView(darkOverlay);
            // Added last and brought to front, the full-size dark layer draws over the layout's
            // background.
            darkOverlay.bringToFront();
    
        } else {
            // Custom image
            int color1 = Color.argb(alpha, 0, 0, 0);
            ConstraintLayout layout = overlayView.findViewById(R.id.callreceived);
            // Decode bitmap from file path
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath); 
            if (bitmap == null) {
                // Unreadable file: use the bundled background
                layout.setBackgroundResource(R.drawable.splash007);
            } else {
                // A mutable copy is needed because the blur output is copied back into this
                // bitmap; the decoded original is not changed.
                Bitmap blurredBitmap = bitmap.copy(bitmap.getConfig(), true);

                RenderScript rs = RenderScript.create(context);
                Allocation input = Allocation.createFromBitmap(rs, blurredBitmap);
                Allocation output = Allocation.createTyped(rs, input.getType());
                // U8_4 treats each pixel as four unsigned 8-bit channels.
                ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                blur.setRadius(25f); // Adjust blur intensity between 0-25
                blur.setInput(input);
                blur.forEach(output);
                // After this copy, blurredBitmap holds the blurred pixels that become the
                // background drawable.
                output.copyTo(blurredBitmap);
                rs.destroy(); // Clean up resources

                // Create a BitmapDrawable from the blurred bitmap
                BitmapDrawable blurredDrawable = new BitmapDrawable(context.getResources(), blurredBitmap);
             
                layout.setBackground(blurredDrawable);
            }
            int color2 = color1;
            // Add the dark overlay view to the layout
            View darkOverlay = new View(context);
            darkOverlay.setBackgroundColor(color2);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -1);
            darkOverlay.setLayoutParams(params);
            layout.addView(darkOverlay );
            darkOverlay.bringToFront();
        }

        overlayView.findViewById(R.id.decline_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view2) {
                            // Declining from this overlay only removes the view; nothing here acts
                            // on a call.
                            dismiss();
                        }
                    });
                    
        this.layoutParams.gravity = (Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // The window manager is stored here, but dismiss looks it up again from the context.
        this.windowManager = (WindowManager) context.getSystemService("window");
    }

    /**
     * Removes the static view from the window, then clears its parent's children. Any exception,
     * such as removing a view that was never added, is logged under Error2 and not propagated.
     */
    public final void dismiss() {
        try {
            ((WindowManager) this.context.getSystemService("window")).removeView(overlayView);
            overlayView.invalidate();
            ((ViewGroup) overlayView.getParent()).removeAllViews();
        } catch (Exception e) {
            Log.d("Error2",e.toString());
        }
    }
}
