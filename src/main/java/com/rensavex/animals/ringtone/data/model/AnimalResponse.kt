/*
 * Wraps one JSON payload that Gson parses, taking animals from the "response" key alongside
 * several string lists and the Suggestion and Theme lists.
 */
package com.rensavex.animals.ringtone.data.model

import com.google.gson.annotations.SerializedName

data class AnimalResponse(
    @SerializedName("response") val animals: List<Animal>,
    @SerializedName("audio") val audio: List<String>,
    @SerializedName("surpriseMe") val surpriseMe: List<String>,
    @SerializedName("loading_text") val loading_text: List<String>,
    @SerializedName("suggestions") val suggestions: List<Suggestion> ,
    @SerializedName("themes") val themes: List<Theme>
)
