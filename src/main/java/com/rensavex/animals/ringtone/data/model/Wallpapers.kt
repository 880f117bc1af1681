/*
 * Maps the JSON thumb_path field onto the thumbnail property, next to a string id.
 */
package com.rensavex.animals.ringtone.data.model

import com.google.gson.annotations.SerializedName

data class Wallpapers(@SerializedName("thumb_path") val thumbnail: String, @SerializedName("id") val id : String)
