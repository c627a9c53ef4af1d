package mobile.me.ohprint.com.ohprintme;

/**
 * SingletonC extends this, so the root component can inject OhprintmeApplication.
 */
public interface OhprintmeApplication_GeneratedInjector {
  void injectOhprintmeApplication(OhprintmeApplication ohprintmeApplication);
}
