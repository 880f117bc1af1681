package app.ui.fragment

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.AnimalRepository

// Queries on the caller's dispatcher, then hands the result to the holder on the main thread.
suspend fun loadCategories(db: AnimalRepository, holder: AnimalCategoryFragment) {
    // Called from Main, the query would also run on Main; launch this from a background
    // dispatcher.
    val list = db.getAnimals(6)
    Log.d("whatFDta", "onViewCreated:$list ")
    withContext(Dispatchers.Main) {
        runUIUpdate(list, holder)
    }
}
