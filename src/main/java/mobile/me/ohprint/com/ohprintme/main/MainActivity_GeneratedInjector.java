/*
 * Declares the method a component calls to inject a MainActivity.
 */
package mobile.me.ohprint.com.ohprintme.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
