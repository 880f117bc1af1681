/*
 * Holds the views of the ringtone dialog: a close icon, three check boxes and an apply button.
 * inflate builds the layout with no parent and passes its root to bind. bind looks up each child
 * by id and either returns a binding or throws, naming the first id it could not find. The
 * constructor stores the views and also copies them into alias fields, so different handlers reach
 * the same check box or button under their own names.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rensavex.animals.ringtone.R;

/** View binding for layout dialog_ringtone (written by hand: no Gradle to generate it). */
public final class DialogRingtoneBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView closeButton;
    public final CheckBox ringtoneCheck;
    public final CheckBox notificationCheck;
    public final CheckBox alarmCheck;
    public final MaterialButton applyButton;
    // The same views under the names SelectionToggleHandler uses (its modes 0, 1, 2).
    public final MaterialButton confirmButton;
    public final CheckBox primaryCheckBox;
    public final CheckBox secondaryCheckBox;
    public final CheckBox tertiaryCheckBox;
    // ClickActionListener kind 2's names for the same boxes.
    public final CheckBox ringtoneBox;
    public final CheckBox alarmBox;
    public final CheckBox notificationBox;

    /**
     * Private, so every instance comes from bind. The alias order differs from the argument order:
     * secondaryCheckBox is the alarm box and tertiaryCheckBox is the notification box, even though
     * notificationCheck is passed before alarmCheck.
     */
    private DialogRingtoneBinding(LinearLayout root, ImageView closeButton, CheckBox ringtoneCheck, CheckBox notificationCheck, CheckBox alarmCheck, MaterialButton applyButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.ringtoneCheck = ringtoneCheck;
        this.notificationCheck = notificationCheck;
        this.alarmCheck = alarmCheck;
        this.applyButton = applyButton;
        this.confirmButton = applyButton;
        this.primaryCheckBox = ringtoneCheck;
        this.secondaryCheckBox = alarmCheck;
        this.ringtoneBox = ringtoneCheck;
        this.alarmBox = alarmCheck;
        this.notificationBox = notificationCheck;
        this.tertiaryCheckBox = notificationCheck;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With a null parent the inflater has no ViewGroup to build layout params from, so the root's
     * layout_ attributes in the XML are not applied.
     */
    public static DialogRingtoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private static DialogRingtoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ringtone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRingtoneBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so when a view is missing the break leaves id
        // holding that view's id. For example, a layout without applyButton passes the first four
        // checks and reaches the throw with id set to R.id.applyButton.
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.ringtoneCheck;
            CheckBox ringtoneCheck = ViewBindings.findChildViewById(rootView, id);
            if (ringtoneCheck == null) {
                break missingId;
            }
            id = R.id.notificationCheck;
            CheckBox notificationCheck = ViewBindings.findChildViewById(rootView, id);
            if (notificationCheck == null) {
                break missingId;
            }
            id = R.id.alarmCheck;
            CheckBox alarmCheck = ViewBindings.findChildViewById(rootView, id);
            if (alarmCheck == null) {
                break missingId;
            }
            id = R.id.applyButton;
            MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose root is another view type fails
            // here with a ClassCastException rather than the missing-view error.
            return new DialogRingtoneBinding((LinearLayout) rootView, closeButton, ringtoneCheck, notificationCheck, alarmCheck, applyButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
