/*
 * Builds FingerPushModule objects for Dagger by taking a FingerPushManager from the stored
 * provider and passing it to the constructor. PushService_Factory later in this package takes
 * these modules as one of its inputs.
 */
package mobile.me.ohprint.com.ohprintme.fcm;

import com.fingerpush.android.FingerPushManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerPushModule_Factory implements Factory<FingerPushModule> {
  private final Provider<FingerPushManager> fingerPushManagerProvider;

  public FingerPushModule_Factory(Provider<FingerPushManager> fingerPushManagerProvider) {
    this.fingerPushManagerProvider = fingerPushManagerProvider;
  }

  @Override
  public FingerPushModule get() {
    // Every get() call constructs a fresh module around whatever manager the provider returns.
    return newInstance(fingerPushManagerProvider.get());
  }

  public static FingerPushModule_Factory create(
      Provider<FingerPushManager> fingerPushManagerProvider) {
    return new FingerPushModule_Factory(fingerPushManagerProvider);
  }

  public static FingerPushModule newInstance(FingerPushManager fingerPushManager) {
    return new FingerPushModule(fingerPushManager);
  }
}
