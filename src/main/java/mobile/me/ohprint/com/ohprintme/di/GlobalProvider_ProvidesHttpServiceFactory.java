/*
 * Produces an HttpRetrofitService for injection from the BaseRetrofit that baseRetrofitProvider
 * returns, via GlobalProvider.INSTANCE.providesHttpService. This factory stores no service, so
 * each get() obtains BaseRetrofit again and requests a service from it.
 */
package mobile.me.ohprint.com.ohprintme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.retrofit.BaseRetrofit;
import mobile.me.ohprint.com.ohprintme.retrofit.HttpRetrofitService;

public final class GlobalProvider_ProvidesHttpServiceFactory implements Factory<HttpRetrofitService> {
  private final Provider<BaseRetrofit> baseRetrofitProvider;

  public GlobalProvider_ProvidesHttpServiceFactory(Provider<BaseRetrofit> baseRetrofitProvider) {
    this.baseRetrofitProvider = baseRetrofitProvider;
  }

  @Override
  public HttpRetrofitService get() {
    return providesHttpService(baseRetrofitProvider.get());
  }

  public static GlobalProvider_ProvidesHttpServiceFactory create(
      Provider<BaseRetrofit> baseRetrofitProvider) {
    return new GlobalProvider_ProvidesHttpServiceFactory(baseRetrofitProvider);
  }

  public static HttpRetrofitService providesHttpService(BaseRetrofit baseRetrofit) {
    // checkNotNullFromProvides throws NullPointerException if providesHttpService returns null, so
    // callers get a usable service or an immediate failure.
    return Preconditions.checkNotNullFromProvides(GlobalProvider.INSTANCE.providesHttpService(baseRetrofit));
  }
}
