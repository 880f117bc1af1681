/*
 * Gson-mapped theme title and thumbnail; Serializable so it can go through Java serialization.
 */
package com.rensavex.animals.ringtone.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Theme(
    @SerializedName("title") val title : String,
    @SerializedName("thumbnail") val thumbnail: String
) : Serializable
