/*
 * Produces an AppConfigApi for injection from the BaseRetrofit that baseRetrofitProvider returns,
 * through GlobalProvider.INSTANCE.appConfigApi. The factory caches nothing, so every get()
 * resolves BaseRetrofit again and asks for a new API object.
 */
package mobile.me.ohprint.com.ohprintme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.data.appconfig.AppConfigApi;
import mobile.me.ohprint.com.ohprintme.retrofit.BaseRetrofit;

public final class GlobalProvider_AppConfigApiFactory implements Factory<AppConfigApi> {
  private final Provider<BaseRetrofit> baseRetrofitProvider;

  public GlobalProvider_AppConfigApiFactory(Provider<BaseRetrofit> baseRetrofitProvider) {
    this.baseRetrofitProvider = baseRetrofitProvider;
  }

  @Override
  public AppConfigApi get() {
    return appConfigApi(baseRetrofitProvider.get());
  }

  public static GlobalProvider_AppConfigApiFactory create(
      Provider<BaseRetrofit> baseRetrofitProvider) {
    return new GlobalProvider_AppConfigApiFactory(baseRetrofitProvider);
  }

  public static AppConfigApi appConfigApi(BaseRetrofit baseRetrofit) {
    // If appConfigApi returns null, checkNotNullFromProvides throws NullPointerException, so
    // consumers never see a null API.
    return Preconditions.checkNotNullFromProvides(GlobalProvider.INSTANCE.appConfigApi(baseRetrofit));
  }
}
