package views;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout download_image (written by hand: no Gradle to generate it). The
 * activity looks its views up itself (imgDownloaded, image, img_share) and passes them in.
 */
public final class DownloadImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final ImageView backButton;
    public final ImageView shareButton;

    public DownloadImageBinding(ConstraintLayout root, ImageView image, ImageView backButton, ImageView shareButton) {
        this.root = root;
        this.image = image;
        this.backButton = backButton;
        this.shareButton = shareButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
