package mobile.me.ohprint.com.ohprintme

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Inject
import mobile.me.ohprint.com.ohprintme.di.DaggerAppComponent
import mobile.me.ohprint.com.ohprintme.util.AppConfigManager

/**
 * Builds the app's object graph (DaggerAppComponent) and injects itself on create.
 */
class OhprintmeApplication : DaggerApplication() {

    @Inject
    lateinit var appConfigService: AppConfigManager

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.factory().create(this)
    }
}
