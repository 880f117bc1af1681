/*
 * Static geometry and number helpers: clamping, a truncating floor modulo, adding points, and
 * turning a shape's start point and curve list into an android Path. applyShapeToPath tracks the
 * current pen position in the shared static TEMP_POINT, which it overwrites on every call.
 * addMatchingKeyPath appends an extended copy of a key path only when the given key path matches.
 */
package utils;

import android.graphics.Path;
import android.graphics.PointF;

import f1.t_2;

import java.util.ArrayList;

public abstract class MiscUtils {
    public static final PointF TEMP_POINT = new PointF();

    public static float lerp(float a, float b, float progress) {
        return t_2.c(b, a, progress, a);
    }

    public static PointF add(PointF point1, PointF point2) {
        return new PointF(point1.x + point2.x, point1.y + point2.y);
    }

    public static void applyShapeToPath(A1.k_2 shape, Path outputPath) {
        outputPath.reset();
        PointF shapePoint = shape.b;
        outputPath.moveTo(shapePoint.x, shapePoint.y);
        TEMP_POINT.set(shapePoint.x, shapePoint.y);
        ArrayList arrayList = shape.a;
        // Each curve runs from the current point to its c point; when its first control point
        // equals the current point and its second equals the end, it is straight and lineTo is
        // used, otherwise cubicTo. Example: from (0,0), a=(0,0), b=(10,0), c=(10,0) becomes
        // lineTo(10,0).
        for (int i = 0; i < arrayList.size(); i++) {
            y1.a_2 curveData = (y1.a_2) arrayList.get(i);
            PointF controlPoint1 = curveData.a;
            PointF point = TEMP_POINT;
            if (controlPoint1.equals(point)) {
                PointF vertex = curveData.b;
                PointF point3 = curveData.c;
                if (vertex.equals(point3)) {
                    outputPath.lineTo(point3.x, point3.y);
                } else {
                    outputPath.cubicTo(controlPoint1.x, controlPoint1.y, vertex.x, vertex.y, point3.x, point3.y);
                }
            } else {
                outputPath.cubicTo(controlPoint1.x, controlPoint1.y, curveData.b.x, curveData.b.y, curveData.c.x, curveData.c.y);
            }
            // The curve's end becomes the current point that the next curve's first control point
            // is compared against.
            point.set(curveData.c.x, curveData.c.y);
        }
        if (shape.c) {
            outputPath.close();
        }
    }

    public static int clampToByte(int argb) {
        // Example: 300 gives 255, -5 gives 0, 128 stays 128.
        return Math.max(0, Math.min(255, argb));
    }

    public static float clamp(float color, float lumFloor, float opacity) {
        // If lumFloor exceeds opacity the result is always lumFloor, since max is applied last.
        return Math.max(lumFloor, Math.min(opacity, color));
    }

    public static void addMatchingKeyPath(y1.e_2 keyPath, int containerIndex, ArrayList<y1.e_2> screenShapes, y1.e_2 resultKeyPath, v1.k_2 paint) {
        if (keyPath.a(containerIndex, paint.getName())) {
            String name = paint.getName();
            resultKeyPath.getClass();
            // Two copies are made, so resultKeyPath itself is never changed; only the final copy
            // gets paint set.
            y1.e_2 keyPath2 = new y1.e_2(resultKeyPath);
            keyPath2.a.add(name);
            y1.e_2 keyPath1 = new y1.e_2(keyPath2);
            keyPath1.b = paint;
            screenShapes.add(keyPath1);
        }
    }

    public static int floorMod(float x, float y) {
        // Both arguments are truncated toward zero first, so 7.9 becomes 7; a y between -1 and 1
        // truncates to 0 and the division throws ArithmeticException.
        int i = (int) x;
        int i2 = (int) y;
        int quotient = i / i2;
        // Integer division truncates, so when signs differ and there is a remainder the quotient
        // is lowered by one to floor it. Example: x=-7, y=3 gives quotient -2, adjusted to -3,
        // result -7 - (-9) = 2.
        return i - (i2 * ((((i ^ i2) >= 0) || (quotient * i2 == i)) ? quotient : quotient - 1));
    }
}
