package mobile.me.ohprint.com.ohprintme.retrofit

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * The one OkHttp client the app's Retrofit instances share.
 */
class BaseHttpClient @Inject constructor() {
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()
}
