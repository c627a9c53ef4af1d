/*
 * Lets Dagger inject the Firebase messaging service: the subcomponent's factory goes into the same
 * kind of class-keyed factory map used for activities, so dagger.android can find it by the
 * service's class and build a subcomponent for each service instance.
 */
package mobile.me.ohprint.com.ohprintme.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import mobile.me.ohprint.com.ohprintme.fcm.OhprintFirebaseMessagingService;

@Module(
    subcomponents = ActivityBindingModule_OhprintFirebaseMessagingService$app_productRelease.OhprintFirebaseMessagingServiceSubcomponent.class
)
public abstract class ActivityBindingModule_OhprintFirebaseMessagingService$app_productRelease {
  private ActivityBindingModule_OhprintFirebaseMessagingService$app_productRelease() {}

  @Binds
  @IntoMap
  @ClassKey(OhprintFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OhprintFirebaseMessagingServiceSubcomponent.Factory builder);

  /**
   * Has no scope and no modules, so the service gets only parent-component bindings.
   */
  @Subcomponent
  public interface OhprintFirebaseMessagingServiceSubcomponent extends AndroidInjector<OhprintFirebaseMessagingService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OhprintFirebaseMessagingService> {}
  }
}
