/*
 * Supplies a PackageInfo for injection by passing the Context from contextProvider to
 * GlobalProvider.INSTANCE.providesPackageInfo. Nothing is cached, so each get() repeats the
 * Context lookup and the call.
 */
package mobile.me.ohprint.com.ohprintme.di;

import android.content.Context;
import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalProvider_ProvidesPackageInfoFactory implements Factory<PackageInfo> {
  private final Provider<Context> contextProvider;

  public GlobalProvider_ProvidesPackageInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageInfo get() {
    return providesPackageInfo(contextProvider.get());
  }

  public static GlobalProvider_ProvidesPackageInfoFactory create(
      Provider<Context> contextProvider) {
    return new GlobalProvider_ProvidesPackageInfoFactory(contextProvider);
  }

  public static PackageInfo providesPackageInfo(Context context) {
    // A null PackageInfo from the provides method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(GlobalProvider.INSTANCE.providesPackageInfo(context));
  }
}
