/*
 * Binds the item_app_change row. inflate builds the layout and passes its root to bind, which
 * finds the text and image children by id and wraps them with the root in one object. A child that
 * is not found stops binding with a NullPointerException.
 */
package com.rensavex.animals.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rensavex.animals.ringtone.R;

/** View binding for layout item_app_change (written by hand: no Gradle to generate it). */
public final class ItemAppChangeBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView txtDetails;
    public final ImageView imgNo;

    private ItemAppChangeBinding(LinearLayout root, TextView txtDetails, ImageView imgNo) {
        this.root = root;
        this.txtDetails = txtDetails;
        this.imgNo = imgNo;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemAppChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Only called from the overload above with a null parent and false, so the row is inflated
     * detached and the addView branch is not taken.
     */
    private static ItemAppChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_app_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAppChangeBinding bind(View rootView) {
        // id is set before each lookup, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.txtDetails;
            TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
            if (txtDetails == null) {
                break missingId;
            }
            id = R.id.imgNo;
            ImageView imgNo = ViewBindings.findChildViewById(rootView, id);
            if (imgNo == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemAppChangeBinding((LinearLayout) rootView, txtDetails, imgNo);
        }
        // Example: with imgNo absent, txtDetails is found first, id is R.id.imgNo, and the message
        // ends with the full resource name :id/imgNo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
