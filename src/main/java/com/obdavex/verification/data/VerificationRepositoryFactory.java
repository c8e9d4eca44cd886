/*
 * Builds VerificationRepository objects directly from four providers: the service API, a
 * StreamUploader, the mapper and a Scheduler. The API itself comes from VerificationApiFactory's
 * binding and the mapper from VerificationMapperFactory's. Every call to get() reads all four
 * providers and constructs a new repository.
 */
package com.obdavex.verification.data;

import com.obdavex.core.components.network.upload.StreamUploader;
import com.obdavex.services.verification.api.VerificationServiceApi;
import com.obdavex.services.verification.api.model.VerificationServiceMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class VerificationRepositoryFactory implements Factory<VerificationRepository> {
  private final Provider<VerificationServiceApi> apiProvider;

  /**
   * Despite the field name, this provides a StreamUploader, which is the repository's second
   * constructor argument.
   */
  private final Provider<StreamUploader> networkProvider;

  private final Provider<VerificationServiceMapper> mapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  public VerificationRepositoryFactory(Provider<VerificationServiceApi> apiProvider,
      Provider<StreamUploader> networkProvider, Provider<VerificationServiceMapper> mapperProvider,
      Provider<Scheduler> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.mapperProvider = mapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override public VerificationRepository get() {
    // The argument order is API, uploader, mapper, scheduler, and it must match the constructor.
    // Each call produces a separate repository instance.
    return new VerificationRepository(apiProvider.get(), networkProvider.get(), mapperProvider.get(), schedulerProvider.get());
  }

  public static VerificationRepositoryFactory create(Provider<VerificationServiceApi> apiProvider,
      Provider<StreamUploader> networkProvider, Provider<VerificationServiceMapper> mapperProvider,
      Provider<Scheduler> schedulerProvider) {
    return new VerificationRepositoryFactory(apiProvider, networkProvider, mapperProvider, schedulerProvider);
  }
}
