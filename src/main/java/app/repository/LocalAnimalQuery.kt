/*
 * Fetches one animal by id on the IO dispatcher, yielding null while the repository's database is
 * unset.
 */
package app.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalAnimalQuery(
    private val repository: AnimalRepository,
    private val id: Int,
) {

    suspend fun run(): Any? =
        withContext(Dispatchers.IO) {
            repository.database?.getAnimal(id)
        }
}
