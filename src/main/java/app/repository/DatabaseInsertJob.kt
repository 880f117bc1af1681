/*
 * Inserts categories, then animals, through the repository, and then hands the same lists to
 * updateDatabase, which repeats the write on its own coroutine only when 24 hours have passed
 * since the stored timestamp.
 */
package app.repository

import android.util.Log
import androidx.appcompat.app.AppCompatActivity

class DatabaseInsertJob(
    private val repository: AnimalRepository,
    private val categories: ArrayList<Any>,
    private val animals: ArrayList<Any>,
    private val context: AppCompatActivity,
) {

    suspend fun run() {
        try {
            repository.insertCategories(categories)
            repository.insertAnimals(animals)

            repository.updateDatabase(categories, animals, context)
        } catch (e: Exception) {
            Log.e("DatabaseError", "Error inserting data: ${e.message}")
        }
    }
}
