/*
 * Repeats Animal's fields, in a different order, as rows of a separate Room table named
 * "favanimals".
 */
package com.rensavex.animals.ringtone.data.model

import com.google.gson.annotations.SerializedName

/**
 * Keying on id keeps one row per animal id, and category_id has no SerializedName, so Gson matches
 * its literal name.
 */
@androidx.room.Entity(tableName = "favanimals", primaryKeys = ["id"])
data class FavAnimal(
    @SerializedName("animal_id") val id: Int,
    @SerializedName("animal_name") val animal_name: String,
    @SerializedName("audio") val audio: String,
    @SerializedName("card_image") val card_image: String,
    @SerializedName("wikipediaLink") val wikipediaLink: String,
    @SerializedName("wallpapers") val wallpapers: List<Wallpaper>,
    val category_id:Int
)
