package unnamed

import retrofit2.Retrofit

/** Another name the code uses for the driver API's Retrofit instance (RetrofitClient). */
object ApiClient {

    @JvmStatic
    fun getClient(): Retrofit = RetrofitClient.client
}
