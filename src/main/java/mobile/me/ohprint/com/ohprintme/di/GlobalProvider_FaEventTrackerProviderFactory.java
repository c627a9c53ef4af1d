/*
 * Builds a FaEventTracker for injection from the Context supplied by contextProvider, via
 * GlobalProvider.INSTANCE.faEventTrackerProvider. Because no tracker is stored, every get()
 * fetches the Context and invokes the provider method anew.
 */
package mobile.me.ohprint.com.ohprintme.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.event.FaEventTracker;

public final class GlobalProvider_FaEventTrackerProviderFactory implements Factory<FaEventTracker> {
  private final Provider<Context> contextProvider;

  public GlobalProvider_FaEventTrackerProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FaEventTracker get() {
    return faEventTrackerProvider(contextProvider.get());
  }

  public static GlobalProvider_FaEventTrackerProviderFactory create(
      Provider<Context> contextProvider) {
    return new GlobalProvider_FaEventTrackerProviderFactory(contextProvider);
  }

  public static FaEventTracker faEventTrackerProvider(Context context) {
    // A null tracker from the provides method surfaces as a NullPointerException rather than
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(GlobalProvider.INSTANCE.faEventTrackerProvider(context));
  }
}
