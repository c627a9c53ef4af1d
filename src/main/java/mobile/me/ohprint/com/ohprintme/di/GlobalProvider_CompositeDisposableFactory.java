/*
 * Supplies a CompositeDisposable from GlobalProvider.INSTANCE.compositeDisposable() and rejects
 * null with a NullPointerException. The factory takes no inputs, so create() hands out one shared
 * factory. Each get() still calls compositeDisposable() again.
 */
package mobile.me.ohprint.com.ohprintme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class GlobalProvider_CompositeDisposableFactory implements Factory<CompositeDisposable> {
  @Override
  public CompositeDisposable get() {
    return compositeDisposable();
  }

  public static GlobalProvider_CompositeDisposableFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompositeDisposable compositeDisposable() {
    return Preconditions.checkNotNullFromProvides(GlobalProvider.INSTANCE.compositeDisposable());
  }

  /**
   * The holder builds the shared factory only when create() first touches it. JVM class
   * initialization runs once, so concurrent callers all see the same instance.
   */
  private static final class InstanceHolder {
    private static final GlobalProvider_CompositeDisposableFactory INSTANCE = new GlobalProvider_CompositeDisposableFactory();
  }
}
