/*
 * Opens one Room database file, favourite_animal_database, for the whole process and hands out its
 * DAO; getDatabase builds it on the first call and then returns the same object.
 */
package com.rensavex.animals.ringtone.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.rensavex.animals.ringtone.data.model.Animal
import com.rensavex.animals.ringtone.data.model.Category
import com.rensavex.animals.ringtone.data.model.FavAnimal
import dao.AnimalDatabaseDao

/**
 * The catalogue (animals, categories) and the user's favourites.
 */
@Database(entities = [Animal::class, FavAnimal::class, Category::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class FavouriteAnimalDatabase : RoomDatabase() {
    abstract fun animalDao(): AnimalDatabaseDao

    companion object {
        @Volatile
        private var instance: FavouriteAnimalDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): FavouriteAnimalDatabase =
            instance ?: synchronized(this) {
                // Checked again inside the lock, so two threads that both saw null build only one
                // database; the application context is kept so no activity is held.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    FavouriteAnimalDatabase::class.java,
                    "favourite_animal_database"
                ).build().also { instance = it }
            }
    }
}
