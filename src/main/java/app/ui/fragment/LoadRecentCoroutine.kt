package app.ui.fragment

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.AnimalRepository
import kotlin.coroutines.Continuation

// Queries on the caller's dispatcher, then hands the result to the holder on the main thread.
suspend fun loadRecent(db: AnimalRepository, holder: WildAnimalsFragment) {
    val list = db.getAnimals(3)
    Log.d("whatFDta", "onViewCreated:$list ")
    withContext(Dispatchers.Main) {
        runUIUpdate(list, holder)
    }
}

// The form the Java screens launch: new LoadRecentCoroutine(repository, fragment, null).
class LoadRecentCoroutine(val db: AnimalRepository, val holder: WildAnimalsFragment, c: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = loadRecent(db, holder)
}
