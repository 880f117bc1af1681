/*
 * Builds and shows a full-screen overlay window holding the incoming-call layout. The constructor
 * inflates the layout into the static callView and sets its background to either a blurred copy of
 * an image file or a bundled drawable. It lays a translucent black view over that background and
 * prepares the window parameters. showOverlay then adds callView to the WindowManager and
 * hideOverlay removes it. Because callView is static, building a new instance replaces the view
 * that every instance's show and hide act on.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rensavex.animals.ringtone.R;

public final class IncomingCallOverlay {

    public final Context context;
    public WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    /**
     * Shared by all instances; each constructor call overwrites it with a freshly inflated view.
     */
    public static View callView;


    public IncomingCallOverlay(final Context context, String bgResource) {
        this.context = context;

        Log.d("checkresourcehere","resources are "+bgResource);
        Log.d("checkresourcehere","resources arasdsadasdsade "+context);

        // Full-screen, non-focusable, translucent overlay window (TYPE_APPLICATION_OVERLAY)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // -1 x -1 is MATCH_PARENT for width and height. -3 is PixelFormat.TRANSLUCENT.
            // Below API 26 the older phone window type is used instead.
            layoutParams = new WindowManager.LayoutParams( -1, -1, 2038, 520, -3);
        } else {
            layoutParams = new WindowManager.LayoutParams( -1, -1, WindowManager.LayoutParams.TYPE_PHONE, 520, -3);
        }


        // The layout is inflated with no parent, so the layout root's own size attributes are
        // ignored and the window parameters size it instead.
        callView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.activity_incoming_call, null);
        // "1" selects the bundled drawable, as does a file path that decodes to no image. A null
        // bgResource throws here.
        final Bitmap blurImage = bgResource.equals("1") ? null : BitmapFactory.decodeFile(bgResource);
        if(blurImage == null){

            ConstraintLayout layout = callView.findViewById(R.id.backgroundImg);
            layout.setBackgroundResource(R.drawable.splash007);
            // Black with alpha 210 of 255, about 82 % opaque, used for the dim layer in both
            // branches.
            final int blurLayoutColor = Color.argb(210, 0, 0, 0);

            View view = new View(context);
            view.setBackgroundColor(blurLayoutColor);
            ConstraintLayout.LayoutParams layoutParams =
                    new ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                    );
            view.setLayoutParams(layoutParams);
            layout.addView(view);
            // bringToFront makes the dim view the last child of backgroundImg, so it draws over
            // that layout's other children.
            view.bringToFront();

        }else{
            final int blurLayoutColor = Color.argb(210, 0, 0, 0);

            // The copy is mutable because output.copyTo writes the blurred pixels back into it;
            // the decoded bitmap is not changed.
            Bitmap bitmapCopy = blurImage.copy(blurImage.getConfig(), true);
            RenderScript renderScript = RenderScript.create(context);
            Allocation input = Allocation.createFromBitmap(renderScript, bitmapCopy);
            Allocation output = Allocation.createTyped(renderScript, input.getType());
            ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            // 25 is the largest radius the blur intrinsic accepts.
            scriptIntrinsicBlur.setRadius(25.0f);
            scriptIntrinsicBlur.setInput(input);
            scriptIntrinsicBlur.forEach(output);
            output.copyTo(bitmapCopy);
            // The RenderScript context is destroyed once the result is copied out; the allocations
            // are not used after this.
            renderScript.destroy();
            androidx.constraintlayout.widget.ConstraintLayout layout = callView.findViewById(R.id.backgroundImg);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmapCopy);
            layout.setBackground(bitmapDrawable);

            View view = new View(context);
            view.setBackgroundColor(blurLayoutColor);
            ConstraintLayout.LayoutParams layoutParams =
                    new ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                    );
            view.setLayoutParams(layoutParams);
            layout.addView(view);
            view.bringToFront();
        }
        // Gravity is set after both branches so it applies whichever background was chosen; it
        // takes effect when showOverlay adds the view.
        this.layoutParams.gravity = 17;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Removes callView through a WindowManager fetched from context. Any failure, such as removing
     * a view that was never added, is caught and only logged.
     */
    public final void hideOverlay() {
        try {
            Log.d("checkingWindowManger","window manager closed");
            WindowManager windowManager
                    = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(callView);
            callView.invalidate();
            ViewGroup viewGroup = (ViewGroup) callView.getParent();
            viewGroup.removeAllViews();
        } catch (Exception e) {
            Log.d("Error2", e.toString());
        }
    }

    public final void showOverlay() {
        try {
            Log.d("checkingWindowManger","window manager opened");
            // Both checks keep an already attached or parented view from being added again, which
            // WindowManager would reject with an exception.
            if (callView.getWindowToken() == null) {
                if (callView.getParent() == null) {
                    Log.d("checkingWindowManger","window manager opened");
                    // On API 26 and up, this overlay window type needs the overlay permission; a
                    // refused add throws, and the catch below logs it.
                    windowManager.addView(callView, layoutParams);
                    Log.d("checkingWindowManger","window manager after");
                }
            }
        } catch (Exception e) {
            Log.d("Error1", e.toString());
        }
    }

}
