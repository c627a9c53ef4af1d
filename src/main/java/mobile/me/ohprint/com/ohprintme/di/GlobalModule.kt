/*
 * Supplies app-wide objects to the Singleton graph: preference storage, a Gson converter and the
 * scheduler provider are shared, while the context and disposable bindings are unscoped.
 */
package mobile.me.ohprint.com.ohprintme.di

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Singleton

import mobile.me.ohprint.com.ohprintme.OhprintmeApplication
import mobile.me.ohprint.com.ohprintme.data.PreferenceStorage
import mobile.me.ohprint.com.ohprintme.data.SharedPreferenceStorage
import mobile.me.ohprint.com.ohprintme.util.SchedulerProvider
import mobile.me.ohprint.com.ohprintme.util.SchedulerProviderImpl

@Module
class GlobalModule {
    @Provides
    fun provideContext(application: OhprintmeApplication): Context {
        return application.applicationContext
    }

    @Singleton
    @Provides
    fun providePreferenceStorage(context: Context): PreferenceStorage {
        return SharedPreferenceStorage(context)
    }

    @Provides
    @Singleton
    fun gson(): Gson {
        return Gson()
    }

    @Provides
    @Singleton
    fun schedulerProvider(): SchedulerProvider {
        return SchedulerProviderImpl()
    }

    /**
     * Unscoped, so each injection point gets its own CompositeDisposable and clearing one leaves
     * the others untouched.
     */
    @Provides
    fun compositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }
}
