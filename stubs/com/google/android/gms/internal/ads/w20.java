// Stand-in for the Mobile Ads SDK's executors (R8 name w20, as MyApplication names it). Not served by
// any registry.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class w20 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
