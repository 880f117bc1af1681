package bindings;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout fragment_downloaded_image (written by hand: no Gradle to generate it).
 * The fragment looks its views up itself and passes them in.
 */
public final class DownloadedImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ImageView imageView;
    public final ImageView saveButton;

    public DownloadedImageBinding(ConstraintLayout root, ImageView backButton, ImageView imageView, ImageView saveButton) {
        this.root = root;
        this.backButton = backButton;
        this.imageView = imageView;
        this.saveButton = saveButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
