/*
 * Builds an AuthInteractor from six providers: a session manager, an auth repository, a ping
 * repository, a login tracker and two strings. Each get call pulls one value from every provider
 * and constructs a new interactor, so this factory caches nothing.
 */
package com.obdavex.services.auth;

import com.obdavex.analytics.tracking.LoginTracker;
import com.obdavex.session.SessionManager;
import com.obdavex.ping.data.PingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPresenterFactory implements Factory<AuthInteractor> {
  private final Provider<SessionManager> stateHolder;
  private final Provider<AuthRepository> authRepository;
  private final Provider<PingRepository> settings;
  private final Provider<LoginTracker> tracker;
  /**
   * appName and appVersion share the type Provider<String>, so only their position in the
   * constructor and in create tells them apart. Swapped arguments would still compile but would
   * pass the wrong values.
   */
  private final Provider<String> appName;
  private final Provider<String> appVersion;

  public AuthPresenterFactory(Provider<SessionManager> stateHolder, Provider<AuthRepository> authRepository,
                              Provider<PingRepository> settings, Provider<LoginTracker> tracker,
                              Provider<String> appName, Provider<String> appVersion) {
    this.stateHolder = stateHolder;
    this.authRepository = authRepository;
    this.settings = settings;
    this.tracker = tracker;
    this.appName = appName;
    this.appVersion = appVersion;
  }

  public static AuthPresenterFactory create(Provider<SessionManager> stateHolder,
                                            Provider<AuthRepository> authRepository, Provider<PingRepository> settings,
                                            Provider<LoginTracker> tracker, Provider<String> appName,
                                            Provider<String> appVersion) {
    return new AuthPresenterFactory(stateHolder, authRepository, settings, tracker, appName, appVersion);
  }

  @Override
  public AuthInteractor get() {
    // The argument order must match the AuthInteractor constructor, with the two String values
    // last and appName before appVersion.
    return new AuthInteractor(stateHolder.get(), authRepository.get(), settings.get(), tracker.get(), appName.get(), appVersion.get());
  }
}
