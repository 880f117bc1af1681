/*
 * Base for the back-gesture animators here. It keeps the target view and, at construction, asks
 * theme.PreferenceHelper for an interpolator and three durations using the view's context. It
 * supplies PathInterpolator(0, 0, 0, 1) and 300, 150 and 100 as the fallback values. Subclasses
 * use the interpolator to shape raw gesture progress.
 */
package app.backnav;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

public abstract class BackAnimator {

    public activity.BackEventCompat event;
    public final TimeInterpolator interpolator;
    public final int durationLong;
    public final int durationMid;
    public final int durationShort;
    public final View view;

    public BackAnimator(View view) {
        this.view = view;
        Context context = view.getContext();
        this.interpolator = theme.PreferenceHelper.resolveInterpolator(context, 2130969470, new PathInterpolator(0f, 0f, 0f, 1f));
        this.durationLong = theme.PreferenceHelper.resolveDuration(context, 2130969453, 300);
        this.durationMid = theme.PreferenceHelper.resolveDuration(context, 2130969458, 150);
        this.durationShort = theme.PreferenceHelper.resolveDuration(context, 2130969457, 100);
    }


}
