/*
 * Adapts GlobalModule.compositeDisposable() to Dagger's Factory interface: get() delegates to the
 * static helper, which calls the module method and rejects a null result.
 */
package mobile.me.ohprint.com.ohprintme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class GlobalModule_CompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final GlobalModule module;

  public GlobalModule_CompositeDisposableFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return compositeDisposable(module);
  }

  public static GlobalModule_CompositeDisposableFactory create(GlobalModule module) {
    return new GlobalModule_CompositeDisposableFactory(module);
  }

  /**
   * Nothing is cached here, so each call runs the module method anew; a null return throws
   * NullPointerException with the message below.
   */
  public static CompositeDisposable compositeDisposable(GlobalModule instance) {
    return Preconditions.checkNotNull(instance.compositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
