/*
 * Supplies Base64ImageDecoder objects to Dagger. On each get() it fetches a FileCreator from its
 * provider and hands it to the decoder's constructor through newInstance.
 */
package mobile.me.ohprint.com.ohprintme.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Base64ImageDecoder_Factory implements Factory<Base64ImageDecoder> {
  private final Provider<FileCreator> fileCreatorProvider;

  public Base64ImageDecoder_Factory(Provider<FileCreator> fileCreatorProvider) {
    this.fileCreatorProvider = fileCreatorProvider;
  }

  @Override
  public Base64ImageDecoder get() {
    return newInstance(fileCreatorProvider.get());
  }

  public static Base64ImageDecoder_Factory create(Provider<FileCreator> fileCreatorProvider) {
    return new Base64ImageDecoder_Factory(fileCreatorProvider);
  }

  /**
   * Builds the decoder from a FileCreator the caller already holds, with no provider involved.
   */
  public static Base64ImageDecoder newInstance(FileCreator fileCreator) {
    return new Base64ImageDecoder(fileCreator);
  }
}
