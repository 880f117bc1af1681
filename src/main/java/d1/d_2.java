/*
 * An Interpolator that linearly interpolates between equally spaced sample values. Inputs at or
 * beyond the ends return exactly 0 or 1.
 */
package d1;

import android.view.animation.Interpolator;

public abstract class d_2 implements Interpolator {
    public final float[] a;
    public final float b;

    public d_2(float[] values) {
        this.a = values;
        this.b = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        // Callers not required to constrain input to the [0, 1] range
        if (input >= 1f) {
            return 1f;
        } else if (input <= 0f) {
            return 0f;
        }

        float[] values = this.a;
        float step = this.b;
        // For example, values {0, 0.5, 1} give step 0.5. Input 0.75 yields position 1, quantized
        // 0.5 and weight 0.5, which returns 0.75. The min caps position at the last segment.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;

        return (values[position + 1] - values[position]) * weight + values[position];
    }
}
