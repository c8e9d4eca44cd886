/*
 * Builds an AccountDetailsRouterImpl from three stored providers. The constructor and the static
 * create method only store the providers. Each get() call then takes one Router, one FaqRouter and
 * one ObdavexTokenFlowRouter and passes them to a new router instance.
 */
package com.obdavex.presenters.accountDetails.model;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.webPages.faq.FaqRouter;
import com.obdavex.presenters.obdavexToken.ObdavexTokenFlowRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailsCoordinatorFactory implements Factory<AccountDetailsRouterImpl> {
  private final Provider<Router> router;

  private final Provider<FaqRouter> faqRouter;

  private final Provider<ObdavexTokenFlowRouter> obdavexTokenFlowRouter;

  public AccountDetailsCoordinatorFactory(Provider<Router> router, Provider<FaqRouter> faqRouter,
      Provider<ObdavexTokenFlowRouter> obdavexTokenFlowRouter) {
    this.router = router;
    this.faqRouter = faqRouter;
    this.obdavexTokenFlowRouter = obdavexTokenFlowRouter;
  }

  public static AccountDetailsCoordinatorFactory create(Provider<Router> router,
      Provider<FaqRouter> faqRouter, Provider<ObdavexTokenFlowRouter> obdavexTokenFlowRouter) {
    return new AccountDetailsCoordinatorFactory(router, faqRouter, obdavexTokenFlowRouter);
  }

  @Override
  public AccountDetailsRouterImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order. If
    // one throws, no router is built and the later providers are never asked.
    return new AccountDetailsRouterImpl(router.get(), faqRouter.get(), obdavexTokenFlowRouter.get());
  }
}
