/*
 * Builds CheckMemorableWordFlowPresenter instances for Dagger from four providers held as fields.
 * The static create method and the public constructor are two ways to get the same factory, and
 * neither one touches the providers. Only get() resolves them, calling each provider once per
 * call, so every get() asks the providers afresh.
 */
package com.obdavex.presenters.memorableWord.check.presenter;

import com.obdavex.analytics.tracking.MemoWordTracker;
import com.obdavex.session.SessionManager;
import com.obdavex.presenters.memorableWord.check.MemorableWordCheckRouter;
import com.obdavex.usecases.memorableword.MemorableWordService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckMemorableWordFlowPresenterFactory implements Factory<CheckMemorableWordFlowPresenter> {
  private final Provider<MemorableWordService> sessionStore;

  private final Provider<MemorableWordCheckRouter> checkRouter;

  private final Provider<SessionManager> stateStore;

  private final Provider<MemoWordTracker> analyticsTracker;

  public CheckMemorableWordFlowPresenterFactory(Provider<MemorableWordService> sessionStore,
      Provider<MemorableWordCheckRouter> checkRouter, Provider<SessionManager> stateStore,
      Provider<MemoWordTracker> analyticsTracker) {
    this.sessionStore = sessionStore;
    this.checkRouter = checkRouter;
    this.stateStore = stateStore;
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public CheckMemorableWordFlowPresenter get() {
    // Argument order is positional: the service, router, session manager and tracker must stay in
    // this order to match the presenter's constructor.
    return new CheckMemorableWordFlowPresenter(sessionStore.get(), checkRouter.get(), stateStore.get(), analyticsTracker.get());
  }

  public static CheckMemorableWordFlowPresenterFactory create(
      Provider<MemorableWordService> sessionStore,
      Provider<MemorableWordCheckRouter> checkRouter, Provider<SessionManager> stateStore,
      Provider<MemoWordTracker> analyticsTracker) {
    return new CheckMemorableWordFlowPresenterFactory(sessionStore, checkRouter, stateStore, analyticsTracker);
  }
}
