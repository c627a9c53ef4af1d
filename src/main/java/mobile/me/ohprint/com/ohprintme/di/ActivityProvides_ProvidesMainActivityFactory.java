/*
 * Supplies MainActivity instances for injection by handing the Activity from activityProvider to
 * ActivityProvides.INSTANCE.providesMainActivity. Nothing is kept between calls, so each get()
 * resolves the provider and converts afresh.
 */
package mobile.me.ohprint.com.ohprintme.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.main.MainActivity;

public final class ActivityProvides_ProvidesMainActivityFactory implements Factory<MainActivity> {
  private final Provider<Activity> activityProvider;

  public ActivityProvides_ProvidesMainActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MainActivity get() {
    return providesMainActivity(activityProvider.get());
  }

  public static ActivityProvides_ProvidesMainActivityFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityProvides_ProvidesMainActivityFactory(activityProvider);
  }

  public static MainActivity providesMainActivity(Activity activity) {
    // A null result from the provides method becomes a NullPointerException here rather than a
    // null MainActivity.
    return Preconditions.checkNotNullFromProvides(ActivityProvides.INSTANCE.providesMainActivity(activity));
  }
}
