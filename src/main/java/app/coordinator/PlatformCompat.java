/*
 * Wraps single platform calls behind static methods: building WindowInsets with stable, gesture,
 * tappable and system-window insets, creating and configuring RenderNode layers, checking or
 * requesting the dialer role, and saving attribute data for a coordinator layout. Each method
 * forwards its arguments with at most a fixed constant added, and no state is kept between calls.
 */
package app.coordinator;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class PlatformCompat {

    /**
     * The inset setters change the builder passed in, so callers build the WindowInsets after all
     * the setters they need have run.
     */
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * Returns an Intent that the caller must start to ask the user for the dialer role; creating
     * it grants nothing.
     */
    public static Intent createDialerRoleIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent("android.app.role.DIALER");
    }

    /**
     * The two layer factories differ only in the debug name given to the RenderNode.
     */
    public static RenderNode createOffscreenLayer() {
        return new RenderNode("OffscreenLayer.main");
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setRenderNodeAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void setRenderNodeSize(RenderNode renderNode, int width, int height) {
        // Pins the node's top-left corner to 0,0, so only its width and height change.
        renderNode.setPosition(0, 0, width, height);
    }

    public static void setRenderNodePosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    /**
     * Forwards with a default style resource of 0, so only the attribute set and the default style
     * attribute are recorded.
     */
    public static void saveAttributeData(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray) {
        // 2130968919 is the default style attribute resource id
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, 2130968919, 0);
    }

    public static boolean isDialerRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld("android.app.role.DIALER");
    }

    public static RenderNode createShadowLayer() {
        return new RenderNode("OffscreenLayer.shadow");
    }

    /**
     * Always passes true; no caller can clear the flag through this helper.
     */
    public static void setHasOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }
}
