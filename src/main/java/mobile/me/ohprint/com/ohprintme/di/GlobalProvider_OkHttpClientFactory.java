/*
 * Converts the BaseHttpClient from baseHttpClientProvider into an OkHttpClient for injection, via
 * GlobalProvider.INSTANCE.okHttpClient. Nothing is cached here, so each get() resolves
 * BaseHttpClient again and repeats the conversion.
 */
package mobile.me.ohprint.com.ohprintme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.retrofit.BaseHttpClient;

import okhttp3.OkHttpClient;

public final class GlobalProvider_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<BaseHttpClient> baseHttpClientProvider;

  public GlobalProvider_OkHttpClientFactory(Provider<BaseHttpClient> baseHttpClientProvider) {
    this.baseHttpClientProvider = baseHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(baseHttpClientProvider.get());
  }

  public static GlobalProvider_OkHttpClientFactory create(
      Provider<BaseHttpClient> baseHttpClientProvider) {
    return new GlobalProvider_OkHttpClientFactory(baseHttpClientProvider);
  }

  public static OkHttpClient okHttpClient(BaseHttpClient baseHttpClient) {
    // A null OkHttpClient from the provides method is rejected with a NullPointerException, so
    // dependants never receive null.
    return Preconditions.checkNotNullFromProvides(GlobalProvider.INSTANCE.okHttpClient(baseHttpClient));
  }
}
