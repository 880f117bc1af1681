/*
 * Retrofit interface for the app's server. The relative paths resolve against the client's base
 * URL, and each method returns a Call that the caller must enqueue or execute.
 */
package network

import api.AnimalsResponse
import com.rensavex.animals.ringtone.data.model.AiWallpaperResponse
import com.rensavex.animals.ringtone.data.model.AnimalResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The catalogue and the AI wallpaper maker on the app's server.
 */
interface AnimalApi {
    @GET("api/animals")
    fun getAnimals(): Call<AnimalsResponse>

    @GET("api/ai/settings")
    fun getSettings(): Call<AnimalResponse>

    /**
     * Sent as multipart form data; each of the five parts is a RequestBody that the caller builds.
     */
    @Multipart
    @POST("api/ai/generate")
    fun generateWallpaper(
        @Part("prompt") prompt: RequestBody,
        @Part("negative_prompt") negativePrompt: RequestBody,
        @Part("high_resolution") highResolution: RequestBody,
        @Part("theme") theme: RequestBody,
        @Part("action") action: RequestBody
    ): Call<AiWallpaperResponse>
}
