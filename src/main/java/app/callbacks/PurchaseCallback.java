package app.callbacks;

/**
 * Told about a purchase once Play Billing has acknowledged it; purchaseId is the purchase token.
 */
public interface PurchaseCallback {
    void onPurchase(String productId, String purchaseId);
}
