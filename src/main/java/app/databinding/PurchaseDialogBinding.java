package app.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for layout dialog_purchase (written by hand: no Gradle to generate it). The
 * dialog helper looks its views up itself and passes them in.
 */
public final class PurchaseDialogBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView closeImage;
    public final MaterialButton purchaseButton;
    public final TextView linkText;
    public final ProgressBar progressBar;
    public final RecyclerView planList;
    public final TextView infoText;
    public final TextView descriptionText;
    // the same views under the names ActionHandler uses
    public final RecyclerView recyclerView;
    public final TextView priceLabel;

    public PurchaseDialogBinding(RelativeLayout root, ImageView closeImage, MaterialButton purchaseButton, TextView linkText,
                                 ProgressBar progressBar, RecyclerView planList, TextView infoText, TextView descriptionText) {
        this.root = root;
        this.closeImage = closeImage;
        this.purchaseButton = purchaseButton;
        this.linkText = linkText;
        this.progressBar = progressBar;
        this.planList = planList;
        this.infoText = infoText;
        this.recyclerView = planList;
        this.priceLabel = infoText;
        this.descriptionText = descriptionText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
