/*
 * Lets Dagger inject FirstPushPopup instances: the nested subcomponent's factory is placed in a
 * class-keyed map of injector factories, where dagger.android finds it by the popup's class and
 * builds one subcomponent for each injection.
 */
package mobile.me.ohprint.com.ohprintme.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import mobile.me.ohprint.com.ohprintme.customView.FirstPushPopup;

@Module(
    subcomponents = ActivityBindingModule_FirstPushPopup$app_productRelease.FirstPushPopupSubcomponent.class
)
public abstract class ActivityBindingModule_FirstPushPopup$app_productRelease {
  private ActivityBindingModule_FirstPushPopup$app_productRelease() {}

  @Binds
  @IntoMap
  @ClassKey(FirstPushPopup.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FirstPushPopupSubcomponent.Factory builder);

  /**
   * Lists no modules and no scope, so the popup receives only bindings from the parent component.
   */
  @Subcomponent
  public interface FirstPushPopupSubcomponent extends AndroidInjector<FirstPushPopup> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FirstPushPopup> {}
  }
}
