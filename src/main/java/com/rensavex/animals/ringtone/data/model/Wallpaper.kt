/*
 * Serializable wallpaper entry mapped by Gson, marked by whether it came from AI.
 */
package com.rensavex.animals.ringtone.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * image and thumbnail are nullable, so JSON may leave either out.
 */
data class Wallpaper(@SerializedName("image") val image: String? = null, @SerializedName("is_from_ai") val is_from_ai: Boolean, @SerializedName("thumbnail") val thumbnail: String? = null) : Serializable
