/*
 * Constructs a new PoiDocumentNumberPresenter on each get() from the screen's
 * PoiDocumentNumberArgs, a ValidatorFactory, a PresenterLifecycle and a ProfileFieldUpdater. The
 * args, ValidatorFactory and ProfileFieldUpdater providers are read at once, left to right. The
 * PresenterLifecycle provider is wrapped so it is invoked only when the presenter first asks for
 * it.
 */
package com.obdavex.presenters.verification.poi.presenter;

import com.obdavex.account.factory.ProfileFieldUpdater;
import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.presenters.verification.poi.PresenterLifecycle;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidatingPresenterFactory implements Factory<PoiDocumentNumberPresenter> {
  private final Provider<PoiDocumentNumberArgs> presenterProvider;

  private final Provider<ValidatorFactory> validatorFactoryProvider;

  private final Provider<PresenterLifecycle> useCaseProvider;

  private final Provider<ProfileFieldUpdater> analyticsProvider;

  public ValidatingPresenterFactory(Provider<PoiDocumentNumberArgs> presenterProvider,
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<PresenterLifecycle> useCaseProvider,
      Provider<ProfileFieldUpdater> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.validatorFactoryProvider = validatorFactoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ValidatingPresenterFactory create(Provider<PoiDocumentNumberArgs> presenterProvider,
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<PresenterLifecycle> useCaseProvider,
      Provider<ProfileFieldUpdater> analyticsProvider) {
    return new ValidatingPresenterFactory(presenterProvider, validatorFactoryProvider, useCaseProvider, analyticsProvider);
  }

  @Override
  public PoiDocumentNumberPresenter get() {
    // The Lazy caches the first result of useCaseProvider, so repeated Lazy.get() calls within one
    // presenter return the same PresenterLifecycle. A presenter built by a later get() receives
    // its own Lazy.
    return new PoiDocumentNumberPresenter(presenterProvider.get(), validatorFactoryProvider.get(), DoubleCheck.lazy(useCaseProvider), analyticsProvider.get());
  }
}
