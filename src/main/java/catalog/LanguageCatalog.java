package catalog;

import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.data.model.LanguageModel;

/**
 * The languages the language screen offers, in list order; each code is a BCP 47 tag that
 * ActionClickHandler hands to the locale.
 */
public final class LanguageCatalog {
    public static final LanguageModel[] languages = {
            new LanguageModel("English", "en", R.drawable.flag_en),
            new LanguageModel("हिन्दी", "hi", R.drawable.flag_hi),
            new LanguageModel("Español", "es", R.drawable.flag_es),
            new LanguageModel("Français", "fr", R.drawable.flag_fr),
            new LanguageModel("Deutsch", "de", R.drawable.flag_de),
            new LanguageModel("Português", "pt", R.drawable.flag_pt),
            new LanguageModel("العربية", "ar", R.drawable.flag_ar),
            new LanguageModel("Русский", "ru", R.drawable.flag_ru),
            new LanguageModel("Bahasa Indonesia", "id", R.drawable.flag_id),
            new LanguageModel("Türkçe", "tr", R.drawable.flag_tr),
    };
}
