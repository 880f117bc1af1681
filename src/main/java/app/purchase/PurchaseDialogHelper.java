/*
 * Shows a full-screen subscription dialog and handles what follows a successful purchase.
 * showPurchaseDialog checks the layout's child views, starts a billing connection that loads
 * product details for three subscription ids, and wires the click handlers. onPurchase then
 * reports the purchase to the backend, stores a purchased flag, turns ads off, starts a background
 * coroutine and shows a confirmation dialog. Both onPurchase and bindPriceLabel need the static
 * activityRef that showPurchaseDialog sets, so showPurchaseDialog must run first. The static
 * selectedIndex is reset each time the dialog is shown and overwritten by bindPriceLabel.
 */
package app.purchase;

import core.AdState;
import analytics.AnalyticsLogger;
import network.ApiClient;
import app.callbacks.ActionClickHandler;
import app.callbacks.BillingHelper;
import app.callbacks.PurchaseCallback;

import tasks.ScopedCoroutine;
import app.databinding.PurchaseDialogBinding;
import extensions.LiveDataExtensions;
import app.billing.ProductType;
import app.network.PurchaseReportCallback;
import app.callbacks.ProductDetailsSetupListener;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.android.billingclient.api.BillingClient;

import com.google.android.material.button.MaterialButton;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.view.activities.SplashActivity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

public final class PurchaseDialogHelper implements PurchaseCallback {

    /**
     * This is the single shared instance, but the state lives in static fields, so every caller
     * shares the same activity and selection.
     */
    public static final PurchaseDialogHelper instance = new PurchaseDialogHelper();

    /**
     * A weak reference, so this class does not keep the Activity alive; methods that read it must
     * handle a cleared reference.
     */
    public static WeakReference<Activity> activityRef;

    /**
     * Holds the index last passed to bindPriceLabel, and is null until bindPriceLabel runs after
     * each showPurchaseDialog call.
     */
    public static Integer selectedIndex;

    // Reports a completed purchase to the backend
    public static void sendPurchase(String type, String purchaseId, String tokens) {
        // The request body has three entries, and enqueue sends it asynchronously with the outcome
        // handled by PurchaseReportCallback.
        Map map = MapsKt.mapOf(new Pair("purchase_id", purchaseId), new Pair("type", type), new Pair("tokens", tokens));
        ApiClient.getService().reportPurchase(map).enqueue(new PurchaseReportCallback());
    }

