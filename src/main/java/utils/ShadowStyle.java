/*
 * Holds a drop shadow's blur radius, offset and ARGB color, and applies it to a paint object
 * scaled by a layer opacity. scaleAlpha bakes an opacity into the stored color, while applyTo
 * folds it in only for the paint call. transform maps offset and blur through a Matrix and
 * overwrites the stored values.
 */
package utils;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowStyle {
    public float blurRadius;
    public int color;
    public float offsetX;
    public float offsetY;
    public float[] tempPoints;

    public ShadowStyle(ShadowStyle other) {
        this.blurRadius = 0.0f;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.color = 0;
        this.blurRadius = other.blurRadius;
        this.offsetX = other.offsetX;
        this.offsetY = other.offsetY;
        this.color = other.color;
    }

    public final void applyTo(int opacityWin, B1.i paint) {
        int alpha = Color.alpha(this.color);
        int opacity = MiscUtils.clampToByte(opacityWin);
        Matrix matrix = MatrixUtils.matrix;
        // Shadow alpha and clamped opacity are multiplied as fractions of 255. Example: alpha 128
        // and opacity 128 give 128/255*128/255*255 ≈ 64.25, cast to 64; a result of 0 clears the
        // shadow instead.
        int ceil = (int) (alpha / 255.0f * opacity / 255.0f * 255.0f);
        if (ceil > 0) {
            // The radius is floored at Float.MIN_VALUE so a zero blurRadius still passes a
            // positive radius.
            paint.setShadowLayer(Math.max(this.blurRadius, Float.MIN_VALUE), this.offsetX, this.offsetY, Color.argb(ceil, Color.red(this.color), Color.green(this.color), Color.blue(this.color)));
        } else {
            paint.clearShadowLayer();
        }
    }

    public final void scaleAlpha(int opacityWin) {
        int alpha = Color.alpha(this.color);
        float alpha2 = MiscUtils.clampToByte(opacityWin);
        // Example: alpha 200 and opacity 128 give round(128*200/255) = round(100.39) = 100, while
        // RGB stays unchanged.
        this.color = Color.argb(Math.round(alpha2 * alpha / 255.0f), Color.red(this.color), Color.green(this.color), Color.blue(this.color));
    }

    public final void transform(Matrix matrix) {
        // The two-element buffer is allocated once and reused by later calls.
        if (this.tempPoints == null) {
            this.tempPoints = new float[2];
        }
        float[] points = this.tempPoints;
        points[0] = this.offsetX;
        points[1] = this.offsetY;
        // mapVectors ignores translation, so the offset is only rotated, scaled or skewed;
        // mapRadius then scales the blur by the matrix's average scale.
        matrix.mapVectors(points);
        float[] mapped = this.tempPoints;
        this.offsetX = mapped[0];
        this.offsetY = mapped[1];
        this.blurRadius = matrix.mapRadius(this.blurRadius);
    }

    public ShadowStyle() {
        this.blurRadius = 0.0f;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.color = 0;
    }
}
