/*
 * Dialog dismiss listener that stores a kind. onDismiss reads the kind, but neither branch takes
 * any action, so dismissing the dialog changes nothing here.
 */
package app.listeners;

import android.content.DialogInterface;

import com.rensavex.animals.ringtone.view.activities.OnBoardingActivity;

public final class OnBoardingDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public OnBoardingDismissListener(int i8) {
        this.kind = i8;
    }

    private final void handleDismiss(DialogInterface dialogInterface) {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i8 = this.kind;
        switch (i8) {
            case 0:
                int i9 = OnBoardingActivity.DEFAULT_CODE;
                break;
            default:
                break;
        }
    }
}
