/*
 * Gson-mapped suggestion title; isSelected is a var, so selection can change after parsing.
 */
package com.rensavex.animals.ringtone.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Suggestion(@SerializedName("title") val title: String, var isSelected: Boolean = false): Serializable
