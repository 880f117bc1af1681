/*
 * Inflates or binds fragment_ai_host_screen and exposes its root and four child views. inflate
 * always inflates without attaching, adds the root itself when asked, and then goes through bind.
 * bind checks every required id before building the binding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rensavex.animals.ringtone.R;

/**
 * View binding for layout fragment_ai_host_screen (written by hand: no Gradle to generate it), the
 * nav-graph AI hub (view.fragments.AiHostScreenFragment); its children go into R.id.view_pager.
 */
public final class FragmentAiHostScreenBinding implements ViewBinding {
    public final LinearLayout root;
    public final CardView firstCard;
    public final CardView secondCard;
    public final TextView actionText;
    public final FrameLayout container;

    private FragmentAiHostScreenBinding(LinearLayout root, CardView firstCard, CardView secondCard, TextView actionText, FrameLayout container) {
        this.root = root;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.actionText = actionText;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentAiHostScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView afterwards attaches the root at most once. If
        // attachToParent is true and parent is null, the call fails at addView.
        View root = inflater.inflate(R.layout.fragment_ai_host_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAiHostScreenBinding bind(View rootView) {
        // All four ids are checked first, so a missing view fails with its resource name and the
        // constructor never receives null. The first missing id in array order is the one
        // reported.
        int[] ids = {R.id.ai_host_first_card, R.id.ai_host_second_card, R.id.ai_host_action_text, R.id.ai_host_ad_container};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // Each view is looked up a second time here. findViewById casts to the parameter types, so
        // a view of another type fails with a ClassCastException.
        return new FragmentAiHostScreenBinding((LinearLayout) rootView, rootView.findViewById(R.id.ai_host_first_card),
                rootView.findViewById(R.id.ai_host_second_card), rootView.findViewById(R.id.ai_host_action_text),
                rootView.findViewById(R.id.ai_host_ad_container));
    }
}
