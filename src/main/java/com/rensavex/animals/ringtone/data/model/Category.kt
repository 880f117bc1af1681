/*
 * Stores a category in Room's "categories" table, keyed by the id that Gson reads from
 * "category_id".
 */
package com.rensavex.animals.ringtone.data.model

import com.google.gson.annotations.SerializedName

@androidx.room.Entity(tableName = "categories", primaryKeys = ["id"])
data class Category(
    @SerializedName("category_id") val id: Int,
    @SerializedName("category_name") val category_name: String
)
