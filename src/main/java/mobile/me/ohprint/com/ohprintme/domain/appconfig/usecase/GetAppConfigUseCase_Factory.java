/*
 * Builds GetAppConfigUseCase objects for Dagger by resolving an AppConfigRepository from the
 * stored provider and handing it to the constructor through newInstance. Nothing is cached, so
 * each get() call yields a new use case.
 */
package mobile.me.ohprint.com.ohprintme.domain.appconfig.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.domain.appconfig.AppConfigRepository;

public final class GetAppConfigUseCase_Factory implements Factory<GetAppConfigUseCase> {
  private final Provider<AppConfigRepository> appConfigProvider;

  public GetAppConfigUseCase_Factory(Provider<AppConfigRepository> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public GetAppConfigUseCase get() {
    // The repository is fetched on every call, so its lifetime follows the provider's binding.
    return newInstance(appConfigProvider.get());
  }

  public static GetAppConfigUseCase_Factory create(
      Provider<AppConfigRepository> appConfigProvider) {
    return new GetAppConfigUseCase_Factory(appConfigProvider);
  }

  public static GetAppConfigUseCase newInstance(AppConfigRepository appConfig) {
    return new GetAppConfigUseCase(appConfig);
  }
}
