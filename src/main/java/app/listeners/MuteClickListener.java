/*
 * Toggles microphone mute for the call service. It flips isMuted, applies the new value through
 * AudioManager.setMicrophoneMute, and swaps the mute icon on the static IncomingCallOverlay call
 * view to match.
 */
package app.listeners;

import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;

import com.rensavex.animals.ringtone.services.CallingService;
import com.rensavex.animals.ringtone.R;

public final class MuteClickListener implements View.OnClickListener {
    public final CallingService service;

    public MuteClickListener(CallingService service) {
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        CallingService service = this.service;
        try {
            AudioManager audioManager = (AudioManager) service.getSystemService("audio");
            // isMuted is a Boolean unboxed here, so a null value throws before anything changes
            // and is caught below.
            if (service.isMuted) {
                service.isMuted = Boolean.FALSE;
                audioManager.setMicrophoneMute(false);
                // The icon is found through the static callView, so it updates whichever view that
                // field currently holds.
                IncomingCallOverlay callOverlay = service.callOverlay;
                ((ImageView) IncomingCallOverlay.callView.findViewById(R.id.mute_icon)).setImageDrawable(service.getApplicationContext().getResources().getDrawable(R.drawable.mic_checking));
            } else {
                service.isMuted = Boolean.TRUE;
                audioManager.setMicrophoneMute(true);
                IncomingCallOverlay callOverlay2 = service.callOverlay;
                ((ImageView) IncomingCallOverlay.callView.findViewById(R.id.mute_icon)).setImageDrawable(service.getApplicationContext().getResources().getDrawable(R.drawable.mic_off_permanetly));
            }
        } catch (Exception e) {
            // Exceptions are printed, and steps that already ran are not undone.
            e.printStackTrace();
        }
    }
}
