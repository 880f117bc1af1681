// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig (not
// served by any registry). There is no network: fetchAndActivate completes at once, and the values
// are the ones the stand-in holds, those of a project whose "AdsController" is an empty JSON object
// (so every in-code default applies). Other keys answer the SDK's defaults ("" for a string).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import remoteconfig.ConfigSnapshot;
import remoteconfig.ConfigValues;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** The parameter handler: the active values and the defaults (none are set). */
    public final ConfigValues configValues = new ConfigValues(new ConfigSnapshot("AdsController", "{}"), new ConfigSnapshot());

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public String getString(String key) {
        String value = ConfigValues.readString(configValues.activeConfig, key);
        if (value == null) {
            value = ConfigValues.readString(configValues.defaultConfig, key);
        }
        return value != null ? value : "";
    }
}
