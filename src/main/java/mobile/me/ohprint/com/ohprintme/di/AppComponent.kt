/*
 * Builds the app-wide Singleton graph from Android injection support, the activity bindings and
 * the global and network modules, and injects the application through AndroidInjector.
 */
package mobile.me.ohprint.com.ohprintme.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import mobile.me.ohprint.com.ohprintme.OhprintmeApplication

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ActivityBindingModule::class,
        GlobalModule::class,
        NetworkModule::class
    ]
)
interface AppComponent: AndroidInjector<OhprintmeApplication> {
    @Component.Factory
    interface Factory {
        /**
         * The application passed here is bound into the graph, which is how GlobalModule receives
         * it.
         */
        fun create(@BindsInstance application: OhprintmeApplication): AppComponent
    }
}
