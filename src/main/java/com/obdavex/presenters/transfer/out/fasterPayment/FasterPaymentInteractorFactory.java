/*
 * Creates a new BankTransferOutFasterPaymentPresenterImpl on every get(), built from a validator
 * factory, a RecipientDataConsumer, a ProfileUseCase and the screen's
 * BankTransferOutFasterPaymentArgs. The four providers are only stored until then and are queried
 * inside get(), so creating the factory builds nothing.
 */
package com.obdavex.presenters.transfer.out.fasterPayment;

import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.profile.domain.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FasterPaymentInteractorFactory implements Factory<BankTransferOutFasterPaymentPresenterImpl> {
  private final Provider<ValidatorFactory> validatorFactoryProvider;

  private final Provider<RecipientDataConsumer> dependencyProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<BankTransferOutFasterPaymentArgs> viewModelProvider;

  public FasterPaymentInteractorFactory(Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<RecipientDataConsumer> dependencyProvider, Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<BankTransferOutFasterPaymentArgs> viewModelProvider) {
    this.validatorFactoryProvider = validatorFactoryProvider;
    this.dependencyProvider = dependencyProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static FasterPaymentInteractorFactory create(Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<RecipientDataConsumer> dependencyProvider, Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<BankTransferOutFasterPaymentArgs> viewModelProvider) {
    return new FasterPaymentInteractorFactory(validatorFactoryProvider, dependencyProvider, profileUseCaseProvider, viewModelProvider);
  }

  @Override
  public BankTransferOutFasterPaymentPresenterImpl get() {
    // Each call queries every provider again, so whether successive presenters share collaborators
    // depends only on how those providers are scoped.
    return new BankTransferOutFasterPaymentPresenterImpl(validatorFactoryProvider.get(), dependencyProvider.get(), profileUseCaseProvider.get(), viewModelProvider.get());
  }
}
