/*
 * Creates a TransferVerificationProvider straight from its constructor, passing a
 * VerificationUseCase, a CryptoAccountsUseCase, a FiatAccountsUseCase and the CryptoTransferArgs
 * taken from four Providers. No module is involved, and VerificationPresenterFactory accepts a
 * Provider of this same type.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.account.factory.VerificationUseCase;
import com.obdavex.domain.accounts.fiat.FiatAccountsUseCase;
import com.obdavex.domain.accounts.view.CryptoAccountsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoTransferPresenterFactory implements Factory<TransferVerificationProvider> {
    private final Provider<VerificationUseCase> walletsProvider;
    private final Provider<CryptoAccountsUseCase> accountsProvider;
    private final Provider<FiatAccountsUseCase> fiatAccountsProvider;
    private final Provider<CryptoTransferArgs> settingsProvider;

    public CryptoTransferPresenterFactory(Provider<VerificationUseCase> walletsProvider, Provider<CryptoAccountsUseCase> accountsProvider, Provider<FiatAccountsUseCase> fiatAccountsProvider, Provider<CryptoTransferArgs> settingsProvider) {
        this.walletsProvider = walletsProvider;
        this.accountsProvider = accountsProvider;
        this.fiatAccountsProvider = fiatAccountsProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public TransferVerificationProvider get() {
        // A new object is built on every call, so two get() calls give two distinct instances; a
        // constructor result is never null, so no null check is made, while the Providers' values
        // are passed on unchecked.
        return new TransferVerificationProvider(this.walletsProvider.get(), this.accountsProvider.get(), this.fiatAccountsProvider.get(), this.settingsProvider.get());
    }

    public static CryptoTransferPresenterFactory create(Provider<VerificationUseCase> walletsProvider, Provider<CryptoAccountsUseCase> accountsProvider, Provider<FiatAccountsUseCase> fiatAccountsProvider, Provider<CryptoTransferArgs> settingsProvider) {
        return new CryptoTransferPresenterFactory(walletsProvider, accountsProvider, fiatAccountsProvider, settingsProvider);
    }
}
