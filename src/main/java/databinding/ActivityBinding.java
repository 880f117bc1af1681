/*
 * Connects the main screen layout to typed fields. inflate turns activity_main into views and
 * passes the root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when all are found. The included top section is wrapped in its own MainTopBinding.
 * A layout lacking any listed id stops with a NullPointerException naming that id, so adding or
 * removing a view means changing the lookups, fields and constructor together.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.rensavex.animals.ringtone.R;

/** View binding for layout activity_main (written by hand: no Gradle to generate it). */
public final class ActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout bannerContainer;
    /**
     * This is the nested binding of the included view with id top, reached through this field
     * rather than through the root.
     */
    public final MainTopBinding top;
    public final TabLayout tabLayout;
    public final LottieAnimationView animationView;
    public final ImageView homeIcon;
    public final SearchView searchView;
    public final TextView tvTitle;
    public final ImageView ivSearch;

    private ActivityBinding(ConstraintLayout root, FrameLayout bannerContainer, MainTopBinding top, TabLayout tabLayout, LottieAnimationView animationView, ImageView homeIcon, SearchView searchView, TextView tvTitle, ImageView ivSearch) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.top = top;
        this.tabLayout = tabLayout;
        this.animationView = animationView;
        this.homeIcon = homeIcon;
        this.searchView = searchView;
        this.tvTitle = tvTitle;
        this.ivSearch = ivSearch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Only called with a null parent and false, so the view is inflated unattached, and the root's
     * layout_ attributes get no parent params.
     */
    private static ActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBinding bind(View rootView) {
        // id is set before each lookup, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.bannerContainer;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.top;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }
            // topView is the included layout's root; MainTopBinding turns it into the nested
            // binding passed to the constructor.
            MainTopBinding top = MainTopBinding.bind(topView);
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.homeIcon;
            ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeIcon == null) {
                break missingId;
            }
            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }
            // The cast throws ClassCastException if activity_main's root is not a
            // ConstraintLayout.
            return new ActivityBinding((ConstraintLayout) rootView, bannerContainer, top, tabLayout, animationView, homeIcon, searchView, tvTitle, ivSearch);
        }
        // Example: without tvTitle in the layout, the first six lookups pass, id is R.id.tvTitle,
        // ivSearch is never tried, and the message ends with the resource name :id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
