package com.rensavex.animals.ringtone.old;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.resetRingtones;
import com.rensavex.animals.ringtone.settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The old colour settings: the picked swatches are saved on Save and read back by the next screen. */
@RunWith(RobolectricTestRunner.class)
public class OldBSettingsTest {
    @Test
    public void savedColoursAreReadBackByTheNextScreen() {
        settings screen = Robolectric.buildActivity(settings.class).setup().get();
        screen.findViewById(R.id.f2).performClick(); // blue bars and icons
        screen.findViewById(R.id.b2).performClick(); // light grey background
        screen.findViewById(R.id.p3).performClick(); // third play/pause style
        screen.findViewById(R.id.bt_save).performClick();

        SharedPreferences foreground = screen.getSharedPreferences("foreground", 0);
        assertEquals(Color.parseColor("#2339a5"), foreground.getInt("actionbar", 0));
        assertEquals(R.drawable.blue_tick, foreground.getInt("f2", 0));
        assertEquals(R.drawable.red, foreground.getInt("f7", 0)); // the tick moved off the default red
        assertEquals(R.drawable.bluebackgrountbtn, foreground.getInt("resetbutton", 0));
        assertEquals(R.drawable.play2, screen.getSharedPreferences("playpause", 0).getInt("playicon", 0));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // the reset screen takes the saved bar, button and background colours when it resumes
        screen.getSharedPreferences("ringtones", 0).edit().putString("name", "Cat").commit();
        resetRingtones reset = Robolectric.buildActivity(resetRingtones.class).setup().get();
        assertEquals(Color.parseColor("#001dae"), reset.getWindow().getStatusBarColor());
        assertEquals(Color.parseColor("#d1d1d1"), ((ColorDrawable) reset.rootLayout.getBackground()).getColor());
        assertEquals(R.drawable.bluebackgrountbtn, shadowOf(reset.ringtoneButton.getBackground()).getCreatedFromResId());
    }
}
