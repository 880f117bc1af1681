/*
 * Checks on the IO dispatcher whether a favourite row exists for the id, answering false when the
 * repository's database is unset or no row comes back.
 */
package app.repository

import com.rensavex.animals.ringtone.data.model.FavAnimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteCheck(
    private val repository: AnimalRepository,
    private val id: Int,
) {

    suspend fun run(): Boolean =
        withContext(Dispatchers.IO) {
            val database = repository.database ?: return@withContext false
            val favAnimal: FavAnimal? = database.getFavAnimal(id)
            favAnimal != null
        }
}
