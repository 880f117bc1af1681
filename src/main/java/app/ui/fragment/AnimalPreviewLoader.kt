/*
 * A suspend lambda object that reads the animals for id 1 from the repository, then switches to
 * the main dispatcher and hands the list, null if the database is unset, to AnimalPreviewWorker
 * with the BirdsFragment host; the continuation argument is ignored.
 */
package app.ui.fragment

import android.util.Log
import app.repository.AnimalRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnimalPreviewLoader(
    private val repository: AnimalRepository,
    private val host: BirdsFragment,
    c: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        val animals = repository.getAnimals(id = 1)
        Log.d("whatFDta", "onViewCreated:$animals ")
        withContext(Dispatchers.Main) {
            AnimalPreviewWorker(animals, host, null).invoke(this, null)
        }
    }
}
