/*
 * Toggles the speaker for the call service. It flips isSpeakerOn, changes the audio route through
 * setAudioRoute, and swaps the volume icon on the static IncomingCallOverlay call view to match.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.rensavex.animals.ringtone.services.CallingService;
import com.rensavex.animals.ringtone.R;

public final class VolumeClickListener implements View.OnClickListener {
    public final CallingService service;

    public VolumeClickListener(CallingService service) {
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        CallingService service = this.service;
        try {
            // booleanValue throws on a null flag before anything changes; that is caught below.
            if (service.isSpeakerOn.booleanValue()) {
                service.isSpeakerOn = Boolean.FALSE;
                // Route 1 is used when switching the speaker off and route 8 when switching it on.
                service.setAudioRoute(1);
                IncomingCallOverlay callOverlay = service.callOverlay;
                ((ImageView) IncomingCallOverlay.callView.findViewById(R.id.volume_icon)).setImageDrawable(service.getApplicationContext().getResources().getDrawable(R.drawable.volume));
            } else {
                service.isSpeakerOn = Boolean.TRUE;
                service.setAudioRoute(8);
                IncomingCallOverlay callOverlay2 = service.callOverlay;
                ((ImageView) IncomingCallOverlay.callView.findViewById(R.id.volume_icon)).setImageDrawable(service.getApplicationContext().getResources().getDrawable(R.drawable.volume_speaker));
            }
        } catch (Exception e) {
            // Exceptions are only printed, and steps that already ran stay in effect.
            e.printStackTrace();
        }
    }
}
