/*
 * Shows one animal's detail screen: it loads the animal whose id is stored in shared preferences,
 * fills the title, image, favourite icon and an optional native ad, and wires every button to
 * small listener objects that call back into this activity. Sound playback runs through a single
 * MediaPlayer that prepareAudio replaces and stopAudioPlayback releases, and the pause and destroy
 * callbacks release it too. When a contacts permission is granted, the device's current default
 * tones are read, two of them are handed to PreferenceHelper, and their names are compared with
 * the animal name for logging. showSetRingtoneDialog builds a non-cancelable picker whose
 * checkboxes start from the tone names saved in RingtoneStorage.
 */
package com.rensavex.animals.ringtone.view.activities

import adtypes.AdColor
import adtypes.AdLayout
import adtypes.NativeAdType
import analytics.AnalyticsLogger
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import callbacks.PickerResultCallback
import com.bumptech.glide.Glide
import adtypes.NativeAdBuilder
import com.google.android.gms.internal.measurement.AppRemoteConfig
import com.google.android.play.core.review.ReviewManagerFactory
import com.rensavex.animals.ringtone.MyApplication
import com.rensavex.animals.ringtone.R
import com.rensavex.animals.ringtone.data.model.Animal
import com.rensavex.animals.ringtone.data.model.AnimalSharedPreferences
import androidx.activity.result.contract.ActivityResultContracts
import databinding.DetailBinding
import databinding.PickerDialogBinding
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import extensions.click
import app.purchase.ActionHandler
import app.ringtone.util.PreferenceHelper
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import app.listeners.ContactSelectionListener
import app.listeners.DetailScreenAction
import app.listeners.DialogDismissListener
import app.listeners.MediaPreparedListener
import app.listeners.TouchConsumer
import androidx.core.content.ContextCompat
import app.wallpaper.download.RingtoneStorage
import app.repository.AnimalRepository
import app.repository.ViewModelHolder

