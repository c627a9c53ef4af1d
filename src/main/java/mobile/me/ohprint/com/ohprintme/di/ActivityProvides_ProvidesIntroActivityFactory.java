/*
 * Supplies IntroActivity instances for injection. It takes the Activity from activityProvider and
 * passes it to ActivityProvides.INSTANCE.providesIntroActivity. No result is cached, so every
 * get() asks the provider again and repeats the call.
 */
package mobile.me.ohprint.com.ohprintme.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.intro.IntroActivity;

public final class ActivityProvides_ProvidesIntroActivityFactory implements Factory<IntroActivity> {
  private final Provider<Activity> activityProvider;

  public ActivityProvides_ProvidesIntroActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IntroActivity get() {
    return providesIntroActivity(activityProvider.get());
  }

  public static ActivityProvides_ProvidesIntroActivityFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityProvides_ProvidesIntroActivityFactory(activityProvider);
  }

  public static IntroActivity providesIntroActivity(Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the provides method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(ActivityProvides.INSTANCE.providesIntroActivity(activity));
  }
}
