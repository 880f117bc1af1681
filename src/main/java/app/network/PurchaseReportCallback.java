/*
 * Logs the outcome of a subscription report under the tag reportPurchase: the HTTP status code for
 * any response, including error codes, or the throwable's message when the call fails.
 */
package app.network;

import android.util.Log;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the server to a subscription report (PurchaseDialogHelper.sendPurchase): only logged.
 */
public final class PurchaseReportCallback implements Callback<ResponseBody> {

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Log.d("reportPurchase", "response code " + response.code());
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.d("reportPurchase", "failed: " + t.getMessage());
    }
}
