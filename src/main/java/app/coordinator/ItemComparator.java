package app.coordinator;

import android.view.View;

// The library orderings merged into this comparator (view z-order, RecyclerView prefetch tasks, range and ordered entries) are left out: they need those libraries' internals.
/*
import androidx.recyclerview.widget.RecyclerView;

import app.range.RangeEntry;
import app.range.RangeItem;
*/
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.android.billingclient.api.ProductDetails;
import com.rensavex.animals.ringtone.view.activities.GetMoreCoins;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/*
import ordering.OrderedEntry;
import recycler.PrefetchTask;
import viewcompat.ViewDepth;
import viewcompat.ViewRegistry;
*/

/**
 * One comparator with several orderings chosen by kind. The casts in each case fix the element
 * type it accepts.
 */
public final class ItemComparator implements Comparator {
    /**
     * Shared instance for ascending Long order.
     */
    public static final ItemComparator LONG_ASCENDING = new ItemComparator(10);
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            /*
            case 0: {
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewRegistry.animators;
                // Higher Z sorts first. Equal Z, or NaN on either side, compares as 0.
                float z1 = ViewDepth.getZ(view);
                float z2 = ViewDepth.getZ(view2);
                if (!(z1 > z2)) {
                    return z1 < z2 ? 1 : 0;
                }
                return -1;
            }
            case 1: {
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask otherTask = (PrefetchTask) obj2;
                RecyclerView recyclerView = task.recyclerView;
                if ((recyclerView == null) != (otherTask.recyclerView == null)) {
                    // tasks without a RecyclerView go last
                    return recyclerView == null ? 1 : -1;
                }
                // Immediate tasks come first, then higher priority, then smaller distance.
                boolean immediate = task.immediate;
                if (immediate != otherTask.immediate) {
                    return immediate ? -1 : 1;
                }
                int diff = otherTask.priority - task.priority;
                if (diff != 0) {
                    return diff;
                }
                return task.distance - otherTask.distance;
            }
            */
            case 2: {
                // Starts at Double.MAX_VALUE, so a product with a missing or unparsable price
                // sorts after every priced one.
                Double price = Double.MAX_VALUE;
                List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = ((ProductDetails) obj)
                        .getSubscriptionOfferDetails();
                if (subscriptionOfferDetails != null) {
                    // Only the first offer and its first pricing phase are considered.
                    ProductDetails.SubscriptionOfferDetails details = subscriptionOfferDetails.get(0);
                    if (details != null) {
                        ProductDetails.PricingPhases pricingPhases = details.getPricingPhases();
                        if (pricingPhases != null) {
                            List<ProductDetails.PricingPhase> pricingPhaseList = pricingPhases.getPricingPhaseList();
                            if (pricingPhaseList != null) {
                                ProductDetails.PricingPhase pricingPhase = pricingPhaseList.get(0);
                                if (pricingPhase != null) {
                                    String formattedPrice = pricingPhase.getFormattedPrice();
                                    if (formattedPrice != null) {
                                        // Keeps only digits and dots, so "$4.99" becomes "4.99"
                                        // and "1,299.00" becomes "1299.00".
                                        Pattern compile = Pattern.compile("[^0-9.]");
                                        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                                        String str = compile.matcher(formattedPrice).replaceAll("");
                                        Intrinsics.checkNotNullExpressionValue(str, "replaceAll(...)");
                                        Double parsed = StringsKt.toDoubleOrNull(str);
                                        if (parsed != null) {
                                            price = parsed;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                double otherPrice = Double.MAX_VALUE;
                List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails2 = ((ProductDetails) obj2)
                        .getSubscriptionOfferDetails();
                if (subscriptionOfferDetails2 != null) {
                    ProductDetails.SubscriptionOfferDetails details = subscriptionOfferDetails2.get(0);
                    if (details != null) {
                        ProductDetails.PricingPhases pricingPhases = details.getPricingPhases();
                        if (pricingPhases != null) {
                            List<ProductDetails.PricingPhase> pricingPhaseList = pricingPhases.getPricingPhaseList();
                            if (pricingPhaseList != null) {
                                ProductDetails.PricingPhase pricingPhase = pricingPhaseList.get(0);
                                if (pricingPhase != null) {
                                    String formattedPrice = pricingPhase.getFormattedPrice();
                                    if (formattedPrice != null) {
                                        Pattern compile2 = Pattern.compile("[^0-9.]");
                                        Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
                                        String str = compile2.matcher(formattedPrice).replaceAll("");
                                        Intrinsics.checkNotNullExpressionValue(str, "replaceAll(...)");
                                        Double parsed = StringsKt.toDoubleOrNull(str);
                                        if (parsed != null) {
                                            otherPrice = parsed;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Ascending by price, cheapest first.
                return ComparisonsKt.compareValues(price, otherPrice);
            }
            case 3:
                // Cases 3 and 4 both sort ascending by Integer key.
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 4:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            /*
            case 5:
                return ViewModelHolder.compareValues(((RangeItem) obj).key, ((RangeItem) obj2).key);
            case 6:
                return ViewModelHolder.compareValues(((RangeEntry) obj).key, ((RangeEntry) obj2).key);
            */
            case 7: {
                View view3 = (View) obj;
                View view4 = (View) obj2;
                // Ascending by top edge, so views higher on screen come first.
                return view3.getTop() - view4.getTop();
            }
            case 8: {
                ProductDetails.OneTimePurchaseOfferDetails offerDetails = ((ProductDetails) obj).getOneTimePurchaseOfferDetails();
                // A product with no one-time offer passes null to parsePrice.
                Double price = GetMoreCoins.parsePrice(offerDetails != null ? offerDetails.getFormattedPrice() : null);
                ProductDetails.OneTimePurchaseOfferDetails offerDetails2 = ((ProductDetails) obj2).getOneTimePurchaseOfferDetails();
                return ComparisonsKt.compareValues(price,
                        GetMoreCoins.parsePrice(offerDetails2 != null ? offerDetails2.getFormattedPrice() : null));
            }
            case 9: {
                int[] first = (int[]) obj;
                int[] second = (int[]) obj2;
                // Only the first element of each array is compared.
                return first[0] - second[0];
            }
            case 10:
                // Long.compare avoids the overflow a subtraction of two longs could cause.
                return Long.compare(((Long) obj).longValue(), ((Long) obj2).longValue());
            /*
            default: {
                OrderedEntry entry = (OrderedEntry) obj;
                OrderedEntry entry2 = (OrderedEntry) obj2;
                // Ascending by order.
                return entry.order - entry2.order;
            }
            */
        }
        return 0;
    }
}
