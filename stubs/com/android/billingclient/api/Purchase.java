// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase (see BillingClient).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Holds one product and its token and is built only within its package, unlike Play Billing's
 * Purchase, which is parsed from purchase JSON and a signature.
 */
public final class Purchase {
    private final String productId;
    final String productType;
    private final String purchaseToken;
    boolean acknowledged;

    Purchase(String productId, String productType, String purchaseToken) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** 1 = PURCHASED: the stand-in only ever holds completed purchases. */
    public int getPurchaseState() {
        return 1;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public String toString() {
        return "Purchase{product=" + productId + ", token=" + purchaseToken + ", acknowledged=" + acknowledged + "}";
    }
}
