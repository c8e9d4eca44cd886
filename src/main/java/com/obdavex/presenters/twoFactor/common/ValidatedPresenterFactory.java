/*
 * Assembles a new TwoFactorCodeSubPresenter on each get call from four providers, passing their
 * results by position: preferences, router, clipboard, then validator factory.
 */
package com.obdavex.presenters.twoFactor.common;

import com.obdavex.clipboard.Clipboard;
import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.twofactor.TwoFactorPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidatedPresenterFactory implements Factory<TwoFactorCodeSubPresenter> {
  private final Provider<TwoFactorPreferences> repository;

  /**
   * Despite its name, this supplies the TwoFactorRouter, the second constructor argument.
   */
  private final Provider<TwoFactorRouter> presenter;

  /**
   * Supplies the Clipboard, not a validator; it feeds the third constructor argument.
   */
  private final Provider<Clipboard> validatorProvider;

  /**
   * Supplies the ValidatorFactory passed as the last constructor argument.
   */
  private final Provider<ValidatorFactory> validatorFactory;

  public ValidatedPresenterFactory(Provider<TwoFactorPreferences> repository,
      Provider<TwoFactorRouter> presenter, Provider<Clipboard> validatorProvider,
      Provider<ValidatorFactory> validatorFactory) {
    this.repository = repository;
    this.presenter = presenter;
    this.validatorProvider = validatorProvider;
    this.validatorFactory = validatorFactory;
  }

  public static ValidatedPresenterFactory create(Provider<TwoFactorPreferences> repository,
      Provider<TwoFactorRouter> presenter, Provider<Clipboard> validatorProvider,
      Provider<ValidatorFactory> validatorFactory) {
    return new ValidatedPresenterFactory(repository, presenter, validatorProvider, validatorFactory);
  }

  /**
   * The providers are queried left to right on every call, so two calls can yield sub-presenters
   * holding different instances unless the providers return shared ones.
   */
  @Override
  public TwoFactorCodeSubPresenter get() {
    return new TwoFactorCodeSubPresenter(repository.get(), presenter.get(), validatorProvider.get(), validatorFactory.get());
  }
}
