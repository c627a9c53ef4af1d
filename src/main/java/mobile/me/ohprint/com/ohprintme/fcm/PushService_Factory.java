/*
 * Builds PushService objects for Dagger from four inputs: preference storage, the app config
 * manager, and the OPM and FingerPush modules built by the factories above. get() resolves each
 * provider in turn, then newInstance calls the constructor with the results. Nothing is cached, so
 * each get() call creates a new PushService, possibly around new push modules.
 */
package mobile.me.ohprint.com.ohprintme.fcm;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.data.SharedPreferenceStorage;
import mobile.me.ohprint.com.ohprintme.util.AppConfigManager;

public final class PushService_Factory implements Factory<PushService> {
  /**
   * This provider is typed to the concrete SharedPreferenceStorage class, unlike
   * UserService_Factory, which asks for PreferenceStorage. The graph therefore has to bind that
   * exact class.
   */
  private final Provider<SharedPreferenceStorage> preferenceStorageProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<OPMPushModule> opmPushModuleProvider;

  private final Provider<FingerPushModule> fingerPushModuleProvider;

  public PushService_Factory(Provider<SharedPreferenceStorage> preferenceStorageProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<OPMPushModule> opmPushModuleProvider,
      Provider<FingerPushModule> fingerPushModuleProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.opmPushModuleProvider = opmPushModuleProvider;
    this.fingerPushModuleProvider = fingerPushModuleProvider;
  }

  @Override
  public PushService get() {
    // All four dependencies are resolved before construction. A failure in any provider means no
    // PushService is returned, and the providers after it are not asked.
    return newInstance(preferenceStorageProvider.get(), appConfigManagerProvider.get(), opmPushModuleProvider.get(), fingerPushModuleProvider.get());
  }

  public static PushService_Factory create(
      Provider<SharedPreferenceStorage> preferenceStorageProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<OPMPushModule> opmPushModuleProvider,
      Provider<FingerPushModule> fingerPushModuleProvider) {
    return new PushService_Factory(preferenceStorageProvider, appConfigManagerProvider, opmPushModuleProvider, fingerPushModuleProvider);
  }

  /**
   * The argument order matches the PushService constructor. Because the four types differ, a
   * mismatch would fail to compile rather than swap values at runtime.
   */
  public static PushService newInstance(SharedPreferenceStorage preferenceStorage,
      AppConfigManager appConfigManager, OPMPushModule opmPushModule,
      FingerPushModule fingerPushModule) {
    return new PushService(preferenceStorage, appConfigManager, opmPushModule, fingerPushModule);
  }
}