class AnimalDetailActivity : AppCompatActivity(),
    TextToSpeech.OnInitListener {
    /**
     * Loaded from the repository in onCreate; when it is null the activity finishes before any
     * other field below is filled.
     */
    @JvmField var animal: Animal? = null
    /**
     * Read from the theme preferences in onCreate, falling back to #FFBE00, and later reused as
     * the ad button colour.
     */
    @JvmField var themeColor: Int? = null
    lateinit var binding: DetailBinding
    private var mediaPlayer: MediaPlayer? = null
    lateinit var viewModel: AnimalRepository
    @JvmField var textToSpeech: TextToSpeech? = null
    /**
     * Holds the picker dialog's text view in a field, so the reference outlives
     * showSetRingtoneDialog.
     */
    @JvmField var dialogText: TextView? = null
    @JvmField var animalName: String? = null
    @JvmField var displayName: String? = null
    /**
     * True between onResume and onPause.
     */
    @JvmField var isResumed = false
    @JvmField var hasPendingUpdate: Boolean = false

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun getDisplayNameFromUri(context: AnimalDetailActivity, uri: Uri): String {
            return try {
                val projection = arrayOf(OpenableColumns.DISPLAY_NAME)
                val cursor = context.contentResolver.query(uri, projection, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        return it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME)) ?: ""
                    }
                }
                "" // Return empty if no result
            } catch (e: Exception) {
                e.printStackTrace();
                "" // Return empty if exception
            }

        }

        @JvmStatic
        fun isFileNameMatching(filename: String, filename2: String): Boolean {
            var name1 = filename.trim().lowercase()
            var name2 = filename2
            val slashIndex = name2.indexOf("/")
            if (slashIndex != -1) {
                name2 = name2.substring(slashIndex + 1, name2.length)
            }
            val dotIndex = name2.indexOf(".")
            if (dotIndex != -1) {
                name2 = name2.substring(0, dotIndex)
            }
            name2 = Pattern.compile("[^a-zA-Z]").matcher(name2).replaceAll("")
            name2 = name2.lowercase()
            return name2.contains(name1, false)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is set before the early return below, so onDestroy can still touch it when
        // the activity finishes at once.
        binding = DetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelHolder.getViewModel()
        binding.fullAnimalLmain.setOnTouchListener(TouchConsumer())
        ReviewManagerFactory.create(this)
        val sharedPreferenceThem =
            getSharedPreferences("theme_color_prefs", MODE_PRIVATE)
        themeColor = sharedPreferenceThem.getInt(
            "selected_theme_color",
            Color.parseColor("#FFBE00")
        )
        val sharedPreferences = AnimalSharedPreferences(this)
        // The id comes from preferences, not from the intent, so whatever screen opens this one
        // must store the id first.
        val animalId = sharedPreferences.getAnimalId()
        animal = viewModel.getAnimalLocally(animalId)
        Log.d("datakyaAyaHai", "onCreate:$animal ")
        if (animal == null) {
            Log.e("AnimalDetail", "Animal object is null!")
            finish()
            return
        }
        animalName = animal?.animal_name ?: "unknown"
        AnalyticsLogger.logEvent("animal_${animalName}_screen")
        try {
            val resources = resources
            // The lowercased animal name is used as a string resource key; getIdentifier returns 0
            // when no such resource exists, and then the raw name is shown. If an exception is
            // thrown, displayName stays null and the title shows nothing.
            val key = animalName?.lowercase()
            val resourceId = resources.getIdentifier(key, "string", packageName)
            displayName = if (resourceId != 0) {
                getString(resourceId)
            } else {
                animal?.animal_name ?: "Unknown"
            }
        } catch (e: Exception) {
            Log.d("whyYara", "onCreate: error : $e ")
        }
        binding.animalName.text = displayName

        textToSpeech = TextToSpeech(this, this)


        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS)
        // Non-null local copy that shadows the field, used by the name matching below.
        val animalName = this.animalName ?: ""
        val cYes =
            (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED)
        val wYes =
            (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED)
        // Runs when either contacts permission is granted. Each default URI can be null when no
        // default tone is set, so every use is null-checked.
        if (wYes || cYes) {
            Log.d("kyavaluehaicsacsa", "animalName:$animalName ")
            val callRingtoneUri =
                RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE)
            Log.d(
                "kyavaluehaicsacsa",
                "callRingtoneUri:$callRingtoneUri "
            )
            val sharedPreferences = getSharedPreferences("app_launch_prefs", MODE_PRIVATE)
            sharedPreferences.getString("contactName", "")


            if (callRingtoneUri != null) {
                Log.d(
                    "kyavaluehaicsacsa",
                    "getRealPathFromURI:${getDisplayNameFromUri(this, callRingtoneUri)} "
                )
                Log.d(
                    "kyavaluehaicsacsa",
                    "isMatching:${
                        isFileNameMatching(
                            animalName,
                            getDisplayNameFromUri(this, callRingtoneUri)
                        )
                    } "
                )
            }

            val NotificationRingtoneUri =
                RingtoneManager.getActualDefaultRingtoneUri(
                    this,
                    RingtoneManager.TYPE_NOTIFICATION
                )
            Log.d(
                "kyavaluehaicsacsa",
                "NotificationRingtoneUri:$NotificationRingtoneUri "
            )
            NotificationRingtoneUri?.let {
                // Only the notification (code 2) and alarm (code 4) URIs are handed to
                // PreferenceHelper; the call ringtone URI is only logged.
                PreferenceHelper.applyRingtoneUri(
                    this,
                    2,
                    it
                )
            }
            if (NotificationRingtoneUri != null) {
                Log.d(
                    "kyavaluehaicsacsa",
                    "isNotificationRingtoneSame:${
                        isFileNameMatching(animalName, getDisplayNameFromUri(this, NotificationRingtoneUri))
                    } "
                )
            }
            val AlarmRingtoneUri =
                RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM)
            Log.d(
                "kyavaluehaicsacsa",
                "AlarmRingtoneUri:$AlarmRingtoneUri "
            )
            AlarmRingtoneUri?.let {
                PreferenceHelper.applyRingtoneUri(
                    this,
                    4,
                    it
                )
            }
            if (AlarmRingtoneUri != null) {
                Log.d(
                    "isAlarmRingtoneSame",
                    "isAlarmRingtoneSame:${isFileNameMatching(animalName, getDisplayNameFromUri(this, AlarmRingtoneUri))} "
                )
            }
        }
        if (AppRemoteConfig.nativeAdsEnabled) {
            val adView = NativeAdBuilder(
                this,
                binding.adLayoutContainer,
                AppRemoteConfig.nativeAdId,
                NativeAdType.NativeAdvance,
                AdLayout.Layout1
            )
            adView.backgroundColor = "#80171717"
            adView.cornerRadius = 12
            adView.textColor = "#FFFFFF"
            adView.secondaryTextColor = "#FFFFFF"
            // The mask drops the alpha byte, so 0xFFFFBE00 becomes "#FFBE00". The red fallback
            // applies only when themeColor is null.
            adView.buttonColor = themeColor?.let { intThemeColor ->
                String.format(
                    "#%06X",
                    intThemeColor and 0xFFFFFF,
                )
            } ?: "#FF0000"


            adView.buttonTextColor = "#FF000000"
            adView.adColor = AdColor.White
            adView.show()
        }
        val start = animal?.id
        // Stays null when the animal has no id; null and false both show the plain icon.
        val animalFavoriteResult: Boolean? =
            animal?.id?.let { animalId ->
                viewModel.isFavorite(animalId)
            }
        // A mutable holder shared with ActionHandler, so the click handler can read and change the
        // favourite state after onCreate returns.
        val favoriteRef = Ref.ObjectRef<Boolean?>()
        favoriteRef.element = animalFavoriteResult

        if (animalFavoriteResult == true) {
            binding.animalFav.setImageResource(R.drawable.redfavicon)
        } else {
            binding.animalFav.setImageResource(R.drawable.favicon)
        }
        try {
            // The spinning drawable is shown as Glide's placeholder until card_image loads.
            val circularProgressDrawable = CircularProgressDrawable(this).apply {
                setStrokeWidth(5f)
                centerRadius = 30f
                start()
            }

            (Glide.with(this).load(animal?.card_image)
                .placeholder(
                    circularProgressDrawable
                )).into(binding.openaiImage)
        } catch (e: Exception) {
            Log.d("kyatoneAaarhihai", "card_image:$e ")
            e.printStackTrace()
        }
        binding.animalFav.click(
            ActionHandler(this, favoriteRef, start)
        )

        // Each button shares one DetailScreenAction type and is told apart only by the integer
        // passed with it.
        binding.animalCancel.click(DetailScreenAction(this, 1))
        binding.setAs.click(DetailScreenAction(this, 2))
        binding.animalSecretary.click(DetailScreenAction(this, 3))
        binding.animalShare.click(DetailScreenAction(this, 4))
        binding.ivPlayAudio.click(DetailScreenAction(this, 5))
        binding.ivPauseAudio.click(DetailScreenAction(this, 6))
        binding.animalMusicDate.click(DetailScreenAction(this, 7))
    }


    override fun onDestroy() {
        super.onDestroy()
        Log.d("asdfsafsfsa", "onDestroy: ")
        // Stopping playback here also resets the play and pause icons.
        stopAudioPlayback()
        binding.adLayoutContainer.removeAllViews()
        // Speech is stopped first when in progress; shutdown then frees the engine, so
        // textToSpeech is not used again after this.
        textToSpeech?.apply {
            if (isSpeaking) {
                stop()
            }
            shutdown()
        }

    }

    override fun onInit(status: Int) {
        // Handle TTS initialization if needed
    }

    /**
     * Any previous player is released before a new one is made, so at most one player exists.
     * prepareAsync returns at once, and the prepared listener is then called once the source is
     * ready.
     */
    fun prepareAudio(url: String) {
        binding.ivPlayAudio.isClickable = true;
        binding.ivPauseAudio.isClickable = true;
        mediaPlayer?.release()
        mediaPlayer = null

        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA).build()
            )
            setDataSource(url)
            prepareAsync()

            setOnPreparedListener(MediaPreparedListener(0))
        }
    }

    override fun onPause() {
        super.onPause()
        // Audio never continues once the screen leaves the foreground.
        stopAudioPlayback()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true

    }

    override fun onStop() {
        super.onStop()
        (applicationContext as MyApplication)
    }

    fun showSetRingtoneDialog() {
        val dBinding = PickerDialogBinding.inflate(layoutInflater)
        val dialog = android.app.Dialog(this)
        dialog.setContentView(dBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Back presses and outside taps do not close the dialog; it is dismissed through the
        // listener wired to rlDismiss or the other handlers.
        dialog.setCancelable(false)
        // The set button starts disabled and grey, with the progress indicator visible.
        dBinding.setRingorNotification.isEnabled = false
        dBinding.setRingorNotification.setBackgroundColor(getColor(R.color.grey))
        dBinding.progress.visibility = android.view.View.VISIBLE
        dialogText = dBinding.textView
        dBinding.rlDismiss.click(DialogDismissListener(dialog, 0))
        // A checkbox starts checked only when the stored tone name equals this animal's name
        // exactly; a null animalName matches only a null stored value.
        val noValues = RingtoneStorage.getIncomingCallTone(this) == (animalName)
        if (noValues) {
            dBinding.incomingCall.isChecked = true
        }
        val noValues2 = RingtoneStorage.getOutgoingCallTone(this) == (animalName)
        if (noValues2) {
            dBinding.outgoingCall.isChecked = true
        }
        val noValues3 = RingtoneStorage.getSmsTone(this) == (animalName)
        if (noValues3) {
            dBinding.smsNotification.isChecked = true
        }
        val noValues4 = RingtoneStorage.getAlarmTone(this) == (animalName)
        if (noValues4) {
            dBinding.alarmsNotification.isChecked = true
        }
        val storedValue = RingtoneStorage.getRingtoneInfo(this)
        dialogText?.text = storedValue.second
        // Each BooleanRef copies the checkbox's starting state and is shared with its listener, so
        // that listener can keep and change the state on later clicks.
        val incomingCall = Ref.BooleanRef().apply { element = dBinding.incomingCall.isChecked }

        // Incoming, outgoing and SMS use the same listener type with codes 0, 1 and 2; the alarm
        // listener uses a different constructor without a code.
        dBinding.incomingCall.click(
            ContactSelectionListener(dBinding, this, incomingCall, DEFAULT_VALUE)
        )
        val outgoingCall = Ref.BooleanRef().apply { element = dBinding.outgoingCall.isChecked }
        dBinding.outgoingCall.click(
            ContactSelectionListener(dBinding, this, outgoingCall, 1)
        )
        val smsNotification = Ref.BooleanRef().apply { element = dBinding.smsNotification.isChecked }
        dBinding.smsNotification.click(
            ContactSelectionListener(dBinding, this, smsNotification, 2)
        )
        dBinding.phoneRingLl.click(DetailScreenAction(this, 0))
        val alarmsNotification = Ref.BooleanRef().apply { element = dBinding.alarmsNotification.isChecked }
        dBinding.alarmsNotification.click(
            ContactSelectionListener(alarmsNotification, dBinding, this)
        )
        dBinding.setRingorNotification.click(
            ActionHandler(
                dBinding, this, dialog, 1
            )
        )

        // show() is skipped when the activity is finishing or destroyed, or the dialog is already
        // showing.
        if (!this.isFinishing && !this.isDestroyed && !dialog.isShowing) {
            dialog.show()
        }
    }


    /**
     * Repeated calls are harmless: the null-checked release does nothing, and only the icons are
     * reset to show play.
     */
    fun stopAudioPlayback() {
        mediaPlayer?.release()
        mediaPlayer = null
        binding.ivPauseAudio.visibility = View.GONE
        binding.ivPlayAudio.visibility = View.VISIBLE
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed. registerForActivityResult must be called before the activity reaches the
     * started state.
     */
    @JvmField val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickContact(),
        PickerResultCallback(9, this)
    )

}
