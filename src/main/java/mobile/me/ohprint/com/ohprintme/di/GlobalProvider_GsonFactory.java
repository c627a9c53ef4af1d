/*
 * Supplies Gson from GlobalProvider.INSTANCE.gson() with a null check. create() returns the single
 * lazily built factory held in InstanceHolder, though each get() still calls gson() again.
 */
package mobile.me.ohprint.com.ohprintme.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalProvider_GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gson();
  }

  public static GlobalProvider_GsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson gson() {
    return Preconditions.checkNotNullFromProvides(GlobalProvider.INSTANCE.gson());
  }

  private static final class InstanceHolder {
    private static final GlobalProvider_GsonFactory INSTANCE = new GlobalProvider_GsonFactory();
  }
}
