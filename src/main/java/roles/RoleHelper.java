package roles;

import android.app.role.RoleManager;
import android.content.Intent;

/**
 * The dialer role that lets CallingService (the app's InCallService) show the call screen.
 */
public final class RoleHelper {
    public static boolean isRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_DIALER);
    }

    public static Intent createRequestRoleIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
    }
}
