package app.holder

/* library classes of the cases left out below
import actions.Action
*/
import adevents.AdCallback
import ads.loadInterstitialAd
import androidx.appcompat.app.AlertDialog
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import api.AnimalsResponse
/*
import availability.AvailabilityChecker
import bitmaps.BitmapRecycler
import cache.CacheKey
import cache.EncodeOptions
import cache.ResourceWriter
import caching.BoundedCache
import callbacks.FontCallback
import checks.Checks
import collections.SimpleMap
*/
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.AppRemoteConfig
import com.google.android.gms.internal.play_billing.NetworkState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rensavex.animals.ringtone.R
import com.rensavex.animals.ringtone.data.model.Animal
import com.rensavex.animals.ringtone.data.model.Category
import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity
/*
import compat.AlertParams
*/
import androidx.appcompat.app.AppCompatActivity
/*
import components.ComponentRef
import creators.InstanceFactory
import decode.BitmapResourceHolder
import decode.BitmapWriter
import decode.BufferedStream
import decode.DecodeCallbacks
import decode.DrawableResource
import emoji.EmojiGlyph
import emoji.EmojiSpannable
import emoji.GlyphSpan
import emoji.ProcessCallback
import enums.EnumOrdinals
import events.DoneListener
import factory.PoolFactory
import failures.StatusException
import firebase.AppInstance
import fonts.FailureRunnable
import fonts.FontExecutor
import fonts.FontResult
import holders.ResourceHolder
import insets.InsetsListener
import insets.WindowInsetsWrapper
import installations.InstallationEntry
*/
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
/*
import lifecycle.Cancellable
import loading.LoadingDialog
*/
import org.json.JSONException
import org.json.JSONObject
/*
import pools.Pool
import providers.ValueProvider
import registry.DecoderEntry
*/
import app.repository.AnimalRepository
import repository.DismissListener
import repository.RetryClickListener
import androidx.activity.result.ActivityResultLauncher
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
/*
import rpc.CompatMessenger
import rpc.RpcClient
import rpc.RpcContinuation
import rpc.RpcExecutor
import runnables.CallbackRunnable
*/
import app.wallpaper.download.ProgressUpdateTask
import screens.ExitClickListener
import app.wallpaper.download.PickContactTask
/*
import sheet.SheetInsetsHandler
import signals.StopListener
import sizing.TargetSizeListener
import support.ExceptionCatchingStream
import support.HexChars
import tasks.TaskCompleteListener
import tasks.TaskContinuation
import tasks.TaskHandle
import tasks.TaskSource
import trace.StackTrimmer
import trimming.TrimStrategy
import ui.ViewUtil
*/

class AdRequest : Callback<AnimalsResponse>, AdCallback {
/* The library roles of the cases left out below:
class AdRequest : StackTrimmer, DoneListener, InsetsListener, StopListener, ResourceWriter,
    DecodeCallbacks, Callback<AnimalsResponse>, AdCallback, TaskContinuation,
    TaskCompleteListener, ProcessCallback {
*/

    @JvmField
    val type: Int

    @JvmField
    var state: Any? = null

    @JvmField
    val delegate: Any?

    constructor(type: Int, delegate: Any?) {
        this.type = type
        this.delegate = delegate
    }

    constructor(type: Int, state: Any?, delegate: Any?) {
        this.type = type
        this.state = state
        this.delegate = delegate
    }

    constructor(delegate: Any?, state: Any?, type: Int, flag: Boolean) {
        this.type = type
        this.delegate = delegate
        this.state = state
    }

    /* Library code merged into this class (Firebase string-resource reader and gms Messenger IPC): left out, it needs that library's internals.
    constructor(context: Context) {
        type = 27
        Checks.notNull(context)
        val resources = context.resources
        state = resources
        // getStringResource looks up names in this package.
        delegate = resources.getResourcePackageName(2131951781)
    }

    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        type = 15
        val interfaceDescriptor = binder.interfaceDescriptor
        // Exactly one of state and delegate ends up non-null: a plain Messenger for the framework
        // descriptor, or a CompatMessenger for the compat one. Any other descriptor throws.
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            state = Messenger(binder)
            delegate = null
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: $interfaceDescriptor")
                throw RemoteException()
            }
            delegate = CompatMessenger(binder)
            state = null
        }
    }
    */

