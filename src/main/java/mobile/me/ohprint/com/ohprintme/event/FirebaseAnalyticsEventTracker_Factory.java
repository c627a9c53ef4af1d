/*
 * Builds FirebaseAnalyticsEventTracker objects for Dagger: get() resolves a FirebaseAnalytics
 * instance from the provider and hands it to newInstance. This keeps the tracker from obtaining
 * the analytics object itself, so the binding can supply a different one.
 */
package mobile.me.ohprint.com.ohprintme.event;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsEventTracker_Factory implements Factory<FirebaseAnalyticsEventTracker> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FirebaseAnalyticsEventTracker_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FirebaseAnalyticsEventTracker get() {
    // The analytics object is requested anew on each call, and a new tracker wraps it each time.
    return newInstance(analyticsProvider.get());
  }

  public static FirebaseAnalyticsEventTracker_Factory create(
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new FirebaseAnalyticsEventTracker_Factory(analyticsProvider);
  }

  public static FirebaseAnalyticsEventTracker newInstance(FirebaseAnalytics analytics) {
    return new FirebaseAnalyticsEventTracker(analytics);
  }
}
