/*
 * Callback for AIWallpaperFragment that receives a list of pairs and appends each pair's y to the
 * urls list passed in, mutating it in place. It then sets firstFlag.x to true and calls
 * AIWallpaperFragment.checkAllLoaded. mode only changes the argument order: 0 passes firstFlag
 * then secondFlag, and any other mode passes them swapped. In both modes the flag that gets set is
 * the one passed first to the constructor.
 */
package app.ui.fragment;

import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment;

import java.util.ArrayList;
import java.util.List;

import l6.Function1;
import m6.Intrinsics;
import X5.Unit;
import X5.g_2;

public final class WallpaperListCallback implements Function1 {

    public final int mode;
    public final ArrayList urls;
    public final m6.k_2 firstFlag;
    public final m6.k_2 secondFlag;
    public final AIWallpaperFragment fragment;


    public WallpaperListCallback(m6.k_2 flag, ArrayList arrayList, m6.k_2 flag2, AIWallpaperFragment aIWallpaperFragment, int i) {
        this.mode = i;
        this.firstFlag = flag;
        this.urls = arrayList;
        this.secondFlag = flag2;
        this.fragment = aIWallpaperFragment;
    }

    @Override // l6.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        switch (mode) {
            case 0: {
                Intrinsics.f("it", list);
                // An empty list adds nothing but still sets the flag and calls checkAllLoaded.
                if (true ^ list.isEmpty()) {
                    for (Object obj2 : list) {
                        g_2 pair = (g_2) obj2;
                        urls.add(pair.y);
                    }
                }
                firstFlag.x = true;
                AIWallpaperFragment.checkAllLoaded(firstFlag, secondFlag, fragment, urls);
                return Unit.a;
            }
            default: {
                Intrinsics.f("it", list);
                if (true ^ list.isEmpty()) {
                    for (Object obj2 : list) {
                        g_2 pair = (g_2) obj2;
                        urls.add(pair.y);
                    }
                }
                firstFlag.x = true;
                // Same work as mode 0, with the two flags passed to checkAllLoaded in reverse
                // order.
                AIWallpaperFragment.checkAllLoaded(secondFlag, firstFlag, fragment, urls);
                return Unit.a;
            }
        }
    }
}
