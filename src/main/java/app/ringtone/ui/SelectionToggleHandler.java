package app.ringtone.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.material.button.MaterialButton;

import core.Unit;
import dialogbinding.SetRingtoneBinding;
import functions.Function1;
import internal.BooleanHolder;
import internal.Intrinsics;

/**
 * Click action for a ringtone dialog checkbox; mode 0, 1 or another value picks the primary,
 * secondary or tertiary box.
 */
public final class SelectionToggleHandler implements Function1 {
    public final int mode;
    public final SetRingtoneBinding binding;
    public final RingtoneAdapter2 owner;
    public final BooleanHolder selected;

    /**
     * The BooleanHolder is the shared selection state that the matching checkbox reflects.
     */
    public SelectionToggleHandler(SetRingtoneBinding binding, RingtoneAdapter2 ringtoneAdapter2, BooleanHolder selected, int i2) {
        this.mode = i2;
        this.binding = binding;
        this.owner = ringtoneAdapter2;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object obj) {
        int i2 = this.mode;
        View view = (View) obj;
        switch (i2) {
            case 0:
                Intrinsics.checkParameterNotNull("it", view);
                MaterialButton materialButton = (MaterialButton) this.binding.confirmButton;
                // Any click enables the confirm button and sets its colour, even when the click
                // clears the selection.
                materialButton.setEnabled(true);
                materialButton.setBackgroundColor(this.owner.activity.getColor(2131100452));
                // Flips the shared flag and sets the checkbox to match.
                if (this.selected.value) {
                    this.selected.value = false;
                    ((CheckBox) this.binding.primaryCheckBox).setChecked(false);
                } else {
                    this.selected.value = true;
                    ((CheckBox) this.binding.primaryCheckBox).setChecked(true);
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkParameterNotNull("it", view);
                MaterialButton materialButton2 = (MaterialButton) this.binding.confirmButton;
                materialButton2.setEnabled(true);
                materialButton2.setBackgroundColor(this.owner.activity.getColor(2131100452));
                if (this.selected.value) {
                    this.selected.value = false;
                    ((CheckBox) this.binding.secondaryCheckBox).setChecked(false);
                } else {
                    this.selected.value = true;
                    ((CheckBox) this.binding.secondaryCheckBox).setChecked(true);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkParameterNotNull("it", view);
                MaterialButton materialButton3 = (MaterialButton) this.binding.confirmButton;
                materialButton3.setEnabled(true);
                materialButton3.setBackgroundColor(this.owner.activity.getColor(2131100452));
                if (this.selected.value) {
                    this.selected.value = false;
                    ((CheckBox) this.binding.tertiaryCheckBox).setChecked(false);
                } else {
                    this.selected.value = true;
                    ((CheckBox) this.binding.tertiaryCheckBox).setChecked(true);
                }
                return Unit.INSTANCE;
        }
    }
}
