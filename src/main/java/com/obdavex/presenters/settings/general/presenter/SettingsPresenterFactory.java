/*
 * Assembles a SettingsPresenter from eight dependencies, which are not all resolved the same way:
 * six are fetched immediately when get() runs, the verification service is passed as its Provider
 * so the presenter can ask for it later, and the general settings presenter is wrapped in a
 * caching Lazy. Every get() yields a new SettingsPresenter with its own Lazy.
 */
package com.obdavex.presenters.settings.general.presenter;

import com.obdavex.account.currency.CurrencyUseCase;
import com.obdavex.account.profile.ProfileUseCase;
import com.obdavex.analytics.tracking.VerificationTracker;
import com.obdavex.session.SessionManager;
import com.obdavex.common.data.verification.VerificationService;
import com.obdavex.presenters.settings.general.GeneralSettingsScreen;
import com.obdavex.presenters.settings.general.presenter.actions.GeneralSettingsPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final Provider<ProfileUseCase> profileProvider;

  private final Provider<SessionManager> userInfoProvider;

  private final Provider<SettingsStateSource> interactorProvider;

  private final Provider<CurrencyUseCase> currencyProvider;

  /**
   * Kept as a Provider and handed over unresolved; each time the presenter calls get() on it, the
   * provider's own scoping decides whether a new VerificationService is made.
   */
  private final Provider<VerificationService> verificationProvider;

  /**
   * Wrapped by DoubleCheck.lazy in get(), so the GeneralSettingsPresenter is created only on the
   * first Lazy.get(), and that same instance is returned on later calls to that Lazy.
   */
  private final Provider<GeneralSettingsPresenter> stateInteractorProvider;

  private final Provider<GeneralSettingsScreen> routerProvider;

  private final Provider<VerificationTracker> trackerProvider;

  public SettingsPresenterFactory(Provider<ProfileUseCase> profileProvider,
      Provider<SessionManager> userInfoProvider, Provider<SettingsStateSource> interactorProvider,
      Provider<CurrencyUseCase> currencyProvider, Provider<VerificationService> verificationProvider,
      Provider<GeneralSettingsPresenter> stateInteractorProvider,
      Provider<GeneralSettingsScreen> routerProvider,
      Provider<VerificationTracker> trackerProvider) {
    this.profileProvider = profileProvider;
    this.userInfoProvider = userInfoProvider;
    this.interactorProvider = interactorProvider;
    this.currencyProvider = currencyProvider;
    this.verificationProvider = verificationProvider;
    this.stateInteractorProvider = stateInteractorProvider;
    this.routerProvider = routerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static SettingsPresenterFactory create(Provider<ProfileUseCase> profileProvider,
      Provider<SessionManager> userInfoProvider, Provider<SettingsStateSource> interactorProvider,
      Provider<CurrencyUseCase> currencyProvider, Provider<VerificationService> verificationProvider,
      Provider<GeneralSettingsPresenter> stateInteractorProvider,
      Provider<GeneralSettingsScreen> routerProvider,
      Provider<VerificationTracker> trackerProvider) {
    return new SettingsPresenterFactory(profileProvider, userInfoProvider, interactorProvider, currencyProvider, verificationProvider, stateInteractorProvider, routerProvider, trackerProvider);
  }

  @Override
  public SettingsPresenter get() {
    // Because the verification provider and the lazy wrapper are not resolved here, a failure in
    // building them surfaces later inside the presenter, not during this call.
    return new SettingsPresenter(profileProvider.get(), userInfoProvider.get(), interactorProvider.get(), currencyProvider.get(), verificationProvider, DoubleCheck.lazy(stateInteractorProvider), routerProvider.get(), trackerProvider.get());
  }
}
