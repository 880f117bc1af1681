/*
 * Retrofit callback that puts a successful response's card list into a shared CardsHolder and
 * caches it according to the endpoint. On a 2xx status the body's list replaces cardsHolder.cards.
 * The endpoint string then picks one of eleven branches. Each branch writes the list size under an
 * int key and the list as JSON, through CachePrefs.saveCards, under a matching key in the default
 * preferences. An endpoint that matches no case caches nothing, and failures are ignored.
 */
package raldemex;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.rensavex.animals.ringtone.ModelClass.ApiRootResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback implements Callback<ApiRootResponse> {
    /**
     * Shared with the caller, who sees the new list through this same holder after onResponse
     * overwrites its cards field.
     */
    public final CardsHolder cardsHolder;
    /**
     * Matched exactly against the switch cases, so any difference in spelling or prefix means no
     * branch runs and nothing is cached.
     */
    public final String endpoint;

    @Override
    public void onResponse(Call<ApiRootResponse> call, final Response<ApiRootResponse> response) {
        int code = response.code();
        // Only a 2xx status replaces cards; for any other code the previous list stays and is
        // still cached below if the endpoint matches.
        if (200 <= code && code < 300) {
            cardsHolder.cards = response.body().getResponse();
        }
        // A null cards list or a null context reaching these calls throws NullPointerException,
        // which is caught, so that branch writes nothing and a debug line is logged.
        try {
            switch (endpoint) {
                case "animalcards/pets_api.php":
                    //save to shared preferences
                    SharedPreferences.Editor sp =
                            PreferenceManager.getDefaultSharedPreferences(cardsHolder.context).edit();
                    // The size is only staged here: saveCards applies its own editor first, and
                    // this editor's apply runs afterwards. If size() throws, neither value is
                    // saved.
                    sp.putInt("petsize", cardsHolder.cards.size());
                    CachePrefs.saveCards(cardsHolder.context, cardsHolder.cards, "petAnimalsCards");
                    sp.apply();
                    break;

                case "animalcards/wild_animal_api.php":
                    SharedPreferences.Editor spwild =
                            PreferenceManager.getDefaultSharedPreferences(cardsHolder.context).edit();
                    spwild.putInt("wildsize", cardsHolder.cards.size());
                    CachePrefs.saveCards(cardsHolder.context, cardsHolder.cards, "wildAnimalsCards");
                    spwild.apply();
                    break;

                case "animalcards/birds_api.php":
                    SharedPreferences.Editor spbirds =
                            PreferenceManager.getDefaultSharedPreferences(cardsHolder.context).edit();
                    spbirds.putInt("birdsize", cardsHolder.cards.size());
                    CachePrefs.saveCards(cardsHolder.context, cardsHolder.cards, "birdsCards");
                    spbirds.apply();
                    break;

                case "animalcards/farm_animal.php":
                    SharedPreferences.Editor spfarm =
                            PreferenceManager.getDefaultSharedPreferences(cardsHolder.context).edit();
                    spfarm.putInt("farmsize", cardsHolder.cards.size());
                    CachePrefs.saveCards(cardsHolder.context, cardsHolder.cards, "farmAnimalsCards");
                    spfarm.apply();
                    break;

                case "animalcards/reptiles_api.php":
                    SharedPreferences.Editor spreptile =
                            PreferenceManager.getDefaultSharedPreferences(cardsHolder.context).edit();
                    spreptile.putInt("reptilesize", cardsHolder.cards.size());
                    CachePrefs.saveCards(cardsHolder.context, cardsHolder.cards, "reptileAnimalsCards");
                    spreptile.apply();
                    break;

                case "animalcards/inspects_api.php":
                    SharedPreferences.Editor spinspects =
                            PreferenceManager.getDefaultSharedPreferences(cardsHolder.context).edit();
                    // The inspects endpoint stores its values under the insectsize and
                    // insectsAnimalsCards keys.
                    spinspects.putInt("insectsize", cardsHolder.cards.size());
                    CachePrefs.saveCards(cardsHolder.context, cardsHolder.cards, "insectsAnimalsCards");
                    spinspects.apply();
                    break;

                case "animalcards/land_animal_api.php":
                    SharedPreferences.Editor splandanimal =
                            PreferenceManager.getDefaultSharedPreferences(cardsHolder.context).edit();
                    splandanimal.putInt("landsize", cardsHolder.cards.size());
                    CachePrefs.saveCards(cardsHolder.context, cardsHolder.cards, "landAnimalsCards");
                    splandanimal.apply();
                    break;

                case "animalcards/water_animal_api.php":
                    SharedPreferences.Editor spwateranimal =
                            PreferenceManager.getDefaultSharedPreferences(cardsHolder.context).edit();
                    spwateranimal.putInt("watersize", cardsHolder.cards.size());
                    CachePrefs.saveCards(cardsHolder.context, cardsHolder.cards, "waterAnimalsCards");
                    spwateranimal.apply();
                    break;

                case "animalcards/water_birds_api.php":
                    SharedPreferences.Editor spwaterbirds =
                            PreferenceManager.getDefaultSharedPreferences(cardsHolder.context).edit();
                    // The water-birds endpoint stores its values under the seasize and
                    // seaAnimalsCards keys, and readers must use those names.
                    spwaterbirds.putInt("seasize", cardsHolder.cards.size());
                    CachePrefs.saveCards(cardsHolder.context, cardsHolder.cards, "seaAnimalsCards");
                    spwaterbirds.apply();
                    break;

                case "animalcards/dinosaurs_api.php":
                    SharedPreferences.Editor spdinosuars =
                            PreferenceManager.getDefaultSharedPreferences(cardsHolder.context).edit();
                    // The key is spelled dinisaursize, and readers must match that spelling
                    // exactly.
                    spdinosuars.putInt("dinisaursize", cardsHolder.cards.size());
                    CachePrefs.saveCards(cardsHolder.context, cardsHolder.cards, "dinosaursCards");
                    spdinosuars.apply();
                    break;

                case "animalcards/all_animal_birds_api.php":
                    SharedPreferences.Editor spallanimals =
                            PreferenceManager.getDefaultSharedPreferences(cardsHolder.context).edit();
                    spallanimals.putInt("allanimalsize", cardsHolder.cards.size());
                    CachePrefs.saveCards(cardsHolder.context, cardsHolder.cards, "allAnimalsCards");
                    spallanimals.apply();
                    break;
            }
        } catch (NullPointerException e) {
            Log.d("fhskfsffsfkg", "onResponse: Jugaar until next update " + e.getMessage());
        }
    }

    /**
     * Network and conversion failures are ignored, so the holder's cards and the cached values
     * stay as they were.
     */
    @Override
    public void onFailure(Call<ApiRootResponse> call, Throwable t) {

    }

    /**
     * Both values stay fixed for the request, and the endpoint alone decides which cache keys the
     * result is stored under.
     */
    public ResponseCallback(CardsHolder cardsHolder, String endPoint) {
        this.cardsHolder = cardsHolder;
        endpoint = endPoint;
    }
}
