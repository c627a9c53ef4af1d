/*
 * Supplies Resources for injection from the Context given by contextProvider, via
 * GlobalProvider.INSTANCE.resources. Every get() resolves the Context again, because the factory
 * keeps no Resources reference.
 */
package mobile.me.ohprint.com.ohprintme.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalProvider_ResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public GlobalProvider_ResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return resources(contextProvider.get());
  }

  public static GlobalProvider_ResourcesFactory create(Provider<Context> contextProvider) {
    return new GlobalProvider_ResourcesFactory(contextProvider);
  }

  public static Resources resources(Context context) {
    // A null Resources result causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GlobalProvider.INSTANCE.resources(context));
  }
}
