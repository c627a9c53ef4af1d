/*
 * Binds the URL and resource provider interfaces to their implementations so that callers depend
 * only on the interfaces.
 */
package mobile.me.ohprint.com.ohprintme.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import mobile.me.ohprint.com.ohprintme.retrofit.UrlProvider
import mobile.me.ohprint.com.ohprintme.retrofit.UrlProviderImpl
import mobile.me.ohprint.com.ohprintme.util.ResourceProvider
import mobile.me.ohprint.com.ohprintme.util.ResourceProviderImpl

@Module
abstract class GlobalBinds
{

    @Binds
    abstract fun bindsUrlProvider(urlProvider: UrlProviderImpl) : UrlProvider

    // @Singleton scopes this binding, so a single ResourceProviderImpl is shared by every
    // injection point.
    @Binds
    @Singleton
    abstract fun resourceProvider(resourceProviderImpl: ResourceProviderImpl): ResourceProvider


}
