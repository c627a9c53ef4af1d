package mobile.me.ohprint.com.ohprintme

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Inject
import mobile.me.ohprint.com.ohprintme.di.DaggerAppComponent
import mobile.me.ohprint.com.ohprintme.util.AppConfigManager

/**
 * Builds the app's object graph (DaggerAppComponent) and injects itself on create, then applies
 * the build's default app settings.
 */
class OhprintmeApplication : DaggerApplication() {

    @Inject
    lateinit var appConfigService: AppConfigManager

    override fun onCreate() {
        super.onCreate()
        appConfigService.initDefaultAppSettings(!BuildConfig.IS_DEVELOP)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.factory().create(this)
    }
}
