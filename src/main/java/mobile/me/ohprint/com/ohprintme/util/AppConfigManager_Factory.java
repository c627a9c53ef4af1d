/*
 * Builds AppConfigManager objects for Dagger. get() asks the stored provider for a
 * SharedPreferenceStorage and passes it to newInstance, which calls the constructor directly.
 */
package mobile.me.ohprint.com.ohprintme.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.data.SharedPreferenceStorage;

public final class AppConfigManager_Factory implements Factory<AppConfigManager> {
  private final Provider<SharedPreferenceStorage> preferenceStorageProvider;

  public AppConfigManager_Factory(Provider<SharedPreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public AppConfigManager get() {
    // Each call makes a new AppConfigManager, because this factory keeps no instance; any reuse
    // comes from what the provider returns.
    return newInstance(preferenceStorageProvider.get());
  }

  public static AppConfigManager_Factory create(
      Provider<SharedPreferenceStorage> preferenceStorageProvider) {
    return new AppConfigManager_Factory(preferenceStorageProvider);
  }

  public static AppConfigManager newInstance(SharedPreferenceStorage preferenceStorage) {
    return new AppConfigManager(preferenceStorage);
  }
}
