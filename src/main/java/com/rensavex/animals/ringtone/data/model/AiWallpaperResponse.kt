/*
 * Gson fills this from a JSON reply, with imageUrl read from "original_image_url" alongside
 * message and error.
 */
package com.rensavex.animals.ringtone.data.model

import com.google.gson.annotations.SerializedName

data class AiWallpaperResponse(
    @SerializedName("original_image_url") val imageUrl: String,
    @SerializedName("message") val message: String,
    @SerializedName("error") val error: String
)
