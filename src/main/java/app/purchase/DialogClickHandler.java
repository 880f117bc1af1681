/*
 * Click callback for a dialog button: it dismisses the dialog, then with cc 0 recreates the
 * activity, and with any other cc stops the app when the activity is the splash screen.
 */
package app.purchase;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.rensavex.animals.ringtone.view.activities.SplashActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements Function1 {

    public final Activity activity;
    /**
     * Picks the action: 0 recreates, any other value takes the close path.
     */
    public final int cc;
    public final Dialog dialog;


    public DialogClickHandler(Dialog dialog, Activity activity, int cc) {
        this.cc = cc;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (cc) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");

                dialog.dismiss();
                // The dialog is dismissed first so it does not outlive the activity that recreate
                // replaces.
                activity.recreate();


                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");

                dialog.dismiss();
                Activity activity = this.activity;
                // Closing from the splash screen quits the whole app.
                if (activity instanceof SplashActivity) {
                    activity.finishAffinity();
                    // finishAffinity closes this task's activities before the process stops; the
                    // throw below is reached only if exit returns.
                    System.exit(0);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }


                return Unit.INSTANCE;

        }
    }
}
