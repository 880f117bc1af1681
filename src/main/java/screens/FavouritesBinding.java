package screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout fragment_favourites (written by hand: no Gradle to generate it). The
 * fragment looks its views up itself and passes them in.
 */
public final class FavouritesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RelativeLayout loadingLayout;
    public final RecyclerView recyclerView;

    public FavouritesBinding(ConstraintLayout root, ImageView backButton, View overlay, RelativeLayout loadingLayout, RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
