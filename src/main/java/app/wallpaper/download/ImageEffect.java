/*
 * Bitmap operations: blend two bitmaps, save one at an opacity and report success, and a release
 * step.
 */
package app.wallpaper.download;

import android.content.Context;
import android.graphics.Bitmap;

public interface ImageEffect {
    void blend(Bitmap background, Bitmap foreground);
    boolean save(Context context, Bitmap bitmap, float opacity);
    void release();
}
