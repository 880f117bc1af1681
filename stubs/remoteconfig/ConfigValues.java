// Stand-in for Firebase Remote Config's internal parameter handler (ConfigGetParameterHandler), under
// the name RemoteConfigLoader gives it (it inlines getBoolean). Not served by any registry.
package remoteconfig;

import android.util.Log;

import java.util.Map;
import java.util.regex.Pattern;

public final class ConfigValues {
    public static final Pattern truePattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern falsePattern = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigSnapshot activeConfig;
    public final ConfigSnapshot defaultConfig;

    public ConfigValues(ConfigSnapshot activeConfig, ConfigSnapshot defaultConfig) {
        this.activeConfig = activeConfig;
        this.defaultConfig = defaultConfig;
    }

    public static String readString(ConfigSnapshot snapshot, String key) {
        return snapshot.getContent().get(key);
    }

    /** Tells the config-update listeners that a value was read; the stand-in has none. */
    public void notifyRead(String key, Map<String, String> content) {
    }

    public static void logMissing(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
