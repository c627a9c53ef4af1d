/*
 * Fills the application's appConfigService field. Each call to injectMembers takes one
 * AppConfigManager from the provider and passes it to the static setter.
 */
package mobile.me.ohprint.com.ohprintme;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.util.AppConfigManager;

public final class OhprintmeApplication_MembersInjector implements MembersInjector<OhprintmeApplication> {
  private final Provider<AppConfigManager> appConfigServiceProvider;

  public OhprintmeApplication_MembersInjector(Provider<AppConfigManager> appConfigServiceProvider) {
    this.appConfigServiceProvider = appConfigServiceProvider;
  }

  public static MembersInjector<OhprintmeApplication> create(
      Provider<AppConfigManager> appConfigServiceProvider) {
    return new OhprintmeApplication_MembersInjector(appConfigServiceProvider);
  }

  @Override
  public void injectMembers(OhprintmeApplication instance) {
    // The provider is asked at injection time, not at construction, so the binding's scope decides
    // whether the instance is shared.
    injectAppConfigService(instance, appConfigServiceProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private.
   */
  public static void injectAppConfigService(OhprintmeApplication instance,
      AppConfigManager appConfigService) {
    instance.appConfigService = appConfigService;
  }
}
