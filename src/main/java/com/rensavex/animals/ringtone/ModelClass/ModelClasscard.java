/*
 * A single-path holder that Gson fills from the JSON key card. The constructor sets the same path
 * directly.
 */
package com.rensavex.animals.ringtone.ModelClass;

import com.google.gson.annotations.SerializedName;

public class ModelClasscard {
    @SerializedName("card")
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
