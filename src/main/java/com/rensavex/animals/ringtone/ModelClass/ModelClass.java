/*
 * A Gson-mapped item that holds an image path and a thumbnail path. The annotations bind the JSON
 * keys img_path and thumb_path to fields whose names differ from their accessors.
 */
package com.rensavex.animals.ringtone.ModelClass;

import com.google.gson.annotations.SerializedName;

public class ModelClass {
    @SerializedName("img_path")
    private String image;

    @SerializedName("thumb_path")
    private String thumb;

    public String getImgPath() {
        return image;
    }

    public String getThumbPath() {
        return thumb;
    }

    public void setImgPath(String image) {
        this.image = image;
    }

    public void setThumbPath(String thumb) {
        this.thumb = thumb;
    }
}
