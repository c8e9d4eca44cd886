/*
 * Builds a new BankTransferOutSepaPresenterImpl on every get, with no module involved and no null
 * checks. It draws one value from each of six providers and passes them to the constructor by
 * position, in the order validatorFactory, repository, resourceProvider, router, analytics,
 * ibanFormatter.
 */
package com.obdavex.presenters.transfer.out.sepa;

import com.obdavex.address.lookup.StateLookup;
import com.obdavex.onboarding.CountryRepository;
import com.obdavex.profile.domain.ProfileUseCase;
import com.obdavex.domain.validation.factory.ValidatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SepaPresenterFactory implements Factory<BankTransferOutSepaPresenterImpl> {
  private final Provider<ValidatorFactory> validatorFactory;

  private final Provider<BankTransferOutSepaDataReceiver> repository;

  private final Provider<ProfileUseCase> resourceProvider;

  private final Provider<BankTransferOutSepaArgs> router;

  private final Provider<StateLookup> analytics;

  private final Provider<CountryRepository> ibanFormatter;

  /**
   * Go by each field's type, not its name, when wiring: repository carries
   * BankTransferOutSepaDataReceiver, resourceProvider ProfileUseCase, router
   * BankTransferOutSepaArgs, analytics StateLookup and ibanFormatter CountryRepository.
   */
  public SepaPresenterFactory(
      Provider<ValidatorFactory> validatorFactory,
      Provider<BankTransferOutSepaDataReceiver> repository,
      Provider<ProfileUseCase> resourceProvider,
      Provider<BankTransferOutSepaArgs> router,
      Provider<StateLookup> analytics,
      Provider<CountryRepository> ibanFormatter) {
    this.validatorFactory = validatorFactory;
    this.repository = repository;
    this.resourceProvider = resourceProvider;
    this.router = router;
    this.analytics = analytics;
    this.ibanFormatter = ibanFormatter;
  }

  @Override
  public BankTransferOutSepaPresenterImpl get() {
    // Each call creates a distinct instance. Any sharing of one presenter has to come from scoping
    // wherever this factory is used.
    return new BankTransferOutSepaPresenterImpl(
        validatorFactory.get(), repository.get(), resourceProvider.get(), router.get(), analytics.get(), ibanFormatter.get());
  }

  public static SepaPresenterFactory create(
      Provider<ValidatorFactory> validatorFactory,
      Provider<BankTransferOutSepaDataReceiver> repository,
      Provider<ProfileUseCase> resourceProvider,
      Provider<BankTransferOutSepaArgs> router,
      Provider<StateLookup> analytics,
      Provider<CountryRepository> ibanFormatter) {
    return new SepaPresenterFactory(validatorFactory, repository, resourceProvider, router, analytics, ibanFormatter);
  }
}
