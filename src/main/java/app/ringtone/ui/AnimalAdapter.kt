/*
 * Binds a filterable list of Animal rows to a RecyclerView. Rows with id -1 become ad slots, and
 * every other row is a card that can download and preview a sound. Click handlers receive the
 * adapter itself, so they share its mutable state: the single MediaPlayer, the file being played,
 * the holder showing the player and selectedPosition. playPreview and releasePlayer manage that
 * player, and downloadFile in the same package ends a download by calling playPreview. An ad slot
 * reattaches the adView field when it is set, and it starts an ad request only while isAdLoaded is
 * false.
 */
package app.ringtone.ui

import androidx.recyclerview.widget.RecyclerView
import adtypes.AdColor
import adtypes.AdLayout
import adtypes.NativeAdType
import app.ads.BannerAdListener
import app.binding.AnimalItemBinding
import app.callbacks.ActionClickHandler
import extensions.setOnSafeClickListener
import app.listeners.AnimalClickListener
import app.listeners.ObserverDispatcher
import app.listeners.MediaPreparedListener
import app.repository.AnimalRepository
import app.repository.ViewModelHolder
import app.views.LayoutBinding
import app.wallpaper.download.RingtoneStorage
import webview.features.AdapterDelegate
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.measurement.AppRemoteConfig
import com.rensavex.animals.ringtone.data.model.Animal
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdView
import java.io.File
import java.util.Locale

/**
 * animalsList stays the unfiltered source, while every count, type and bind lookup reads
 * animalsListFiltered.
 */
