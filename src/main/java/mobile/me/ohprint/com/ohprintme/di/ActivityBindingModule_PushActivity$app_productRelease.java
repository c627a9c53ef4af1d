/*
 * Lets Dagger inject PushActivity by placing the nested subcomponent's factory in a map keyed by
 * PushActivity.class, where dagger.android looks it up for each activity instance.
 */
package mobile.me.ohprint.com.ohprintme.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import mobile.me.ohprint.com.ohprintme.PushActivity;

@Module(
    subcomponents = ActivityBindingModule_PushActivity$app_productRelease.PushActivitySubcomponent.class
)
public abstract class ActivityBindingModule_PushActivity$app_productRelease {
  private ActivityBindingModule_PushActivity$app_productRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PushActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PushActivitySubcomponent.Factory builder);

  /**
   * Lists no modules; the ActivityScoped annotation lets any ActivityScoped binding reached here
   * live once per activity subcomponent.
   */
  @ActivityScoped
  @Subcomponent
  public interface PushActivitySubcomponent extends AndroidInjector<PushActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PushActivity> {}
  }
}
