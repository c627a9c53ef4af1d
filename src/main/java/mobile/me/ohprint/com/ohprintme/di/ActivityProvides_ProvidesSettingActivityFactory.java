/*
 * Supplies SettingActivity instances for injection by resolving an Activity through
 * activityProvider and passing it to ActivityProvides.INSTANCE.providesSettingActivity. The
 * factory holds only the provider, so repeated get() calls repeat both the lookup and the
 * conversion.
 */
package mobile.me.ohprint.com.ohprintme.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.setting.SettingActivity;

public final class ActivityProvides_ProvidesSettingActivityFactory implements Factory<SettingActivity> {
  private final Provider<Activity> activityProvider;

  public ActivityProvides_ProvidesSettingActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SettingActivity get() {
    return providesSettingActivity(activityProvider.get());
  }

  public static ActivityProvides_ProvidesSettingActivityFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityProvides_ProvidesSettingActivityFactory(activityProvider);
  }

  public static SettingActivity providesSettingActivity(Activity activity) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException, so a
    // SettingActivity is always returned or the call fails.
    return Preconditions.checkNotNullFromProvides(ActivityProvides.INSTANCE.providesSettingActivity(activity));
  }
}
