/*
 * Handles clicks in the advanced-settings bottom sheet, one instance per button, with variant
 * choosing the action. Variant 0 logs an event when the AI HD switch is on, 1 dismisses the sheet,
 * and any other value applies the settings. Applying depends on a purchase flag in shared
 * preferences. Without the flag the purchase dialog opens. With it, the prompt text and switch
 * state are posted as a Settings to the view model's selectedSettings and the sheet closes. Every
 * path returns Unit, as Function1 requires.
 */
package app.ui.fragment;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.rensavex.animals.ringtone.data.model.Settings;
import com.rensavex.animals.ringtone.view.fragments.AdvanceSettingsBottomSheetFragment;

import analytics.AnalyticsLogger;
import app.dispatch.ResetRingtoneBinding;
import app.purchase.PurchaseDialogHelper;
import app.repository.AnimalRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdvanceSettingsClickListener implements Function1 {

    public final int variant;

    public final AdvanceSettingsBottomSheetFragment fragment;

    public AdvanceSettingsClickListener(AdvanceSettingsBottomSheetFragment advanceSettingsBottomSheetFragment, int variant) {
        this.variant = variant;
        this.fragment = advanceSettingsBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // The view is cast before the switch, so a non-View argument fails in every variant.
        View view = (View) obj;
        AdvanceSettingsBottomSheetFragment advanceSettingsBottomSheetFragment = this.fragment;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                ResetRingtoneBinding resetRingtoneBinding = advanceSettingsBottomSheetFragment.binding;
                if (resetRingtoneBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The event fires only if the switch is already checked when the click arrives, so
                // unchecking logs nothing.
                if (((SwitchMaterial) resetRingtoneBinding.aiHdSwitch).isChecked()) {
                    AnalyticsLogger.logEvent("RV_326_advance_bottom_sheet_ai_hd_checked");
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                advanceSettingsBottomSheetFragment.dismiss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Both the preference file and the key are named isPurchased, and the file is
                // opened in private mode (0). A missing key reads as false, which leads to the
                // purchase dialog.
                SharedPreferences sharedPreferences = advanceSettingsBottomSheetFragment.requireContext().getSharedPreferences("isPurchased", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                if (!sharedPreferences.getBoolean("isPurchased", false)) {
                    PurchaseDialogHelper.showPurchaseDialog(advanceSettingsBottomSheetFragment.requireActivity(), null);
                } else {
                    AnalyticsLogger.logEvent("RV_326_advance_bottom_sheet_apply_btn_clicked");
                    ResetRingtoneBinding resetRingtoneBinding2 = advanceSettingsBottomSheetFragment.binding;
                    if (resetRingtoneBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The prompt is stored on the fragment first and then reused when the Settings
                    // is built, so the field and the posted value hold the same text.
                    advanceSettingsBottomSheetFragment.negativePrompt = ((EditText) resetRingtoneBinding2.promptInput).getText().toString();
                    ResetRingtoneBinding resetRingtoneBinding3 = advanceSettingsBottomSheetFragment.binding;
                    if (resetRingtoneBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    boolean isChecked = ((SwitchMaterial) resetRingtoneBinding3.aiHdSwitch).isChecked();
                    AnimalRepository animalRepository = advanceSettingsBottomSheetFragment.viewModel;
                    if (animalRepository != null) {
                        // postValue hands the Settings to observers later on the main thread, so
                        // they see it after this click returns. The sheet is dismissed only on
                        // this branch, where viewModel is set.
                        animalRepository.selectedSettings.postValue(new Settings(advanceSettingsBottomSheetFragment.negativePrompt, isChecked));
                        advanceSettingsBottomSheetFragment.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
