package com.rensavex.animals.ringtone.server;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/** Test storage: each Robolectric test gets its own folders, while FileProvider caches the first test's roots. */
public final class Storage {
    private Storage() {
    }

    /** Makes the app's FileProvider read this test's storage roots again. */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
