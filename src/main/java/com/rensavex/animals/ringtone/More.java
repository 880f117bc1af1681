package com.rensavex.animals.ringtone;

import android.os.Bundle;

import compat.BaseCompatActivity;

public class More extends BaseCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows only a layout; this screen sets no listeners or logic of its own.
        setContentView(com.rensavex.animals.ringtone.R.layout.activity_more);
    }
}
