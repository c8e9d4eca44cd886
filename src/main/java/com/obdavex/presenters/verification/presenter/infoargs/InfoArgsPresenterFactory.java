/*
 * Supplies VerificationContextInfoArgsFactoryImpl objects for Dagger from two warning sources in
 * the account factory package: source-of-funds warnings and proof-of-address warnings. It uses
 * none of the presenter package's shared dependencies, only these two providers, and both are read
 * when get() runs.
 */
package com.obdavex.presenters.verification.presenter.infoargs;

import com.obdavex.account.factory.ProofOfAddressWarnings;
import com.obdavex.account.factory.SourceOfFundsWarnings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoArgsPresenterFactory implements Factory<VerificationContextInfoArgsFactoryImpl> {
    private final Provider<SourceOfFundsWarnings> sourceOfFundsWarningsProvider;
    private final Provider<ProofOfAddressWarnings> proofOfAddressWarningsProvider;

    public InfoArgsPresenterFactory(Provider<SourceOfFundsWarnings> provider, Provider<ProofOfAddressWarnings> provider2) {
        this.sourceOfFundsWarningsProvider = provider;
        this.proofOfAddressWarningsProvider = provider2;
    }

    public static InfoArgsPresenterFactory create(Provider<SourceOfFundsWarnings> provider, Provider<ProofOfAddressWarnings> provider2) {
        return new InfoArgsPresenterFactory(provider, provider2);
    }

    @Override
    public VerificationContextInfoArgsFactoryImpl get() {
        // Source-of-funds warnings go first and proof-of-address warnings second, as the
        // constructor expects; each call builds a new instance.
        return new VerificationContextInfoArgsFactoryImpl(this.sourceOfFundsWarningsProvider.get(), this.proofOfAddressWarningsProvider.get());
    }
}
