/*
 * Supplies a Gson from GlobalModule.gson(), calling the module on every get() and throwing
 * NullPointerException if it returns null.
 */
package mobile.me.ohprint.com.ohprintme.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_GsonFactory implements Factory<Gson> {
  /**
   * The module is kept so gson() can be called on demand; the only caching is the DoubleCheck
   * wrapper that the component adds.
   */
  private final GlobalModule module;

  public GlobalModule_GsonFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static GlobalModule_GsonFactory create(GlobalModule module) {
    return new GlobalModule_GsonFactory(module);
  }

  public static Gson gson(GlobalModule instance) {
    return Preconditions.checkNotNull(instance.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
