/*
 * Reports multi-process WebView as enabled only when the base check and the MULTI_PROCESS check
 * pass and the provider statics report it enabled.
 */
package webview.features;

public final class MultiProcessFeature extends b_2 {
    public MultiProcessFeature(String publicName, String internalName, int id) {
        super(publicName, internalName, id);
    }

    @Override
    public final boolean b() {
        if (!super.b()) {
            return false;
        }
        if (!h3.a_2.f("MULTI_PROCESS")) {
            return false;
        }
        int unusedFlag = d1.b_2.a;
        if (n_2.c.b()) {
            return o_2.a.getStatics().isMultiProcessEnabled();
        }
        throw n_2.a();
    }
}
