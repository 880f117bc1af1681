/*
 * Activity that, when created, has PurchaseDialogHelper show a purchase dialog built with a
 * ProviderFactory bound to this activity, and only then sets its own layout as content.
 */
package com.rensavex.animals.ringtone.view.activities;

import app.core.ProviderFactory;

import app.purchase.PurchaseDialogHelper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class PurchaseActivity extends AppCompatActivity {
    public static final int NO_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PurchaseDialogHelper.showPurchaseDialog(
                this,
                new ProviderFactory(8, this)
        );

        setContentView(2131558444);
    }
}
