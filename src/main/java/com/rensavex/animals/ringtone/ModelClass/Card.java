/*
 * A mutable holder for one card entry: an owner identifier, a position, a category name, a path, a
 * sub-identifier and an id. Plain getters and setters read and write each field, and nothing
 * checks or converts the values.
 */
package com.rensavex.animals.ringtone.ModelClass;

public class Card {
    private String ani_id;
    /**
     * Because card_pos is a primitive int, it reads 0 until it is set, while every String field
     * reads null until it is set.
     */
    private int card_pos;
    private String categ_name;
    private String card_path;
    private String sub_id;
    private String id;

    // Getters
    public String getAni_id() {
        return ani_id;
    }

    public int getCard_pos() {
        return card_pos;
    }

    public String getCateg_name() {
        return categ_name;
    }

    public String getCard_path() {
        return card_path;
    }

    public String getSub_id() {
        return sub_id;
    }

    public String getId() {
        return id;
    }

    // Setters
    public void setAni_id(String ani_id) {
        this.ani_id = ani_id;
    }

    public void setCard_pos(int card_pos) {
        this.card_pos = card_pos;
    }

    public void setCateg_name(String categ_name) {
        this.categ_name = categ_name;
    }

    public void setCard_path(String card_path) {
        this.card_path = card_path;
    }

    public void setSub_id(String sub_id) {
        this.sub_id = sub_id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
