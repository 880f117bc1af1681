package com.rensavex.animals.ringtone.services;

import android.net.Uri;
import android.telecom.Call;
import android.telecom.InCallService;
import android.telecom.VideoProfile;
import android.view.View;

import app.call.controls.CallControlClickListener;
import app.listeners.CallDeclineListener;
import app.listeners.IncomingCallOverlay;
import app.listeners.MuteClickListener;
import app.listeners.VolumeClickListener;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensavex.animals.ringtone.R;

import java.util.HashMap;

/**
 * The in-call screen, bound by the system while the app holds the dialer role. Each call shows
 * IncomingCallOverlay with the wallpaper saved for the caller's number in wallpaper_prefs, or the
 * bundled background ("1") when none is saved.
 */
public final class CallingService extends InCallService {
    public static final int DEFAULT_VALUE = 0;
    public IncomingCallOverlay callOverlay;
    public Boolean isMuted = Boolean.FALSE;
    public Boolean isSpeakerOn = Boolean.FALSE;

    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);
        Uri handle = call.getDetails().getHandle();
        // Numbers are keyed by their digits only, as the contact picker result stores them.
        String number = handle != null ? handle.getSchemeSpecificPart().replaceAll("[^\\d]", "") : "";
        HashMap<String, String> wallpapers = new Gson().fromJson(
                getSharedPreferences("wallpaper_prefs", 0).getString("wallpaper_key_map", "{}"),
                new TypeToken<HashMap<String, String>>() {}.getType());
        String background = wallpapers.get(number);
        callOverlay = new IncomingCallOverlay(this, background != null ? background : "1");
        View callView = IncomingCallOverlay.callView;
        callView.findViewById(R.id.answer_btn).setOnClickListener(view -> call.answer(VideoProfile.STATE_AUDIO_ONLY));
        callView.findViewById(R.id.decline_btn).setOnClickListener(new CallDeclineListener(this, call));
        callView.findViewById(R.id.mute_icon).setOnClickListener(new MuteClickListener(this));
        callView.findViewById(R.id.inc_ic_changespeaker).setOnClickListener(new CallControlClickListener(this, 1));
        callView.findViewById(R.id.volume_icon).setOnClickListener(new VolumeClickListener(this));
        callOverlay.showOverlay();
    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);
        if (callOverlay != null) {
            callOverlay.hideOverlay();
            callOverlay = null;
        }
    }
}
