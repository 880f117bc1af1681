/*
 * Click handler for the two buttons of a dialog owned by AIWallpaperFragment. Both paths call
 * resetSelection, updateViews and reloadData on the fragment in that order, then dismiss the
 * dialog. Action 0 does only that. Any other action first sets autoGenerate to false, so the
 * reload runs with it off.
 */
package app.ui.fragment;

import android.app.Dialog;
import android.view.View;

import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment;

import l6.Function1;
import m6.Intrinsics;
import X5.Unit;

public final class WallpaperDialogClick implements Function1 {

    public final int action;

    public final AIWallpaperFragment fragment;

    public final Dialog dialog;


    public WallpaperDialogClick(AIWallpaperFragment aIWallpaperFragment, Dialog dialog, int i) {
        this.action = i;
        this.fragment = aIWallpaperFragment;

        this.dialog = dialog;
    }

    @Override // l6.Function1
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (action) {
            case 0: {
                Intrinsics.f("it", it);

                fragment.resetSelection();
                fragment.updateViews();
                fragment.reloadData();

                // The dialog is dismissed only after the three fragment calls return; an exception
                // from any of them leaves it showing.
                dialog.dismiss();
                return Unit.a;
            }
            default: {
                Intrinsics.f("it", it);

                fragment.autoGenerate = false;
                fragment.resetSelection();
                fragment.updateViews();
                fragment.reloadData();

                dialog.dismiss();
                return Unit.a;
            }
        }
    }
}
