/*
 * Click handler that first dismisses the given dialog and then calls showLanguageDialog on the
 * help screen, so the first dialog is gone before the language dialog opens.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.rensavex.animals.ringtone.help;

public final class HelpDialogDismissListener implements View.OnClickListener {
    public final help help;
    public final Dialog dialog;

    public HelpDialogDismissListener(help help, Dialog dialog) {
        this.help = help;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        help.showLanguageDialog();
    }

}
