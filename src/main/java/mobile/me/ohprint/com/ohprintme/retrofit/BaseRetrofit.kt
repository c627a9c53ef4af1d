/*
 * Builds two Retrofit instances at construction time from the injected OkHttp client, Gson and URL
 * provider. They share the client and converter and differ only in base URL. A malformed base URL
 * therefore fails when this class is created.
 */
package mobile.me.ohprint.com.ohprintme.retrofit

import com.google.gson.Gson
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class BaseRetrofit @Inject constructor(
    okHttpClient: OkHttpClient,
    gson: Gson,
    urlProvider: UrlProvider,
) {
    /**
     * The synchronous RxJava3 adapter runs Rx-typed calls on the subscribing thread. Call return
     * types bypass the adapter entirely.
     */
    val httpRetrofit: Retrofit = Retrofit.Builder()
        .baseUrl(urlProvider.baseUrl)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient)
        .build()

    /**
     * This is the same setup on backendUpdateBaseUrl, which UrlProviderImpl sets to the same value
     * as baseUrl.
     */
    val backendUpdateRetroFit: Retrofit = Retrofit.Builder()
        .baseUrl(urlProvider.backendUpdateBaseUrl)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient)
        .build()

}
