/*
 * Builds DownloadBase64ImageUseCase objects for Dagger: get() pulls a Base64ImageDecoder from its
 * provider and passes it to newInstance. Code that already holds a decoder can call newInstance
 * directly and skip the provider.
 */
package mobile.me.ohprint.com.ohprintme.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.util.Base64ImageDecoder;

public final class DownloadBase64ImageUseCase_Factory implements Factory<DownloadBase64ImageUseCase> {
  private final Provider<Base64ImageDecoder> decoderProvider;

  public DownloadBase64ImageUseCase_Factory(Provider<Base64ImageDecoder> decoderProvider) {
    this.decoderProvider = decoderProvider;
  }

  @Override
  public DownloadBase64ImageUseCase get() {
    // A new use case is created per call, while the decoder it wraps may be shared if its provider
    // is scoped.
    return newInstance(decoderProvider.get());
  }

  public static DownloadBase64ImageUseCase_Factory create(
      Provider<Base64ImageDecoder> decoderProvider) {
    return new DownloadBase64ImageUseCase_Factory(decoderProvider);
  }

  public static DownloadBase64ImageUseCase newInstance(Base64ImageDecoder decoder) {
    return new DownloadBase64ImageUseCase(decoder);
  }
}
