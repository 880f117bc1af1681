// Stand-in for User Messaging Platform internals (the consent-information provider), under the name
// RemoteConfigLoader gives it. Not served by any registry.
package consent;

public final class ConsentProvider {
    private final ConsentInformation consentInformation;

    ConsentProvider(ActivityBinding binding) {
        consentInformation = new ConsentInformation(binding);
    }

    public Object getConsentInformation() {
        return consentInformation;
    }
}
