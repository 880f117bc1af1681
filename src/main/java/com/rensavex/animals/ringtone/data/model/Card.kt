/*
 * Carries one card parsed by Gson, whose property names differ from the JSON keys: animalImage
 * reads "card_path" and animalName reads "categ_name".
 */
package com.rensavex.animals.ringtone.data.model

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("categ_name") val animalName: String,
    @SerializedName("card_path") val animalImage: String,
    @SerializedName("wiki") val wikipediaLink: String,
    @SerializedName("tiny_card_path") val tiny_card_path: String,
    @SerializedName("audio") val audio: String
)
