package app.ui.fragment

import android.util.Log
import app.repository.AnimalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnimalListLoader(
    private val repository: AnimalRepository,
    private val host: FragmentHost,
) {

    suspend fun run() {
        // Same flow as the preview loader but for type 10; a null list from an uninitialised
        // database is passed on unchanged.
        val animals = repository.getAnimals(id = 10)
        Log.d("whatFDta", "onViewCreated:$animals ")

        withContext(Dispatchers.Main) {
            AnimalListWorker(animals, host).setupGridIfDataAvailable()
        }
    }
}
