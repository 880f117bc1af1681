/*
 * Holds the app's shared data layer: two API services from ApiClient, many LiveData holders that
 * screens observe, and Room DAOs for the animal catalogue, favourites and recent prompts.
 * initDatabase must run first, since every catalogue call goes through the nullable database field
 * and yields null, zero or nothing while it is unset. Catalogue data comes in through
 * insertCategories and updateDatabase, which write categories before animals and record the write
 * time in shared preferences, so later writes happen only when the table is empty or 24 hours have
 * passed. Blocking helpers wrap small query objects in runBlocking for callers outside coroutines.
 */
package app.repository

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Window
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import androidx.appcompat.app.AppCompatActivity
import com.rensavex.animals.ringtone.R
import com.rensavex.animals.ringtone.data.database.FavouriteAnimalDatabase
import com.rensavex.animals.ringtone.data.database.RecentPromptDatabase
import com.rensavex.animals.ringtone.data.model.AiWallpaperResponse
import com.rensavex.animals.ringtone.data.model.Animal
import com.rensavex.animals.ringtone.data.model.AnimalResponse
import com.rensavex.animals.ringtone.data.model.Category
import com.rensavex.animals.ringtone.data.model.Settings
import com.rensavex.animals.ringtone.data.model.Theme
import com.rensavex.animals.ringtone.data.model.Wallpaper
import com.rensavex.animals.ringtone.databinding.ItemAppChangeBinding
import com.rensavex.animals.ringtone.view.activities.SplashActivity
import dao.AnimalDatabaseDao
import dao.PromptDao
import extensions.setOnClick
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.ApiClient
import network.AnimalApi
import tokens.TokenCallback
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class AnimalRepository : TokenCallback {
    @JvmField val animalApi: AnimalApi? = ApiClient.createService(AnimalApi::class.java)
    /**
     * Built from the same AnimalApi interface as animalApi, through a separate createService call.
     */
    @JvmField val aiApi: AnimalApi? = ApiClient.createService(AnimalApi::class.java)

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


    @JvmField val favoritesState = MutableLiveData<List< Any>>()
    @JvmField val uiEvents = MutableLiveData<String>()
    val dialogState = MutableLiveData<String?>()
    val serverErrorState = MutableLiveData<String?>()

    /**
     * The same LiveData object as dialogState, so a value posted through either name reaches
     * observers of both.
     */
    val dialogStateAlias = dialogState

    @JvmField val wallpaperData = MutableLiveData<AiWallpaperResponse?>()
    @JvmField val errorData = MutableLiveData<String?>()
    @JvmField val settingsData = MutableLiveData<AnimalResponse?>()
    @JvmField val themesData = MutableLiveData<List<Theme>>()
    @JvmField val promptSuggestions = MutableLiveData<List<String>>()
    @JvmField val selectedSettings = MutableLiveData<Settings>()
    @JvmField val coins = MutableLiveData<Int>()
    @JvmField val refreshState = MutableLiveData<Boolean>()
    @JvmField var errorShown = false
    @JvmField val info = MutableLiveData<String?>()
    @JvmField val wallpapers = MutableLiveData<List<Wallpaper>>()
    @JvmField val horizontalWallpapers = MutableLiveData<List<Wallpaper>>()
    @JvmField val languages = MutableLiveData<List<String>>()
    @JvmField val categoryNames = ArrayList<String>()
    /**
     * Keyed by category name; LinkedHashMap iterates entries in the order they were first
     * inserted.
     */
    @JvmField val animalsByCategory = LinkedHashMap<String, MutableList<Animal>>()

    /**
     * The server's token balance, shown by the coins screen.
     */
    override fun onTokens(tokens: Int) {
        // postValue may be called from a background thread; observers get the value on the main
        // thread, and if several posts arrive before delivery only the last one is seen.
        coins.postValue(tokens)
    }

    /**
     * runBlocking holds the calling thread until the IO-dispatched query returns, so a main-thread
     * caller waits for the database; the result is null while database is unset.
     */
    fun getAnimalLocally(id: Int): Animal? = runBlocking { LocalAnimalQuery(this@AnimalRepository, id).run() } as Animal?

    fun isFavorite(id: Int): Boolean = runBlocking { FavoriteCheck(this@AnimalRepository, id).run() }

    /**
     * Copies the typed lists into ArrayList<Any> and runs DatabaseInsertJob, which inserts them
     * directly and then also passes them to updateDatabase.
     */
    suspend fun insertCategories(categoriesToInsert: ArrayList<Category>, animalsToInsert: ArrayList<Animal>, homeActivity: AppCompatActivity) =
        DatabaseInsertJob(this, ArrayList<Any>(categoriesToInsert), ArrayList<Any>(animalsToInsert), homeActivity).run()


    /**
     * Also true while database is unset, because getAnimalCount falls back to 0.
     */
    suspend fun isDatabaseEmpty(): Boolean {
        return getAnimalCount() == 0
    }


    fun showServerErrorDialog(activity: Activity, error: String) {
        Log.d("kyanaamAYA", "showServerErrorDialog: ${activity::class.java.simpleName}")
        val isSplashError = activity is SplashActivity

        val dialog = Dialog(activity)
        val binding = ItemAppChangeBinding.inflate(activity.layoutInflater)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // With cancelling off, back presses and outside taps do nothing, so imgNo is the only
            // way to close this dialog.
            setCancelable(false)
            setContentView(binding.root)
            window?.setBackgroundDrawable(activity.getDrawable(R.drawable.foreground))
            show()
        }

        binding.txtDetails.text = error
        binding.imgNo.setOnClick {
            dialog.dismiss()
            // finishAffinity finishes this activity and the ones below it in the task that share
            // its affinity, which ends the visible app.
            activity.finishAffinity()
        }

    }

    /**
     * A no-op when database is null; unlike updateDatabase it never touches the last-update
     * timestamp.
     */
    suspend fun insertCategories(categories: ArrayList<Any>) {
        Log.d("whathapper", "Inserting categories into the database: $categories")
        database?.insertCategories(categories)
    }

    suspend fun insertAnimals(animals: ArrayList<Any>) {
        Log.d("whathapper", "Inserting animals into the database: $animals")
        database?.insertAnimals(animals)
    }

    fun observeAnimals() = database?.getAnimals()
    suspend fun getAnimals(id: Int): List<Animal>? = database?.getAnimalTypeList(id)

    fun observeFavAnimals() = database?.getFavList()

    /**
     * Set only by initDatabase; before that, every DAO helper here uses a safe call and does
     * nothing.
     */
    var database: AnimalDatabaseDao? = null
    suspend fun getAnimalCount() = database?.animalCount() ?: 0


    /**
     * Opens both databases: the catalogue and favourites (database) and the recent prompts (dao).
     */
    fun initDatabase(context: Context) {
        // Assigned before the prompt database, so catalogue calls work even if building the prompt
        // database fails.
        database = FavouriteAnimalDatabase.getDatabase(context).animalDao()
        var instance = RecentPromptDatabase.instance
        // Double-checked creation: the instance is rechecked inside the lock, so only one
        // thread builds the database and every caller gets the same one.
        if (instance == null) {
            synchronized(RecentPromptDatabase.lock) {
                instance = RecentPromptDatabase.instance
                if (instance == null) {
                    val roomDatabase = Room.databaseBuilder(
                        context.applicationContext,
                        RecentPromptDatabase::class.java,
                        "recent_prompt_database"
                    ).build()

                    RecentPromptDatabase.instance = roomDatabase
                    instance = roomDatabase
                }
            }
        }

        // The non-null assertion holds because instance is assigned on every path above when it
        // started out null.
        dao = instance!!.dao()
    }




    /**
     * Returns at once; the emptiness check, the age check and any write happen later on a
     * coroutine that is not tied to the activity's lifecycle.
     */
    fun updateDatabase(
        categories: ArrayList<Any>,
        animals: ArrayList<Any>,
        context: AppCompatActivity
    ) {
        val sharedPreferences =
            context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        // The default 0 makes the first call count as expired, so the first run always writes.
        val lastUpdateTime = sharedPreferences.getLong("last_database_update", 0)
        // Captured before launching, so the saved timestamp is the call time rather than the time
        // the write finishes.
        val currentTime = System.currentTimeMillis()

        Log.d("DatabaseUpdate", "lastUpdateTime:$lastUpdateTime")
        Log.d("DatabaseUpdate", "currentTime:$currentTime")


        GlobalScope.launch {
            // Check if the database is empty
            val isDatabaseEmpty = isDatabaseEmpty()
            Log.d("DatabaseUpdate", "isDatabaseEmpty:$isDatabaseEmpty")

            // Check if 24 hours have passed since the last update

            val hasExpired = has24HoursPassed(lastUpdateTime, currentTime)
            Log.d("DatabaseUpdate", "has24HoursPassed(lastUpdateTime, currentTime):$hasExpired")

            // The write is skipped only when the table already has rows and the last write is
            // under 24 hours old; an empty table forces a write regardless of time.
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

    private fun has24HoursPassed(lastUpdateTime: Long, currentTime: Long): Boolean {
        // toHours truncates: a gap of 23 h 59 min gives 23 and false, a gap of exactly 24 h gives
        // true; a negative gap, from a clock set back, gives false.
        return TimeUnit.MILLISECONDS.toHours(currentTime - lastUpdateTime) >= 24
    }


    companion object {
        // showServerErrorDialog under the name AdRequest (the catalogue callback) calls it by
        @JvmStatic
        fun showServerError(repository: AnimalRepository, activity: Activity, error: String) {
            repository.showServerErrorDialog(activity, error)
        }
    }
}
