/*
 * Creates DeviceUtil objects for Dagger from three providers: a ContentResolver, a PackageInfo and
 * a PreferenceStorage. create wraps the providers in a factory. get() reads each provider once per
 * call, in constructor order, and newInstance passes the three values to the DeviceUtil
 * constructor.
 */
package mobile.me.ohprint.com.ohprintme.util;

import android.content.ContentResolver;
import android.content.pm.PackageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.data.PreferenceStorage;

public final class DeviceUtil_Factory implements Factory<DeviceUtil> {
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<PackageInfo> packageInfoProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public DeviceUtil_Factory(
      Provider<ContentResolver> contentResolverProvider,
      Provider<PackageInfo> packageInfoProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.packageInfoProvider = packageInfoProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public DeviceUtil get() {
    // Each get() yields a separate DeviceUtil built from whatever the providers return at that
    // moment.
    return newInstance(contentResolverProvider.get(), packageInfoProvider.get(), preferenceStorageProvider.get());
  }

  public static DeviceUtil_Factory create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<PackageInfo> packageInfoProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new DeviceUtil_Factory(contentResolverProvider, packageInfoProvider, preferenceStorageProvider);
  }

  /**
   * The parameters have distinct types, so passing them in the wrong order would not compile.
   */
  public static DeviceUtil newInstance(ContentResolver contentResolver,
      PackageInfo packageInfo, PreferenceStorage preferenceStorage) {
    return new DeviceUtil(contentResolver, packageInfo, preferenceStorage);
  }
}
