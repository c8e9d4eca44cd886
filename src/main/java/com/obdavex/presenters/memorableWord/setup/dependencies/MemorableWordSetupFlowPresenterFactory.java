/*
 * Constructs MemorableWordSetupPresenterImpl from six providers: a validator factory, the setup
 * router, a memorable word repository, an error parser, the session manager and the tracker. The
 * factory stores the providers when it is constructed and resolves every one of them on each
 * get(). Each call therefore creates a new presenter implementation, built from whatever instances
 * the providers return at that moment.
 */
package com.obdavex.presenters.memorableWord.setup.dependencies;

import com.obdavex.analytics.tracking.MemoWordTracker;
import com.obdavex.session.SessionManager;
import com.obdavex.errors.parsing.ErrorParser;
import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.presenters.memorableWord.setup.MemorableWordSetupRouter;
import com.obdavex.usecases.memorableword.MemorableWordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemorableWordSetupFlowPresenterFactory implements Factory<MemorableWordSetupPresenterImpl> {
  private final Provider<ValidatorFactory> validatorFactory;

  private final Provider<MemorableWordSetupRouter> controllerProvider;

  private final Provider<MemorableWordRepository> securityStoreProvider;

  /**
   * Holds the ErrorParser provider; its value becomes the fourth constructor argument.
   */
  private final Provider<ErrorParser> keyboardHelperProvider;

  private final Provider<SessionManager> stateStoreProvider;

  private final Provider<MemoWordTracker> analyticsTrackerProvider;

  public MemorableWordSetupFlowPresenterFactory(Provider<ValidatorFactory> validatorFactory,
      Provider<MemorableWordSetupRouter> controllerProvider,
      Provider<MemorableWordRepository> securityStoreProvider,
      Provider<ErrorParser> keyboardHelperProvider,
      Provider<SessionManager> stateStoreProvider,
      Provider<MemoWordTracker> analyticsTrackerProvider) {
    this.validatorFactory = validatorFactory;
    this.controllerProvider = controllerProvider;
    this.securityStoreProvider = securityStoreProvider;
    this.keyboardHelperProvider = keyboardHelperProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public MemorableWordSetupPresenterImpl get() {
    // Constructor argument order is validator factory, router, repository, error parser, session
    // manager, tracker, and it must match the presenter's constructor exactly.
    return new MemorableWordSetupPresenterImpl(validatorFactory.get(), controllerProvider.get(), securityStoreProvider.get(), keyboardHelperProvider.get(), stateStoreProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it resolves nothing and only stores the six providers.
   */
  public static MemorableWordSetupFlowPresenterFactory create(
      Provider<ValidatorFactory> validatorFactory,
      Provider<MemorableWordSetupRouter> controllerProvider,
      Provider<MemorableWordRepository> securityStoreProvider,
      Provider<ErrorParser> keyboardHelperProvider, Provider<SessionManager> stateStoreProvider,
      Provider<MemoWordTracker> analyticsTrackerProvider) {
    return new MemorableWordSetupFlowPresenterFactory(validatorFactory, controllerProvider, securityStoreProvider, keyboardHelperProvider, stateStoreProvider, analyticsTrackerProvider);
  }
}
