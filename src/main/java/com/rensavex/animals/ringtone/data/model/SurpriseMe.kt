/*
 * Gson-mapped pair of an integer id and a description text.
 */
package com.rensavex.animals.ringtone.data.model

import com.google.gson.annotations.SerializedName

data class SurpriseMe(@SerializedName("id") val id: Int = 0, @SerializedName("description") val description: String)
