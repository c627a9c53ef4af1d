/*
 * Fills the mPresenter field of an existing IntroActivity with a presenter from the stored
 * provider, for an activity that Dagger does not construct itself. The field is assigned directly,
 * so it must be visible within the intro package.
 */
package mobile.me.ohprint.com.ohprintme.intro;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<IntroContract.Presenter> mPresenterProvider;

  public IntroActivity_MembersInjector(Provider<IntroContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<IntroContract.Presenter> mPresenterProvider) {
    return new IntroActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // The presenter is resolved at injection time, so the activity receives whatever instance the
    // provider yields at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so that a presenter can be set without a provider. The value is stored as given, with
   * no null check.
   */
  public static void injectMPresenter(IntroActivity instance, IntroContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
