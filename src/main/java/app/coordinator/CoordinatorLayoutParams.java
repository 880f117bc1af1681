/*
 * Holds the layout parameters of one child of a coordinator layout: gravity, anchor, keyline,
 * inset edges, offsets and the child's CoordinatorBehavior. The attribute constructor reads these
 * from XML and builds the behavior by reflection from a class name. Reflected constructors are
 * cached per thread in CoordinatorLayout.sConstructors, keyed by the resolved name. Replacing a
 * behavior through setBehavior detaches the old one before attaching the new one.
 */
package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import ads.AdHelper;
import styleable.CoordinatorStyleable;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public CoordinatorBehavior behavior;
    /**
     * The two blocking flags are read by isBlockingInteraction, with type 1 reading
     * blockInteractionAbove and type 0 reading blockInteractionBelow.
     */
    public boolean blockInteractionAbove;
    public boolean blockInteractionBelow;
    public View dependentView;
    public final Rect tempRect;
    public int insetEdge = 0;
    /**
     * Both -1 defaults match the fallbacks passed to the TypedArray reads in the attribute
     * constructor.
     */
    public int keyline = -1;
    public int gravity = 0;
    public int anchorId = -1;
    public View anchorView;
    public int anchorGravity = 0;
    public int dodgeInsetEdges = 0;
    public int offsetX;
    public int offsetY;
    /**
     * Set from whether the behavior attribute is present, and forced to true by setBehavior even
     * when the new behavior is null.
     */
    public boolean hasBehavior = false;
    public boolean insetApplied;

    /**
     * Any type other than 0 or 1 reports no blocking.
     */
    public final boolean isBlockingInteraction(int type) {
        if (type != 0) {
            if (type != 1) {
                return false;
            }
            return this.blockInteractionAbove;
        }
        return this.blockInteractionBelow;
    }

    /**
     * The identity check makes setting the same behavior again a no-op, so attach and detach
     * callbacks are not repeated.
     */
    public final void setBehavior(CoordinatorBehavior behavior) {
        if (this.behavior != behavior) {
            CoordinatorBehavior coordinatorBehavior = this.behavior;
            if (coordinatorBehavior != null) {
                coordinatorBehavior.onDetachedFromLayoutParams();
            }
            this.behavior = behavior;
            this.hasBehavior = true;
            if (behavior != null) {
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tempRect = new Rect();
        // The indices below refer to positions in CoordinatorStyleable.LAYOUT, and each read
        // supplies the same default as the matching field initializer.
        TypedArray array = context.obtainStyledAttributes(attrs, CoordinatorStyleable.LAYOUT);
        this.gravity = array.getInteger(0, 0);
        this.anchorId = array.getResourceId(1, -1);
        this.insetEdge = array.getInteger(2, 0);
        this.keyline = array.getInteger(6, -1);
        this.anchorGravity = array.getInt(5, 0);
        this.dodgeInsetEdges = array.getInt(4, 0);
        this.hasBehavior = array.hasValue(3);
        if (this.hasBehavior) {
            String name = array.getString(3);
            String widgetPackage = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            CoordinatorBehavior parsedBehavior;
            // A present but empty attribute yields a null behavior rather than an error.
            if (TextUtils.isEmpty(name)) {
                parsedBehavior = null;
            } else {
                // Resolution examples: ".Foo" in package "a.b" becomes "a.b.Foo", and "Foo" with
                // no dot gets the widget package prefixed. Any other dotted name is used as
                // written.
                if (name.startsWith(".")) {
                    // relative to the application package
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    String packageName = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(packageName)) {
                        name = packageName + "." + name;
                    }
                }
                try {
                    // Each thread has its own map, so the cache needs no locking.
                    ThreadLocal constructors = CoordinatorLayout.sConstructors;
                    Map map = (Map) constructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(name);
                    if (constructor == null) {
                        // The class is loaded without running its static initializer, and must
                        // have a public constructor matching CONSTRUCTOR_PARAMS.
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(name, constructor);
                    }
                    parsedBehavior = (CoordinatorBehavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Every reflective failure, including a bad cast, is rethrown unchecked with
                    // the resolved name, so inflation stops.
                    throw new RuntimeException(AdHelper.concat("Could not inflate Behavior subclass ", name), e);
                }
            }
            this.behavior = parsedBehavior;
        }
        // The array is recycled once all attributes have been read. The behavior is then attached
        // directly, without setBehavior, because no earlier behavior exists here to detach.
        array.recycle();
        CoordinatorBehavior coordinatorBehavior = this.behavior;
        if (coordinatorBehavior != null) {
            coordinatorBehavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        super(-2, -2);
        this.tempRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.tempRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
        this.tempRect = new Rect();
    }

    /**
     * Only size and margins come from source through super. The behavior, anchor, gravity and the
     * other fields keep their defaults.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams source) {
        super(source);
        this.tempRect = new Rect();
    }
}
