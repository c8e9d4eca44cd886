/*
 * Builds MemorableWordSetupRouterImpl from a general Router and a FaqRouter, each taken from its
 * provider inside get(). The two are passed in that order. create is a static way to obtain the
 * factory without resolving either provider.
 */
package com.obdavex.presenters.memorableWord.setup.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.webPages.faq.FaqRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupRouterFactory implements Factory<MemorableWordSetupRouterImpl> {
  private final Provider<Router> router;

  private final Provider<FaqRouter> webPageRouter;

  public SetupRouterFactory(Provider<Router> router, Provider<FaqRouter> webPageRouter) {
    this.router = router;
    this.webPageRouter = webPageRouter;
  }

  @Override
  public MemorableWordSetupRouterImpl get() {
    return new MemorableWordSetupRouterImpl(router.get(), webPageRouter.get());
  }

  public static SetupRouterFactory create(Provider<Router> router,
      Provider<FaqRouter> webPageRouter) {
    return new SetupRouterFactory(router, webPageRouter);
  }
}
