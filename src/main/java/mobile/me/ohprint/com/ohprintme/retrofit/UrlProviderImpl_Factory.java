/*
 * Builds UrlProviderImpl objects from a single AppConfigManager provider: get asks the provider
 * for a value and hands it to newInstance, which calls the constructor, so each get call yields a
 * new UrlProviderImpl.
 */
package mobile.me.ohprint.com.ohprintme.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.util.AppConfigManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlProviderImpl_Factory implements Factory<UrlProviderImpl> {
  private final Provider<AppConfigManager> appConfigManagerProvider;

  public UrlProviderImpl_Factory(Provider<AppConfigManager> appConfigManagerProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public UrlProviderImpl get() {
    return newInstance(appConfigManagerProvider.get());
  }

  public static UrlProviderImpl_Factory create(
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new UrlProviderImpl_Factory(appConfigManagerProvider);
  }

  // Takes the manager directly, for callers that already hold one and need no provider.
  public static UrlProviderImpl newInstance(AppConfigManager appConfigManager) {
    return new UrlProviderImpl(appConfigManager);
  }
}
