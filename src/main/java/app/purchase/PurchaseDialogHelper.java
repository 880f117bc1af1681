package app.purchase;

import app.ads.AdsConfig;
import app.analytics.EventLogger;
import app.api.ApiClient;
import app.callbacks.ActionClickHandler;
import app.callbacks.BillingHelper;
import app.callbacks.PurchaseCallback;
import app.common.ActivityAction;
import app.coroutines.ScopedCoroutine;
import app.databinding.PurchaseDialogBinding;
import app.extensions.LiveDataExtensions;
import app.model.ProductType;
import app.network.PurchaseReportCallback;

import X5.g_2;

import Y5.k_2;
import Y5.w_2;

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

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.internal.ads.xd;
import com.google.android.material.button.MaterialButton;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.view.activities.SplashActivity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import m6.m_2;

import t6.o_2;

import v6.F_2;
import v6.x_2;

import l6.a_2;

public final class PurchaseDialogHelper implements PurchaseCallback {

    public static final PurchaseDialogHelper instance = new PurchaseDialogHelper();

    public static WeakReference<Activity> activityRef;

    public static Integer selectedIndex;

    // Reports a completed purchase to the backend
    public static void sendPurchase(String type, String purchaseId, String tokens) {
        Map map = w_2.B(new g_2("purchase_id", purchaseId), new g_2("type", type), new g_2("tokens", tokens));
        ApiClient.getService().reportPurchase(map).enqueue(new PurchaseReportCallback());
    }

    public static void showPurchaseDialog(Activity activity, a_2 onDismiss) {
        selectedIndex = null;
        activityRef = new WeakReference<>(activity);
        EventLogger.logEvent("PurchaseDialogShowed");

        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);

        View view = LayoutInflater.from(activity).inflate(2131558484, null, false);
        // Id of the required child view that is checked last, reported if it is missing
        int missingId = 2131361996;
        ImageView closeImage = (ImageView) com.bumptech.glide.c_2.b(view, 2131361996);
        if (closeImage != null) {
            missingId = 2131362053;
            MaterialButton purchaseButton = (MaterialButton) com.bumptech.glide.c_2.b(view, 2131362053);
            if (purchaseButton != null) {
                missingId = 2131362201;
                if ((ImageView) com.bumptech.glide.c_2.b(view, 2131362201) != null) {
                    missingId = 2131362446;
                    TextView linkText = (TextView) com.bumptech.glide.c_2.b(view, 2131362446);
                    if (linkText != null) {
                        missingId = 2131362447;
                        ProgressBar progressBar = (ProgressBar) com.bumptech.glide.c_2.b(view, 2131362447);
                        if (progressBar != null) {
                            missingId = 2131362448;
                            RecyclerView planList = (RecyclerView) com.bumptech.glide.c_2.b(view, 2131362448);
                            if (planList != null) {
                                missingId = 2131362651;
                                if ((TextView) com.bumptech.glide.c_2.b(view, 2131362651) != null) {
                                    missingId = 2131362672;
                                    TextView infoText = (TextView) com.bumptech.glide.c_2.b(view, 2131362672);
                                    if (infoText != null) {
                                        missingId = 2131362735;
                                        TextView descriptionText = (TextView) com.bumptech.glide.c_2.b(view, 2131362735);
                                        if (descriptionText != null) {
                                            RelativeLayout root = (RelativeLayout) view;
                                            PurchaseDialogBinding inflate = new PurchaseDialogBinding(root, closeImage,
                                                    purchaseButton, linkText, progressBar, planList, infoText,
                                                    descriptionText);
                                            dialog.setContentView(root);

                                            final m_2 selectionRef = new m_2();

                                            purchaseButton.setEnabled(false);

                                            List<String> productIds = k_2.D(new String[]{"weekly", "monthly", "yearly"});
                                            ProductType productType = ProductType.Subscription;

                                            final PurchaseHandler purchaseHandler = new PurchaseHandler(activity, selectionRef, inflate);

                                            BillingClient client = BillingHelper.getClient(activity);
                                            client.startConnection(new xd(
                                                    client,
                                                    productIds,
                                                    productType,
                                                    purchaseHandler,
                                                    1
                                            ));

                                            try {
                                                descriptionText.setText(o_2.Z(activity.getString(R.string.menopause_stimulent_symptom)).toString());
                                            } catch (Exception e3) {
                                                e3.printStackTrace();
                                                ((TextView) inflate.descriptionText).setText(o_2.Z(activity.getString(R.string.menopause_stimulent_symptom)).toString());
                                            }

                                            LiveDataExtensions.setClickListener((TextView) inflate.linkText, new ActivityAction(2, activity));

                                            LiveDataExtensions.setClickListener((ImageView) inflate.closeImage, new ActionClickHandler(1, dialog, onDismiss));

                                            LiveDataExtensions.setClickListener((MaterialButton) inflate.purchaseButton, new PurchaseHandler(inflate, activity, selectionRef));

                                            Window window = dialog.getWindow();
                                            if (window != null) {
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void showPurchaseSuccess(String productId, String purchaseId) {
        Activity activity;
        WeakReference<Activity> weakReference = activityRef;
        if (weakReference == null || (activity = weakReference.get()) == null) {
            return;
        }

        String planName = "";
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
                    SplashActivity.G = true;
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
        EventLogger.logEvent("PurchaseSuccessfulTotal");
        activity.getSharedPreferences("isPurchased", 0).edit().putBoolean("isPurchased", true).apply();
        AdsConfig.showAds = false;
        x_2.p(x_2.b(F_2.b), null, new ScopedCoroutine(activity, null), 3);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);

        View view = activity.getLayoutInflater().inflate(2131558485, null, false);
        int missingId = 2131362053;
        MaterialButton button = (MaterialButton) com.bumptech.glide.c_2.b(view, 2131362053);
        if (button != null) {
            missingId = 2131362273;
            if ((LinearLayout) com.bumptech.glide.c_2.b(view, 2131362273) != null) {
                missingId = 2131362443;
                TextView messageText = (TextView) com.bumptech.glide.c_2.b(view, 2131362443);
                if (messageText != null) {
                    dialog.setContentView((RelativeLayout) view);
                    messageText.setText(planName + " " + activity.getString(R.string.gift_code));
                    LiveDataExtensions.setClickListener(button, new DialogClickHandler(dialog, activity, 0));
                    dialog.show();
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void bindPriceLabel(int i, TextView textView) {
        Activity activity;
        Log.d("dfsg4gf", "ddf" + selectedIndex);
        selectedIndex = Integer.valueOf(i);
        if (selectedIndex.intValue() == 0) {
            textView.setText("15 " + ((Object) ((activityRef == null || (activity = activityRef.get()) == null) ? null : activity.getString(R.string.sell_location_christmas))));
        } else if (selectedIndex.intValue() == 1) {
            textView.setText("50 " + ((Object) ((activityRef == null || (activity = activityRef.get()) == null) ? null : activity.getString(R.string.sell_location_christmas))));
        } else if (selectedIndex.intValue() == 2) {
            textView.setText("200 " + ((Object) ((activityRef == null || (activity = activityRef.get()) == null) ? null : activity.getString(R.string.sell_location_christmas))) + " ");
        }
    }
}
