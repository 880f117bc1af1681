/*
 * Handles a tap on one of the call overlay's two controls, picked by the action number given at
 * construction. It flips either the microphone mute or the speaker route on the CallingService,
 * stores the new state in the service's flag, and swaps the matching icon in
 * IncomingCallOverlay.callView. The service flags are the only record of the current state, so
 * each tap reads them to decide which way to switch.
 */
package app.call.controls

import android.content.Context
import android.media.AudioManager
import android.telecom.CallAudioState
import android.view.View
import android.widget.ImageView
import app.listeners.IncomingCallOverlay
import com.rensavex.animals.ringtone.R
import com.rensavex.animals.ringtone.services.CallingService

class CallControlClickListener(
    val service: CallingService,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Action 0 toggles the microphone; every other value, such as 1 or -1, toggles the
        // speaker.
        when (action) {
            0 -> toggleMicrophone(service)
            else -> toggleSpeaker(service)
        }
    }

    private fun toggleMicrophone(service: CallingService) {
        try {
            val audio = service.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // The flag and AudioManager's mute are changed before the icon lookup. If callView is
            // null, the !! throws into the catch below, the mute change still holds and the icon
            // stays as it was.
            if (service.isMuted) {
                service.isMuted = false
                audio.isMicrophoneMute = false

                IncomingCallOverlay.callView!!.findViewById<ImageView>(R.id.inc_ic_micro)
                    .setImageDrawable(
                        service.applicationContext.getDrawable(R.drawable.ic_microphone)
                    )
            } else {
                service.isMuted = true
                audio.isMicrophoneMute = true

                IncomingCallOverlay.callView!!.findViewById<ImageView>(R.id.inc_ic_micro)
                    .setImageDrawable(
                        service.applicationContext.getDrawable(R.drawable.mic_off)
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun toggleSpeaker(service: CallingService) {
        try {
            // Turning the speaker off always routes to the earpiece, whatever the route was
            // before. The flag, not the device's actual route, decides which way this goes.
            if (service.isSpeakerOn) {
                // Switch to Earpiece
                service.isSpeakerOn = false
                service.setAudioRoute(CallAudioState.ROUTE_EARPIECE)

                IncomingCallOverlay.callView!!.findViewById<ImageView>(R.id.inc_ic_changespeaker)
                    .setImageDrawable(
                        service.applicationContext.getDrawable(R.drawable.ic_speaker_mute)
                    )
            } else {
                // Switch to Speaker
                service.isSpeakerOn = true
                service.setAudioRoute(CallAudioState.ROUTE_SPEAKER)

                IncomingCallOverlay.callView!!.findViewById<ImageView>(R.id.inc_ic_changespeaker)
                    .setImageDrawable(
                        service.applicationContext.getDrawable(R.drawable.ic_speaker)
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
