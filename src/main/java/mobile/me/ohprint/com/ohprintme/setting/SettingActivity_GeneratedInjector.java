/*
 * Declares the method a component calls to inject a SettingActivity.
 */
package mobile.me.ohprint.com.ohprintme.setting;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
