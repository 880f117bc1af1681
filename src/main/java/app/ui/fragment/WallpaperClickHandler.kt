/*
 * Routes the clicks and observed values of the AI wallpaper screen through one function object.
 * The case number given to the constructor picks the branch. Only branch 5, branch 6 and the
 * default branch read invoke's argument, casting it to Settings, RecentPrompt or
 * AiWallpaperResponse. Case 0 checks connectivity and the prompt, then either shows an
 * instructions dialog or starts generation. The default branch runs two billing queries once and
 * then displays the result.
 */
package app.ui.fragment

import analytics.logFirebaseEvent
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import app.callbacks.BillingHelper
import androidx.viewbinding.ViewBindings
import com.google.android.gms.internal.measurement.OfflineNotice
import com.google.android.gms.internal.play_billing.NetworkState
import com.google.android.material.button.MaterialButton
import com.rensavex.animals.ringtone.MyApplication
import com.rensavex.animals.ringtone.R
import com.rensavex.animals.ringtone.data.model.AiWallpaperResponse
import com.rensavex.animals.ringtone.data.model.RecentPrompt
import com.rensavex.animals.ringtone.data.model.Settings
import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment
import com.rensavex.animals.ringtone.view.fragments.AdvanceSettingsBottomSheetFragment
import config.Flag
import extensions.setOnSingleClickListener
import app.billing.ProductType
import util.currentSuggestion
import util.getPrivacyDialog

