/*
 * A suspend lambda object that reads the animals for id 10 from the repository, then switches to
 * the main dispatcher and hands the list, null if the database is unset, to AnimalListWorker with
 * the fragment host; the continuation argument is ignored.
 */
package app.ui.fragment

import android.util.Log
import app.repository.AnimalRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnimalListLoader(
    private val repository: AnimalRepository,
    private val host: FragmentHost,
    c: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        val animals = repository.getAnimals(id = 10)
        Log.d("whatFDta", "onViewCreated:$animals ")

        withContext(Dispatchers.Main) {
            AnimalListWorker(animals, host, null).invoke(this, null)
        }
    }
}
