/*
 * Dialog button listener for OnBoardingActivity. Kind 0 dismisses the dialog and recreates the
 * activity, so onboarding is rebuilt. Any other kind closes the task's activities and ends the
 * process.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.rensavex.animals.ringtone.view.activities.OnBoardingActivity;

public final class OnBoardingDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final OnBoardingActivity activity;

    public OnBoardingDialogClickListener(OnBoardingActivity onBoardingActivity, int i8) {
        this.kind = i8;
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i8) {
        int i9 = this.kind;
        Activity onBoardingActivity = this.activity;
        switch (i9) {
            case 0:
                int i10 = OnBoardingActivity.DEFAULT_CODE;
                dialogInterface.dismiss();
                // The dialog is dismissed before recreate, so it does not stay attached to the
                // activity instance being destroyed.
                onBoardingActivity.recreate();
                break;
            default:
                int i11 = OnBoardingActivity.DEFAULT_CODE;
                onBoardingActivity.finishAffinity();
                System.exit(0);
                // This throw is not reached once System.exit halts the process; it keeps the
                // switch from falling through.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
