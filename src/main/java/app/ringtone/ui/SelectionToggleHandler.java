/*
 * Click handler for one of three check boxes in a ringtone dialog, chosen by mode: 0 for the
 * primary box, 1 for the secondary, and any other value for the tertiary. Each click enables the
 * confirm button and gives it a fixed colour resource from the adapter's activity. It then flips
 * the shared BooleanRef and sets the chosen box to the new value.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import dialogs.DialogRingtoneBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SelectionToggleHandler implements Function1 {
    public final int mode;
    public final DialogRingtoneBinding binding;
    public final RingtoneAdapter2 owner;
    /**
     * The flag is a mutable box shared by reference, so whoever passed it in sees each click's
     * latest value.
     */
    public final Ref.BooleanRef selected;

    public SelectionToggleHandler(DialogRingtoneBinding binding, RingtoneAdapter2 ringtoneAdapter2, Ref.BooleanRef selected, int i2) {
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
                Intrinsics.checkNotNullParameter(view, "it");
                MaterialButton materialButton = (MaterialButton) this.binding.confirmButton;
                // Confirm is enabled on the first click of any box and is never disabled here,
                // even when a box is unchecked again.
                materialButton.setEnabled(true);
                materialButton.setBackgroundColor(this.owner.activity.getColor(2131100452));
                // The box is set from the flag rather than read from its own state: e.g. flag true
                // becomes false and the box is unchecked.
                if (this.selected.element) {
                    this.selected.element = false;
                    ((CheckBox) this.binding.primaryCheckBox).setChecked(false);
                } else {
                    this.selected.element = true;
                    ((CheckBox) this.binding.primaryCheckBox).setChecked(true);
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                MaterialButton materialButton2 = (MaterialButton) this.binding.confirmButton;
                materialButton2.setEnabled(true);
                materialButton2.setBackgroundColor(this.owner.activity.getColor(2131100452));
                // Same toggle as mode 0, applied to the secondary box.
                if (this.selected.element) {
                    this.selected.element = false;
                    ((CheckBox) this.binding.secondaryCheckBox).setChecked(false);
                } else {
                    this.selected.element = true;
                    ((CheckBox) this.binding.secondaryCheckBox).setChecked(true);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                MaterialButton materialButton3 = (MaterialButton) this.binding.confirmButton;
                materialButton3.setEnabled(true);
                materialButton3.setBackgroundColor(this.owner.activity.getColor(2131100452));
                // Same toggle again, applied to the tertiary box for any other mode.
                if (this.selected.element) {
                    this.selected.element = false;
                    ((CheckBox) this.binding.tertiaryCheckBox).setChecked(false);
                } else {
                    this.selected.element = true;
                    ((CheckBox) this.binding.tertiaryCheckBox).setChecked(true);
                }
                return Unit.INSTANCE;
        }
    }
}
