/*
 * Describes an animal that Gson parses from JSON and Room stores as a row of the "animals" table.
 */
package com.rensavex.animals.ringtone.data.model

import com.google.gson.annotations.SerializedName

/**
 * Room keys rows by id, so two animals with the same id clash, and Gson matches category_id by its
 * own name.
 */
@androidx.room.Entity(tableName = "animals", primaryKeys = ["id"])
data class Animal(
    @SerializedName("animal_id") val id: Int,
    @SerializedName("animal_name") val animal_name: String,
    @SerializedName("wikipediaLink") val wikipediaLink: String,
    @SerializedName("audio") val audio: String,
    @SerializedName("card_image") val card_image: String,
    @SerializedName("wallpapers") val wallpapers: List<Wallpaper>,
    val category_id:Int
)
