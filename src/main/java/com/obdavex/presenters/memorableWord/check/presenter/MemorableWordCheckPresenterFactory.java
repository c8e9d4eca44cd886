/*
 * Supplies MemorableWordCheckPresenter objects to Dagger by holding seven providers and resolving
 * all of them on each get(). Construction only stores the providers, so no dependency is created
 * until get() runs, and create is the static form of the same construction. The screen host,
 * support router, args, hint provider, letters checker, tracker and validator factory are passed
 * straight through to the presenter's constructor.
 */
package com.obdavex.presenters.memorableWord.check.presenter;

import com.obdavex.BaseActivity;
import com.obdavex.analytics.tracking.MemoWordTracker;
import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.presenters.memorableWord.check.MemorableWordLettersChecker;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemorableWordCheckPresenterFactory implements Factory<MemorableWordCheckPresenter> {
  private final Provider<BaseActivity> screenHost;

  private final Provider<SupportInteractionsRouter> supportRouter;

  private final Provider<MemorableWordCheckArgs> interactor;

  private final Provider<HintProvider> navigator;

  private final Provider<MemorableWordLettersChecker> memorableWordStore;

  private final Provider<MemoWordTracker> analyticsTracker;

  private final Provider<ValidatorFactory> validatorFactory;

  public MemorableWordCheckPresenterFactory(Provider<BaseActivity> screenHost,
      Provider<SupportInteractionsRouter> supportRouter,
      Provider<MemorableWordCheckArgs> interactor, Provider<HintProvider> navigator,
      Provider<MemorableWordLettersChecker> memorableWordStore,
      Provider<MemoWordTracker> analyticsTracker,
      Provider<ValidatorFactory> validatorFactory) {
    this.screenHost = screenHost;
    this.supportRouter = supportRouter;
    this.interactor = interactor;
    this.navigator = navigator;
    this.memorableWordStore = memorableWordStore;
    this.analyticsTracker = analyticsTracker;
    this.validatorFactory = validatorFactory;
  }

  @Override
  public MemorableWordCheckPresenter get() {
    // Providers are resolved left to right, in the same order as the presenter constructor's
    // parameters, so an exception from any one provider stops the presenter from being built.
    return new MemorableWordCheckPresenter(screenHost.get(), supportRouter.get(), interactor.get(), navigator.get(), memorableWordStore.get(), analyticsTracker.get(), validatorFactory.get());
  }

  public static MemorableWordCheckPresenterFactory create(Provider<BaseActivity> screenHost,
      Provider<SupportInteractionsRouter> supportRouter,
      Provider<MemorableWordCheckArgs> interactor, Provider<HintProvider> navigator,
      Provider<MemorableWordLettersChecker> memorableWordStore,
      Provider<MemoWordTracker> analyticsTracker,
      Provider<ValidatorFactory> validatorFactory) {
    // Static equivalent of the constructor; it does not call any provider.
    return new MemorableWordCheckPresenterFactory(screenHost, supportRouter, interactor, navigator, memorableWordStore, analyticsTracker, validatorFactory);
  }
}
