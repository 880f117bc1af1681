/*
 * Click handler for a picker dialog on the animal detail screen. Each kind toggles one CheckBox of
 * PickerDialogBinding in step with a shared Ref.BooleanRef. Kinds 0, 1 and 2 toggle checkView,
 * stateView and contentView, and always enable the apply button with a black background. Any other
 * kind drives actionView instead. Unchecking it always works. Checking it succeeds only when a
 * non-zero contactId is stored in the contactNameAndId preferences; otherwise the box is forced
 * off and a toast asks the user to pick a number.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;

import databinding.PickerDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ContactSelectionListener implements Function1 {
    public final int kind;
    public final PickerDialogBinding binding;
    public final AnimalDetailActivity activity;
    /**
     * The Ref is held by reference, so each toggle made here is visible to whoever created it, and
     * later clicks start from that shared value.
     */
    public final Ref.BooleanRef checkedFlag;

    /**
     * kind selects the branch in invoke: 0, 1 and 2 pick a checkbox, and any other value takes the
     * contact-checked default branch.
     */
    public ContactSelectionListener(PickerDialogBinding binding, AnimalDetailActivity activity, Ref.BooleanRef checkedFlag, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
        this.checkedFlag = checkedFlag;
    }

    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        Context context = this.activity;
        PickerDialogBinding binding = this.binding;
        Ref.BooleanRef flag = this.checkedFlag;
        switch (this.kind) {
            case 0: {
                int defaultValue = AnimalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter((View) view, "it");
                ((MaterialButton) binding.applyButton).setEnabled(true);
                // The apply button is enabled and recoloured before the toggle, so even unchecking
                // a box leaves apply enabled.
                int color = context.getColor(R.color.black);
                ((MaterialButton) binding.applyButton).setBackgroundColor(color);
                // flag.element mirrors the checkbox and is flipped together with it.
                if (flag.element) {
                    flag.element = false;
                    ((CheckBox) binding.checkView).setChecked(false);
                } else {
                    flag.element = true;
                    ((CheckBox) binding.checkView).setChecked(true);
                }
                return unit;
            }

            // Same steps as kind 0, applied to stateView.
            case 1: {
                int defaultValue = AnimalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter((View) view, "it");
                ((MaterialButton) binding.applyButton).setEnabled(true);
                int color = context.getColor(R.color.black);
                ((MaterialButton) binding.applyButton).setBackgroundColor(color);
                if (flag.element) {
                    flag.element = false;
                    ((CheckBox) binding.stateView).setChecked(false);
                } else {
                    flag.element = true;
                    ((CheckBox) binding.stateView).setChecked(true);
                }
                return unit;
            }

            // Same steps as kind 0, applied to contentView.
            case 2: {
                int defaultValue = AnimalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter((View) view, "it");
                ((MaterialButton) binding.applyButton).setEnabled(true);
                int color = context.getColor(R.color.black);
                ((MaterialButton) binding.applyButton).setBackgroundColor(color);
                if (flag.element) {
                    flag.element = false;
                    ((CheckBox) binding.contentView).setChecked(false);
                } else {
                    flag.element = true;
                    ((CheckBox) binding.contentView).setChecked(true);
                }
                return unit;
            }

            default: {
                int defaultValue = AnimalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter((View) view, "it");
                // Turning the option off needs no contact lookup and always enables apply.
                if (flag.element) {
                    ((CheckBox) binding.actionView).setChecked(false);
                    flag.element = false;
                    MaterialButton view3 = (MaterialButton) binding.applyButton;
                    view3.setEnabled(true);
                    view3.setBackgroundColor(context.getColor(R.color.black));
                } else {
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    SharedPreferences sharedPref = context.getSharedPreferences("contactNameAndId", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");
                    // getLong returns 0L when no contactId has been stored, and the check below
                    // treats 0L as no contact. For example, a fresh install with empty preferences
                    // reads 0 and so refuses to check the box.
                    long contactId = sharedPref.getLong("contactId", 0L);
                    String contactName = sharedPref.getString("contactName", "");
                    Intrinsics.checkNotNull(contactName);
                    // No saved contact means the option cannot be enabled
                    if (contactId == 0L) {
                        flag.element = false;
                        ((CheckBox) binding.actionView).setChecked(false);
                        // Duration 0 is Toast.LENGTH_SHORT. Apply keeps whatever state it had,
                        // because this path never touches the button.
                        Toast.makeText(context, R.string.please_select_a_number_to_give_a_missed_call, 0).show();
                    } else {
                        flag.element = true;
                        ((CheckBox) binding.actionView).setChecked(true);
                        MaterialButton view4 = (MaterialButton) binding.applyButton;
                        view4.setEnabled(true);
                        view4.setBackgroundColor(context.getColor(R.color.black));
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Fixes kind to 3, which has no case of its own and so runs the default branch for actionView
     * and its contact check.
     */
    public ContactSelectionListener(Ref.BooleanRef checkedFlag, PickerDialogBinding binding, AnimalDetailActivity activity) {
        this.kind = 3;
        this.checkedFlag = checkedFlag;
        this.binding = binding;
        this.activity = activity;
    }
}
