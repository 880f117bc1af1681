package network

import com.rensavex.animals.ringtone.ModelClass.ApiRootResponse
import com.rensavex.animals.ringtone.ModelClass.ModelClass
import com.rensavex.animals.ringtone.data.model.Wallpaper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Purchases and AI tokens, wallpapers by animal, and the old UI's wallpaper list. The token calls
 * answer {"tokens": balance}.
 */
interface ApiService {
    @POST("api/purchases")
    fun postPurchases(@Body params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("api/purchases/report")
    fun reportPurchase(@Body params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("api/coins/purchase")
    fun purchaseCoins(@Body params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("api/wallpapers")
    fun fetchWallpapers(@Query("animal") animalName: String): Call<List<Wallpaper>>

    @GET
    fun getModels(@Url url: String): Call<List<ModelClass>>

    /** The old UI's animal cards of one category (animalcards/<name>.php), cached by raldemex.ResponseCallback. */
    @GET
    fun getCards(@Url url: String): Call<ApiRootResponse>
}
