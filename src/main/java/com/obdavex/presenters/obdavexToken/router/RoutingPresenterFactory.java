/*
 * Constructs ObdavexTokenInfoRouterImpl objects from a base Router plus TopUpFromNavigator,
 * FaqRouter and VerificationFlowContract.InteractionsRouter dependencies. Its product type is the
 * one ObdavexTokenModuleFactory takes through its routerImpl provider, where the same object is
 * exposed as ObdavexTokenInfoRouter. create() is a static shortcut for the constructor and adds no
 * caching.
 */
package com.obdavex.presenters.obdavexToken.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.topup.dialog.TopUpFromNavigator;
import com.obdavex.presenters.verification.VerificationFlowContract;
import com.obdavex.presenters.webPages.faq.FaqRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new ObdavexTokenInfoRouterImpl on each get(). It combines the base router with the
 * top-up, FAQ and verification routers, and all four providers are queried on every call.
 */
public final class RoutingPresenterFactory implements Factory<ObdavexTokenInfoRouterImpl> {
  private final Provider<Router> baseRouterProvider;
  private final Provider<TopUpFromNavigator> topUpRouterProvider;
  private final Provider<FaqRouter> faqRouterProvider;
  private final Provider<VerificationFlowContract.InteractionsRouter> verificationRouterProvider;

  public RoutingPresenterFactory(Provider<Router> baseRouterProvider,
      Provider<TopUpFromNavigator> topUpRouterProvider, Provider<FaqRouter> faqRouterProvider,
      Provider<VerificationFlowContract.InteractionsRouter> verificationRouterProvider) {
    this.baseRouterProvider = baseRouterProvider;
    this.topUpRouterProvider = topUpRouterProvider;
    this.faqRouterProvider = faqRouterProvider;
    this.verificationRouterProvider = verificationRouterProvider;
  }

  @Override
  public ObdavexTokenInfoRouterImpl get() {
    // Constructor argument order is base, top-up, FAQ, verification, and the providers are called
    // in that order. An exception from any of them propagates before the router is built.
    return new ObdavexTokenInfoRouterImpl(baseRouterProvider.get(), topUpRouterProvider.get(), faqRouterProvider.get(), verificationRouterProvider.get());
  }

  public static RoutingPresenterFactory create(Provider<Router> baseRouterProvider,
      Provider<TopUpFromNavigator> topUpRouterProvider, Provider<FaqRouter> faqRouterProvider,
      Provider<VerificationFlowContract.InteractionsRouter> verificationRouterProvider) {
    return new RoutingPresenterFactory(baseRouterProvider, topUpRouterProvider, faqRouterProvider, verificationRouterProvider);
  }
}
