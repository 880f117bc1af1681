/*
 * Reacts to page changes in the onboarding pager by adjusting the activity's shared controls for
 * the selected layout. The three content pages set the continue button's label and toggle the
 * description, the get-started button and the slide container; the third page also installs the
 * get-started click action. A second, independent check hides the dots indicator and the bottom ad
 * container on the full-screen ad page and shows them on every other page. Page two and the ad
 * page stop any sound started on page one, through the activity's adapter.
 */
package app.onboarding;

import analytics.AnalyticsLogger;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.view.activities.OnBoardings.MainActivityOnBoarding;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import extensions.LiveDataExtensions;
import app.room.ActionHandler;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPageListener extends ViewPager2.OnPageChangeCallback {

    /**
     * Source of the layout list, the shared buttons and the adapter; its fields are read again on
     * every selection rather than cached.
     */
    public final MainActivityOnBoarding activity;
    public final FrameLayout slideContainer;
    public final DotsIndicator dotsIndicator;
    public final LinearLayout adContainer;

    public OnboardingPageListener(MainActivityOnBoarding activity, FrameLayout slideContainer, DotsIndicator dotsIndicator, LinearLayout adContainer) {
        this.activity = activity;
        this.slideContainer = slideContainer;
        this.dotsIndicator = dotsIndicator;
        this.adContainer = adContainer;
    }

    @Override
    public void onPageSelected(int i) {
        // Pages are identified by the layout id at the selected position, not by the index itself.
        if (((Number) activity.layouts.get(i)).intValue() == R.layout.activity_on_boarding_one) {
            AnalyticsLogger.logEvent("first_onboarding_one");
            TextView textView = activity.continueBtn;
            // Each activity view is checked before use; an unset view throws
            // UninitializedPropertyAccessException naming the property, as Kotlin lateinit access
            // does.
            if (textView != null) {
                textView.setText(activity.getString(R.string.continue_txt));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("continue_btn");
                throw null;
            }
            View descView = activity.tvDesc;
            if (descView != null) {
                // 8 is View.GONE and 0 is View.VISIBLE.
                descView.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvDesc");
                throw null;
            }
            TextView textView2 = activity.getStarted;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("getStarted");
                throw null;
            }
            textView2.setVisibility(8);
            Intrinsics.checkNotNull(slideContainer);
            slideContainer.setVisibility(0);
            Log.d("bsjvcjvjsvs", "activity_on_boarding_one: ");
        } else if (((Number) activity.layouts.get(i)).intValue() == R.layout.activity_on_boarding_two) {
            AnalyticsLogger.logEvent("first_onboarding_two");
            TextView textView3 = activity.continueBtn;
            if (textView3 != null) {
                textView3.setText(activity.getString(R.string.next_txt));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("continue_btn");
                throw null;
            }
            // Selecting page two stops any parrot or cat sound; if the adapter is still null,
            // nothing is stopped.
            OnboardingAdapter onboardingAdapter = activity.adapter;
            if (onboardingAdapter != null) {
                onboardingAdapter.stopPlayback();
            }
            View descView = activity.tvDesc;
            if (descView != null) {
                descView.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvDesc");
                throw null;
            }
            TextView textView2 = activity.getStarted;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("getStarted");
                throw null;
            }
            textView2.setVisibility(8);
            Intrinsics.checkNotNull(slideContainer);
            slideContainer.setVisibility(0);
            Log.d("bsjvcjvjsvs", "activity_on_boarding_two: ");
        } else if (((Number) activity.layouts.get(i)).intValue() == R.layout.activity_on_boarding_three) {
            AnalyticsLogger.logEvent("first_onboarding_three");
            TextView textView4 = activity.continueBtn;
            if (textView4 != null) {
                textView4.setText(activity.getString(R.string.finish_txt));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("continue_btn");
                throw null;
            }
            View descView = activity.tvDesc;
            if (descView != null) {
                descView.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvDesc");
                throw null;
            }
            TextView textView2 = activity.getStarted;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("getStarted");
                throw null;
            }
            // On the last page the get-started button takes the place of the slide container, and
            // the description is shown.
            textView2.setVisibility(0);
            Intrinsics.checkNotNull(slideContainer);
            slideContainer.setVisibility(8);
            textView2 = activity.getStarted;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("getStarted");
                throw null;
            }
            // The click action is installed again on each selection of this page.
            LiveDataExtensions.setClickAction(textView2, new ActionHandler(6, activity));
            Log.d("bsjvcjvjsvs", "activity_on_boarding_three: ");
        }

        // This check runs after the chain above rather than as part of it, so the indicator and ad
        // bar state is set on every selection.
        if (((Number) activity.layouts.get(i)).intValue() == R.layout.f_one) {
            AnalyticsLogger.logEvent("first_full_native_ad");
            // INVISIBLE keeps the indicator's space in the layout while the full-page ad is shown,
            // whereas the bottom ad container is removed from the layout entirely.
            dotsIndicator.setVisibility(View.INVISIBLE);
            Intrinsics.checkNotNull(adContainer);
            adContainer.setVisibility(View.GONE);
            OnboardingAdapter onboardingAdapter = activity.adapter;
            if (onboardingAdapter != null) {
                onboardingAdapter.stopPlayback();
            }
        } else {
            dotsIndicator.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNull(adContainer);
            adContainer.setVisibility(View.VISIBLE);
        }
    }
}
