/*
 * Supplies AppConfigRemoteDataSourceImpl objects to the Dagger graph. create wraps a Provider of
 * AppConfigApi, and each get call pulls an api from that provider and hands it to newInstance,
 * which calls the constructor.
 */
package mobile.me.ohprint.com.ohprintme.data.appconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigRemoteDataSourceImpl_Factory implements Factory<AppConfigRemoteDataSourceImpl> {
  private final Provider<AppConfigApi> appConfigApiProvider;

  public AppConfigRemoteDataSourceImpl_Factory(Provider<AppConfigApi> appConfigApiProvider) {
    this.appConfigApiProvider = appConfigApiProvider;
  }

  @Override
  public AppConfigRemoteDataSourceImpl get() {
    // Nothing is cached here, so each call builds a new data source; any sharing has to come from
    // the provider or a scope.
    return newInstance(appConfigApiProvider.get());
  }

  public static AppConfigRemoteDataSourceImpl_Factory create(
      Provider<AppConfigApi> appConfigApiProvider) {
    return new AppConfigRemoteDataSourceImpl_Factory(appConfigApiProvider);
  }

  public static AppConfigRemoteDataSourceImpl newInstance(AppConfigApi appConfigApi) {
    return new AppConfigRemoteDataSourceImpl(appConfigApi);
  }
}
