// Stand-in for Google Mobile Ads' com.google.ads.mediation.admob.AdMobAdapter (not served by any
// registry): only its class token is used, as the key of AdRequest.Builder.addNetworkExtrasBundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
