/*
 * Dagger factory that builds a new SignUpRouterImpl on each get(). It passes in the app router and
 * the legal-and-support pages, both fetched from their providers. SignUpRouterBindingFactory then
 * exposes this object as SignUpRouter.
 */
package com.obdavex.presenters.signUp.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.webPages.faq.LegalAndSupportPages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpRouterImplFactory implements Factory<SignUpRouterImpl> {
  private final Provider<Router> routerProvider;
  private final Provider<LegalAndSupportPages> webPagesRouterProvider;

  public SignUpRouterImplFactory(
      Provider<Router> routerProvider,
      Provider<LegalAndSupportPages> webPagesRouterProvider) {
    this.routerProvider = routerProvider;
    this.webPagesRouterProvider = webPagesRouterProvider;
  }

  @Override
  public SignUpRouterImpl get() {
    // Arguments are positional: the app router first, then the web pages router.
    return new SignUpRouterImpl(routerProvider.get(), webPagesRouterProvider.get());
  }

  public static SignUpRouterImplFactory create(
      Provider<Router> routerProvider,
      Provider<LegalAndSupportPages> webPagesRouterProvider) {
    return new SignUpRouterImplFactory(routerProvider, webPagesRouterProvider);
  }
}
