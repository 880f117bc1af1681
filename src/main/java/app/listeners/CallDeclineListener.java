/*
 * Decline-button handler for the call overlay. It disconnects and rejects the telecom call, hides
 * the overlay, and drops the service's reference to it.
 */
package app.listeners;

import android.telecom.Call;
import android.util.Log;
import android.view.View;

import com.rensavex.animals.ringtone.services.CallingService;

public final class CallDeclineListener implements View.OnClickListener {
    public final CallingService callService;
    public final Call call;

    public CallDeclineListener(CallingService callService, Call call) {
        this.callService = callService;
        this.call = call;
    }

    @Override
    public final void onClick(View view) {
        CallingService callService = this.callService;
        Call call = this.call;
        // A failure at any step is printed and skips the steps after it. For example, if hiding
        // fails, callOverlay stays set.
        try {
            call.disconnect();
            callService.callOverlay.hideOverlay();
            call.reject(false, "message is here");
            Log.d("permission123", "on call declined");
            callService.callOverlay = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
