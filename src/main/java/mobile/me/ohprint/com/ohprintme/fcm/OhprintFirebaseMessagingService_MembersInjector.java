/*
 * Fills the deviceUtil and pushService fields of an existing OhprintFirebaseMessagingService, for
 * a service that Dagger does not construct itself. injectMembers resolves one value from each
 * provider and assigns them directly. Because of that direct assignment, both fields must be
 * visible inside this package rather than private.
 */
package mobile.me.ohprint.com.ohprintme.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.util.DeviceUtil;

public final class OhprintFirebaseMessagingService_MembersInjector implements MembersInjector<OhprintFirebaseMessagingService> {
  private final Provider<DeviceUtil> deviceUtilProvider;

  private final Provider<PushService> pushServiceProvider;

  public OhprintFirebaseMessagingService_MembersInjector(
      Provider<DeviceUtil> deviceUtilProvider, Provider<PushService> pushServiceProvider) {
    this.deviceUtilProvider = deviceUtilProvider;
    this.pushServiceProvider = pushServiceProvider;
  }

  public static MembersInjector<OhprintFirebaseMessagingService> create(
      Provider<DeviceUtil> deviceUtilProvider, Provider<PushService> pushServiceProvider) {
    return new OhprintFirebaseMessagingService_MembersInjector(deviceUtilProvider, pushServiceProvider);
  }

  @Override
  public void injectMembers(OhprintFirebaseMessagingService instance) {
    // DeviceUtil is set before PushService. Neither assignment reads the other field, so the order
    // only affects which provider is called first.
    injectDeviceUtil(instance, deviceUtilProvider.get());
    injectPushService(instance, pushServiceProvider.get());
  }

  /**
   * This static setter and the one below let callers set a single field without a provider. They
   * assign whatever they receive, including null.
   */
  public static void injectDeviceUtil(OhprintFirebaseMessagingService instance,
      DeviceUtil deviceUtil) {
    instance.deviceUtil = deviceUtil;
  }

  public static void injectPushService(OhprintFirebaseMessagingService instance,
      PushService pushService) {
    instance.pushService = pushService;
  }
}
