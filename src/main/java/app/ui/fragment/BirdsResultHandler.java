package app.ui.fragment;

import android.net.Uri;

import java.util.Map;

import checks.NullChecks;
import resultcallback.ActivityResultCallback;

public final class BirdsResultHandler implements ActivityResultCallback {
    public final int kind;
    public final BirdsFragment owner;

    public BirdsResultHandler(BirdsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                Map map = (Map) result;
                NullChecks.checkParameter("permissions", map);
                Boolean bool = (Boolean) map.get("android.permission.READ_CONTACTS");
                Boolean bool2 = (Boolean) map.get("android.permission.WRITE_CONTACTS");
                if (owner.adapter == null) {
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }
                return;
            default:
                Uri uri = (Uri) result;
                if (owner.adapter == null) {
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }
                return;
        }
    }
}
