/*
 * Fills the injectable fields of a SettingActivity from five providers. injectMembers asks each
 * provider for one value and passes it to a static setter that assigns the matching field, and the
 * setters can also be used alone to set a single field.
 */
package mobile.me.ohprint.com.ohprintme.setting;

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
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  // Supplies the value for the activity's mPresenter field; the provider's binding decides whether
  // each injection gets a new presenter.
  private final Provider<SettingContract.Presenter> mPresenterProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  private final Provider<AppConfigManager> appConfigServiceProvider;

  private final Provider<UserService> userServiceProvider;

  // Only stores the providers; none of them is called here.
  public SettingActivity_MembersInjector(Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<SettingContract.Presenter> mPresenterProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<AppConfigManager> appConfigServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  // Returns the injector typed as the MembersInjector interface, creating a new one on each call.
  public static MembersInjector<SettingActivity> create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<SettingContract.Presenter> mPresenterProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<AppConfigManager> appConfigServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new SettingActivity_MembersInjector(preferenceStorageProvider, mPresenterProvider, deviceUtilProvider, appConfigServiceProvider, userServiceProvider);
  }

  // Order: preference storage, presenter, device util, app config, user service. A provider that
  // throws leaves the earlier fields set and the later ones unchanged.
  @Override
  public void injectMembers(SettingActivity instance) {
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectDeviceUtil(instance, deviceUtilProvider.get());
    injectAppConfigService(instance, appConfigServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  // Assigns straight to the activity field, so that field must stay visible within this package or
  // this class no longer compiles.
  public static void injectPreferenceStorage(SettingActivity instance,
      PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  // The setter keeps the field's m prefix in its name, so renaming the field means renaming this
  // method and its call in injectMembers.
  public static void injectMPresenter(SettingActivity instance, SettingContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectDeviceUtil(SettingActivity instance, DeviceUtil deviceUtil) {
    instance.deviceUtil = deviceUtil;
  }

  public static void injectAppConfigService(SettingActivity instance,
      AppConfigManager appConfigService) {
    instance.appConfigService = appConfigService;
  }

  public static void injectUserService(SettingActivity instance, UserService userService) {
    instance.userService = userService;
  }
}
