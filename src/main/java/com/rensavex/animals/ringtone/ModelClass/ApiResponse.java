/*
 * A mutable holder for one response record: an identifier string, a name string and a list of Card
 * entries. Plain getters and setters read and write each field.
 */
package com.rensavex.animals.ringtone.ModelClass;

import java.util.List;

public class ApiResponse {
    private String ani_id;
    private String bird_name;
    /**
     * The setter stores the given list reference, and getCards returns that same reference.
     */
    private List<Card> cards;

    // Getters
    public String getAni_id() {
        return ani_id;
    }

    public String getBird_name() {
        return bird_name;
    }

    public List<Card> getCards() {
        return cards;
    }

    // Setters
    public void setAni_id(String ani_id) {
        this.ani_id = ani_id;
    }

    public void setBird_name(String bird_name) {
        this.bird_name = bird_name;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }
}
