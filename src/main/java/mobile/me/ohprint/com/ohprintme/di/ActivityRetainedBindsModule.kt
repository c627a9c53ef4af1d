/*
 * Binds the AppConfigRepository interface to AppConfigRepositoryImpl so that consumers depend only
 * on the interface.
 */
package mobile.me.ohprint.com.ohprintme.di

import dagger.Binds
import dagger.Module
import mobile.me.ohprint.com.ohprintme.data.appconfig.AppConfigRepositoryImpl
import mobile.me.ohprint.com.ohprintme.domain.appconfig.AppConfigRepository

@Module
abstract class ActivityRetainedBindsModule
{
    @Binds
    abstract fun appConfigRepository(implementation: AppConfigRepositoryImpl): AppConfigRepository
}
