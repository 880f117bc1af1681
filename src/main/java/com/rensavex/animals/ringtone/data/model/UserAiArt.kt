/*
 * One user AI artwork, mapped from JSON wallpaper and thumbnail strings.
 */
package com.rensavex.animals.ringtone.data.model

import com.google.gson.annotations.SerializedName

data class UserAiArt(@SerializedName("wallpaper") val wallpaper: String, @SerializedName("thumbnail") val thumbnail: String)
