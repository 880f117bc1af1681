package app.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by two one-view row layouts (merged by R8 in the shipped app, written by
 * hand here): item_native_ad (kind 23: the ad container) and item_prompt (kind 24: the prompt
 * text). The adapters look the view up themselves and pass it in with the kind.
 */
public final class LayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final TextView promptText;

    public LayoutBinding(ConstraintLayout root, View view, int kind, boolean unused) {
        this.root = root;
        this.adContainer = kind == 23 ? (FrameLayout) view : null;
        this.promptText = kind == 24 ? (TextView) view : null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