class AnimalAdapter(
    val animalsList: List<Animal>,
    fragment: Fragment,
    val context: FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    @JvmField val activity: FragmentActivity = context
    var adView: AdView? = null

    /**
     * Starts as a shallow copy of animalsList. getItemCount, getItemViewType and onBindViewHolder
     * all index this list, so a new filter result must be in place before the adapter is told to
     * redraw.
     */
    var animalsListFiltered: List<Animal>? = animalsList.toList()

    @JvmField
    var currentHolder: PlayerViewHolder? = null
    @JvmField
    var player: MediaPlayer? = null // Media player for audio playback
    @JvmField
    var currentFile: File? = null
    /**
     * -1 means no row is selected. onBindViewHolder hides the placeholder and shows frame only for
     * the row whose position equals this value.
     */
    @JvmField
    var selectedPosition = -1
    /**
     * Both ad formats share this flag; once it is true, binding an ad row only moves an existing
     * adView into it.
     */
    var isAdLoaded = false

    var ringtoneHelper: RingtoneStorage? = null
    var selectedColor: Int? = null

    /**
     * Errors in this block are printed and swallowed, so a failure can leave selectedColor or
     * ringtoneHelper null; the selectedColor!! in the native-ad branch relies on this block having
     * reached the colour lookup.
     */
    init {
        try {
            // Shared repository instance, created on first use
            if (ViewModelHolder.instance == null) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an AnimalRepository.
                synchronized(ViewModelHolder::class.java) {
                    if (ViewModelHolder.instance == null) {
                        ViewModelHolder.instance = AnimalRepository()
                    }
                }
            }
            val viewModel = ViewModelHolder.instance!!
            // Initialize selectedColor and ringtoneHelper here
            // Retrieve the selected color from SharedPreferences
            if (selectedColor == null) {
                // Falls back to #FFBE00 when no colour is stored. The value is an ARGB int that is
                // later masked to RGB for the native ad button.
                selectedColor = context.getSharedPreferences("theme_color_prefs", Context.MODE_PRIVATE)
                    .getInt(
                        "selected_theme_color",
                        Color.parseColor("#FFBE00")
                    )
            }

            if (ringtoneHelper == null) {
                ringtoneHelper = RingtoneStorage()
            }

            // Observation is tied to the fragment's view lifecycle, so the adapter must be built
            // after the fragment's view exists; otherwise viewLifecycleOwner throws and the catch
            // above swallows it.
            viewModel.uiEvents.observe(fragment.viewLifecycleOwner, ObserverDispatcher(1, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = animalsListFiltered!!.size

    /**
     * Positions double as ids, so an item's id changes whenever filtering changes its place in the
     * list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // A row whose id is -1 is an ad slot. onCreateViewHolder turns type 5 into a
        // ConstraintViewHolder and type 0 into a PlayerViewHolder.
        return if (animalsListFiltered!![position].id == -1) 5 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlayerViewHolder -> {
                try {

                    val favAnimal = animalsListFiltered!![position]
                    val animalName = favAnimal.animal_name
                    // Looks up a string resource named after the lowercased animal name, so "Lion"
                    // looks for "lion". getIdentifier returns 0 when no such resource exists, and
                    // the raw name is shown instead.
                    val resId: Int = context.resources.getIdentifier(
                        animalName.lowercase(Locale.ROOT),
                        "string", context.packageName
                    )
                    val show_animalName =
                        if (resId != 0) context.getString(resId) else favAnimal.animal_name
                    val item = holder.binding
                    // Holders are recycled, so both branches set visibility; otherwise a reused
                    // view could keep another row's expanded state.
                    if (position == selectedPosition) {
                        setPlaceholderVisible(holder, false)
                    } else {
                        setPlaceholderVisible(holder, true)
                    }
                    item.title.text = show_animalName

                    // The listener captures this position and holder, which stay accurate only
                    // until the row is rebound.
                    item.placeholder.setOnSafeClickListener(
                        InterstitialAdClickListener(
                            position,
                            holder,
                            this,
                            favAnimal,
                            animalName
                        )
                    )

                    item.frame.setOnSafeClickListener(
                        ActionClickHandler(
                            7,
                            holder,
                            this
                        )
                    )

                    val baseColor = context.getColor(android.R.color.darker_gray)
                    // run returns the started drawable itself, so Glide shows a spinning grey ring
                    // until the card image arrives.
                    val animation = androidx.swiperefreshlayout.widget.CircularProgressDrawable(context).run {
                        strokeWidth = 5f
                        centerRadius = 30f
                        setColorSchemeColors(baseColor)
                        start()
                        this
                    }
                    (com.bumptech.glide.Glide
                        .with(context)
                        .load(favAnimal.card_image)
                        .placeholder(animation))
                        .into(item.cardImage)

                    item.playButton.setOnClickListener(
                        AnimalClickListener(
                            animalName,
                            this,
                            favAnimal,
                            1
                        )
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            is ConstraintViewHolder -> {

                // A view can have only one parent, so the banner is detached from its old
                // container before it is added here. This lets a loaded ad follow the ad row when
                // RecyclerView binds it to a different holder.
                val view = adView
                if (view != null) {
                    // Move an already loaded banner into this holder
                    val group = view.parent as? ViewGroup
                    group?.removeView(view)
                    holder.binding.adContainer.removeAllViews()
                    holder.binding.adContainer.addView(view)
                }
                // The flags in AppRemoteConfig pick the ad format: 1 loads a 300x250 banner, 2 loads a native
                // ad.
                if (!isAdLoaded && AppRemoteConfig.homeScreenNative) {
                    when (AppRemoteConfig.inlineNativeOrBanner) {
                        1 -> {
                            val holder = holder
                            // The flag is set before the request is sent, so rebinding while the
                            // banner is still loading does not send a second request.
                            isAdLoaded = true

                            val adContainer = holder.binding.adContainer
                            val adView = AdView(adContainer.context)
                            adView.setAdUnitId(AppRemoteConfig.inlineBannerAdId)
                            val adSize = com.google.android.gms.ads.AdSize(300, 250)
                            adView.setAdSize(adSize)
                            adView.setAdListener(BannerAdListener(this, adView, holder))
                            val adRequest = com.google.android.gms.ads.AdRequest.Builder()
                            val adRequest2 = adRequest.build()
                            adView.loadAd(adRequest2)
                        }

                        2 -> {
                            val holder = holder
                            isAdLoaded = true
                            val ad = adtypes.NativeAdBuilder(
                                context, holder.binding.adContainer,
                                AppRemoteConfig.inlineNativeAdId,
                                NativeAdType.NativeAdvance, AdLayout.Layout1
                            )
                            ad.listener = AdapterDelegate(
                                18,
                                this
                            )
                            ad.backgroundColor = "#80171717"
                            ad.cornerRadius = 12
                            ad.headlineColor = "#FFFFFF"
                            ad.bodyColor = "#FFFFFF"
                            // Drops the alpha byte and prints six hex digits: the default
                            // 0xFFFFBE00 and 0xFFFFFF gives 0xFFBE00, which becomes "#FFBE00".
                            ad.buttonColor =
                                "#%06X".format(
                                    selectedColor!! and 0xFFFFFF
                                )
                            ad.buttonTextColor = "#FF000000"
                            ad.adColor = AdColor.White
                            ad.isEnabled = true
                            ad.load()
                        }
                    }
                }

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            5 -> {
                // Inflates the ad row layout and checks for its required container by hand; if the
                // child is missing, it fails at once and puts the resource name in the message.
                val view = LayoutInflater.from(parent.context).inflate(2131558517, parent, false)
                val adContainer = androidx.viewbinding.ViewBindings.findChildViewById<FrameLayout>(view, 2131361900)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131361900)
                    )
                ConstraintViewHolder(LayoutBinding(view as ConstraintLayout, adContainer, 23, false))
            }
            0 -> {
                try {
                    // Inflation errors are logged under the Adapter tag and rethrown, so a broken
                    // layout still fails instead of producing a holder.
                    PlayerViewHolder(AnimalItemBinding.inflate(LayoutInflater.from(parent.context), parent))
                } catch (e: Exception) {
                    Log.e("Adapter", "Error inflating view: ${e.message}", e)
                    throw e
                }
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getFilter(): Filter {
        // Each call returns a new ResultFilter bound to this adapter.
        return ResultFilter(this, 0)
    }

    /**
     * Collapses the row that was showing the player and drops the playback state. Every step is
     * null-guarded, so it can run with nothing playing, and currentHolder and selectedPosition are
     * left unchanged.
     */
    fun releasePlayer() {
        // Reset the UI for the current item
        currentHolder?.let {
            setPlaceholderVisible(it, true)
        }

        // Release player and reset state
        player?.release()
        player = null
        currentFile = null
    }

    /**
     * The previous player is discarded first, so the player field never holds more than one
     * instance.
     */
    fun playPreview(file: String) {
        // Release any existing MediaPlayer instance
        player?.release()
        player = null

        // Initialize a new MediaPlayer instance
        player = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )

            try {
                setDataSource(file)
                // Preparation is asynchronous, so playback cannot begin here;
                // MediaPreparedListener receives the prepared player.
                prepareAsync()

                setOnPreparedListener(MediaPreparedListener(1))
            } catch (e: Exception) {
                e.printStackTrace()
                release()
                // apply is inline, so this return leaves playPreview before the assignment, and
                // player stays null.
                return
            }
        }
    }

    companion object {
        @JvmStatic
        fun setPlaceholderVisible(holder: PlayerViewHolder, visible: Boolean) {
            holder.binding.placeholder.visibility = if (visible) View.VISIBLE else View.GONE
            holder.binding.frame.visibility = if (!visible) View.VISIBLE else View.GONE
        }
    }

}
