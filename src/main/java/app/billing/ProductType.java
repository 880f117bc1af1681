package app.billing;

/**
 * The two kinds of Play product the app sells: one-time credit packs and subscriptions.
 */
public enum ProductType {
    InAppProduct,
    Subscription
}
