package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * View binding for layout activity_wallpaper_resize (written by hand: no Gradle to generate it).
 * The activity looks its views up itself and assigns them one by one, so the fields are not final.
 */
public final class WallpaperResizeBinding implements ViewBinding {
    public RelativeLayout root;
    public LottieAnimationView starAnimation;
    public LinearLayout savingLayout;
    public LinearLayout optionsLayout;
    public ImageView iconButton;
    public PhotoView photoView;
    public LinearLayout bottomLayout;
    public LottieAnimationView loaderAnimation;
    public View dividerView;
    public ProgressBar progressBar;
    public RelativeLayout rlLoadingAnimation;

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
