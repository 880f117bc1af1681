// Stand-in for User Messaging Platform internals (its per-app component: the consent-information
// provider and the executor the consent request runs on), under the name RemoteConfigLoader gives it
// (RemoteConfigLoader inlines requestConsentInfoUpdate). Not served by any registry.
package consent;

import android.content.Context;

public final class ActivityBinding {
    private static ActivityBinding instance;

    public final Object provider = new ConsentProvider(this);
    public final Object executor = new ConsentExecutor();

    public static synchronized ActivityBinding from(Context context) {
        if (instance == null) {
            instance = new ActivityBinding();
        }
        return instance;
    }
}
