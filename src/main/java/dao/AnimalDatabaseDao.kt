/*
 * Reads and writes the animals, favanimals and categories tables. The untyped helpers cast the
 * repository's lists and forward them to the typed inserts. List reads return LiveData that Room
 * refreshes on table change, or a suspend result. Single-row lookups return null when no row
 * matches.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rensavex.animals.ringtone.data.model.Animal
import com.rensavex.animals.ringtone.data.model.Category
import com.rensavex.animals.ringtone.data.model.FavAnimal

/**
 * Room DAO of FavouriteAnimalDatabase (tables animals, favanimals, categories). Room writes its
 * implementation; dao/AnimalDatabaseDao.java is the hand-held one it replaces.
 */
@Dao
abstract class AnimalDatabaseDao {
    /** The repository hands over its lists untyped; they hold Category and Animal rows. */
    @Suppress("UNCHECKED_CAST")
    suspend fun insertCategories(categories: ArrayList<Any>) = insertCategoryList(categories as List<Category>)

    /**
     * The cast is unchecked, so an element that is not an Animal only fails, with
     * ClassCastException, once Room reads it during the insert.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun insertAnimals(animals: ArrayList<Any>) = insertAnimalList(animals as List<Animal>)

    /**
     * REPLACE: a row whose primary key already exists is deleted and the new one is inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCategoryList(categories: List<Category>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAnimalList(animals: List<Animal>)

    @Query("SELECT * FROM animals")
    abstract fun getAnimals(): LiveData<List<Animal>>

    @Query("SELECT * FROM animals WHERE category_id = :categoryId")
    abstract suspend fun getAnimalTypeList(categoryId: Int): List<Animal>

    /**
     * This is neither suspend nor LiveData, so it runs on the calling thread, which Room rejects
     * on the main thread by default.
     */
    @Query("SELECT * FROM animals WHERE id = :id")
    abstract fun getAnimal(id: Int): Animal?

    @Query("SELECT * FROM favanimals")
    abstract fun getFavList(): LiveData<List<FavAnimal>>

    @Query("SELECT * FROM favanimals WHERE id = :id")
    abstract fun getFavAnimal(id: Int): FavAnimal?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertFavAnimal(favAnimal: FavAnimal)

    /**
     * Matches the row by primary key; when no row matches, nothing is deleted.
     */
    @Delete
    abstract suspend fun deleteFavAnimal(favAnimal: FavAnimal)

    @Query("SELECT COUNT(*) FROM animals")
    abstract suspend fun animalCount(): Int
}
