/*
 * Supplies AppConfigRepositoryImpl objects to Dagger by chaining on the remote data source: get
 * pulls an AppConfigRemoteDataSourceImpl from remoteProvider and passes it to newInstance.
 */
package mobile.me.ohprint.com.ohprintme.data.appconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigRepositoryImpl_Factory implements Factory<AppConfigRepositoryImpl> {
  private final Provider<AppConfigRemoteDataSourceImpl> remoteProvider;

  public AppConfigRepositoryImpl_Factory(
      Provider<AppConfigRemoteDataSourceImpl> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public AppConfigRepositoryImpl get() {
    // Each call yields a new repository. The remote is whatever remoteProvider returns at that
    // moment; if that provider is AppConfigRemoteDataSourceImpl_Factory, it is a fresh data source
    // too.
    return newInstance(remoteProvider.get());
  }

  public static AppConfigRepositoryImpl_Factory create(
      Provider<AppConfigRemoteDataSourceImpl> remoteProvider) {
    return new AppConfigRepositoryImpl_Factory(remoteProvider);
  }

  public static AppConfigRepositoryImpl newInstance(AppConfigRemoteDataSourceImpl remote) {
    return new AppConfigRepositoryImpl(remote);
  }
}
