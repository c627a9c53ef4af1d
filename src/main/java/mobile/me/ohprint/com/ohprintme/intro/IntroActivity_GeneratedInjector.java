package mobile.me.ohprint.com.ohprintme.intro;

/**
 * Generated entry point for dependency injection.
 */
public interface IntroActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields; this must run before mPresenter is used.
   */
  void injectIntroActivity(IntroActivity introActivity);
}
