package app.listeners;

import app.analytics.AnalyticsLogger;

import android.app.Dialog;
import android.view.View;

import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;
import com.rensavex.animals.ringtone.view.activities.MainActivity;

/**
 * Click handler that dismisses the dialog; only kind 1 also logs the exit-dialog "no" event.
 */
public final class DialogDismissListener implements l6.l_2 {
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        X5.m_2 unit = X5.m_2.a;
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                int defaultValue = AnimalDetailActivity.DEFAULT_VALUE;
                // Throws when the clicked view is null, before the dialog is dismissed.
                m6.h_2.f("it", (View) view);
                dialog.dismiss();
                return unit;
            }

            case 1: {
                int tabIndex = MainActivity.startTabIndex;
                m6.h_2.f("it", (View) view);
                dialog.dismiss();
                // Logged after the dismiss, so the dialog closes even if logging fails.
                AnalyticsLogger.logEvent("main_Screen_show_exit_no");
                return unit;
            }

            case 2: {
                m6.h_2.f("it", (View) view);
                dialog.dismiss();
                return unit;
            }

            case 3: {
                m6.h_2.f("it", (View) view);
                dialog.dismiss();
                return unit;
            }

            default: {
                m6.h_2.f("it", (View) view);
                dialog.dismiss();
                return unit;
            }
        }
    }
}
