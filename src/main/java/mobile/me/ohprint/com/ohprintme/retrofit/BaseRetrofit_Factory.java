/*
 * Builds BaseRetrofit objects from an OkHttpClient, a Gson and a UrlProvider. get asks the three
 * providers in that order and passes the values to newInstance, which calls the BaseRetrofit
 * constructor, so each get call makes a new BaseRetrofit.
 */
package mobile.me.ohprint.com.ohprintme.retrofit;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseRetrofit_Factory implements Factory<BaseRetrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  // Typed as the UrlProvider interface, so any binding for that interface is accepted.
  private final Provider<UrlProvider> urlProvider;

  public BaseRetrofit_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<UrlProvider> urlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public BaseRetrofit get() {
    return newInstance(okHttpClientProvider.get(), gsonProvider.get(), urlProvider.get());
  }

  public static BaseRetrofit_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<UrlProvider> urlProvider) {
    return new BaseRetrofit_Factory(okHttpClientProvider, gsonProvider, urlProvider);
  }

  // Pass-through to the constructor, usable with plain values and no providers.
  public static BaseRetrofit newInstance(OkHttpClient okHttpClient, Gson gson,
      UrlProvider urlProvider) {
    return new BaseRetrofit(okHttpClient, gson, urlProvider);
  }
}
