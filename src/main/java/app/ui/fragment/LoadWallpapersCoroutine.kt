package app.ui.fragment

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.AnimalRepository
import kotlin.coroutines.Continuation

// Queries on the caller's dispatcher, then hands the result to the holder on the main thread.
suspend fun loadWallpapers(db: AnimalRepository, holder: WaterBirdsFragment) {
    val list = db.getAnimals(9)
    Log.d("whatFDta", "onViewCreated:$list ")
    withContext(Dispatchers.Main) {
        runUIUpdate(list, holder)
    }
}

// The form the Java screens launch: new LoadWallpapersCoroutine(repository, fragment, null).
class LoadWallpapersCoroutine(val db: AnimalRepository, val holder: WaterBirdsFragment, c: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = loadWallpapers(db, holder)
}
