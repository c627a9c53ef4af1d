/*
 * Builds UserService objects for Dagger: get() asks the stored provider for a PreferenceStorage
 * and passes it to newInstance, which calls the constructor directly. No instance is kept here, so
 * each get() call returns a new UserService.
 */
package mobile.me.ohprint.com.ohprintme.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.data.PreferenceStorage;

public final class UserService_Factory implements Factory<UserService> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public UserService_Factory(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public UserService get() {
    // Whether successive services share one storage depends on how the injected provider is
    // scoped, not on this factory.
    return newInstance(preferenceStorageProvider.get());
  }

  public static UserService_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new UserService_Factory(preferenceStorageProvider);
  }

  public static UserService newInstance(PreferenceStorage preferenceStorage) {
    return new UserService(preferenceStorage);
  }
}
