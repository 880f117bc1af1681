package com.rensavex.animals.ringtone.ModelClass;

import z9.b_2;

/**
 * Holds one card image path, given at construction and replaceable later.
 */
public class ModelClasscard {
    @b_2("card")
    private String image;

    public ModelClasscard(String image) {
        this.image = image;
    }

    public String getImgPath() {
        return image;
    }

    public void setImgPath(String image) {
        this.image = image;
    }
}
