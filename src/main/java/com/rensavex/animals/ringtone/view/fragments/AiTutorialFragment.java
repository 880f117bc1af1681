/*
 * Runs an introductory screen that starts a Glide bitmap load into a BackgroundImageTarget,
 * enlarges two letters of the title, and wires two controls and the system back action to
 * handlers. onCreateView builds the binding from four required child views and fails fast if any
 * is absent. onViewCreated depends on that binding existing. The back callback is kept in a field
 * so onDestroyView can unregister it, tying its lifetime to the view.
 */
package com.rensavex.animals.ringtone.view.fragments;

import handlers.BackgroundImageTarget;
import handlers.TutorialClickListener;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.j0_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.c_2;
import com.rensavex.animals.ringtone.R;

import kotlin.text.StringsKt;

import databinding.FragmentAiTutorialBinding;

public final class AiTutorialFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned in onCreateView and read in onViewCreated.
     */
    public FragmentAiTutorialBinding binding;
    /**
     * Created in onViewCreated and removed in onDestroyView.
     */
    public j0_2 backPressedCallback;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_ai_tutorial, container, false);
        // id always holds the ID being looked up, so the code after the nested checks reports the
        // first missing view. For example, a missing tv_animal leaves id = R.id.tv_animal, and the
        // message names that resource.
        int id = R.id.btn_get_started;
        CardView btnGetStarted = (CardView) c_2.e(rootView, R.id.btn_get_started);
        if (btnGetStarted != null) {
            id = R.id.textView2;
            TextView textView2 = (TextView) c_2.e(rootView, R.id.textView2);
            if (textView2 != null) {
                id = R.id.tv_animal;
                TextView tvAnimal = (TextView) c_2.e(rootView, R.id.tv_animal);
                if (tvAnimal != null) {
                    id = R.id.tv_skip;
                    TextView tvSkip = (TextView) c_2.e(rootView, R.id.tv_skip);
                    if (tvSkip != null) {
                        // Only reached when all four views were found.
                        this.binding = new FragmentAiTutorialBinding((ConstraintLayout) rootView, btnGetStarted, textView2, tvAnimal, tvSkip, 12);
                        ConstraintLayout root = this.binding.getRoot();
                        return root;
                    }
                }
            }
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregisters the callback added in onViewCreated, so back presses stop reaching this
        // fragment once its view is gone.
        this.backPressedCallback.remove();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            FragmentActivity requireActivity = requireActivity();
            // Glide loads asynchronously, so the target receives the bitmap after this method
            // returns.
            Glide.with(requireActivity).asBitmap().load("https://cdn.example/bg_img_ai_tu.png").into(new BackgroundImageTarget(0, this));
            // Highlight the letters "A" and "i" of the title
            SpannableString spannableString = new SpannableString("Animal");
            // The search is case-sensitive and starts at index 0. In "Animal", "A" is at 0 and "i"
            // is at 2, so the spans cover [0,1) and [2,3) and leave the "n" between them plain.
            int indexOfA = StringsKt.indexOf("Animal", "A", 0, false);
            int indexOfI = StringsKt.indexOf("Animal", "i", 0, false);
            int color = ContextCompat.getColor(requireContext(), android.R.color.white);
            // Each letter gets white colour, 1.5x size and bold (StyleSpan 1). Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays unstyled.
            spannableString.setSpan(new ForegroundColorSpan(color), indexOfA, indexOfA + 1, 33);
            spannableString.setSpan(new RelativeSizeSpan(1.5f), indexOfA, indexOfA + 1, 33);
            spannableString.setSpan(new StyleSpan(1), indexOfA, indexOfA + 1, 33);
            spannableString.setSpan(new ForegroundColorSpan(color), indexOfI, indexOfI + 1, 33);
            spannableString.setSpan(new RelativeSizeSpan(1.5f), indexOfI, indexOfI + 1, 33);
            spannableString.setSpan(new StyleSpan(1), indexOfI, indexOfI + 1, 33);
            ((TextView) this.binding.tvAnimal).setText(spannableString);
            // One listener class serves both controls, told apart by the second argument: 0 for
            // get started, 1 for skip.
            this.binding.btnGetStarted.setOnClickListener(new TutorialClickListener(this, 0));
            this.binding.tvSkip.setOnClickListener(new TutorialClickListener(this, 1));
            this.backPressedCallback = new j0_2(3, this);
            OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
            FragmentActivity requireActivity2 = requireActivity();
            // The activity is passed as lifecycle owner, so the dispatcher uses the callback only
            // while the activity is started.
            onBackPressedDispatcher.addCallback(requireActivity2, this.backPressedCallback);
        } catch (Exception e) {
            // Any failure is printed and swallowed, and the steps after the failing one do not
            // run.
            e.printStackTrace();
        }
    }
}
