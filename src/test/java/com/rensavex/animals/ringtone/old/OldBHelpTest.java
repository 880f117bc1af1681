/*
 * Checks that a language picked in the help screen's dialog is stored in the Languages preferences
 * and used by a second help screen. On the first screen, skip opens the list, row 3 is tapped, and
 * continue starts MainActivity and finishes the help screen. A new instance then opens its help
 * page in the stored language, and cancelling that page brings back the language list.
 */
package com.rensavex.animals.ringtone.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.help;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The old help screen: skip opens the language list, a picked language is kept and used by the help page. */
@RunWith(RobolectricTestRunner.class)
public class OldBHelpTest {
    @Test
    public void pickedLanguageIsKeptAndUsedByTheHelpPage() {
        help screen = Robolectric.buildActivity(help.class).setup().get();
        screen.findViewById(R.id.skip).performClick();
        Dialog languages = ShadowDialog.getLatestDialog();
        // Idling lets the dialog's RecyclerView bind its ten rows before it is measured.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = languages.findViewById(R.id.recycler);
        assertEquals(10, list.getAdapter().getItemCount());
        // Measure and layout in a 480 by 2000 frame so a view holder for position 3 exists; a
        // RecyclerView that was never laid out has no holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(3).itemView.performClick(); // Français
        SharedPreferences chosen = screen.getSharedPreferences("Languages", 0);
        // One tap stores both values: position 3 together with the code fr.
        assertEquals(3, chosen.getInt("languagePosition", -1));
        assertEquals("fr", chosen.getString("languageCode", null));
        languages.findViewById(R.id.continue_btn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // next time, Learn shows the help page in that language; closing it opens the language list
        help again = Robolectric.buildActivity(help.class).setup().get();
        again.findViewById(R.id.learn).performClick();
        Dialog page = ShadowDialog.getLatestDialog();
        WebView web = page.findViewById(R.id.web_view_help);
        // The lang query parameter carries the code stored by the first screen.
        assertEquals("https://help.example/apps/?lang=fr", shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.cancel).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.recycler));
    }
}
