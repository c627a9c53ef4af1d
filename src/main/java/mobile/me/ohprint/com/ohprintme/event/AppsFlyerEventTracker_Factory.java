/*
 * Builds AppsFlyerEventTracker objects for Dagger from an Android Context taken from the stored
 * provider at each get() call. The context is passed straight to the constructor with no check or
 * wrapping.
 */
package mobile.me.ohprint.com.ohprintme.event;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerEventTracker_Factory implements Factory<AppsFlyerEventTracker> {
  private final Provider<Context> contextProvider;

  public AppsFlyerEventTracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerEventTracker get() {
    // Which Context arrives here is decided entirely by the provider's binding.
    return newInstance(contextProvider.get());
  }

  public static AppsFlyerEventTracker_Factory create(Provider<Context> contextProvider) {
    return new AppsFlyerEventTracker_Factory(contextProvider);
  }

  public static AppsFlyerEventTracker newInstance(Context context) {
    return new AppsFlyerEventTracker(context);
  }
}
