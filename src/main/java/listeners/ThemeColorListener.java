package listeners;

import android.widget.TextView;

import com.rensavex.animals.ringtone.view.activities.LanguageActivity;

/**
 * Shows the language screen's Done button, in the theme colour, once a language is picked.
 */
public final class ThemeColorListener implements LanguageSelectionListener {
    public final LanguageActivity activity;
    public final int themeColor;

    public ThemeColorListener(LanguageActivity activity, int themeColor) {
        this.activity = activity;
        this.themeColor = themeColor;
    }

    @Override
    public final void onSelectionChanged() {
        TextView doneButton = (TextView) activity.getBinding().doneButton;
        doneButton.setTextColor(themeColor);
        doneButton.setVisibility(0);
    }
}
