/*
 * Shows subscription products as selectable rows, each with its name and the formatted price of
 * the first pricing phase of its first offer. Rows for owned products are disabled, and so are
 * lower tiers when a higher plan is active, judged by case-insensitive name prefixes. The first
 * time an enabled row is bound, the first available row is preselected; a ClickListener of type 0
 * later replaces that choice and rebinds every row. The selected row is highlighted, and its
 * position and the title view go to the shared PurchaseDialogHelper's bindPriceLabel.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.purchase.PurchaseDialogHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.internal.ads.xd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlanAdapter extends RecyclerView.Adapter {
    public final TextView titleView;
    public final List products;
    public final ArrayList activeProductIds;
    public final PurchaseDialogHelper selector;
    /**
     * Position of the chosen row, or -1 when none is chosen.
     */
    public int selectedIndex;
    /**
     * True until the first automatic preselection or until a row is clicked; while it is true,
     * binding an enabled row recomputes selectedIndex.
     */
    public boolean autoSelectPending;

    public PlanAdapter(TextView titleView, List list, ArrayList activeProductIds) {
        PurchaseDialogHelper selector = PurchaseDialogHelper.instance;
        Intrinsics.checkNotNullParameter(list, "list");
        this.titleView = titleView;
        this.products = list;
        this.activeProductIds = activeProductIds;
        this.selector = selector;
        this.selectedIndex = -1;
        this.autoSelectPending = true;
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewholder = (ViewHolder) holder;
        List<? extends ProductDetails> list = this.products;
        ProductDetails productDetails = list.get(i);
        xd binding = viewholder.binding;
        ((TextView) binding.B).setText(productDetails.getName());
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        ProductDetails.SubscriptionOfferDetails offer_details = (offers != null ? (ProductDetails.SubscriptionOfferDetails)offers.get(0) : null);
        ProductDetails.PricingPhases pricingPhases = (offer_details != null ? offer_details.getPricingPhases() : null);
        // A product without offers gives null here and fails the check, and an empty offer or
        // phase list fails at get(0), so every product needs at least one offer with one pricing
        // phase.
        Intrinsics.checkNotNull(pricingPhases);
        List<ProductDetails.PricingPhase> phases = pricingPhases.getPricingPhaseList();
        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase)phases.get(0);
        String price = phase.getFormattedPrice();
        ((TextView) binding.A).setText(price);
        // Exact match against owned product ids. The monthly and yearly checks below test id
        // prefixes, while rows are judged by their display name.
        boolean isActive = this.activeProductIds.contains(productDetails.getProductId());
        boolean isMonthlyActive = false;
        for (Iterator<String> iterator = this.activeProductIds.iterator(); iterator.hasNext();)
        {
           String productId = iterator.next();
             if (StringsKt.startsWith(productId, "Monthly", true)) {
            {
                isMonthlyActive = true;;
                break;
            }
        }}
        ArrayList activeIds = this.activeProductIds;
        boolean isYearlyActive = false;
        if (!activeIds.isEmpty()) {
            Iterator yearlyIterator = activeIds.iterator();
            while (true) {
                if (yearlyIterator.hasNext()) {
                    if (StringsKt.startsWith((String) yearlyIterator.next(), "Yearly", true)) {
                        isYearlyActive = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }

        ImageView imageView = (ImageView) binding.z;
        TextView textView = (TextView) binding.B;
        // owned plans, and with a monthly or yearly plan active the plans below it, are disabled
        boolean isUnavailable = isActive;
        // Suppose the active ids are ["Monthly_basic"] and the rows are named Weekly, Monthly and
        // Yearly, with the monthly row owning that id. Weekly is disabled by the monthly rule,
        // Monthly is disabled as owned, and Yearly stays enabled.
        if (!isUnavailable && isMonthlyActive) {
            String name = productDetails.getName();
            Intrinsics.checkNotNullExpressionValue("getName(...)", name);
            isUnavailable = StringsKt.startsWith(name, "Weekly", true);
        }

        // An active yearly plan outranks both weekly and monthly rows.
        if (!isUnavailable && isYearlyActive) {
            String name2 = productDetails.getName();
            Intrinsics.checkNotNullExpressionValue("getName(...)", name2);
            if (StringsKt.startsWith(name2, "Weekly", true)) {
                isUnavailable = true;
            } else {
                String name3 = productDetails.getName();
                Intrinsics.checkNotNullExpressionValue("getName(...)", name3);
                isUnavailable = StringsKt.startsWith(name3, "Monthly", true);
            }
        }

        if (!isUnavailable) {
            imageView.setColorFilter(Color.parseColor("#3F3F3F"), PorterDuff.Mode.SRC_IN);
            textView.setTextColor(Color.parseColor("#AEAEAE"));
            ((TextView) binding.A).setTextColor(Color.parseColor("#FFFFFF"));
            if (this.autoSelectPending) {
                // preselect the first plan that is not disabled
                Iterator productIterator = list.iterator();
                // index counts skipped rows, so it ends at the first row none of the three rules
                // disables, or at -1 if all are disabled. It repeats the row rules over the whole
                // list because isUnavailable only covers the row being bound.
                int index = 0;
                while (true) {
                    if (!productIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    ProductDetails productDetails2 = (ProductDetails) productIterator.next();
                    if (this.activeProductIds.contains(productDetails2.getProductId())) {
                        index++;
                    } else {
                        if (isMonthlyActive) {
                            String name4 = productDetails2.getName();
                            Intrinsics.checkNotNullExpressionValue("getName(...)", name4);
                            if (StringsKt.startsWith(name4, "Weekly", true)) {
                                index++;
                                continue;
                            }
                        }
                        // Without a yearly plan, the first row passing the owned and monthly tests
                        // is chosen. In the example above, Weekly is skipped by the monthly test
                        // and Monthly as owned, and the loop stops on Yearly with index 2.
                        if (!isYearlyActive) {
                            break;
                        }
                        String name5 = productDetails2.getName();
                        Intrinsics.checkNotNullExpressionValue("getName(...)", name5);
                        if (!StringsKt.startsWith(name5, "Weekly", true)) {
                            String name6 = productDetails2.getName();
                            Intrinsics.checkNotNullExpressionValue("getName(...)", name6);
                            if (!StringsKt.startsWith(name6, "Monthly", true)) {
                                break;
                            }
                        }
                        index++;
                    }
                }
                this.selectedIndex = index;
                // Cleared so later binds of enabled rows keep this choice.
                this.autoSelectPending = false;
            }
        } else {
            imageView.setColorFilter(Color.parseColor("#222222"), PorterDuff.Mode.SRC_IN);
            viewholder.itemView.setEnabled(false);
            textView.setTextColor(Color.parseColor("#3A3A3A"));
            ((TextView) binding.A).setTextColor(Color.parseColor("#2B2B2B"));
        }
        // Applied after the availability colors so the highlight overrides them for the selected
        // row, and the price label is refreshed on every bind of that row.
        if (i == this.selectedIndex) {
            imageView.setColorFilter(Color.parseColor("#FFBE00"), PorterDuff.Mode.SRC_IN);
            textView.setTextColor(Color.parseColor("#333333"));
            ((TextView) binding.A).setTextColor(Color.parseColor("#FFFFFF"));
            this.selector.bindPriceLabel(i, this.titleView);
        }
        // The listener captures the bind position i. On click it stores it as selectedIndex,
        // clears autoSelectPending, calls bindPriceLabel and notifies a full data change.
        viewholder.itemView.setOnClickListener(new ClickListener(i, 0, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558591, viewGroup, false);
        // missingId holds the id being looked up at each step, so the exception names the first
        // child view not found.
        int missingId = 2131362476;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362476);
        if (imageView != null) {
            missingId = 2131362477;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362477);
            if (textView != null) {
                missingId = 2131362478;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362478);
                if (textView2 != null) {
                    return new ViewHolder(new xd((RelativeLayout) inflate, imageView, textView, textView2, 4));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
