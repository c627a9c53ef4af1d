/*
 * Supplies a PreferenceStorage to the Dagger graph by calling
 * GlobalModule.providePreferenceStorage with a Context taken from the injected provider. get()
 * looks up the Context and forwards to the static method, which rejects a null result.
 */
package mobile.me.ohprint.com.ohprintme.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.data.PreferenceStorage;

public final class GlobalModule_ProvidePreferenceStorageFactory implements Factory<PreferenceStorage> {
  private final GlobalModule module;

  private final Provider<Context> contextProvider;

  public GlobalModule_ProvidePreferenceStorageFactory(
      GlobalModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStorage get() {
    // The Context is looked up and the module method is called again on every get(), because this
    // factory holds no cached instance.
    return providePreferenceStorage(module, contextProvider.get());
  }

  public static GlobalModule_ProvidePreferenceStorageFactory create(
      GlobalModule module, Provider<Context> contextProvider) {
    return new GlobalModule_ProvidePreferenceStorageFactory(module, contextProvider);
  }

  public static PreferenceStorage providePreferenceStorage(GlobalModule instance, Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        instance.providePreferenceStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
