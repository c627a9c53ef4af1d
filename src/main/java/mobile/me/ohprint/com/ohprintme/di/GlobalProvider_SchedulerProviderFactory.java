/*
 * Supplies a SchedulerProvider from GlobalProvider.INSTANCE.schedulerProvider() and rejects null
 * with a NullPointerException. With no inputs, create() returns the one factory held in
 * InstanceHolder. get() still calls schedulerProvider() on every request.
 */
package mobile.me.ohprint.com.ohprintme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobile.me.ohprint.com.ohprintme.util.SchedulerProvider;

public final class GlobalProvider_SchedulerProviderFactory implements Factory<SchedulerProvider> {
  @Override
  public SchedulerProvider get() {
    return schedulerProvider();
  }

  public static GlobalProvider_SchedulerProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerProvider schedulerProvider() {
    return Preconditions.checkNotNullFromProvides(GlobalProvider.INSTANCE.schedulerProvider());
  }

  /**
   * The holder class creates the factory on first use; JVM class initialization makes it a single
   * shared instance.
   */
  private static final class InstanceHolder {
    private static final GlobalProvider_SchedulerProviderFactory INSTANCE = new GlobalProvider_SchedulerProviderFactory();
  }
}
