package app.repository

import android.app.Activity

/**
 * Holds the one AnimalRepository that every screen shares.
 */
object ViewModelHolder {
    @JvmField
    var instance: AnimalRepository? = null

    @JvmStatic
    fun getViewModel(): AnimalRepository {
        if (instance == null) {
            synchronized(ViewModelHolder::class.java) {
                if (instance == null) {
                    instance = AnimalRepository()
                }
            }
        }
        return instance!!
    }

    /**
     * The shared repository with its databases opened on this activity's application.
     */
    @JvmStatic
    fun getManger(activity: Activity): AnimalRepository {
        val repository = getViewModel()
        repository.initDatabase(activity)
        return repository
    }
}