// One handler per action of the AI wallpaper screen, selected by `case`.
class WallpaperClickHandler(val receiver: AIWallpaperFragment, val case: Int) : Function1<Any?, Unit> {
  override fun invoke(value: Any?): Unit {
    // The case is fixed at construction, so an instance always runs the same branch; values 0 to 6
    // are named and any other value falls to the response branch.
    when(case) {
      0 -> {
receiver.apply m0@ {
                    // If this check fails, OfflineNotice.show runs on the activity and nothing else
                    // happens, not even the analytics event.
                    if (!NetworkState.isOnline(requireContext())) {
                        OfflineNotice.show(requireActivity())
                        return@m0
                    }
              // An onboarding extra equal to "0" selects the onboarding event name; a missing
              // extra or any other value logs the main-screen event.
              if (requireActivity().intent.getStringExtra("onboarding") == "0") {
                        logFirebaseEvent("AiHost_onboarding_generate")
                    } else {
                        logFirebaseEvent("AiHost_Main_generate")
                    }
                    // Because of the trim, a prompt of only spaces counts as empty and stops at
                    // the toast below.
                    val prompt = binding.promptInput.text.toString().trim()

                    if (prompt.isEmpty()) {
                        showToast(getString(R.string.please_enter_prompt))
                        return@m0
                    }
                    val context = attachedContext
                    if (context != null) {
                        val imm =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.promptInput.windowToken, 0)
                    }
                    val imm1 =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm1.hideSoftInputFromWindow(binding.promptInput.windowToken, 0)
                    binding.promptInput.clearFocus()
                    // instructionState holds a nullable Int; any value other than 0, including
                    // null, leads to the instructions dialog instead of generation.
                    val state = (requireActivity().application as MyApplication).lifecycleManager
                        .instructionState.value as Int?
                    if (state != 0) {
                        val dialog = Dialog(requireActivity(), R.style.FullScreenDialog)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        val dialogView: View =
                            layoutInflater.inflate(R.layout.dialog_general_instructions, null, false)

                        // missingId records which button lookup failed: it starts at btn_close and
                        // moves to btn_allow_upload once the close button is found, so the
                        // exception below names the first missing view.
                        var missingId = R.id.btn_close
                        val closeButton = ViewBindings.findChildViewById<View>(dialogView, R.id.btn_close) as MaterialButton?
                        if (closeButton != null) {
                            missingId = R.id.btn_allow_upload
                            val allowButton = ViewBindings.findChildViewById<View>(dialogView, R.id.btn_allow_upload) as MaterialButton?
                            if (allowButton != null) {
                                dialog.setContentView(dialogView as LinearLayout)
                                // The allow listener does not dismiss this dialog; only the close
                                // button does.
                                allowButton.setOnSingleClickListener {
                                    showInstructionDialog()
                                }
                                closeButton.setOnSingleClickListener {
                                    dialog.dismiss()
                                }
                                dialog.show()
                                return@m0
                            }
                        }
                        val resourceName = dialogView.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                    } else {
                        // Generation starts in this order: background task, loading view, then the
                        // generate handler.
                        startBackgroundTask()
                        showLoading()
                        onGenerateClicked()
                    }

                }
        }
      1 -> {
receiver.apply m0@ {
                    // A null or empty suggestion list leaves the prompt unchanged; otherwise one
                    // entry is picked at random, stored in currentSuggestion and written into the
                    // input.
                    val suggestion = viewModel.promptSuggestions.value as List<*>?
                    if (!suggestion.isNullOrEmpty()) {
                        val randomSuggestion = suggestion.random() as String
                        currentSuggestion = randomSuggestion
                        binding.promptInput.setText(randomSuggestion)
                    }

                }
        }
      2 -> {
                    getPrivacyDialog(receiver).show()
        }
      3 -> {
receiver.apply m0@ {
                    logFirebaseEvent("RV_326_ai_wallpaper_fragment_advance_settings")
                    // Showing the sheet can throw, for example after the fragment manager has
                    // saved its state; the exception is printed and the click is ignored.
                    try {
                        val bottomSheet = AdvanceSettingsBottomSheetFragment()
                        bottomSheet.show(parentFragmentManager, bottomSheet.tag)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
      4 -> {
receiver.apply m0@ {
                    showInstructionDialog()

                }
        }
      5 -> {
receiver.apply m0@ {
                    // The panel is revealed only when high resolution is on or a negative prompt
                    // is set; otherwise the fragment's negativePrompt and isHighResolution keep
                    // their previous values.
                    val settings = value as Settings
                    if (settings.advanceResolution || settings.negativePrompt != "") {
                        binding.advancedSettingsLayout.visibility = View.VISIBLE
                        binding.negativePromptText.setText(settings.negativePrompt)
                        negativePrompt = settings.negativePrompt
                        isHighResolution = settings.advanceResolution
                    }
                }
        }
      6 -> {
receiver.apply m0@ {
                    val recentPrompt = value as RecentPrompt
                    // An empty recent prompt does not overwrite what is already typed.
                    if (recentPrompt.promptText.length > 0) {
                        binding.promptInput.setText(recentPrompt.promptText)
                    }
                }
        }
      else -> {
receiver.apply m0@ {
                    // A null response or a set ignoreResponses flag skips both the purchase check
                    // and the display.
                    val response = value as AiWallpaperResponse?
                    if (!Flag.ignoreResponses && response != null) {
                        (requireActivity().application as MyApplication).lifecycleManager
                        // requiresPurchase is a once-only guard, so the purchase queries run only
                        // while it is still false.
                        if (!requiresPurchase) {
                            requiresPurchase = true
                            // Both queries fill one shared list. Each callback sets its own flag
                            // and calls onPurchasesLoaded only if the other callback has already
                            // finished, so the merged list is delivered once, by whichever
                            // callback completes second.
                            val purchaseList = ArrayList<Any>()
                            var inAppChecked = false
                            var subscriptionChecked = false
                            BillingHelper.fetchPurchases(
                                requireActivity(),
                                ProductType.InAppProduct
                            ) { purchases ->
                                inAppChecked = true
                                purchaseList.addAll(purchases)
                                if (subscriptionChecked) {
                                    onPurchasesLoaded(purchaseList)
                                }
                            }
                            BillingHelper.fetchPurchases(
                                requireActivity(),
                                ProductType.Subscription
                            ) { purchases ->
                                subscriptionChecked = true
                                purchaseList.addAll(purchases)
                                if (inAppChecked) {
                                    onPurchasesLoaded(purchaseList)
                                }
                            }
                        }
                        // The wallpaper is shown once the view lifecycle is at least STARTED,
                        // whether or not the purchase queries have finished.
                        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                            showGeneratedWallpaper(response)
                        }
                    }

                }
        }
    }
  }
}
