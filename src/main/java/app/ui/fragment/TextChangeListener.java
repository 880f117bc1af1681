package app.ui.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import databinding.AiWallpaperBinding;
import app.repository.AnimalRepository;
import com.rensavex.animals.ringtone.view.activities.MainActivity;
import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * One watcher serves two owners, chosen by variant. Variant 0 counts and trims the AI wallpaper
 * prompt. Any other value hands the search view's query to the main screen, and owner must then be
 * the MainActivity.
 */
public final class TextChangeListener implements TextWatcher, SearchView.OnQueryTextListener {

    public final int variant;

    public final Object owner;

    public TextChangeListener(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    private final void onTextEdited(Editable editable) {
    }

    private final void onTextSettled(Editable editable) {
    }

    private final void onTextChangeBefore(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onTextChangeAfter(int start, int before, int count, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.variant) {
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.variant) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int variant = this.variant;
        Object obj = this.owner;
        switch (variant) {
            case 0:
                AIWallpaperFragment aIWallpaperFragment = (AIWallpaperFragment) obj;
                aIWallpaperFragment.getClass();
                String string = String.valueOf(charSequence);
                int length = string.length();
                AiWallpaperBinding aiWallpaperBinding = aIWallpaperFragment.binding;
                if (aiWallpaperBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The counter reads "(length/max)". For example, 142 characters against a limit of
                // 100 shows "(142/100)" before the trim below.
                StringBuilder builder = new StringBuilder("(").append(length).append("/");
                int maxLength = aIWallpaperFragment.maxPromptLength;
                String counter = builder.append(maxLength).append(")").toString();
                TextView textView = aiWallpaperBinding.tvCharCount;
                textView.setText(counter);
                // Text over the limit is cut to its first maxLength characters. setText fires this
                // watcher again, and that pass finds length equal to the limit, so it stops after
                // one extra round.
                if (length > maxLength) {
                    AiWallpaperBinding aiWallpaperBinding2 = aIWallpaperFragment.binding;
                    if (aiWallpaperBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String substring = string.substring(0, maxLength);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    aiWallpaperBinding2.etPrompt.setText(substring);
                    AiWallpaperBinding aiWallpaperBinding3 = aIWallpaperFragment.binding;
                    if (aiWallpaperBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Places the cursor after the last kept character of the trimmed text.
                    aiWallpaperBinding3.etPrompt.setSelection(maxLength);
                    break;
                }
                break;
            default:
                /* appcompat SearchView's own text watcher (library internals under R8 field names): the real SearchView runs it and calls onQueryTextChange below.
                SearchView searchView = (SearchView) obj;
                EditText editText = searchView.M;
                searchView.y0 = editText.getText();
                boolean isEmpty = TextUtils.isEmpty(searchView.y0);
                searchView.y(!isEmpty);
                boolean buttonEnabled = searchView.w0;
                View view = searchView.R_3;
                int visibility = 8;
                // View 8 is GONE and 0 is VISIBLE. R_3 is hidden and T shown only when w0 is set,
                // p0 is not, and the query is empty. In every other case T is hidden and R_3 is
                // left as it was.
                if (buttonEnabled && !searchView.p0 && isEmpty) {
                    view.setVisibility(8);
                    visibility = 0;
                }
                searchView.T.setVisibility(visibility);
                searchView.u();
                searchView.x();
                // x0 holds the last query handed to the listener, so setting the same text again
                // posts nothing.
                if (searchView.k0 != null && !TextUtils.equals(charSequence, searchView.x0)) {
                    QueryTextListener listener = searchView.k0;
                */
                    String query = charSequence.toString();
                    // The owner is the MainActivity whose search view this listener serves.
                    AnimalRepository animalRepository = ((MainActivity) obj).manager;
                    if (animalRepository != null) {
                        Intrinsics.checkNotNull(query);
                        animalRepository.uiEvents.postValue(query);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("manager");
                        throw null;
                    }
                /* }
                searchView.x0 = charSequence.toString(); */
                break;
        }
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        onTextChanged(newText, 0, 0, 0);
        return true;
    }
}
