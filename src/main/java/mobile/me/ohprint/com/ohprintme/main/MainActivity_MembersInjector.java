/*
 * Fills the injectable fields of a MainActivity from six providers. A component gets this injector
 * through create, and injectMembers then asks each provider for one value and hands it to a static
 * setter that assigns the matching field directly. The static setters can also be called alone to
 * set a single field, for example when building an activity by hand in a test.
 */
package mobile.me.ohprint.com.ohprintme.main;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.data.PreferenceStorage;
import mobile.me.ohprint.com.ohprintme.domain.UserService;
import mobile.me.ohprint.com.ohprintme.util.AppConfigManager;
import mobile.me.ohprint.com.ohprintme.util.DeviceUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Each provider is asked for a value once per injectMembers call; whether repeated calls return
  // the same object depends on how the provider is bound, not on this class.
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AppConfigManager> appConfigServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MainContract.Presenter> presenterProvider;

  // Only stores the providers; none is called here, so nothing is resolved until injectMembers
  // runs.
  public MainActivity_MembersInjector(Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<UserService> userServiceProvider,
      Provider<AppConfigManager> appConfigServiceProvider, Provider<Gson> gsonProvider,
      Provider<MainContract.Presenter> presenterProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.userServiceProvider = userServiceProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
    this.gsonProvider = gsonProvider;
    this.presenterProvider = presenterProvider;
  }

  // Builds the same injector as the constructor but returns it as the MembersInjector interface,
  // so callers need not depend on this concrete class.
  public static MembersInjector<MainActivity> create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<UserService> userServiceProvider,
      Provider<AppConfigManager> appConfigServiceProvider, Provider<Gson> gsonProvider,
      Provider<MainContract.Presenter> presenterProvider) {
    return new MainActivity_MembersInjector(preferenceStorageProvider, deviceUtilProvider, userServiceProvider, appConfigServiceProvider, gsonProvider, presenterProvider);
  }

  // Resolves and assigns in a fixed order: preference storage, device util, user service, app
  // config, Gson, presenter. If a provider throws, the fields set before it stay set and the later
  // ones keep their previous values.
  @Override
  public void injectMembers(MainActivity instance) {
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
    injectDeviceUtil(instance, deviceUtilProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectAppConfigService(instance, appConfigServiceProvider.get());
    injectGson(instance, gsonProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field from outside MainActivity, so that field must stay visible within this
  // package; making it private would stop this class from compiling.
  public static void injectPreferenceStorage(MainActivity instance,
      PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  public static void injectDeviceUtil(MainActivity instance, DeviceUtil deviceUtil) {
    instance.deviceUtil = deviceUtil;
  }

  public static void injectUserService(MainActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectAppConfigService(MainActivity instance,
      AppConfigManager appConfigService) {
    instance.appConfigService = appConfigService;
  }

  public static void injectGson(MainActivity instance, Gson gson) {
    instance.gson = gson;
  }

  // The presenter is assigned last, after every other field, so it is the final value
  // injectMembers requests.
  public static void injectPresenter(MainActivity instance, MainContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
