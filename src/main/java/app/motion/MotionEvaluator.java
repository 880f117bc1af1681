/*
 * Abstract base that adds no members to the platform TypeEvaluator interface.
 */
package app.motion;

import android.animation.TypeEvaluator;

public abstract class MotionEvaluator implements TypeEvaluator {
}
