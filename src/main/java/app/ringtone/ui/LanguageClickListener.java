package app.ringtone.ui;

import android.view.View;

import com.rensavex.animals.ringtone.data.model.LanguageModel;

/**
 * Row click handler. It records the clicked position and its language code, redraws all rows, and
 * then notifies the listener.
 */
public final class LanguageClickListener implements l6.l_2 {
    public final LanguageModel language;
    public final int position;
    public final LanguageAdapter adapter;

    public LanguageClickListener(LanguageAdapter adapter, int i, LanguageModel language) {
        this.adapter = adapter;
        this.position = i;
        this.language = language;
    }

    @Override
    public final Object invoke(Object obj) {
        m6.h_2.f("it", (View) obj);
        int i = this.position;
        LanguageAdapter languageAdapter = this.adapter;
        languageAdapter.selectedPosition = i;
        languageAdapter.selectedCode = this.language.getCode();
        // Full redraw, because both the previously selected row and the new row change.
        languageAdapter.d();
        languageAdapter.listener.onSelectionChanged();
        return X5.m_2.a;
    }
}
