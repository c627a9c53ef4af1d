package mobile.me.ohprint.com.ohprintme.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import mobile.me.ohprint.com.ohprintme.retrofit.HttpRetrofitService
import mobile.me.ohprint.com.ohprintme.util.AppConfigManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The OPM push API, on the server the user picked (AppConfigManager.baseURL).
 */
@Module
class NetworkModule {
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, appConfigManager: AppConfigManager): Retrofit {
        return Retrofit.Builder()
            .baseUrl(appConfigManager.baseURL)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideAppVersion(retrofit: Retrofit): HttpRetrofitService {
        return retrofit.create(HttpRetrofitService::class.java)
    }
}
