package app.ui.fragment

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.AnimalRepository
import kotlin.coroutines.Continuation

// Queries on the caller's dispatcher, then hands the result to the holder on the main thread.
suspend fun loadSearches(db: AnimalRepository, holder: LandAnimalFragment) {
    // Called from Main, the query would also run on Main; launch this from a background
    // dispatcher.
    val list = db.getAnimals(2)
    Log.d("whatFDta", "onViewCreated:$list ")
    withContext(Dispatchers.Main) {
        runUIUpdate(list, holder)
    }
}

// The form the Java screens launch: new LoadSearchesCoroutine(repository, fragment, null).
class LoadSearchesCoroutine(val db: AnimalRepository, val holder: LandAnimalFragment, c: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = loadSearches(db, holder)
}
