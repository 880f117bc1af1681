/*
 * Shows a static screen: on creation it only inflates the activity_more layout and has no other
 * behaviour.
 */
package com.rensavex.animals.ringtone;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class More extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.rensavex.animals.ringtone.R.layout.activity_more);
    }
}