    constructor(delegate: Any?) {
        type = 26
        this.delegate = delegate
        state = ArrayList<String>()
    }

    /* Library code merged into this class (Firebase component registration, Glide and gms registries, Crashlytics trim strategy): left out, it needs that library's internals.
    constructor(name: String, provider: ValueProvider, component: ComponentRef) {
        type = 18
        delegate = name
        state = provider
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            20 -> {
                state = AtomicReference<Any?>()
                delegate = SimpleMap(0)
            }

            21 -> {
                state = ArrayList<String>()
                delegate = HashMap<String, MutableList<Any?>>()
            }

            23 -> {
                // Weak keys let entries disappear once a key is no longer referenced. The
                // synchronized wrappers are also the monitors that notifyListeners locks when it
                // snapshots them.
                state = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                delegate = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }

            28 -> {
                val checker = AvailabilityChecker.instance
                state = SparseIntArray()
                delegate = checker
            }

            else -> {
                state = BoundedCache(3, 1000L)
                delegate = PoolFactory.threadSafe(10, InstanceFactory(14))
            }
        }
    }

    constructor(trimStrategy: TrimStrategy) {
        type = 17
        state = HashMap<Any?, Any?>()
        delegate = trimStrategy
    }
    */

    constructor(context: Context, background: String) {
        type = 5
        delegate = context.getSystemService("window") as WindowManager
        val inflater = context.getSystemService("layout_inflater") as LayoutInflater
        try {
            val params: WindowManager.LayoutParams = if (Build.VERSION.SDK_INT >= 26) {
                WindowManager.LayoutParams(-1, -1, 2038, 0, -3)
            } else {
                WindowManager.LayoutParams(-1, -1, 2002, 0, -3)
            }
            // params is assigned to state before inflation, so it is set even if a later step
            // throws into the catch below.
            state = params
            val view = inflater.inflate(2131558588, null)
            if (view != null) {
                // overlayView lives in the companion, so a new overlay replaces the one held by
                // any earlier instance. removeOverlay acts on whichever view is current. If
                // inflate returns null, the previous view is kept.
                overlayView = view
            }
            val overlay = overlayView
            if (overlay != null) {
                // "1" selects the built-in background, anything else is an image file path
                if (background == "1") {
                    val layout = overlay.findViewById<ConstraintLayout>(2131361947)
                    // Alpha 210 of 255 is about 82% opaque black.
                    val argb = Color.argb(210, 0, 0, 0)
                    layout.setBackgroundResource(2131231149)
                    val dimView = View(context)
                    dimView.setBackgroundColor(argb)
                    dimView.layoutParams = ConstraintLayout.LayoutParams(-1, -1)
                    layout.addView(dimView)
                    dimView.bringToFront()
                } else {
                    val path = background
                    Log.d("sdfsdf", "onCallAdded overlay: $path")
                    val argb = Color.argb(210, 0, 0, 0)
                    // If the file can't be decoded, !! throws, and the catch below logs it; the
                    // overlay then gets no image or dim layer.
                    val bitmap = BitmapFactory.decodeFile(path)!!
                    val blurred = blurBitmap(context, bitmap)
                    val imageView = ImageView(context)
                    imageView.setImageBitmap(blurred)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    imageView.layoutParams = ConstraintLayout.LayoutParams(-1, -1)
                    val group: ViewGroup = overlay.findViewById<ConstraintLayout>(2131361947)
                    group.addView(imageView)
                    val dimView = View(context)
                    dimView.setBackgroundColor(argb)
                    dimView.layoutParams = ConstraintLayout.LayoutParams(-1, -1)
                    // The dim layer is added after the image and brought to the front so it covers
                    // it.
                    group.addView(dimView)
                    dimView.bringToFront()
                }
            }
            params.gravity = 17
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    constructor(activity: WallpaperResizeAcitivity, contactPickerLauncher: ActivityResultLauncher<*>) {
        type = 2
        state = activity
        delegate = contactPickerLauncher
    }

    /* Library code merged into this class (Crashlytics stack-trace trimmer): left out, it needs that library's internals.
    constructor(strategies: Array<StackTrimmer>) {
        type = 1
        state = strategies
        delegate = TrimStrategy(14)
    }
    */

    companion object {
        @JvmField
        var overlayView: View? = null

        @JvmStatic
        suspend fun awaitDispatch(request: AdRequest, launcher: ActivityResultLauncher<*>) {
            withContext(
                Dispatchers.Main,
                PickContactTask(request, launcher, null) as suspend CoroutineScope.() -> Unit
            )
        }

        @JvmStatic
        suspend fun showDialogAwait(request: AdRequest, index: Int, dialog: Dialog) {
            withContext(
                Dispatchers.Main,
                ProgressUpdateTask(dialog, index, null) as suspend CoroutineScope.() -> Unit
            )
        }

        @JvmStatic
        fun acquireFileLock(context: Context): AdRequest? {
            var lock: FileLock? = null
            var channel: FileChannel? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // lock() blocks until no other process holds the lock on this file.
                // OverlappingFileLockException is thrown when this process already holds it.
                lock = channel.lock()
                // The channel becomes state and the lock becomes delegate; releaseFileLock relies
                // on that order.
                return AdRequest(19, channel, lock)
            } catch (e: IOException) {
                Log.e(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    e
                )
            } catch (e: Error) {
                Log.e(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    e
                )
            } catch (e: OverlappingFileLockException) {
                Log.e(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    e
                )
            }

            // Reached only on failure: whatever was acquired is undone, and null tells the caller
            // to go on without the lock.
            if (lock != null) {
                try {
                    lock.release()
                } catch (e: IOException) {
                    //ignore
                }
            }

            if (channel != null) {
                try {
                    channel.close()
                } catch (e: IOException) {
                    //ignore
                }
            }

            return null
        }

        @JvmStatic
        fun blurBitmap(context: Context, bmp: Bitmap): Bitmap {
            // The copy keeps the input bitmap untouched and must be mutable because copyTo writes
            // the result into it. A null config falls back to ARGB_8888.
            val config = bmp.config
            val blurred = bmp.copy(config ?: Bitmap.Config.ARGB_8888, true)
            val renderScript = RenderScript.create(context)
            val blurInput = Allocation.createFromBitmap(renderScript, blurred)
            val blurOutput = Allocation.createTyped(renderScript, blurInput.type)

            val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
            // 25 is the largest radius ScriptIntrinsicBlur accepts.
            blurScript.setRadius(25f)
            blurScript.setInput(blurInput)
            blurScript.forEach(blurOutput)
            blurOutput.copyTo(blurred)
            // A RenderScript context is created and destroyed on every call.
            renderScript.destroy()
            return blurred
        }

        /* Library code merged into this class (Glide animated-image decoding): left out, it needs that library's internals.
        @RequiresApi(28)
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(
            source: ImageDecoder.Source,
            targetWidth: Int,
            targetHeight: Int,
            options: EncodeOptions
        ): DrawableResource {
            val drawable =
                ImageDecoder.decodeDrawable(
                    source,
                    TargetSizeListener(targetWidth, targetHeight, options)
                )
            // Only animated results are accepted; anything else fails with IOException.
            if (drawable is AnimatedImageDrawable) {
                return DrawableResource(2, drawable)
            } else {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
        }
        */
    }

    /* Library code merged into this class (Firebase Installations persistence): left out, it needs that library's internals.
    fun saveInstallation(installation: InstallationEntry) {
        try {
            val json = JSONObject().apply {
                put("Fid", installation.fid)
                put("Status", EnumOrdinals.ordinal(installation.status))
                put("AuthToken", installation.authToken)
                put("RefreshToken", installation.refreshToken)
                put("TokenCreationEpochInSecs", installation.tokenCreationEpochInSecs)
                put("ExpiresInSecs", installation.expiresInSecs)
                put("FisError", installation.fisError)
            }

            val app = delegate as AppInstance
            app.checkNotDeleted()
            // Any JSON or I/O failure below is swallowed, so a failed save leaves the installation
            // as it was last stored.
            val tmpFile = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            val fos = FileOutputStream(tmpFile)
            fos.write(json.toString().toByteArray(Charsets.UTF_8))
            fos.close()

            // Writing to a temp file and then renaming means a reader sees either the old file or
            // the complete new one, never a partly written file. If the rename fails, the temp
            // file is left behind and the previous contents stay in effect.
            if (!tmpFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
            // failures to persist are ignored
        } catch (e: IOException) {
            // failures to persist are ignored
        }
    }
    */

    fun onAdError(message: String) {
        (state as Function0<*>?)?.invoke()
        // Elapsed time is measured from the timestamp onShown stores in NetworkState.lastInterstitialShownAt. With NetworkState.lastInterstitialShownAt at
        // 10000 and AppRemoteConfig.adsInterval at 30000, nothing is reloaded before time 40000, and both flags must
        // also be true.
        if (System.currentTimeMillis() - NetworkState.lastInterstitialShownAt >= AppRemoteConfig.adsInterval.toLong() && AppRemoteConfig.allAdsEnabled && AppRemoteConfig.interstitialAdsEnabled) {
            val activity = delegate as Activity
            activity.loadInterstitialAd(AppRemoteConfig.interstitialAdId, null)
        }
    }

    // The callers' names for onAdError.
    fun onFailure(message: String) = onAdError(message)

    fun onFailed(message: String) = onAdError(message)

    fun fail(message: String) = onAdError(message)

    fun onAdNotShown(message: String) = onAdError(message)

    fun showRating(message: String) = onAdError(message)

    /* Library code merged into this class (EmojiCompat font loading and Firebase Installations persistence): left out, it needs that library's internals.
    fun onFontResult(result: FontResult) {
        val status = result.status
        val executor = delegate as FontExecutor
        val callback = state as FontCallback
        // Status 0 is success and delivers the typeface; any other status goes to the failure
        // runnable along with its code.
        if (status == 0) {
            executor.execute(CallbackRunnable(9, callback, result.typeface))
        } else {
            executor.execute(FailureRunnable(status, 0, callback))
        }
    }

    fun readInstallation(): InstallationEntry {
        val baos = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        // A missing or unparsable file yields an empty object, so every field falls back to its
        // default and the status ordinal becomes 0.
        val json: JSONObject = try {
            FileInputStream(getInstallationFile()).use { fis ->
                while (true) {
                    val n = fis.read(buffer, 0, 16384)
                    if (n < 0) break
                    baos.write(buffer, 0, n)
                }
                // ByteArrayOutputStream.toString() uses the platform default charset, which is
                // UTF-8 on Android and matches the UTF-8 used when saving.
                JSONObject(baos.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }

        val fid = json.optString("Fid", null)
        val status = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        // The stored ordinal indexes straight into the values array; an ordinal outside 0..4
        // throws ArrayIndexOutOfBoundsException.
        val registrationStatus = EnumOrdinals.values(5)[status]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (registrationStatus == 0) " registrationStatus" else ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return InstallationEntry(
            fid,
            registrationStatus,
            authToken,
            refreshToken,
            expiresInSecs,
            tokenCreationEpochInSecs,
            fisError
        )
    }
    */

    fun releaseFileLock() {
        // The lock is released before its channel is closed, the reverse of the order they were
        // acquired in.
        try {
            (delegate as FileLock).release()
            (state as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /* Library code merged into this class (gms task listeners and EmojiCompat span processing): left out, it needs that library's internals.
    fun notifyListeners(forceFailure: Boolean, status: Status) {
        val currentListeners: HashMap<Any?, Any?>
        // Each map is copied under its own lock so the loops below run without holding either lock
        // and without concurrent-modification errors.
        synchronized(state as Map<*, *>) {
            currentListeners = HashMap<Any?, Any?>(state as Map<*, *>)
        }
        val currentResultListeners: HashMap<Any?, Any?>
        synchronized(delegate as Map<*, *>) {
            currentResultListeners = HashMap<Any?, Any?>(delegate as Map<*, *>)
        }
        for (entry in currentListeners.entries) {
            if (forceFailure || entry.value as Boolean) {
                // Entries of the first map that must fail always end in a ClassCastException.
                entry.key!!
                throw ClassCastException()
            }
        }
        // A task is failed when failure is forced or its map value is true; tasks mapped to false
        // are left alone unless forced.
        for (entry in currentResultListeners.entries) {
            if (forceFailure || entry.value as Boolean) {
                (entry.key as TaskSource).fail(StatusException(status))
            }
        }
    }

    override fun getResult(): Any? {
        return state as EmojiSpannable?
    }

    override fun handleEmoji(
        text: CharSequence,
        start: Int,
        end: Int,
        glyph: EmojiGlyph
    ): Boolean {
        // Glyphs with flag bit 4 set get no span, but true is still returned so processing
        // continues.
        if ((glyph.flags and 4) > 0) {
            return true
        }
        // The text is wrapped only once, on the first glyph that needs a span. A plain
        // CharSequence is copied into a SpannableString so spans can be attached.
        if (state as EmojiSpannable? == null) {
            state = EmojiSpannable(if (text is Spannable) text else SpannableString(text))
        }

        (delegate as com.bumptech.glide.load.data.k_2).javaClass
        val span = GlyphSpan(glyph)
        (state as EmojiSpannable).setSpan(span, start, end, 33) // Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        return true
    }
    */

    override fun onDone() {
        // Type 3 only dismisses its loading dialog, if there is one; every other type runs its
        // delegate Action.
        when (type) {
            3 -> (state as Function0<*>?)?.invoke()

            /* The other types' onDone is library code (events.DoneListener), left out with them:
            else -> (delegate as Action).perform()
            */
        }
    }

    /* Library code merged into this class (a cancellable stop signal and a Glide bitmap encoder): left out, it needs that library's internals.
    override fun onStop() {
        (state as Cancellable).cancel()
    }

    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val bitmap = ((data as ResourceHolder).get() as BitmapDrawable).bitmap
        val pool = state as BitmapRecycler
        val resource = BitmapResourceHolder(pool, bitmap)
        return (delegate as BitmapWriter).encode(resource, file, options)
    }
    */

    override fun onShown() {
        // The timestamp read by onAdError to space out interstitial reloads.
        NetworkState.lastInterstitialShownAt = System.currentTimeMillis()
    }

    /* Library code merged into this class (gms RPC, Glide decoding, material bottom-sheet insets, Crashlytics trimming): left out, it needs that library's internals.
    override fun then(task: TaskHandle): Any? {
        val client = state as RpcClient
        var result: Any? = task
        // Unless the task succeeded with a bundle holding "google.messenger", the original task is
        // returned unchanged. Otherwise the delegate bundle is sent through the client and that
        // new task is returned.
        if (task.isSuccessful()) {
            val bundle = task.getResult() as Bundle?
            if (bundle != null && bundle.containsKey("google.messenger")) {
                result = client.send(delegate as Bundle)
                    .continueWith(RpcExecutor.DIRECT, RpcContinuation.DEFAULT)
            }
        }
        return result
    }

    override fun onDecodeComplete(pool: BitmapRecycler, bitmap: Bitmap?) {
        val exception = (delegate as ExceptionCatchingStream).exception
        // The bitmap goes back to the pool before rethrowing so a failed decode doesn't lose it.
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exception
        }
    }

    override fun onApplyInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val initialPadding = delegate as InitialPadding
        val paddingStart = initialPadding.start
        val requestPadding = state as SheetInsetsHandler
        val impl = insets.impl
        val systemInsets = impl.insetsOf(519)
        val gestureInsets = impl.insetsOf(32)
        val top = systemInsets.top
        val bottomSheetBehavior = requestPadding.behavior as BottomSheetBehavior<*>
        bottomSheetBehavior.w = top
        val isRtl = ViewUtil.isRtl(view)
        var bottomPadding = view.paddingBottom
        var leftPadding = view.paddingLeft
        var rightPadding = view.paddingRight
        val paddingBottomSystemInsets = bottomSheetBehavior.o
        if (paddingBottomSystemInsets) {
            bottomSheetBehavior.v = insets.bottomInset()
            bottomPadding = bottomSheetBehavior.v + initialPadding.bottom
        }
        val paddingEnd = initialPadding.end
        val left = systemInsets.left
        if (bottomSheetBehavior.p) {
            // Padding swaps sides in RTL. With start 16, end 8 and a left inset of 24, RTL gives 8
            // + 24 = 32 on the left and LTR gives 16 + 24 = 40.
            leftPadding = (if (isRtl) paddingEnd else paddingStart) + left
        }
        val right = systemInsets.right
        if (bottomSheetBehavior.q) {
            rightPadding = (if (!isRtl) paddingEnd else paddingStart) + right
        }

        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var changed = false

        if (bottomSheetBehavior.s && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            changed = true
        }

        if (bottomSheetBehavior.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            changed = true
        }

        if (bottomSheetBehavior.u && layoutParams.topMargin != systemInsets.top) {
            layoutParams.topMargin = systemInsets.top
            changed = true
        }
        // Layout params are reassigned only when a margin actually changed, so an unchanged insets
        // pass doesn't trigger another layout.
        if (changed) {
            view.layoutParams = layoutParams
        }
        view.setPadding(leftPadding, view.paddingTop, rightPadding, bottomPadding)
        val updateGestureInset = requestPadding.updateGestureInset
        if (updateGestureInset) {
            bottomSheetBehavior.m = gestureInsets.bottom
        }
        if (paddingBottomSystemInsets || updateGestureInset) {
            bottomSheetBehavior.P()
        }

        return insets
    }

    override fun getEncodeStrategy(options: EncodeOptions): Int {
        return 2
    }

    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of 1024 frames or fewer are returned as they are. Otherwise each strategy runs in
        // turn until the result fits, and the delegate strategy is the final fallback if none gets
        // it to 1024 or fewer.
        if (elements.size <= 1024) {
            return elements
        }
        var result = elements
        for (strategy in state as Array<StackTrimmer>) {
            if (result.size <= 1024) {
                break
            }
            result = strategy.trim(elements)
        }

        return if (result.size > 1024) (delegate as TrimStrategy).trim(result) else result
    }
    */

    /**
     * Stored as "name=value"; a null value is written as "null".
     */
    fun addParam(ParamName: String, ParamValue: Any?) {
        (state as ArrayList<String>).add("$ParamName=$ParamValue")
    }

    override fun onFailure(call: Call<AnimalsResponse>, t: Throwable) {
        Log.d("ServerResponse", "onFailure: " + t.message)
        val context = delegate as AppCompatActivity
        val serverRequest = state as AnimalRepository

        try {
            // errorShown makes repeated failures show only one dialog. isFinishing avoids showing
            // one over a closing activity.
            if (!context.isFinishing && !serverRequest.errorShown) {
                serverRequest.errorShown = true
                val builder = AlertDialog.Builder(context)
                val params = builder
                params.setTitle(context.getString(R.string.something_went_wrong))
                params.setMessage(context.getString(R.string.check_network_connection))
                val positiveText = context.getString(2131952322)
                val retryListener = RetryClickListener(context, serverRequest)
                params.setPositiveButton(positiveText, retryListener)
                val negativeText = context.getString(2131951873)
                val exitListener = ExitClickListener(context, serverRequest)
                params.setNegativeButton(negativeText, exitListener)
                params.setCancelable(false)
                val dialog = builder.create()
                dialog.setOnDismissListener(DismissListener(serverRequest))
                dialog.show()
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }

        // Runs whether or not a dialog was shown, so observers always receive a null result on
        // failure.
        serverRequest.animalsState.postValue(null)
    }

    override fun onResponse(call: Call<AnimalsResponse>, response: Response<AnimalsResponse>) {
        val context = delegate as AppCompatActivity
        val serverRequest = state as AnimalRepository
        if (response.isSuccessful) {
            val responseBody = response.body()
            if (responseBody != null) {
                val animalsToInsert = ArrayList<Animal>()
                val categoriesToInsert = ArrayList<Category>()

                Log.d("responseBody", responseBody.categories.size.toString())
                Log.d("responseBody", responseBody.wallpapers.size.toString())
                serverRequest.info.postValue(responseBody.info)

                val wallpapers = responseBody.wallpapers
                serverRequest.wallpapers.postValue(wallpapers)

                val languages = responseBody.languages
                serverRequest.languages.postValue(languages)

                val horizontalWallpapers = responseBody.horizontalWallpapers
                serverRequest.horizontalWallpapers.postValue(horizontalWallpapers)

                responseBody.categories.forEach { resAnimal ->
                    val categoryName = resAnimal.name ?: return@forEach
                    val animalsForCategory = resAnimal.animals?.map { animal ->
                        Animal(
                            animal.id,
                            animal.animal_name,
                            animal.wikipediaLink,
                            animal.audio,
                            animal.card_image,
                            animal.wallpapers,
                            resAnimal.id!!
                        )
                    } ?: emptyList()

                    categoriesToInsert.add(Category(resAnimal.id!!, resAnimal.name!!))
                    animalsToInsert.addAll(animalsForCategory)

                    serverRequest.animalsByCategory.put(categoryName, animalsForCategory.toMutableList())
                    serverRequest.categoryNames.add(categoryName)
                }

                animalsToInsert.forEach { a: Animal ->
                    Log.d(
                        "AnimalInsertion",
                        "Animal ID: ${a.id}, Category ID: ${a.category_id}"
                    )
                }

                categoriesToInsert.forEach { c: Category ->
                    Log.d(
                        "CategoryInsertion",
                        "Category ID: ${c.id}, Category Name: ${c.category_name}"
                    )
                }

                // The database insert runs in the background and isn't awaited, so animalsResult
                // is completed before the insert finishes.
                GlobalScope.launch {
                    serverRequest.insertCategories(
                        categoriesToInsert = categoriesToInsert,
                        animalsToInsert = animalsToInsert,
                        homeActivity = context
                    )
                }

                serverRequest.animalsState.postValue(animalsToInsert)
            } else {
                Log.d("ServerResponse", "Response body is null")
                serverRequest.animalsState.postValue(null)
            }
        } else {
            Log.d("ServerResponse", "Response error: ${response.code()}")
            when (response.code()) {
                // Only 500 shows a user-facing error; other codes are logged and post a null result.
                500 -> {
                    AnimalRepository.showServerError(
                        serverRequest,
                        context,
                        "Oops!, The server is not responding. We apologize for the inconvenience. It will be resolved soon."
                    )
                }

                else -> {
                    Log.d("ServerResponse", "Unhandled response code: ${response.code()}")
                    serverRequest.animalsState.postValue(null)
                }
            }
        }
    }

    /* Library code merged into this class (gms task completion and Glide stream bounds): left out, it needs that library's internals.
    /**
     * Removes this task's source from the owner's result map so it isn't failed later by
     * notifyListeners.
     */
    override fun onComplete(task: TaskHandle) {
        ((delegate as AdRequest).delegate as MutableMap<Any?, Any?>).remove(state as TaskSource)
    }

    override fun onObtainBounds() {
        val stream = state as BufferedStream
        // The mark limit is raised under the stream's own lock so it doesn't change during a
        // concurrent read.
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }
    */

    fun removeOverlay() {
        try {
            (delegate as WindowManager).removeView(overlayView)
            overlayView?.invalidate()
            (overlayView?.parent as? ViewGroup)?.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("Error2", e.toString())
        }
    }

    override fun toString(): String {
        return when (type) {
            8 -> "Bounds{lower=$state upper=$delegate}"
            26 -> {
                // Type 26 renders as the delegate's simple class name followed by the addParam
                // entries; for a delegate of class Foo with entries a=1 and b=2 that is "Foo{a=1,
                // b=2}".
                val s = StringBuilder(100)
                s.append(delegate!!.javaClass.simpleName).append('{')
                val traceElements = state as ArrayList<String?>
                val size = traceElements.size
                for (i in 0 until size) {
                    s.append(traceElements[i])
                    if (i < size - 1) {
                        s.append(", ")
                    }
                }
                s.append('}')
                s.toString()
            }

            else -> super.toString()
        }
    }

    fun getItemCount(): Int {
        val adapter = (delegate as ViewPager2).adapter
        // Returns 0 while the pager has no adapter.
        return adapter?.itemCount ?: 0
    }

    /* Library code merged into this class (Firebase Installations persistence): left out, it needs that library's internals.
    fun getInstallationFile(): File {
        // The file is built once under the instance lock and cached in state. Its name includes
        // the persistence key, so each AppInstance gets its own file.
        if (state as File? == null) {
            synchronized(this) {
                if (state as File? == null) {
                    val app = delegate as AppInstance
                    app.checkNotDeleted()
                    val dir: File = app.context.filesDir
                    val fileName = "PersistedInstallation." + (delegate as AppInstance).getPersistenceKey() + ".json"
                    state = File(dir, fileName)
                }
            }
        }
        return state as File
    }
    */

    @Synchronized
    fun getOrCreateList(key: String): List<Any?> {
        // state keeps the keys in first-use order, and getResourceClasses walks them in that
        // order.
        if (!(state as ArrayList<String>).contains(key)) {
            (state as ArrayList<String>).add(key)
        }
        var list = (delegate as HashMap<String, MutableList<Any?>>)[key]
        if (list == null) {
            list = ArrayList()
            (delegate as HashMap<String, MutableList<Any?>>)[key] = list
        }
        return list
    }

    /* Library code merged into this class (Glide decoder registry and disk-cache keys): left out, it needs that library's internals.
    @Synchronized
    fun getResourceClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        for (name in state as ArrayList<String>) {
            val entries = (delegate as HashMap<String, List<DecoderEntry>>)[name] ?: continue
            for (entry in entries) {
                // An entry matches when its data class is the requested one or a supertype, and
                // its resource class is the requested one or a subtype. Each resource class is
                // listed once, in the order it is first found.
                if (entry.dataClass.isAssignableFrom(dataClass) &&
                    resourceClass.isAssignableFrom(entry.resourceClass) &&
                    !result.contains(entry.resourceClass)
                ) {
                    result.add(entry.resourceClass)
                }
            }
        }
        return result
    }

    fun computeDigest(fileKey: CacheKey): String? {
        var diskCacheKeyString: String?
        synchronized(state as BoundedCache) {
            diskCacheKeyString = (state as BoundedCache).get(fileKey) as String?
        }

        // The digest is computed outside the cache lock, so two threads missing on the same key
        // may both compute it; both store the same string, so the second put is harmless.
        if (diskCacheKeyString == null) {
            // The digester is borrowed from the pool and always handed back in finally, even if
            // updateDigest throws.
            val digester = (delegate as Pool).acquire() as DigestHolder
            try {
                fileKey.updateDigest(digester.digest)
                val digestBytes: ByteArray = digester.digest.digest()
                val hexChars = HexChars.BUFFER
                // HexChars.BUFFER is one array shared by every caller, so filling it and turning
                // it into a String must happen under one lock. String(hexChars) copies the whole
                // buffer, so its length must be exactly twice the digest size, e.g. 64 chars for a
                // 32-byte digest.
                synchronized(hexChars) {
                    for (i in digestBytes.indices) {
                        val value = digestBytes[i].toInt()
                        val index = i * 2
                        // The byte is masked with 0xff before the shift because toInt()
                        // sign-extends; for the byte 0x9C (-100) the masked value is 156, giving
                        // digit indices 9 and 12, where an unmasked shift of -100 would give a
                        // huge index.
                        hexChars[index] = HexChars.DIGITS[(value and 0xff) ushr 4]
                        hexChars[index + 1] = HexChars.DIGITS[value and 0xf]
                    }
                    diskCacheKeyString = String(hexChars)
                }
            } finally {
                (delegate as Pool).release(digester)
            }
        }

        synchronized(state as BoundedCache) {
            (state as BoundedCache).put(fileKey, diskCacheKeyString)
            return diskCacheKeyString
        }
    }
    */

    fun getStringResource(name: String): String? {
        val packageName = delegate as String
        val resources = state as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        // getIdentifier returns 0 when no such string exists, and that maps to null instead of a
        // Resources.NotFoundException.
        return if (identifier == 0) {
            null
        } else {
            resources.getString(identifier)
        }
    }
}
