// Stand-in for the Mobile Ads SDK's mediation adapter creator (R8 name ot, as MyApplication names it).
// Not served by any registry; there are no adapters to create.
package com.google.android.gms.internal.ads;

public final class ot {
}
