/*
 * Turns ObjectAnimators into per-property timing and value data, keyed by property name.
 * fromResource inflates an animator resource and flattens an AnimatorSet into its direct children.
 * It then passes the list to fromAnimators, which records each animator's PropertyValuesHolder
 * array and a MotionTiming. Equality and hashing look only at timings.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import maps.SimpleMap;

public final class MotionSpec {

    /**
     * Maps property name to MotionTiming; a later animator for the same property replaces the
     * earlier entry.
     */
    public final SimpleMap timings = new SimpleMap(0);

    /**
     * Maps property name to the animator's PropertyValuesHolder array; equals and hashCode ignore
     * this map.
     */
    public final SimpleMap propertyValues = new SimpleMap(0);

    /**
     * Stops with IllegalArgumentException at the first animator that is not an ObjectAnimator, so
     * nothing is returned for a mixed list. An empty list gives a spec with both maps empty.
     */
    public static MotionSpec fromAnimators(ArrayList<Animator> animators) {
        MotionSpec motionSpec = new MotionSpec();
        int size = animators.size();
        for (int index = 0; index < size; index++) {
            Animator animator = animators.get(index);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            motionSpec.propertyValues.put(objectAnimator.getPropertyName(), objectAnimator.getValues());
            String propertyName = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Platform interpolators are replaced by the shared instances; other types are kept as they are.
            if (!(interpolator instanceof AccelerateDecelerateInterpolator) && interpolator != null) {
                if (interpolator instanceof AccelerateInterpolator) {
                    interpolator = MotionInterpolators.ACCELERATE;
                } else if (interpolator instanceof DecelerateInterpolator) {
                    interpolator = MotionInterpolators.DECELERATE;
                }
            } else {
                // Reached for an AccelerateDecelerateInterpolator and also for null, so an
                // animator with no interpolator is recorded as ACCELERATE_DECELERATE.
                interpolator = MotionInterpolators.ACCELERATE_DECELERATE;
            }
            MotionTiming motionTiming = new MotionTiming();
            motionTiming.repeatCount = 0;
            motionTiming.repeatMode = 1;
            motionTiming.delay = startDelay;
            motionTiming.duration = duration;
            motionTiming.interpolator = interpolator;
            // The animator's own repeat count and mode replace the defaults of 0 and 1 set just
            // above.
            motionTiming.repeatCount = objectAnimator.getRepeatCount();
            motionTiming.repeatMode = objectAnimator.getRepeatMode();
            motionSpec.timings.put(propertyName, motionTiming);
        }
        return motionSpec;
    }

    public static MotionSpec fromResource(Context context, int resourceId) {
        try {
            Animator animatorLoadAnimator = AnimatorInflater.loadAnimator(context, resourceId);
            if (animatorLoadAnimator instanceof AnimatorSet) {
                // getChildAnimations gives only the direct children. A nested AnimatorSet child
                // fails the ObjectAnimator check, and that exception is caught below, so null is
                // returned.
                return fromAnimators(((AnimatorSet) animatorLoadAnimator).getChildAnimations());
            }
            if (animatorLoadAnimator != null) {
                ArrayList<Animator> arrayList = new ArrayList<>();
                arrayList.add(animatorLoadAnimator);
                return fromAnimators(arrayList);
            }
            // Reached only when loadAnimator returns null rather than throwing.
            return null;
        } catch (Exception e) {
            // Any failure, including an IllegalArgumentException from fromAnimators, ends here.
            // The id is logged in hex, so resourceId 255 is shown as #0xff.
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(resourceId), e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        // Two specs with equal timings but different propertyValues compare equal.
        return this.timings.equals(((MotionSpec) obj).timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        // Shows the identity hash in hex and only the timings map; propertyValues is not printed.
        return "\n" + getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
