/*
 * Supplies ProfileRepository instances for Dagger by holding one Provider per constructor argument
 * and resolving all eight only when get is called. Each get call builds a fresh repository, so any
 * sharing depends on how the providers themselves are scoped. ProvideSyncHandlerFactory takes this
 * repository and hands it out as the ProfileDataSource that ProfileRepositoryFactory injects into
 * ProfileServiceImpl.
 */
package com.obdavex.profile;

import com.obdavex.core.components.network.upload.StreamUploader;
import com.obdavex.referral.data.ReferralLinkSource;
import com.obdavex.services.profile.api.PhoneNumberApi;
import com.obdavex.services.profile.api.ProfileApi;
import com.obdavex.services.profile.api.TwoFactorAuthApi;
import com.obdavex.services.profile.api.UserApi;
import com.obdavex.services.profile.api.model.ProfileMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProfileApiClientFactory implements Factory<ProfileRepository> {
  private final Provider<ProfileApi> profileApi;

  private final Provider<UserApi> userApi;

  private final Provider<PhoneNumberApi> phoneNumberApi;

  private final Provider<TwoFactorAuthApi> twoFactorApi;

  private final Provider<ReferralLinkSource> referrerDataSource;

  private final Provider<ProfileMapper> profileMapper;

  private final Provider<Scheduler> scheduler;

  private final Provider<StreamUploader> fileUploader;

  public ProfileApiClientFactory(Provider<ProfileApi> profileApi, Provider<UserApi> userApi,
      Provider<PhoneNumberApi> phoneNumberApi, Provider<TwoFactorAuthApi> twoFactorApi,
      Provider<ReferralLinkSource> referrerDataSource, Provider<ProfileMapper> profileMapper,
      Provider<Scheduler> scheduler, Provider<StreamUploader> fileUploader) {
    this.profileApi = profileApi;
    this.userApi = userApi;
    this.phoneNumberApi = phoneNumberApi;
    this.twoFactorApi = twoFactorApi;
    this.referrerDataSource = referrerDataSource;
    this.profileMapper = profileMapper;
    this.scheduler = scheduler;
    this.fileUploader = fileUploader;
  }

  /**
   * Only stores the providers, so nothing is resolved or built until get runs.
   */
  public static ProfileApiClientFactory create(Provider<ProfileApi> profileApi,
      Provider<UserApi> userApi, Provider<PhoneNumberApi> phoneNumberApi,
      Provider<TwoFactorAuthApi> twoFactorApi, Provider<ReferralLinkSource> referrerDataSource,
      Provider<ProfileMapper> profileMapper, Provider<Scheduler> scheduler,
      Provider<StreamUploader> fileUploader) {
    return new ProfileApiClientFactory(profileApi, userApi, phoneNumberApi, twoFactorApi, referrerDataSource, profileMapper, scheduler, fileUploader);
}

  @Override
  public ProfileRepository get() {
    // Each provider is resolved once per call, in the listed order, and the values go positionally
    // into the ProfileRepository constructor.
    return new ProfileRepository(profileApi.get(), userApi.get(), phoneNumberApi.get(), twoFactorApi.get(), referrerDataSource.get(), profileMapper.get(), scheduler.get(), fileUploader.get());
  }
}
