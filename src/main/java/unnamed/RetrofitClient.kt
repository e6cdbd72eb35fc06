package unnamed

import android.os.Handler
import android.os.Looper

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's one Retrofit instance for the driver API (Gson bodies). The base URL goes through
 * AppConfig.resolveUrl, so the `app.baseUrl` setting can send every call elsewhere.
 * Java reaches it as getClient() / getInstance() / getRetrofit(), Kotlin also as `client`.
 */
object RetrofitClient {

    const val BASE_URL = "https://driver-api.example/"

    @get:JvmName("clientInstance")
    val client: Retrofit by lazy {
        val http = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        Retrofit.Builder()
            .baseUrl(AppConfig.resolveUrl(BASE_URL))
            .client(http)
            .addConverterFactory(GsonConverterFactory.create())
            // Answers on the main thread, as Retrofit does on a device (off Dalvik it would call back on OkHttp's thread).
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }

    @JvmStatic
    fun getClient(): Retrofit = client

    @JvmStatic
    fun getInstance(): Retrofit = client

    @JvmStatic
    fun getRetrofit(): Retrofit = client
}
