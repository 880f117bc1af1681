// Stand-in for the Mobile Ads SDK's client configuration (its flag store), under the name MyApplication
// gives it. Not served by any registry: every flag answers its default.
package adsclient;

import com.google.android.gms.internal.ads.ll;

public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object a(ll flag) {
            return flag.d();
        }
    }
}
