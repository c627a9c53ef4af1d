/*
 * Supplies a Context by reading the application from its provider and passing it to
 * GlobalModule.provideContext on every get(), rejecting a null result.
 */
package mobile.me.ohprint.com.ohprintme.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.OhprintmeApplication;

public final class GlobalModule_ProvideContextFactory implements Factory<Context> {
  private final GlobalModule module;

  private final Provider<OhprintmeApplication> applicationProvider;

  public GlobalModule_ProvideContextFactory(GlobalModule module,
      Provider<OhprintmeApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The application is fetched on each call rather than at construction. In the component, this
    // provider is an InstanceFactory, so it always yields the same application.
    return provideContext(module, applicationProvider.get());
  }

  public static GlobalModule_ProvideContextFactory create(GlobalModule module,
      Provider<OhprintmeApplication> applicationProvider) {
    return new GlobalModule_ProvideContextFactory(module, applicationProvider);
  }

  /**
   * Usable without a factory instance when an application is already at hand; throws
   * NullPointerException if the module returns null.
   */
  public static Context provideContext(GlobalModule instance, OhprintmeApplication application) {
    return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
