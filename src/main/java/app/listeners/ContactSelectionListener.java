package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;

import app.databinding.ActivityBinding;

/**
 * Toggles a checkbox option; kinds 0 to 2 differ only in which checkbox they drive, and kind 3
 * needs a saved contact.
 */
public final class ContactSelectionListener implements l6.l_2 {
    public final int kind;
    public final ActivityBinding binding;
    public final AnimalDetailActivity activity;
    public final m6.k_2 checkedFlag;

    public ContactSelectionListener(ActivityBinding binding, AnimalDetailActivity activity, m6.k_2 checkedFlag, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
        this.checkedFlag = checkedFlag;
    }

    @Override
    public final Object invoke(Object view) {
        X5.m_2 unit = X5.m_2.a;
        Context context = this.activity;
        ActivityBinding binding = this.binding;
        m6.k_2 flag = this.checkedFlag;
        switch (this.kind) {
            case 0: {
                int defaultValue = AnimalDetailActivity.DEFAULT_VALUE;
                m6.h_2.f("it", (View) view);
                ((MaterialButton) binding.applyButton).setEnabled(true);
                int color = context.getColor(R.color.black);
                ((MaterialButton) binding.applyButton).setBackgroundColor(color);
                // flag.x mirrors the checkbox and is flipped together with it.
                if (flag.x) {
                    flag.x = false;
                    ((CheckBox) binding.checkView).setChecked(false);
                } else {
                    flag.x = true;
                    ((CheckBox) binding.checkView).setChecked(true);
                }
                return unit;
            }

            case 1: {
                int defaultValue = AnimalDetailActivity.DEFAULT_VALUE;
                m6.h_2.f("it", (View) view);
                ((MaterialButton) binding.applyButton).setEnabled(true);
                int color = context.getColor(R.color.black);
                ((MaterialButton) binding.applyButton).setBackgroundColor(color);
                if (flag.x) {
                    flag.x = false;
                    ((CheckBox) binding.stateView).setChecked(false);
                } else {
                    flag.x = true;
                    ((CheckBox) binding.stateView).setChecked(true);
                }
                return unit;
            }

            case 2: {
                int defaultValue = AnimalDetailActivity.DEFAULT_VALUE;
                m6.h_2.f("it", (View) view);
                ((MaterialButton) binding.applyButton).setEnabled(true);
                int color = context.getColor(R.color.black);
                ((MaterialButton) binding.applyButton).setBackgroundColor(color);
                if (flag.x) {
                    flag.x = false;
                    ((CheckBox) binding.contentView).setChecked(false);
                } else {
                    flag.x = true;
                    ((CheckBox) binding.contentView).setChecked(true);
                }
                return unit;
            }

            default: {
                int defaultValue = AnimalDetailActivity.DEFAULT_VALUE;
                m6.h_2.f("it", (View) view);
                // Unchecking never needs a contact; only checking does.
                if (flag.x) {
                    ((CheckBox) binding.actionView).setChecked(false);
                    flag.x = false;
                    MaterialButton view3 = (MaterialButton) binding.applyButton;
                    view3.setEnabled(true);
                    view3.setBackgroundColor(context.getColor(R.color.black));
                } else {
                    m6.h_2.f("<this>", context);
                    SharedPreferences sharedPref = context.getSharedPreferences("contactNameAndId", 0);
                    m6.h_2.e("getSharedPreferences(...)", sharedPref);
                    // The stored contact id defaults to 0 when none was saved.
                    long contactId = sharedPref.getLong("contactId", 0L);
                    String contactName = sharedPref.getString("contactName", "");
                    // Throws when the stored name is null; a missing key yields "" and passes.
                    m6.h_2.c(contactName);
                    // No saved contact means the option cannot be enabled
                    if (contactId == 0L) {
                        flag.x = false;
                        ((CheckBox) binding.actionView).setChecked(false);
                        // The apply button is left as it was when no contact is saved.
                        Toast.makeText(context, R.string.please_select_a_number_to_give_a_missed_call, 0).show();
                    } else {
                        flag.x = true;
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
     * Builds the contact-checkbox variant, kind 3, which reads the saved contact before checking.
     */
    public ContactSelectionListener(m6.k_2 checkedFlag, ActivityBinding binding, AnimalDetailActivity activity) {
        this.kind = 3;
        this.checkedFlag = checkedFlag;
        this.binding = binding;
        this.activity = activity;
    }
}
