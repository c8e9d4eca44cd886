/*
 * Assembles an AuthDataSourceImpl from nine providers: the AuthApi, two strings, a scheduler, an
 * AuthMapper, device info, a device hasher, a Maybe of String and a UidSource. Each get call
 * resolves eight of them and passes the DeviceInfo provider on unresolved. Several field names do
 * not match the types they hold, so go by the types to see what each dependency is.
 */
package com.obdavex.services.auth;

import com.obdavex.analytics.appsflyer.UidSource;
import com.obdavex.deviceinfo.DeviceHasher;
import com.obdavex.deviceinfo.DeviceInfo;
import com.obdavex.services.auth.api.AuthApi;
import com.obdavex.services.auth.api.model.AuthMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.Maybe;

import javax.inject.Provider;

public final class AuthServiceFactory implements Factory<AuthDataSourceImpl> {
  private final Provider<AuthApi> authApi;
  /**
   * clientId and clientSecret are both Provider<String>, so their order in the constructor and in
   * create is the only thing keeping them apart.
   */
  private final Provider<String> clientId;
  private final Provider<String> clientSecret;
  private final Provider<Scheduler> scheduler;
  private final Provider<AuthMapper> authMapper;
  private final Provider<DeviceInfo> sessionStore;
  private final Provider<DeviceHasher> credentialStore;
  /**
   * Each get call takes a single Maybe<String> from this provider, and the data source receives
   * that Maybe instance rather than the provider.
   */
  private final Provider<Maybe<String>> resultSubject;
  private final Provider<UidSource> analyticsTracker;

  public AuthServiceFactory(Provider<AuthApi> authApi, Provider<String> clientId, Provider<String> clientSecret,
                            Provider<Scheduler> scheduler, Provider<AuthMapper> authMapper,
                            Provider<DeviceInfo> sessionStore, Provider<DeviceHasher> credentialStore,
                            Provider<Maybe<String>> resultSubject, Provider<UidSource> analyticsTracker) {
    this.authApi = authApi;
    this.clientId = clientId;
    this.clientSecret = clientSecret;
    this.scheduler = scheduler;
    this.authMapper = authMapper;
    this.sessionStore = sessionStore;
    this.credentialStore = credentialStore;
    this.resultSubject = resultSubject;
    this.analyticsTracker = analyticsTracker;
  }

  public static AuthServiceFactory create(Provider<AuthApi> authApi, Provider<String> clientId,
                                          Provider<String> clientSecret, Provider<Scheduler> scheduler,
                                          Provider<AuthMapper> authMapper, Provider<DeviceInfo> sessionStore,
                                          Provider<DeviceHasher> credentialStore,
                                          Provider<Maybe<String>> resultSubject, Provider<UidSource> analyticsTracker) {
    return new AuthServiceFactory(authApi, clientId, clientSecret, scheduler, authMapper, sessionStore, credentialStore, resultSubject, analyticsTracker);
  }

  @Override
  public AuthDataSourceImpl get() {
    // sessionStore is passed as the Provider itself, without calling get(), so
    // AuthDataSourceImpl's constructor takes a Provider<DeviceInfo>. Every other dependency is
    // resolved here, in the constructor's parameter order.
    return new AuthDataSourceImpl(authApi.get(), clientId.get(), clientSecret.get(), scheduler.get(), authMapper.get(), sessionStore, credentialStore.get(), resultSubject.get(), analyticsTracker.get());
  }
}
