// Stand-in for the Mobile Ads SDK's adapter-initialization listener, under the name MyApplication
// gives it. Not served by any registry; with no mediation adapters it is never called back.
package adsclient;

public final class AdapterInitListener {
    public final AdsSettingManager settings;

    public AdapterInitListener(AdsSettingManager settings) {
        this.settings = settings;
    }
}
