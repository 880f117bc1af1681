package app.ui.fragment

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.AnimalRepository
import kotlin.coroutines.Continuation

// Queries on the caller's dispatcher, then hands the result to the holder on the main thread.
suspend fun loadTags(db: AnimalRepository, holder: PetAnimalFragment) {
    // Called from Main, the query would also run on Main; launch this from a background
    // dispatcher.
    val list = db.getAnimals(4)
    Log.d("whatFDta", "onViewCreated:$list ")
    withContext(Dispatchers.Main) {
        runUIUpdate(list, holder)
    }
}

// The form the Java screens launch: new LoadTagsCoroutine(repository, fragment, null).
class LoadTagsCoroutine(val db: AnimalRepository, val holder: PetAnimalFragment, c: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = loadTags(db, holder)
}
