package app.repository

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Window
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.callbacks2.AppContext
import com.rensavex.animals.ringtone.R
import com.rensavex.animals.ringtone.data.database.RecentPromptDatabase
import com.rensavex.animals.ringtone.databinding.ItemAppChangeBinding
import com.rensavex.animals.ringtone.view.activities.SplashActivity
import dao.AnimalDatabaseDao
import dao.PromptDao
import extensions.setOnClick
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import network.AiRetrofit
import network.AnimalApi
import network.AnimalRetrofit
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class AnimalRepository {
    private val animalApi: AnimalApi? = AnimalRetrofit.createService(AnimalApi::class.java)
    private val aiApi: AnimalApi? = AiRetrofit.createService(AnimalApi::class.java)

    val positionState = MutableLiveData(0)
    val responseState = MutableLiveData<Any?>()
    private val cache = LinkedHashMap<Any, Any>()
    private val _categoriesState = MutableLiveData<List<Any>?>()
    val errorState = MutableLiveData<Boolean>()
    val updateState = MutableLiveData<Boolean>()
    var dataLoaded = false
    private var dao: PromptDao? = null
    private val pendingJobs = ArrayList<suspend () -> Unit>()
    val successState = MutableLiveData<Boolean>()
    val animalsState: MutableLiveData<List<Any>?> = MutableLiveData()
    val loadingState = MutableLiveData<Boolean?>()


    val favoritesState = MutableLiveData<List< Any>>()
    val uiEvents = MutableLiveData<Boolean?>()
    val dialogState = MutableLiveData<String?>()
    val serverErrorState = MutableLiveData<String?>()

    val dialogStateAlias = dialogState


    /**
     * A null database counts as empty, because getAnimalCount falls back to zero.
     */
    suspend fun isDatabaseEmpty(): Boolean {
        return getAnimalCount() == 0
    }


    fun showServerErrorDialog(activity: Activity, error: String) {
        Log.d("kyanaamAYA", "showServerErrorDialog: ${activity::class.java.simpleName}")
        // This flag is computed but does not change how the dialog behaves.
        val isSplashError = activity is SplashActivity

        val dialog = Dialog(activity)
        val binding = ItemAppChangeBinding.inflate(activity.layoutInflater)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so the only way out is the button below, which closes every activity
            // in the task.
            setCancelable(false)
            setContentView(binding.root)
            window?.setBackgroundDrawable(activity.getDrawable(R.drawable.foreground))
            show()
        }

        binding.txtDetails.text = error
        binding.imgNo.setOnClick {
            dialog.dismiss()
            activity.finishAffinity()
        }

    }

    suspend fun insertCategories(categories: ArrayList<Any>) {
        Log.d("whathapper", "Inserting categories into the database: $categories")
        // Silently does nothing while database is null.
        database?.insertCategories(categories)
    }

    suspend fun insertAnimals(animals: ArrayList<Any>) {
        Log.d("whathapper", "Inserting animals into the database: $animals")
        database?.insertAnimals(animals)
    }

    fun observeAnimals() = database?.getAnimals()
    /**
     * Returns null, not an empty list, when database has not been assigned.
     */
    fun getAnimals(id: Int): List<Any>? = database?.getAnimalTypeList(id)

    fun observeFavAnimals() = database?.getFavList()

    var database: AnimalDatabaseDao? = null
    suspend fun getAnimalCount() = database?.animalCount() ?: 0


    /**
     * Only sets dao; the database property used by the insert and query methods is not assigned
     * here.
     */
    fun initDatabase(context: Context) {
        var instance = RecentPromptDatabase.instance
        // Double-checked creation, but the instance is not rechecked inside the lock, so two
        // threads passing the null check can each build a database; the last one assigned wins.
        if (instance == null) {
            synchronized(RecentPromptDatabase.lock) {
                val roomDatabase = Room.databaseBuilder(
                    context.applicationContext,
                    RecentPromptDatabase::class.java,
                    "recent_prompt_database"
                ).build()

                RecentPromptDatabase.instance = roomDatabase
                instance = roomDatabase
            }
        }

        // Not null here: either an existing instance was read or one was just built.
        dao = instance!!.dao()
    }




    fun updateDatabase(
        categories: ArrayList<Any>,
        animals: ArrayList<Any>,
        context: AppContext
    ) {
        // Timestamps are read before the coroutine starts, so currentTime is the request time, not
        // the write time.
        val sharedPreferences =
            context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        val lastUpdateTime = sharedPreferences.getLong("last_database_update", 0)
        val currentTime = System.currentTimeMillis()

        Log.d("DatabaseUpdate", "lastUpdateTime:$lastUpdateTime")
        Log.d("DatabaseUpdate", "currentTime:$currentTime")


        // Runs in GlobalScope, so the update outlives the caller and its errors never reach it.
        GlobalScope.launch {
            // Check if the database is empty
            val isDatabaseEmpty = isDatabaseEmpty()
            Log.d("DatabaseUpdate", "isDatabaseEmpty:$isDatabaseEmpty")

            // Check if 24 hours have passed since the last update

            val hasExpired = has24HoursPassed(lastUpdateTime, currentTime)
            Log.d("DatabaseUpdate", "has24HoursPassed(lastUpdateTime, currentTime):$hasExpired")

            // Writes when the database is empty or the stored time is 24 hours old or more; with
            // no stored time the default 0 always counts as expired.
            if (!isDatabaseEmpty && !hasExpired) {
                Log.d(
                    "DatabaseUpdate",
                    "Database update skipped. Last update was less than 24 hours ago."
                )
                return@launch
            }

            try {
                // Update the database with new data
                insertCategories(categories)
                insertAnimals(animals)

                // Save the current time as the last update time
                sharedPreferences.edit().putLong("last_database_update", currentTime)
                    .apply()
                Log.d("DatabaseUpdate", "Database updated successfully.")
            } catch (e: Exception) {
                Log.e("DatabaseError", "Error updating database: ${e.message}")
            }
        }
    }

    /**
     * Whole hours are truncated: 23 h 59 min gives 23, so not passed. A clock moved backwards
     * gives a negative difference, also not passed.
     */
    private fun has24HoursPassed(lastUpdateTime: Long, currentTime: Long): Boolean {
        return TimeUnit.MILLISECONDS.toHours(currentTime - lastUpdateTime) >= 24
    }

}
