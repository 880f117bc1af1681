package helpers;

import app.listeners.CardBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the old category lists: each call adds one animal's card and hands back a fresh list for
 * the next animal's sounds.
 */
public final class AnimalListHelper {
    public static ArrayList addAndCreateList(List list, CardBundle bundle) {
        list.add(bundle);
        return new ArrayList();
    }

    public static ArrayList addAndNewList(List list, CardBundle bundle) {
        return addAndCreateList(list, bundle);
    }

    public static ArrayList addSoundList(List list, CardBundle bundle) {
        return addAndCreateList(list, bundle);
    }
}
