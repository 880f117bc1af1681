/*
 * Connects the get-more-coins layout to typed fields. inflate turns activity_get_more_coins into
 * views and passes the root to bind, which looks up nineteen children by id. The children are an
 * image, an unnumbered text, eight numbered pairs in which textViewN goes with buttonN, and one
 * more button. The binding is built only if every child is found; otherwise a NullPointerException
 * names the first one absent. So a view that is added or dropped means updating the lookups,
 * fields and constructor together.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rensavex.animals.ringtone.R;

/** View binding for layout activity_get_more_coins (written by hand: no Gradle to generate it). */
public final class ActivityGetMoreCoinsBinding implements ViewBinding {
    /**
     * This is the layout's root, which must be a ScrollView for the cast in bind to succeed.
     */
    public final ScrollView root;
    public final ImageView imageView;
    /**
     * This is the unnumbered text; textView1 onward belong to the numbered pairs.
     */
    public final TextView textView;
    public final TextView textView1;
    public final Button button1;
    public final TextView textView2;
    public final Button button2;
    public final TextView textView3;
    public final Button button3;
    public final TextView textView4;
    public final Button button4;
    public final TextView textView5;
    public final Button button5;
    public final TextView textView6;
    public final Button button6;
    public final TextView textView7;
    public final Button button7;
    public final TextView textView8;
    public final Button button8;
    /**
     * This is the one button without a number, and bind looks it up last.
     */
    public final Button button;

    /**
     * Private: instances come only from bind, after every view was found, so no field is null.
     */
    private ActivityGetMoreCoinsBinding(ScrollView root, ImageView imageView, TextView textView, TextView textView1, Button button1, TextView textView2, Button button2, TextView textView3, Button button3, TextView textView4, Button button4, TextView textView5, Button button5, TextView textView6, Button button6, TextView textView7, Button button7, TextView textView8, Button button8, Button button) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
        this.textView1 = textView1;
        this.button1 = button1;
        this.textView2 = textView2;
        this.button2 = button2;
        this.textView3 = textView3;
        this.button3 = button3;
        this.textView4 = textView4;
        this.button4 = button4;
        this.textView5 = textView5;
        this.button5 = button5;
        this.textView6 = textView6;
        this.button6 = button6;
        this.textView7 = textView7;
        this.button7 = button7;
        this.textView8 = textView8;
        this.button8 = button8;
        this.button = button;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root is for the caller to
     * place.
     */
    public static ActivityGetMoreCoinsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Only reached from the overload above with null and false, so the addView branch is not taken
     * here.
     */
    private static ActivityGetMoreCoinsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_get_more_coins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGetMoreCoinsBinding bind(View rootView) {
        // id is set before each lookup, so after a break it names the view that was not found.
        int id;
        missingId: {
            // The lookups run in field order: the image, the unnumbered text, then textViewN
            // followed by buttonN for N from 1 to 8, then the last button.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            // Each pair is checked text first, so a layout lacking both textView1 and button1
            // reports textView1.
            id = R.id.button1;
            Button button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }
            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.button2;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }
            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.button3;
            Button button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }
            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.button4;
            Button button4 = ViewBindings.findChildViewById(rootView, id);
            if (button4 == null) {
                break missingId;
            }
            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.button5;
            Button button5 = ViewBindings.findChildViewById(rootView, id);
            if (button5 == null) {
                break missingId;
            }
            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }
            id = R.id.button6;
            Button button6 = ViewBindings.findChildViewById(rootView, id);
            if (button6 == null) {
                break missingId;
            }
            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }
            id = R.id.button7;
            Button button7 = ViewBindings.findChildViewById(rootView, id);
            if (button7 == null) {
                break missingId;
            }
            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }
            id = R.id.button8;
            Button button8 = ViewBindings.findChildViewById(rootView, id);
            if (button8 == null) {
                break missingId;
            }
            // This is the nineteenth and last lookup; reaching the constructor means all nineteen
            // views exist.
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            // Throws ClassCastException, rather than the NullPointerException below, when the root
            // is not a ScrollView.
            return new ActivityGetMoreCoinsBinding((ScrollView) rootView, imageView, textView, textView1, button1, textView2, button2, textView3, button3, textView4, button4, textView5, button5, textView6, button6, textView7, button7, textView8, button8, button);
        }
        // Example: with button5 absent, the first eleven lookups pass, id is R.id.button5, the
        // later lookups are not tried, and the message ends with :id/button5.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
