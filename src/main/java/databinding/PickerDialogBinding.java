/*
 * Gives typed access to the views of the dialog_set_as layout: four checkboxes, a button, a
 * progress bar and the views around them. inflate builds the layout and hands its root to bind,
 * which checks nine required children in order and throws naming the first one missing. The
 * constructor stores each view once under its layout name and adds further alias names. As a
 * result, each of the four checkboxes is reachable by three fields and the button by two.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rensavex.animals.ringtone.R;

/** View binding for layout dialog_set_as (written by hand: no Gradle to generate it). */
public final class PickerDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textView;
    public final ImageView rlDismiss;
    public final CheckBox incomingCall;
    public final CheckBox outgoingCall;
    public final CheckBox smsNotification;
    public final CheckBox alarmsNotification;
    public final LinearLayout phoneRingLl;
    public final ProgressBar progress;
    public final MaterialButton setRingorNotification;
    public final MaterialButton applyButton;
    public final CheckBox checkView;
    public final CheckBox stateView;
    public final CheckBox contentView;
    public final CheckBox actionView;
    // the names app/purchase/ActionHandler kind 1 uses for the same boxes
    public final CheckBox ringtoneBox;
    public final CheckBox alarmBox;
    public final CheckBox notificationBox;
    public final CheckBox contactBox;

    /**
     * Four CheckBox parameters come in a row, and their positions fix which alias names each box
     * gets below, so reordering them moves every alias as well.
     */
    private PickerDialogBinding(LinearLayout root, TextView textView, ImageView rlDismiss, CheckBox incomingCall, CheckBox outgoingCall, CheckBox smsNotification, CheckBox alarmsNotification, LinearLayout phoneRingLl, ProgressBar progress, MaterialButton setRingorNotification) {
        this.root = root;
        this.textView = textView;
        this.rlDismiss = rlDismiss;
        this.incomingCall = incomingCall;
        this.outgoingCall = outgoingCall;
        this.smsNotification = smsNotification;
        this.alarmsNotification = alarmsNotification;
        this.phoneRingLl = phoneRingLl;
        this.progress = progress;
        this.setRingorNotification = setRingorNotification;
        // The names ContactSelectionListener uses for the same views.
        this.applyButton = setRingorNotification;
        this.checkView = incomingCall;
        this.stateView = outgoingCall;
        this.contentView = smsNotification;
        this.actionView = alarmsNotification;
        // Each box and its two aliases are one CheckBox object, so isChecked returns the same
        // state whichever of the three names is used.
        this.ringtoneBox = incomingCall;
        this.alarmBox = outgoingCall;
        this.notificationBox = smsNotification;
        this.contactBox = alarmsNotification;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A null parent and false attach mean the returned root belongs to no parent; the caller
     * places it itself.
     */
    public static PickerDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private static PickerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_set_as, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks run in field order, and id is updated before each lookup, so the exception names
     * the first ID whose lookup returned null.
     */
    public static PickerDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.rlDismiss;
            ImageView rlDismiss = ViewBindings.findChildViewById(rootView, id);
            if (rlDismiss == null) {
                break missingId;
            }
            id = R.id.incomingCall;
            CheckBox incomingCall = ViewBindings.findChildViewById(rootView, id);
            if (incomingCall == null) {
                break missingId;
            }
            id = R.id.outgoingCall;
            CheckBox outgoingCall = ViewBindings.findChildViewById(rootView, id);
            if (outgoingCall == null) {
                break missingId;
            }
            id = R.id.smsNotification;
            CheckBox smsNotification = ViewBindings.findChildViewById(rootView, id);
            if (smsNotification == null) {
                break missingId;
            }
            id = R.id.alarmsNotification;
            CheckBox alarmsNotification = ViewBindings.findChildViewById(rootView, id);
            if (alarmsNotification == null) {
                break missingId;
            }
            id = R.id.phoneRingLl;
            LinearLayout phoneRingLl = ViewBindings.findChildViewById(rootView, id);
            if (phoneRingLl == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.setRingorNotification;
            MaterialButton setRingorNotification = ViewBindings.findChildViewById(rootView, id);
            if (setRingorNotification == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new PickerDialogBinding((LinearLayout) rootView, textView, rlDismiss, incomingCall, outgoingCall, smsNotification, alarmsNotification, phoneRingLl, progress, setRingorNotification);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
