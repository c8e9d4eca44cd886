/*
 * Constructs an ApiAuthRecoveryDataSource from the recovery API, a scheduler, a
 * MemorableWordMapper, device info and two client strings, building a new instance on each get
 * call. Five dependencies are resolved at that point. The DeviceInfo provider is handed over
 * unresolved, the same way AuthServiceFactory does it.
 */
package com.obdavex.services.authRecovery;

import com.obdavex.deviceinfo.DeviceInfo;
import com.obdavex.services.authRecovery.api.AuthRecoveryApi;
import com.obdavex.services.authRecovery.api.model.MemorableWordMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AuthRecoveryRepositoryFactory implements Factory<ApiAuthRecoveryDataSource> {
  private final Provider<AuthRecoveryApi> authRecoveryApi;
  private final Provider<Scheduler> scheduler;
  private final Provider<MemorableWordMapper> memorableWordMapper;
  private final Provider<DeviceInfo> sessionStore;
  /**
   * clientId and clientSecret are both Provider<String>, so only argument order separates them in
   * create, the constructor and get. Swapping them would compile without complaint.
   */
  private final Provider<String> clientId;
  private final Provider<String> clientSecret;

  public AuthRecoveryRepositoryFactory(Provider<AuthRecoveryApi> authRecoveryApi, Provider<Scheduler> scheduler,
                                       Provider<MemorableWordMapper> memorableWordMapper, Provider<DeviceInfo> sessionStore,
                                       Provider<String> clientId, Provider<String> clientSecret) {
    this.authRecoveryApi = authRecoveryApi;
    this.scheduler = scheduler;
    this.memorableWordMapper = memorableWordMapper;
    this.sessionStore = sessionStore;
    this.clientId = clientId;
    this.clientSecret = clientSecret;
  }

  public static AuthRecoveryRepositoryFactory create(Provider<AuthRecoveryApi> authRecoveryApi,
                                                     Provider<Scheduler> scheduler, Provider<MemorableWordMapper> memorableWordMapper,
                                                     Provider<DeviceInfo> sessionStore, Provider<String> clientId,
                                                     Provider<String> clientSecret) {
    return new AuthRecoveryRepositoryFactory(authRecoveryApi, scheduler, memorableWordMapper, sessionStore, clientId, clientSecret);
  }

  @Override
  public ApiAuthRecoveryDataSource get() {
    // sessionStore goes in as a Provider, so ApiAuthRecoveryDataSource's constructor takes a
    // Provider<DeviceInfo>. The other arguments are plain values fetched from their providers just
    // now.
    return new ApiAuthRecoveryDataSource(authRecoveryApi.get(), scheduler.get(), memorableWordMapper.get(), sessionStore, clientId.get(), clientSecret.get());
  }
}
