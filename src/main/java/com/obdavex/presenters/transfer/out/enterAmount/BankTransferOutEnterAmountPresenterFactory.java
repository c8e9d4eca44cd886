/*
 * Builds a BankTransferOutEnterAmountPresenter from seven injected providers. The constructor and
 * create store them without resolving anything, and get resolves each provider once per call for a
 * new presenter. The constructor and create take the ValidatorFactory provider first and the args
 * provider second, the reverse of the field declaration order. get passes them to the presenter in
 * that constructor order as well.
 */
package com.obdavex.presenters.transfer.out.enterAmount;

import com.obdavex.errors.parsing.ErrorParser;
import com.obdavex.domain.bankTransferOut.MaxAmountUseCase;
import com.obdavex.domain.bankTransferOut.TransferAmountCalculator;
import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.presenters.transfer.out.confirm.BankTransferOutConfirmationListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankTransferOutEnterAmountPresenterFactory implements Factory<BankTransferOutEnterAmountPresenter> {
  /**
   * Yields the BankTransferOutEnterAmountArgs passed second to the presenter.
   */
  private final Provider<BankTransferOutEnterAmountArgs> lifecycleProvider;

  private final Provider<ValidatorFactory> validatorFactoryProvider;

  /**
   * Provides the BankTransferOutEnterAmountResult passed third to the presenter.
   */
  private final Provider<BankTransferOutEnterAmountResult> coordinatorProvider;

  /**
   * Supplies the ErrorParser that is passed fourth to the presenter.
   */
  private final Provider<ErrorParser> calculatorProvider;

  private final Provider<TransferAmountCalculator> useCaseProvider;

  private final Provider<MaxAmountUseCase> statusUseCaseProvider;

  /**
   * Provides the last presenter argument, a BankTransferOutConfirmationListener, the same type the
   * confirmation presenter factory also receives.
   */
  private final Provider<BankTransferOutConfirmationListener> confirmationCoordinatorProvider;

  public BankTransferOutEnterAmountPresenterFactory(
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<BankTransferOutEnterAmountArgs> lifecycleProvider,
      Provider<BankTransferOutEnterAmountResult> coordinatorProvider,
      Provider<ErrorParser> calculatorProvider,
      Provider<TransferAmountCalculator> useCaseProvider,
      Provider<MaxAmountUseCase> statusUseCaseProvider,
      Provider<BankTransferOutConfirmationListener> confirmationCoordinatorProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.validatorFactoryProvider = validatorFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.calculatorProvider = calculatorProvider;
    this.useCaseProvider = useCaseProvider;
    this.statusUseCaseProvider = statusUseCaseProvider;
    this.confirmationCoordinatorProvider = confirmationCoordinatorProvider;
  }

  @Override
  public BankTransferOutEnterAmountPresenter get() {
    // Providers are called in argument order; one that throws stops construction, and the
    // providers after it are not called.
    return new BankTransferOutEnterAmountPresenter(
        validatorFactoryProvider.get(), 
        lifecycleProvider.get(), 
        coordinatorProvider.get(), 
        calculatorProvider.get(), 
        useCaseProvider.get(), 
        statusUseCaseProvider.get(), 
        confirmationCoordinatorProvider.get());
  }

  /**
   * Uses the same parameter order as the constructor, with the first two swapped relative to the
   * fields.
   */
  public static BankTransferOutEnterAmountPresenterFactory create(
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<BankTransferOutEnterAmountArgs> lifecycleProvider,
      Provider<BankTransferOutEnterAmountResult> coordinatorProvider,
      Provider<ErrorParser> calculatorProvider,
      Provider<TransferAmountCalculator> useCaseProvider,
      Provider<MaxAmountUseCase> statusUseCaseProvider,
      Provider<BankTransferOutConfirmationListener> confirmationCoordinatorProvider) {
    return new BankTransferOutEnterAmountPresenterFactory(validatorFactoryProvider, lifecycleProvider, coordinatorProvider, calculatorProvider, useCaseProvider, statusUseCaseProvider, confirmationCoordinatorProvider);
  }
}
