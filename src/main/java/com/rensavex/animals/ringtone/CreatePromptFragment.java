/*
 * Displays the create-prompt layout: onCreate reads the arguments bundle only when one was
 * supplied, and onCreateView returns the inflated view unattached.
 */
package com.rensavex.animals.ringtone;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class CreatePromptFragment extends Fragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot matters because the fragment manager adds the returned
        // view to the container itself.
        View rootView = inflater.inflate(R.layout.fragment_create_prompt, container, false);
        return rootView;
    }
}
