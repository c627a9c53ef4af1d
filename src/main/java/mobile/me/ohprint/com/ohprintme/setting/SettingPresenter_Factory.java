/*
 * Builds SettingPresenter objects from four providers: the view, UserService, AppConfigManager and
 * PushService. get resolves them in that order and passes them to newInstance, which calls the
 * SettingPresenter constructor, so every get call creates a new presenter.
 */
package mobile.me.ohprint.com.ohprintme.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.domain.UserService;
import mobile.me.ohprint.com.ohprintme.fcm.PushService;
import mobile.me.ohprint.com.ohprintme.util.AppConfigManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  // Asked on each get call, so the view it returns at that moment is the one passed to the new
  // presenter.
  private final Provider<SettingContract.View> viewProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<PushService> pushServiceProvider;

  public SettingPresenter_Factory(Provider<SettingContract.View> viewProvider,
      Provider<UserService> userServiceProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<PushService> pushServiceProvider) {
    this.viewProvider = viewProvider;
    this.userServiceProvider = userServiceProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.pushServiceProvider = pushServiceProvider;
  }

  @Override
  public SettingPresenter get() {
    return newInstance(viewProvider.get(), userServiceProvider.get(), appConfigManagerProvider.get(), pushServiceProvider.get());
  }

  public static SettingPresenter_Factory create(Provider<SettingContract.View> viewProvider,
      Provider<UserService> userServiceProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<PushService> pushServiceProvider) {
    return new SettingPresenter_Factory(viewProvider, userServiceProvider, appConfigManagerProvider, pushServiceProvider);
  }

  // Pass-through to the constructor in its parameter order, usable with plain values and no
  // providers.
  public static SettingPresenter newInstance(SettingContract.View view, UserService userService,
      AppConfigManager appConfigManager, PushService pushService) {
    return new SettingPresenter(view, userService, appConfigManager, pushService);
  }
}
