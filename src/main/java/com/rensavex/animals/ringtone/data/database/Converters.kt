/*
 * Turns an animal's wallpaper list into JSON text for its Room column and back; Room calls this
 * pair on each write and read of that column.
 */
package com.rensavex.animals.ringtone.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rensavex.animals.ringtone.data.model.Wallpaper

/**
 * Room stores an animal's wallpapers as one Gson JSON text column.
 */
class Converters {
    private val gson = Gson()

    @TypeConverter
    fun fromWallpaperList(wallpapers: List<Wallpaper>): String = gson.toJson(wallpapers)

    @TypeConverter
    fun toWallpaperList(json: String): List<Wallpaper> {
        // The TypeToken keeps the Wallpaper element type that erasure drops from List.
        val type = object : TypeToken<List<Wallpaper>>() {}.type
        return gson.fromJson(json, type)
    }
}
