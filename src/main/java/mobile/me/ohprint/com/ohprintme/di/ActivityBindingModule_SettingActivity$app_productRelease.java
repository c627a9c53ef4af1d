/*
 * Lets Dagger inject SettingActivity: the subcomponent factory is bound into a map keyed by
 * SettingActivity.class, which dagger.android consults to create one subcomponent, with
 * SettingViewModule's bindings, for each activity instance.
 */
package mobile.me.ohprint.com.ohprintme.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import mobile.me.ohprint.com.ohprintme.setting.SettingActivity;

@Module(
    subcomponents = ActivityBindingModule_SettingActivity$app_productRelease.SettingActivitySubcomponent.class
)
public abstract class ActivityBindingModule_SettingActivity$app_productRelease {
  /**
   * The private constructor keeps the module from being instantiated; Dagger only reads its
   * abstract declarations.
   */
  private ActivityBindingModule_SettingActivity$app_productRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = SettingViewModule.class
  )
  public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingActivity> {}
  }
}
