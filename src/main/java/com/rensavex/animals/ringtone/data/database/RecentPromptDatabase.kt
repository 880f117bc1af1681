/*
 * Declares the Room database for recent prompts and its DAO accessor; the companion holds the
 * single instance and a lock object.
 */
package com.rensavex.animals.ringtone.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.rensavex.animals.ringtone.data.model.RecentPrompt
import dao.PromptDao

/**
 * The AI prompts the user sent; AnimalRepository.initDatabase builds the one instance.
 */
@Database(entities = [RecentPrompt::class], version = 1, exportSchema = false)
abstract class RecentPromptDatabase : RoomDatabase() {
    abstract fun dao(): PromptDao

    companion object {
        @Volatile
        @JvmField
        var instance: RecentPromptDatabase? = null

        @JvmField
        val lock = Any()
    }
}
