package app.listeners;

import com.rensavex.animals.ringtone.ModelClass.Card;

import java.util.List;

/**
 * Holder for a card list with its title, subtitle and integer values. The lists are kept as passed
 * in, not copied.
 */
public final class CardBundle {
    public final List<Card> cards;
    public final String title;
    public final List<Integer> values;
    public final String subtitle;
    // The same values under the names the old sound screens read: the English name (subtitle) is
    // the key saved as a sound's owner; the title names its files.
    public final String contactId;
    public final String animalName;
    public final String name;
    public final List<Integer> resourceIds;

    public CardBundle(List<Card> cards, String title, List<Integer> values, String subtitle) {
        this.cards = cards;
        this.title = title;
        this.values = values;
        this.subtitle = subtitle;
        this.contactId = subtitle;
        this.animalName = title;
        this.name = title;
        this.resourceIds = values;
    }

    public final List<Integer> getValues() {
        return this.values;
    }

    public final String getTitle() {
        return this.title;
    }
}
