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

    public CardBundle(List<Card> cards, String title, List<Integer> values, String subtitle) {
        this.cards = cards;
        this.title = title;
        this.values = values;
        this.subtitle = subtitle;
    }

    public final List<Integer> getValues() {
        return this.values;
    }

    public final String getTitle() {
        return this.title;
    }
}
