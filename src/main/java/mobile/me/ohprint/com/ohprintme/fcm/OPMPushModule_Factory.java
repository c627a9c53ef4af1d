/*
 * Builds OPMPushModule objects for Dagger from three inputs: an HttpRetrofitService, a DeviceUtil
 * and an AppConfigManager. get() resolves all three providers first, then newInstance passes them
 * to the constructor in that order. The resulting modules feed PushService_Factory in this
 * package.
 */
package mobile.me.ohprint.com.ohprintme.fcm;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.retrofit.HttpRetrofitService;
import mobile.me.ohprint.com.ohprintme.util.AppConfigManager;
import mobile.me.ohprint.com.ohprintme.util.DeviceUtil;

public final class OPMPushModule_Factory implements Factory<OPMPushModule> {
  private final Provider<HttpRetrofitService> httpServiceProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  public OPMPushModule_Factory(Provider<HttpRetrofitService> httpServiceProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<AppConfigManager> appConfigManagerProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public OPMPushModule get() {
    // The providers are called left to right, so if an earlier one throws, the later ones are
    // never asked and no module is built.
    return newInstance(httpServiceProvider.get(), deviceUtilProvider.get(), appConfigManagerProvider.get());
  }

  public static OPMPushModule_Factory create(
      Provider<HttpRetrofitService> httpServiceProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<AppConfigManager> appConfigManagerProvider) {
    return new OPMPushModule_Factory(httpServiceProvider, deviceUtilProvider, appConfigManagerProvider);
  }

  /**
   * The parameter order must match the OPMPushModule constructor. Swapping the services here would
   * break the call, because the three types differ.
   */
  public static OPMPushModule newInstance(HttpRetrofitService httpService, DeviceUtil deviceUtil,
      AppConfigManager appConfigManager) {
    return new OPMPushModule(httpService, deviceUtil, appConfigManager);
  }
}
