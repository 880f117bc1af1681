/*
 * Gson wrapper that reads the JSON wallpapers array into a list of UserAiArt.
 */
package com.rensavex.animals.ringtone.data.model

import com.google.gson.annotations.SerializedName

data class UserAiWallpaperResponse(@SerializedName("wallpapers") val wallpapers: List<UserAiArt>)