    /**
     * onDismiss is not called here; it goes only to the close image's click handler.
     */
    public static void showPurchaseDialog(Activity activity, Function0 onDismiss) {
        selectedIndex = null;
        activityRef = new WeakReference<>(activity);
        AnalyticsLogger.logEvent("PurchaseDialogShowed");

        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(1);
        // Back presses and outside touches do not close the dialog, so closing depends on the
        // click handlers.
        dialog.setCancelable(false);

        View view = LayoutInflater.from(activity).inflate(2131558484, null, false);
        // Id of the required child view that is checked last, reported if it is missing
        int missingId = 2131361996;
        // The lookups are nested and stop at the first null; missingId is updated before each
        // lookup, so the exception after the block names the view that was absent.
        ImageView closeImage = (ImageView) ViewBindings.findChildViewById(view, 2131361996);
        if (closeImage != null) {
            missingId = 2131362053;
            MaterialButton purchaseButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362053);
            if (purchaseButton != null) {
                missingId = 2131362201;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362201) != null) {
                    missingId = 2131362446;
                    TextView linkText = (TextView) ViewBindings.findChildViewById(view, 2131362446);
                    if (linkText != null) {
                        missingId = 2131362447;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362447);
                        if (progressBar != null) {
                            missingId = 2131362448;
                            RecyclerView planList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362448);
                            if (planList != null) {
                                missingId = 2131362651;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362651) != null) {
                                    missingId = 2131362672;
                                    TextView infoText = (TextView) ViewBindings.findChildViewById(view, 2131362672);
                                    if (infoText != null) {
                                        missingId = 2131362735;
                                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131362735);
                                        if (descriptionText != null) {
                                            // This cast assumes the inflated layout's root is a
                                            // RelativeLayout.
                                            RelativeLayout root = (RelativeLayout) view;
                                            PurchaseDialogBinding inflate = new PurchaseDialogBinding(root, closeImage,
                                                    purchaseButton, linkText, progressBar, planList, infoText,
                                                    descriptionText);
                                            dialog.setContentView(root);

                                            // One holder object is passed to both PurchaseHandler
                                            // instances, so the selection-side handler and the
                                            // button handler work on the same reference.
                                            final Ref.ObjectRef selectionRef = new Ref.ObjectRef();

                                            // The button starts disabled, and nothing in this
                                            // method enables it again.
                                            purchaseButton.setEnabled(false);

                                            // The ids are listed in the same order as
                                            // bindPriceLabel's indexes 0, 1, 2 and its prices 15,
                                            // 50, 200, which match the tokens that onPurchase
                                            // reports for weekly, monthly and yearly.
                                            List<String> productIds = CollectionsKt.listOf(new String[]{"weekly", "monthly", "yearly"});
                                            ProductType productType = ProductType.Subscription;

                                            final PurchaseHandler purchaseHandler = new PurchaseHandler(activity, selectionRef, inflate);

                                            BillingClient client = BillingHelper.getClient(activity);
                                            // startConnection is asynchronous; the listener gets
                                            // the client, the ids, the product type and the
                                            // handler that receives the product details.
                                            client.startConnection(new ProductDetailsSetupListener(
                                                    client,
                                                    productIds,
                                                    productType,
                                                    purchaseHandler
                                            ));

                                            try {
                                                // The string resource is trimmed so that leading and
                                                // trailing whitespace is not shown.
                                                descriptionText.setText(StringsKt.trim((CharSequence) activity.getString(R.string.menopause_stimulent_symptom)).toString());
                                            } catch (Exception e3) {
                                                e3.printStackTrace();
                                                ((TextView) inflate.descriptionText).setText(StringsKt.trim((CharSequence) activity.getString(R.string.menopause_stimulent_symptom)).toString());
                                            }

                                            LiveDataExtensions.setClickListener((TextView) inflate.linkText, new app.room.ActionHandler(2, activity));

                                            // The close handler gets the dialog and onDismiss so
                                            // that it can act on both.
                                            LiveDataExtensions.setClickListener((ImageView) inflate.closeImage, new ActionClickHandler(1, dialog, onDismiss));

                                            LiveDataExtensions.setClickListener((MaterialButton) inflate.purchaseButton, new PurchaseHandler(inflate, activity, selectionRef));

                                            Window window = dialog.getWindow();
                                            if (window != null) {
                                                // A ColorDrawable of 0 makes the window background
                                                // fully transparent, so only the layout's own
                                                // drawing shows.
                                                window.setBackgroundDrawable(new ColorDrawable(0));
                                            }
                                            dialog.show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the message carries the resource name of
        // missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onPurchase(String productId, String purchaseId) {
        Activity activity;
        WeakReference<Activity> weakReference = activityRef;
        // If there is no activity, the method returns before anything is reported, stored or
        // shown.
        if (weakReference == null || (activity = weakReference.get()) == null) {
            return;
        }

        String planName = "";
        // Dispatches on the id's hash code, and equals confirms the match; an unknown id skips
        // sendPurchase and leaves planName empty, but the steps after the switch still run.
        switch (productId.hashCode()) {
            case -791707519:
                if (productId.equals("weekly")) {
                    sendPurchase("weekly", purchaseId, "15");
                    planName = "Weekly";
                    break;
                }
                break;
            case -734561654:

                if (productId.equals("yearly")) {
                    // Only the yearly plan sets this static flag.
                    SplashActivity.isSplashShown = true;
                    sendPurchase("yearly", purchaseId, "200");

                    planName = "Yearly";
                    break;
                }
                break;
            case 1236635661:
                if (productId.equals("monthly")) {
                    sendPurchase("monthly", purchaseId, "50");
                    planName = "Monthly";
                    break;
                }
                break;
        }
        // Runs for any id, including unrecognised ones.
        AnalyticsLogger.logEvent("PurchaseSuccessfulTotal");
        // apply writes the flag asynchronously without blocking the UI thread.
        activity.getSharedPreferences("isPurchased", 0).edit().putBoolean("isPurchased", true).apply();
        AdState.adsEnabled = false;
        // The coroutine runs on the IO dispatcher in a newly created scope that is not tied to the
        // activity's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScopedCoroutine(activity, null));
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);

        // The confirmation layout goes through the same nested required-view checks as the
        // purchase dialog.
        View view = activity.getLayoutInflater().inflate(2131558485, null, false);
        int missingId = 2131362053;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131362053);
        if (button != null) {
            missingId = 2131362273;
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362273) != null) {
                missingId = 2131362443;
                TextView messageText = (TextView) ViewBindings.findChildViewById(view, 2131362443);
                if (messageText != null) {
                    dialog.setContentView((RelativeLayout) view);
                    // For example, "weekly" gives "Weekly " followed by the gift_code string,
                    // while an unknown id leaves only a leading space before it.
                    messageText.setText(planName + " " + activity.getString(R.string.gift_code));
                    // The button's handler gets this dialog and the activity.
                    LiveDataExtensions.setClickListener(button, new DialogClickHandler(dialog, activity, 0));
                    dialog.show();
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores i as the selection, then sets a price label for indexes 0 to 2; any other index
     * changes the selection but leaves the text unchanged.
     */
    public final void bindPriceLabel(int i, TextView textView) {
        Activity activity;
        // The value is logged before it is overwritten, so the log shows the previous selection.
        Log.d("dfsg4gf", "ddf" + selectedIndex);
        selectedIndex = Integer.valueOf(i);
        if (selectedIndex.intValue() == 0) {
            textView.setText("15 " + ((Object) ((activityRef == null || (activity = activityRef.get()) == null) ? null : activity.getString(R.string.sell_location_christmas))));
        } else if (selectedIndex.intValue() == 1) {
            // For example, i = 1 sets "50 " followed by the sell_location_christmas string, read
            // from the activity when it is still available.
            textView.setText("50 " + ((Object) ((activityRef == null || (activity = activityRef.get()) == null) ? null : activity.getString(R.string.sell_location_christmas))));
        } else if (selectedIndex.intValue() == 2) {
            textView.setText("200 " + ((Object) ((activityRef == null || (activity = activityRef.get()) == null) ? null : activity.getString(R.string.sell_location_christmas))) + " ");
        }
    }
}
