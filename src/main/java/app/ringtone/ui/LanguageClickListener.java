/*
 * Handles a tap on one language row. It records the row's position and code in the adapter before
 * notifyDataSetChanged, so the rebind moves the highlight, and only then tells the adapter's
 * listener that the selection changed.
 */
package app.ringtone.ui;

import android.view.View;

import com.rensavex.animals.ringtone.data.model.LanguageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements Function1 {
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
        // Rejects a null view before any state changes.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int i = this.position;
        LanguageAdapter languageAdapter = this.adapter;
        languageAdapter.selectedPosition = i;
        languageAdapter.selectedCode = this.language.getCode();
        languageAdapter.notifyDataSetChanged();
        languageAdapter.listener.onSelectionChanged();
        return Unit.INSTANCE;
    }
}
