/*
 * Dagger factory that builds a FiatAccountsUseCaseImpl from a FiatAccountRepository and a
 * CardsUseCase. The constructor and create method store both providers without resolving them.
 * They are resolved only when get runs.
 */
package com.obdavex.domain.accounts.fiat;

import com.obdavex.accounts.FiatAccountRepository;
import com.obdavex.domain.card.CardsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiatAccountsFactory implements Factory<FiatAccountsUseCaseImpl> {
    private final Provider<FiatAccountRepository> fiatDao;
    private final Provider<CardsUseCase> cardsUseCase;

    public FiatAccountsFactory(Provider<FiatAccountRepository> fiatDao,
                               Provider<CardsUseCase> cardsUseCase) {
        this.fiatDao = fiatDao;
        this.cardsUseCase = cardsUseCase;
    }

    public static FiatAccountsFactory create(Provider<FiatAccountRepository> fiatDao,
                                             Provider<CardsUseCase> cardsUseCase) {
        return new FiatAccountsFactory(fiatDao, cardsUseCase);
    }

    @Override
    public FiatAccountsUseCaseImpl get() {
        // Each call yields a new use case. Whether the repository and cards use case are shared
        // depends on how their providers are scoped.
        return new FiatAccountsUseCaseImpl(fiatDao.get(), cardsUseCase.get());
    }
}
