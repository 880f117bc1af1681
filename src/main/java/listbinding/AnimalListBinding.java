/*
 * Binds the animal list fragment's layout: a progress bar, a RecyclerView and an included
 * empty-state block. inflate builds the layout against the parent without attaching it, then bind
 * looks up each child by id. The included block is wrapped in its own binding by
 * EmptyStateBinding.bind. A missing view ends in a NullPointerException that names its resource.
 */
package listbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.include.EmptyStateBinding;
import com.rensavex.animals.ringtone.R;

/** View binding for layout fragment_animal_list (written by hand: no Gradle to generate it). */
public final class AnimalListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EmptyStateBinding emptyState;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    private AnimalListBinding(ConstraintLayout root, EmptyStateBinding emptyState, RecyclerView recyclerView, ProgressBar progressBar) {
        this.root = root;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passing the parent lets the inflater apply the root's layout_ attributes, while adding the
     * returned root to the parent is left to the caller.
     */
    public static AnimalListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    private static AnimalListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_animal_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AnimalListBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the throw below reports the first missing view. For
            // instance, a layout with emptyState but no recyclerView still binds the empty state,
            // then exits with id equal to R.id.recyclerView.
            id = R.id.emptyState;
            View emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }
            EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; any other root type fails this cast with a
            // ClassCastException.
            return new AnimalListBinding((ConstraintLayout) rootView, emptyState, recyclerView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
