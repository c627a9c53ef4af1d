/*
 * Builds the Retrofit instance for the Dagger graph by passing an OkHttpClient and an
 * AppConfigManager, both taken from providers, to NetworkModule.provideRetrofit. get() looks up
 * the client first and then the config manager, in argument order, and passes both to the static
 * method, which rejects a null Retrofit.
 */
package mobile.me.ohprint.com.ohprintme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.util.AppConfigManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Looked up after the client on each get(). Both values are fetched again on every call unless
   * the providers cache them.
   */
  private final Provider<AppConfigManager> appConfigManagerProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), appConfigManagerProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    // create() and the constructor do the same thing: both store the three references as given and
    // do no null check here.
    return new NetworkModule_ProvideRetrofitFactory(
        module, okHttpClientProvider, appConfigManagerProvider);
  }

  public static Retrofit provideRetrofit(
      NetworkModule instance, OkHttpClient okHttpClient, AppConfigManager appConfigManager) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(okHttpClient, appConfigManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
