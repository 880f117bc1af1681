/*
 * Click handler that closes the Dialog it holds whenever its view is clicked. Every kind dismisses
 * the dialog the same way. Only kind 1 also logs the main_Screen_show_exit_no analytics event,
 * after the dismiss.
 */
package app.listeners;

import analytics.AnalyticsLogger;

import android.app.Dialog;
import android.view.View;

import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;
import com.rensavex.animals.ringtone.view.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements Function1 {
    public final int kind;
    public final Dialog dialog;

    /**
     * kind selects the branch in invoke. Values outside 0 to 3 fall to default, which only
     * dismisses.
     */
    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                int defaultValue = AnimalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter((View) view, "it");
                dialog.dismiss();
                return unit;
            }

            case 1: {
                int tabIndex = MainActivity.startTabIndex;
                Intrinsics.checkNotNullParameter((View) view, "it");
                dialog.dismiss();
                // The event is logged once per click, and only for kind 1. It is sent after the
                // dialog has already been dismissed.
                AnalyticsLogger.logEvent("main_Screen_show_exit_no");
                return unit;
            }

            case 2: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                dialog.dismiss();
                return unit;
            }

            case 3: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                dialog.dismiss();
                return unit;
            }

            default: {
                Intrinsics.checkNotNullParameter((View) view, "it");
                dialog.dismiss();
                return unit;
            }
        }
    }
}
