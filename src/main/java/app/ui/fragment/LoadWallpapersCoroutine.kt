package app.ui.fragment

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.AnimalRepository

// Queries on the caller's dispatcher, then hands the result to the holder on the main thread.
suspend fun loadWallpapers(db: AnimalRepository, holder: WallpaperResultHolder) {
    val list = db.getAnimals(9)
    Log.d("whatFDta", "onViewCreated:$list ")
    withContext(Dispatchers.Main) {
        runUIUpdate(list, holder)
    }
}
