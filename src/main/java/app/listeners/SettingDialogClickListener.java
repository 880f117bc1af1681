/*
 * Button listener for a dialog on SettingActivity. Kind 0 clears the activity's animalsLoaded flag
 * and dismisses the dialog. Any other kind makes the binding's triggerView clickable again before
 * dismissing, and that branch throws if the binding is not yet set.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.rensavex.animals.ringtone.view.activities.SettingActivity;

import kotlin.jvm.internal.Intrinsics;
import databinding.SettingBinding;

public final class SettingDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingActivity activity;
    public final Dialog dialog;

    public SettingDialogClickListener(SettingActivity settingActivity, Dialog dialog, int i8) {
        this.kind = i8;
        this.activity = settingActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v8) {

        switch (kind){
            case 0:
                // The flag is cleared before dismiss, so it is already false when the dialog
                // closes.
                this.activity.animalsLoaded = false;
                this.dialog.dismiss();
                break;

            default:
                SettingBinding settingBinding = this.activity.binding;
                if (settingBinding != null) {
                    settingBinding.triggerView.setClickable(true);
                    this.dialog.dismiss();
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }

    }
}
