package listeners;

/**
 * Told by LanguageAdapter after a row is picked.
 */
public interface LanguageSelectionListener {
    void onSelectionChanged();
}
