/*
 * Supplies app-wide objects that are built mostly from the application Context: preference
 * storage, Gson, schedulers, Resources, analytics trackers, the push manager, package info and
 * Retrofit service interfaces. Providers marked @Singleton create one shared instance. The
 * unscoped providers run again for each injection. For networking, the OkHttpClient is taken from
 * BaseHttpClient, and the two API interfaces are created from two different Retrofit instances
 * held by BaseRetrofit.
 */
package mobile.me.ohprint.com.ohprintme.di

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.Resources
import com.fingerpush.android.FingerPushManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Singleton
import mobile.me.ohprint.com.ohprintme.data.PreferenceStorage
import mobile.me.ohprint.com.ohprintme.data.SharedPreferenceStorage
import mobile.me.ohprint.com.ohprintme.data.appconfig.AppConfigApi
import mobile.me.ohprint.com.ohprintme.event.AfEventTracker
import mobile.me.ohprint.com.ohprintme.event.AppsFlyerEventTracker
import mobile.me.ohprint.com.ohprintme.event.FaEventTracker
import mobile.me.ohprint.com.ohprintme.event.FirebaseAnalyticsEventTracker
import mobile.me.ohprint.com.ohprintme.retrofit.BaseHttpClient
import mobile.me.ohprint.com.ohprintme.retrofit.BaseRetrofit
import mobile.me.ohprint.com.ohprintme.retrofit.HttpRetrofitService
import mobile.me.ohprint.com.ohprintme.util.SchedulerProvider
import mobile.me.ohprint.com.ohprintme.util.SchedulerProviderImpl
import okhttp3.OkHttpClient

@Module
object GlobalProvider {

    /**
     * Makes the application Context available without a qualifier, so a class that asks for plain
     * Context receives the application context and not an activity.
     */
    @Provides
    fun provideContext(@ApplicationContext appContext: Context): Context = appContext

    @Singleton
    @Provides
    fun providePreferenceStorage(@ApplicationContext context: Context): PreferenceStorage
    {
        return SharedPreferenceStorage(context)
    }

    @Singleton
    @Provides
    fun gson(): Gson
    {
        return Gson()
    }

    @Singleton
    @Provides
    fun schedulerProvider(): SchedulerProvider
    {
        return SchedulerProviderImpl()
    }

    @Singleton
    @Provides
    fun resources(@ApplicationContext context: Context): Resources = context.resources

    @Singleton
    @Provides
    fun afEventTrackerProvider(
        @ApplicationContext context: Context
    ): AfEventTracker = AppsFlyerEventTracker(context)

    @Singleton
    @Provides
    fun faEventTrackerProvider(
        @ApplicationContext context: Context
    ): FaEventTracker = FirebaseAnalyticsEventTracker(FirebaseAnalytics.getInstance(context))

    /**
     * This provider is unscoped, so each injection point gets its own CompositeDisposable and
     * clearing one never disposes another's subscriptions.
     */
    @Provides
    fun compositeDisposable(): CompositeDisposable
    {
        return CompositeDisposable()
    }

    @Provides
    fun fingerPushProvider(@ApplicationContext context: Context): FingerPushManager
    {
        // FingerPushManager.getInstance hands back the library's own instance, so Dagger adds no
        // scope here.
        return FingerPushManager.getInstance(context)
    }

    @Provides
    fun providesContentResolver(@ApplicationContext context: Context): ContentResolver {
        return context.contentResolver
    }

    @Provides
    fun providesPackageInfo(@ApplicationContext context: Context): PackageInfo
    {
        // Passing flag 0 asks only for basic package fields such as the version, not for
        // activities or signatures. The package is queried again on each injection because this
        // provider is unscoped.
        return context.packageManager.getPackageInfo(context.packageName, 0)
    }


    @Provides
    @Singleton
    fun okHttpClient(baseHttpClient: BaseHttpClient): OkHttpClient
    {
        // Reuses the client that BaseHttpClient already holds instead of building a new one.
        return baseHttpClient.okHttpClient
    }

    @Provides
    @Singleton
    fun providesHttpService(baseRetrofit: BaseRetrofit): HttpRetrofitService
    {
        // Retrofit creates a proxy implementation of the interface, and the singleton scope means
        // that proxy is created only once.
        return baseRetrofit.httpRetrofit.create(HttpRetrofitService::class.java)
    }


    @Provides
    @Singleton
    fun appConfigApi(baseRetrofit: BaseRetrofit): AppConfigApi
    {
        // Built on backendUpdateRetroFit rather than httpRetrofit, so config calls go through a
        // different Retrofit instance than HttpRetrofitService.
        return baseRetrofit.backendUpdateRetroFit.create(AppConfigApi::class.java)
    }


}
