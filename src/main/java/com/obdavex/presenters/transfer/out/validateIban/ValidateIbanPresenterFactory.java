/*
 * Builds a ValidateIbanPresenterImpl for Dagger by taking an IbanChecker and a Scheduler from
 * their providers on every get call, so each call constructs a new presenter around whatever
 * instances those providers hand out.
 */
package com.obdavex.presenters.transfer.out.validateIban;

import com.obdavex.domain.bankTransferOut.IbanChecker;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateIbanPresenterFactory implements Factory<ValidateIbanPresenterImpl> {
  private final Provider<IbanChecker> interactor;

  private final Provider<Scheduler> scheduler;

  public ValidateIbanPresenterFactory(Provider<IbanChecker> interactor,
      Provider<Scheduler> scheduler) {
    this.interactor = interactor;
    this.scheduler = scheduler;
  }

  public static ValidateIbanPresenterFactory create(Provider<IbanChecker> interactor,
      Provider<Scheduler> scheduler) {
    return new ValidateIbanPresenterFactory(interactor, scheduler);
  }

  /**
   * Java evaluates arguments left to right, so the checker provider is queried before the
   * scheduler provider.
   */
  @Override
  public ValidateIbanPresenterImpl get() {
    return new ValidateIbanPresenterImpl(interactor.get(), scheduler.get());
  }
}
