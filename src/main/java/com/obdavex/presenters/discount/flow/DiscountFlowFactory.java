/*
 * Creates DiscountInfoRouterImpl instances for Dagger from four providers: a general Router, a
 * top-up dialog navigator, an FAQ router and the verification flow's InteractionsRouter. The
 * constructor only stores the providers; get() resolves all four and builds a new router per call,
 * so its collaborators are whatever the providers yield at that moment.
 */
package com.obdavex.presenters.discount.flow;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.topup.dialog.TopUpFromNavigator;
import com.obdavex.presenters.verification.VerificationFlowContract;
import com.obdavex.presenters.webPages.faq.FaqRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountFlowFactory implements Factory<DiscountInfoRouterImpl> {
  private final Provider<Router> router;

  private final Provider<TopUpFromNavigator> topUpDialog;

  private final Provider<FaqRouter> webPages;

  private final Provider<VerificationFlowContract.InteractionsRouter> verificationRouter;

  public DiscountFlowFactory(
      Provider<Router> router,
      Provider<TopUpFromNavigator> topUpDialog,
      Provider<FaqRouter> webPages,
      Provider<VerificationFlowContract.InteractionsRouter> verificationRouter) {
    this.router = router;
    this.topUpDialog = topUpDialog;
    this.webPages = webPages;
    this.verificationRouter = verificationRouter;
  }

  @Override
  public DiscountInfoRouterImpl get() {
    // All four values are passed positionally, so this order must stay aligned with the
    // DiscountInfoRouterImpl constructor.
    return new DiscountInfoRouterImpl(router.get(), topUpDialog.get(), webPages.get(), verificationRouter.get());
  }

  public static DiscountFlowFactory create(
      Provider<Router> router,
      Provider<TopUpFromNavigator> topUpDialog,
      Provider<FaqRouter> webPages,
      Provider<VerificationFlowContract.InteractionsRouter> verificationRouter) {
    return new DiscountFlowFactory(router, topUpDialog, webPages, verificationRouter);
  }
}
