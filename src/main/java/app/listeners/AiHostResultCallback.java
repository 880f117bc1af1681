/*
 * Callback that adds the y value of each element of a result list to a shared ArrayList, sets
 * firstFlag.x to true, then passes both flags, the host activity and the list to
 * AiHostActivity.reportPurchases. The two modes differ only in the order the two flags are passed
 * to that call.
 */
package app.listeners;

import com.rensavex.animals.ringtone.view.activities.AiHostActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AiHostResultCallback implements l6.l_2 {
    public final int mode;
    public final m6.k_2 firstFlag;
    public final ArrayList items;
    public final m6.k_2 secondFlag;
    public final AiHostActivity host;

    public AiHostResultCallback(m6.k_2 first, ArrayList items, m6.k_2 second, AiHostActivity host, int mode) {
        this.mode = mode;
        this.firstFlag = first;
        // The list is stored by reference, so every append made in invoke lands in the caller's
        // own list and repeated invocations keep adding to it.
        this.items = items;
        this.secondFlag = second;
        this.host = host;
    }

    @Override
    public final Object invoke(Object listObj) {
        X5.m_2 unit = X5.m_2.a;
        AiHostActivity host = this.host;
        m6.k_2 second = this.secondFlag;
        m6.k_2 first = this.firstFlag;
        ArrayList items = this.items;
        switch (this.mode) {
            case 0: {
                List results = (List) listObj;
                int defaultValue = AiHostActivity.DEFAULT_VALUE;
                m6.h_2.f("it", results);
                // An empty result adds nothing but still sets the flag and still calls
                // reportPurchases.
                if (!results.isEmpty()) {
                    Iterator iterator = results.iterator();
                    while (iterator.hasNext()) {
                        items.add(((X5.g_2) iterator.next()).y);
                    }
                }
                first.x = true;
                AiHostActivity.reportPurchases(first, second, host, items);
                return unit;
            }

            default: {
                List results = (List) listObj;
                int defaultValue = AiHostActivity.DEFAULT_VALUE;
                m6.h_2.f("it", results);
                if (!results.isEmpty()) {
                    Iterator iterator = results.iterator();
                    while (iterator.hasNext()) {
                        items.add(((X5.g_2) iterator.next()).y);
                    }
                }
                first.x = true;
                // Unlike mode 0, the flags go in swapped order here, so firstFlag, which was just
                // set true, arrives as the second argument.
                AiHostActivity.reportPurchases(second, first, host, items);
                return unit;
            }
        }
    }
}
