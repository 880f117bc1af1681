/*
 * Binds layout_empty_state: bind finds emptyText under the given root and wraps both views,
 * treating the root as a LinearLayout.
 */
package app.ui.include;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rensavex.animals.ringtone.R;

/** View binding for layout layout_empty_state (written by hand: no Gradle to generate it). */
public final class EmptyStateBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView emptyText;

    private EmptyStateBinding(LinearLayout root, TextView emptyText) {
        this.root = root;
        this.emptyText = emptyText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static EmptyStateBinding bind(View rootView) {
        int id;
        // The labelled block is left by break only when emptyText is not found. The code after the
        // block then throws a NullPointerException that names the view by its resource name.
        missingId: {
            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            return new EmptyStateBinding((LinearLayout) rootView, emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
