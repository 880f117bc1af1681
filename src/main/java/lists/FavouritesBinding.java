package lists;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout favourites (written by hand: no Gradle to generate it). The activity
 * looks its views up itself and passes them in.
 */
public final class FavouritesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView emptyState;
    public final RecyclerView recyclerView;

    public FavouritesBinding(ConstraintLayout root, ImageView backButton, TextView emptyState, View divider, RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
