/*
 * Supplies a PreferenceStorage for injection by handing the Context from contextProvider to
 * GlobalProvider.INSTANCE.providePreferenceStorage. The factory holds only the provider, so each
 * get() fetches the Context and calls the provides method again.
 */
package mobile.me.ohprint.com.ohprintme.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.data.PreferenceStorage;

public final class GlobalProvider_ProvidePreferenceStorageFactory implements Factory<PreferenceStorage> {
  private final Provider<Context> contextProvider;

  public GlobalProvider_ProvidePreferenceStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStorage get() {
    return providePreferenceStorage(contextProvider.get());
  }

  public static GlobalProvider_ProvidePreferenceStorageFactory create(
      Provider<Context> contextProvider) {
    return new GlobalProvider_ProvidePreferenceStorageFactory(contextProvider);
  }

  public static PreferenceStorage providePreferenceStorage(Context context) {
    // checkNotNullFromProvides converts a null PreferenceStorage into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(GlobalProvider.INSTANCE.providePreferenceStorage(context));
  }
}
