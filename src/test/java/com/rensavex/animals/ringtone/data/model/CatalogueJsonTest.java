package com.rensavex.animals.ringtone.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.rensavex.animals.ringtone.ModelClass.ModelClass;

import org.junit.Test;

/** The server's JSON read into the app's models with Gson, as the Retrofit converter reads it. */
public class CatalogueJsonTest {
    private final Gson gson = new Gson();

    @Test
    public void catalogueKeysMapToTheModelFields() {
        String json = "{\"response\":[{\"animal_id\":7,\"animal_name\":\"Lion\",\"wikipediaLink\":\"w\","
                + "\"audio\":\"a.mp3\",\"card_image\":\"c.png\",\"category_id\":3,"
                + "\"wallpapers\":[{\"image\":\"i.png\",\"is_from_ai\":false}]}],"
                + "\"audio\":[],\"surpriseMe\":[\"x\"],\"loading_text\":[],"
                + "\"suggestions\":[{\"title\":\"forest\"}],\"themes\":[{\"title\":\"t\",\"thumbnail\":\"th\"}]}";
        AnimalResponse response = gson.fromJson(json, AnimalResponse.class);
        Animal lion = response.getAnimals().get(0);
        assertEquals(7, lion.getId());
        assertEquals(3, lion.getCategory_id());
        assertEquals("i.png", lion.getWallpapers().get(0).getImage());
        assertNull(lion.getWallpapers().get(0).getThumbnail());
        assertFalse(response.getSuggestions().get(0).isSelected());
    }

    @Test
    public void oldWallpaperEntriesReadImageAndThumbPaths() {
        ModelClass m = gson.fromJson("{\"img_path\":\"big.jpg\",\"thumb_path\":\"small.jpg\"}", ModelClass.class);
        assertEquals("big.jpg", m.getImgPath());
        assertEquals("small.jpg", m.getThumbPath());
        assertEquals("t1", gson.fromJson("{\"thumb_path\":\"t1\",\"id\":\"9\"}", Wallpapers.class).getThumbnail());
    }
}
