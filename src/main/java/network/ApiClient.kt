package network

import app.room.LazyFactory
import retrofit2.Retrofit

/**
 * The one Retrofit client of the app's server (base URL in LazyFactory kind 1).
 */
object ApiClient {
    @JvmField
    val retrofit: Lazy<Any> = lazy { LazyFactory(1).call() }

    private val serviceHolder: Lazy<Any> = lazy { LazyFactory(2).call() }

    @JvmStatic
    val service: ApiService
        get() = serviceHolder.value as ApiService

    @JvmStatic
    fun <T> createService(service: Class<T>): T = (retrofit.value as Retrofit).create(service)
}
