/*
 * Lets Dagger inject MainActivity by binding the nested subcomponent's factory into a map keyed by
 * MainActivity.class; dagger.android looks up that key and builds one subcomponent for each
 * activity instance.
 */
package mobile.me.ohprint.com.ohprintme.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import mobile.me.ohprint.com.ohprintme.main.MainActivity;

@Module(
    subcomponents = ActivityBindingModule_MainActivity$app_productRelease.MainActivitySubcomponent.class
)
public abstract class ActivityBindingModule_MainActivity$app_productRelease {
  private ActivityBindingModule_MainActivity$app_productRelease() {}

  /**
   * Without this map entry, the lookup by MainActivity's class finds no factory and injection of
   * the activity fails.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = MainViewModule.class
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
