package app.listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.rensavex.animals.ringtone.view.activities.OnBoardingActivity;
import com.rensavex.animals.ringtone.view.fragments.FavouritesFragment;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds cancellable children in a copy-on-write list so cancelAll can iterate while children are
 * added or removed.
 */
public final class CancelableGroup extends OnBackPressedCallback {
    /* OnBackPressedCallback's own state (its enabled flag and cancellables), which androidx.activity provides:
    public final CopyOnWriteArrayList children;
    public boolean cancelable;
    public m6.g_2 callback;
    */
    public int kind;
    public Object payload;

    public CancelableGroup(int kind, Object payload) {
        // This constructor starts with cancelable true.
        super(true);
        this.kind = kind;
        this.payload = payload;
    }

    // The boolean only selects this overload, which starts with cancelable false
    public CancelableGroup(int kind, Object payload, boolean disabled) {
        super(false);
        this.kind = kind;
        this.payload = payload;
    }

    /* OnBackPressedCallback's own constructor, which androidx.activity provides:
    public CancelableGroup(boolean z6) {
        this.cancelable = z6;
        this.children = new CopyOnWriteArrayList();
    }
    */

    /**
     * Cancels the children but keeps them in the list.
     */
    /* That is OnBackPressedCallback.remove() in androidx.activity:
    public final void cancelAll() {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((c.b_2) it.next()).cancel();
        }
    }
    */

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 1:
                // Back on the onboarding hub closes it outright instead of popping the tab
                // transactions that showFragment adds.
                ((OnBoardingActivity) payload).finish();
                return;
            case 3:
                // Back on the favourites screen leaves it, as its back button does.
                NavHostFragment.findNavController((FavouritesFragment) payload).popBackStack();
                return;
        }
    }
}
