/*
 * Supplies a FingerPushManager for injection by passing the Context from contextProvider to
 * GlobalProvider.INSTANCE.fingerPushProvider. The factory keeps no manager of its own, so each
 * get() repeats the lookup and call.
 */
package mobile.me.ohprint.com.ohprintme.di;

import android.content.Context;

import com.fingerpush.android.FingerPushManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalProvider_FingerPushProviderFactory implements Factory<FingerPushManager> {
  private final Provider<Context> contextProvider;

  public GlobalProvider_FingerPushProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FingerPushManager get() {
    return fingerPushProvider(contextProvider.get());
  }

  public static GlobalProvider_FingerPushProviderFactory create(Provider<Context> contextProvider) {
    return new GlobalProvider_FingerPushProviderFactory(contextProvider);
  }

  public static FingerPushManager fingerPushProvider(Context context) {
    // checkNotNullFromProvides throws NullPointerException when fingerPushProvider returns null.
    return Preconditions.checkNotNullFromProvides(GlobalProvider.INSTANCE.fingerPushProvider(context));
  }
}
