/*
 * Supplies a ContentResolver for injection from the Context given by contextProvider, through
 * GlobalProvider.INSTANCE.providesContentResolver. No resolver is kept between calls, so every
 * get() resolves the Context and asks again.
 */
package mobile.me.ohprint.com.ohprintme.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalProvider_ProvidesContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public GlobalProvider_ProvidesContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return providesContentResolver(contextProvider.get());
  }

  public static GlobalProvider_ProvidesContentResolverFactory create(
      Provider<Context> contextProvider) {
    return new GlobalProvider_ProvidesContentResolverFactory(contextProvider);
  }

  public static ContentResolver providesContentResolver(Context context) {
    // A null resolver from the provides method ends in NullPointerException, not a null injection.
    return Preconditions.checkNotNullFromProvides(GlobalProvider.INSTANCE.providesContentResolver(context));
  }
}
