/*
 * Supplies EnterConfirmationCodeRouterImpl instances by combining a general Router with a
 * FaqRouter, each taken from its own provider. get() asks both providers on every call, base
 * router first, so each call yields a new router object; create is a static equivalent of the
 * constructor.
 */
package com.obdavex.presenters.checkout.confirmation.codeEnter.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.webPages.faq.FaqRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeEnterRouterFactory implements Factory<EnterConfirmationCodeRouterImpl> {
  private final Provider<Router> baseRouterProvider;

  private final Provider<FaqRouter> faqRouterProvider;

  public CodeEnterRouterFactory(
      Provider<Router> baseRouterProvider, Provider<FaqRouter> faqRouterProvider) {
    this.baseRouterProvider = baseRouterProvider;
    this.faqRouterProvider = faqRouterProvider;
  }

  @Override
  public EnterConfirmationCodeRouterImpl get() {
    return new EnterConfirmationCodeRouterImpl(baseRouterProvider.get(), faqRouterProvider.get());
  }

  public static CodeEnterRouterFactory create(
      Provider<Router> baseRouterProvider, Provider<FaqRouter> faqRouterProvider) {
    return new CodeEnterRouterFactory(baseRouterProvider, faqRouterProvider);
  }
}
