/*
 * Shows a full-screen advanced-settings dialog that cannot be cancelled. onCreateView inflates the
 * layout, checks each required child, stores the views in a ResetRingtoneBinding and takes the
 * process-wide AnimalRepository from ViewModelHolder; onViewCreated depends on both fields already
 * being set. Wiring hides the premium animation for purchased users, attaches three click handlers
 * and observes the repository's selectedSettings for the life of the view. onDestroyView logs an
 * analytics event when the negative-prompt box holds text.
 */
package com.rensavex.animals.ringtone.view.fragments;

import analytics.AnalyticsLogger;

import app.listeners.ObserverDispatcher;

import app.ui.fragment.AdvanceSettingsClickListener;

import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;

import extensions.LiveDataExtensions;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.ResetRingtoneBinding;

public final class AdvanceSettingsBottomSheetFragment extends DialogFragment {

    /**
     * Set only in onCreateView. Every later access checks it for null and, if it is unset, throws
     * an uninitialized-property exception.
     */
    public ResetRingtoneBinding binding;
    public String negativePrompt = "";
    /**
     * Shared AnimalRepository singleton taken from ViewModelHolder in onCreateView, so
     * selectedSettings here is the same object other screens use.
     */
    public AnimalRepository viewModel;

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // Both -1 values are ViewGroup.LayoutParams.MATCH_PARENT, stretching the window over
            // the whole screen. This runs in onStart, after onCreateDialog has created the dialog
            // and its window.
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {

        // This check sits outside the try, so a null view fails at once instead of being printed
        // and ignored.
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            // Cancelling is turned off on the fragment and again on its dialog, so a back press or
            // an outside touch does not dismiss it.
            setCancelable(false);
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            requireContext().getSharedPreferences("seed_prefs", 0);
            AnalyticsLogger.logEvent("RV_326_advance_bottom_sheet_viewed");
            // Purchase state lives in its own preferences file under the same key, with mode 0
            // (MODE_PRIVATE). A missing key defaults to false, so users who never bought keep the
            // premium animation visible.
            SharedPreferences sharedPreferences2 = requireContext().getSharedPreferences("isPurchased", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
            if (sharedPreferences2.getBoolean("isPurchased", false)) {
                ResetRingtoneBinding resetRingtoneBinding = this.binding;
                if (resetRingtoneBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) resetRingtoneBinding.premiumAnimation).setVisibility(8);
                ResetRingtoneBinding resetRingtoneBinding2 = this.binding;
                if (resetRingtoneBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) resetRingtoneBinding2.statusText).setText(requireContext().getString(2131951689));
            }
            ResetRingtoneBinding resetRingtoneBinding3 = this.binding;
            if (resetRingtoneBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The same listener class is built with 0, 1 and 2 for the switch, the icon button and
            // the action card; that number is the only thing that tells the three apart.
            LiveDataExtensions.setClickListener((SwitchMaterial) resetRingtoneBinding3.advanceSwitch, new AdvanceSettingsClickListener(this, 0));
            AnimalRepository animalRepository = this.viewModel;
            if (animalRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Observed with the view lifecycle owner, so the observer is dropped when the view is
            // destroyed and a recreated view does not collect duplicate observers.
            animalRepository.selectedSettings.observe(getViewLifecycleOwner(), new ObserverDispatcher(4, this));
            ResetRingtoneBinding resetRingtoneBinding4 = this.binding;
            if (resetRingtoneBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LiveDataExtensions.setClickListener((ImageView) resetRingtoneBinding4.iconButton, new AdvanceSettingsClickListener(this, 1));
            ResetRingtoneBinding resetRingtoneBinding5 = this.binding;
            if (resetRingtoneBinding5 != null) {
                LiveDataExtensions.setClickListener((CardView) resetRingtoneBinding5.actionCard, new AdvanceSettingsClickListener(this, 2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception e) {
            // Any exception is only printed, including the uninitialized-property ones thrown
            // above. The steps after the failing one are skipped, and the dialog stays up with
            // part of its wiring.
            e.printStackTrace();
        }
    }

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        // Built as a plain Dialog. The transparent window background lets the layout's own shapes
        // show without the default dialog frame.
        Dialog dialog = new Dialog(requireContext());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attach set to false, because the fragment framework adds the returned root
        // itself.
        View inflate = layoutInflater.inflate(2131558501, viewGroup, false);
        // i2, and the i3 it is later set from, hold the ID being looked up when a lookup fails, so
        // the exception names that exact view. Example: if the first card is found but the
        // EditText is not, i3 was last set to the EditText's ID, i2 takes i3 after the block, and
        // the message names the EditText.
        int i2 = 2131361975;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, 2131361975);
        if (cardView != null) {
            int i3 = 2131362007;
            // Some children are only checked for presence and are not kept in the binding; the
            // layout is still rejected if any of them is missing.
            if (((CardView) ViewBindings.findChildViewById(inflate, 2131362007)) != null) {
                i3 = 2131362008;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362008)) != null) {
                    i3 = 2131362134;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131362134);
                    if (editText != null) {
                        i3 = 2131362235;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362235);
                        if (imageView != null) {
                            i3 = 2131362242;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362242)) != null) {
                                i3 = 2131362297;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, 2131362297);
                                if (lottieAnimationView != null) {
                                    i3 = 2131362298;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362298);
                                    if (textView != null) {
                                        i3 = 2131362383;
                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362383)) != null) {
                                            i3 = 2131362603;
                                            SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, 2131362603);
                                            if (switchMaterial != null) {
                                                i3 = 2131362701;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362701)) != null) {
                                                    // Only seven of the views looked up go into the
                                                    // binding, with the inflated root cast to
                                                    // RelativeLayout.
                                                    this.binding = new ResetRingtoneBinding((RelativeLayout) inflate, cardView, editText, imageView, lottieAnimationView, textView, switchMaterial);
                                                    // Lazily creates the shared repository instance
                                                    if (ViewModelHolder.instance == null) {
                                                        synchronized (ViewModelHolder.class) {
                                                            // The second check inside the lock stops two threads
                                                            // that both saw null from each creating a
                                                            // repository.
                                                            if (ViewModelHolder.instance == null) {
                                                                ViewModelHolder.instance = new AnimalRepository();
                                                            }
                                                        }
                                                    }
                                                    AnimalRepository repository = ViewModelHolder.instance;
                                                    Intrinsics.checkNotNull(repository);
                                                    this.viewModel = repository;
                                                    ResetRingtoneBinding resetRingtoneBinding = this.binding;
                                                    if (resetRingtoneBinding != null) {
                                                        RelativeLayout relativeLayout = (RelativeLayout) resetRingtoneBinding.root;
                                                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                                                        return relativeLayout;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            i2 = i3;
        }
        // Reached only when a required child is missing. getResourceName turns the numeric ID into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        try {
            ResetRingtoneBinding resetRingtoneBinding = this.binding;
            if (resetRingtoneBinding != null) {
                // super.onDestroyView has already run, but the binding still refers to the
                // EditText, so its text can still be read.
                CharSequence text = ((EditText) resetRingtoneBinding.negativePromptInput).getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // The event records only that text is present, not the prompt itself; an empty box
                // logs nothing.
                if (text.length() > 0) {
                    AnalyticsLogger.logEvent("RV_326_advance_bottom_sheet_ai_negative_prompt_added");
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
