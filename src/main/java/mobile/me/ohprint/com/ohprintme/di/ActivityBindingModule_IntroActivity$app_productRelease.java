/*
 * Lets Dagger inject IntroActivity: the subcomponent's factory is bound into a map keyed by
 * IntroActivity.class, and dagger.android uses that entry to build a fresh subcomponent for each
 * activity instance it injects.
 */
package mobile.me.ohprint.com.ohprintme.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import mobile.me.ohprint.com.ohprintme.intro.IntroActivity;

@Module(
    subcomponents = ActivityBindingModule_IntroActivity$app_productRelease.IntroActivitySubcomponent.class
)
public abstract class ActivityBindingModule_IntroActivity$app_productRelease {
  private ActivityBindingModule_IntroActivity$app_productRelease() {}

  @Binds
  @IntoMap
  @ClassKey(IntroActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntroActivitySubcomponent.Factory builder);

  /**
   * ActivityScoped bindings from IntroViewModule are shared within one activity's subcomponent,
   * not across activities.
   */
  @ActivityScoped
  @Subcomponent(
      modules = IntroViewModule.class
  )
  public interface IntroActivitySubcomponent extends AndroidInjector<IntroActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IntroActivity> {}
  }
}
