/*
 * Takes the server's reply to a purchase request made through Retrofit. On a successful reply with
 * a body, the JSON tokens count goes to the application's repository. A failed call is only logged
 * with the requested amount.
 */
package callbacks;

import android.util.Log;

import com.rensavex.animals.ringtone.MyApplication;
import com.rensavex.animals.ringtone.view.activities.GetMoreCoins;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the server to a credit-pack purchase: the new token balance ({"tokens": n}) goes to
 * the repository, which shows it.
 */
public final class PurchaseResultCallback implements Callback<ResponseBody> {
    public final int tokens;
    public final GetMoreCoins activity;

    public PurchaseResultCallback(int tokens, GetMoreCoins activity) {
        this.tokens = tokens;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                // string() reads the body once and closes it; a missing or non-integer tokens key
                // throws a JSONException that is printed below, and the balance stays as it was.
                int balance = new JSONObject(response.body().string()).getInt("tokens");
                ((MyApplication) this.activity.getApplication()).repository.onTokens(balance);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.d("purchaseCoins", "failed for " + this.tokens + " tokens: " + t.getMessage());
    }
}
