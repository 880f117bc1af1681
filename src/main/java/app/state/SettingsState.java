/*
 * Mutable holder of nine public settings fields: toggles, counts, durations, a rate and a selected
 * contact. It can start blank, with the Java defaults of false, zero and null, or as a copy of
 * another instance.
 */
package app.state;

import app.load.Contact;

public final class SettingsState {
    public boolean shuffleEnabled;
    public int     repeatCount;
    public boolean notifyEnabled;
    public int     fadeDuration;
    public Contact selectedContact;
    public boolean autoApply;
    public boolean silent;
    public int     sampleRate;
    public int     retryCount;

    /**
     * Copies field by field, and selectedContact is copied as a reference, so both instances share
     * one Contact object.
     */
    public SettingsState(SettingsState source) {
        this.shuffleEnabled  = source.shuffleEnabled;
        this.repeatCount     = source.repeatCount;
        this.notifyEnabled   = source.notifyEnabled;
        this.fadeDuration    = source.fadeDuration;
        this.selectedContact = source.selectedContact;
        this.autoApply       = source.autoApply;
        this.silent          = source.silent;
        this.sampleRate      = source.sampleRate;
        this.retryCount      = source.retryCount;
    }

    /** Creates a blank, uninitialised state. */
    public SettingsState() { }
}
