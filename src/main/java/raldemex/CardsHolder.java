/*
 * Mutable holder pairing a fetched card list with the Context used to cache it.
 */
package raldemex;

import android.content.Context;

import com.rensavex.animals.ringtone.ModelClass.ApiResponse;

import java.util.List;

public final class CardsHolder {
    public List<ApiResponse> cards;
    public Context context;
}
