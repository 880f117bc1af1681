/*
 * Gson result giving two strings for one wallpaper, one without and one with a watermark.
 */
package com.rensavex.animals.ringtone.data.model

import com.google.gson.annotations.SerializedName

data class WallpaperResponse(@SerializedName("withoutWaterMark") val withoutWaterMark: String, @SerializedName("withWaterMark") val withWaterMark : String)
