/*
 * Supplies a SchedulerProvider to the Dagger graph by calling GlobalModule.schedulerProvider on
 * the module it holds. Because no other dependency is needed, get() only forwards to the static
 * method.
 */
package mobile.me.ohprint.com.ohprintme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobile.me.ohprint.com.ohprintme.util.SchedulerProvider;

public final class GlobalModule_SchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final GlobalModule module;

  public GlobalModule_SchedulerProviderFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return schedulerProvider(module);
  }

  public static GlobalModule_SchedulerProviderFactory create(GlobalModule module) {
    return new GlobalModule_SchedulerProviderFactory(module);
  }

  public static SchedulerProvider schedulerProvider(GlobalModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.schedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
