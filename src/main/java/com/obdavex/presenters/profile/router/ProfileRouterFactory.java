/*
 * Assembles a DelegatingProfileRouter from three collaborators: the app Router, a
 * SupportInteractionsRouter and a PhoneNumberCallback. The providers are captured at construction.
 * Each get resolves them once, in that order, and returns a new router per call.
 */
package com.obdavex.presenters.profile.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.verification.navigation.PhoneNumberCallback;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRouterFactory implements Factory<DelegatingProfileRouter> {
  private final Provider<Router> routerProvider;

  private final Provider<SupportInteractionsRouter> supportRouterProvider;

  /**
   * Supplies the PhoneNumberCallback, which goes to DelegatingProfileRouter as its third
   * constructor argument.
   */
  private final Provider<PhoneNumberCallback> navigatorProvider;

  public ProfileRouterFactory(
      Provider<Router> routerProvider,
      Provider<SupportInteractionsRouter> supportRouterProvider,
      Provider<PhoneNumberCallback> navigatorProvider) {
    this.routerProvider = routerProvider;
    this.supportRouterProvider = supportRouterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DelegatingProfileRouter get() {
    // The arguments follow the DelegatingProfileRouter constructor order: router, support router,
    // then phone-number callback.
    return new DelegatingProfileRouter(
        routerProvider.get(), supportRouterProvider.get(), navigatorProvider.get());
  }

  public static ProfileRouterFactory create(
      Provider<Router> routerProvider,
      Provider<SupportInteractionsRouter> supportRouterProvider,
      Provider<PhoneNumberCallback> navigatorProvider) {
    return new ProfileRouterFactory(routerProvider, supportRouterProvider, navigatorProvider);
  }
}
