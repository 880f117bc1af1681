package app.ui.fragment

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.AnimalRepository

// Queries on the caller's dispatcher, then hands the result to the holder on the main thread.
suspend fun loadRingtones(db: AnimalRepository, holder: RingtoneResultHolder) {
    val list = db.getAnimals(8)
    Log.d("whatFDta", "onViewCreated:$list ")
    withContext(Dispatchers.Main) {
        runUIUpdate(list, holder)
    }
}
