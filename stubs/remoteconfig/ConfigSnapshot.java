// Stand-in for Firebase Remote Config's internal config container (ConfigContainer), under the name
// RemoteConfigLoader gives it (it inlines getBoolean). Not served by any registry.
package remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class ConfigSnapshot {
    private final Map<String, String> configs = new HashMap<>();

    /** Key/value pairs, in turn. */
    public ConfigSnapshot(String... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            configs.put(keysAndValues[i], keysAndValues[i + 1]);
        }
    }

    public Map<String, String> getContent() {
        return configs;
    }
}
