/*
 * Supplies an HttpRetrofitService by passing a Retrofit from its provider to
 * NetworkModule.provideAppVersion. The Retrofit is looked up on each get() before the module
 * method runs, and a null service is rejected with a NullPointerException.
 */
package mobile.me.ohprint.com.ohprintme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.retrofit.HttpRetrofitService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAppVersionFactory implements Factory<HttpRetrofitService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAppVersionFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpRetrofitService get() {
    // retrofitProvider.get() is evaluated first, so any failure while building the Retrofit
    // appears here before the module is called.
    return provideAppVersion(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAppVersionFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAppVersionFactory(module, retrofitProvider);
  }

  /**
   * The static form lets a caller that already holds a Retrofit get the service without building a
   * factory.
   */
  public static HttpRetrofitService provideAppVersion(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideAppVersion(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
