// Stand-in for Google Play Billing's com.android.billingclient.api.BillingResult (see BillingClient).
package com.android.billingclient.api;

/**
 * It holds only the code; getDebugMessage always gives an empty string.
 */
public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return "";
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode;
    }
}
