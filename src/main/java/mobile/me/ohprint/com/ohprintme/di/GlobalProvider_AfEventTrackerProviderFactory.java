/*
 * Builds an AfEventTracker for injection from the Context supplied by contextProvider, via
 * GlobalProvider.INSTANCE.afEventTrackerProvider. The factory stores no tracker, so each get()
 * fetches the Context and calls the provider method again.
 */
package mobile.me.ohprint.com.ohprintme.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.event.AfEventTracker;

public final class GlobalProvider_AfEventTrackerProviderFactory implements Factory<AfEventTracker> {
  private final Provider<Context> contextProvider;

  public GlobalProvider_AfEventTrackerProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AfEventTracker get() {
    return afEventTrackerProvider(contextProvider.get());
  }

  public static GlobalProvider_AfEventTrackerProviderFactory create(
      Provider<Context> contextProvider) {
    return new GlobalProvider_AfEventTrackerProviderFactory(contextProvider);
  }

  public static AfEventTracker afEventTrackerProvider(Context context) {
    // A null tracker from the provides method is turned into a NullPointerException instead of
    // being handed to the injection site.
    return Preconditions.checkNotNullFromProvides(GlobalProvider.INSTANCE.afEventTrackerProvider(context));
  }
}
