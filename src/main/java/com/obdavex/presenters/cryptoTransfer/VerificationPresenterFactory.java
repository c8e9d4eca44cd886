/*
 * Exposes a TransferVerificationProvider as a VerificationInfoProvider: get() fetches it, passes
 * it to the module's provideVerificationProvider, and returns the same object after a null check.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.presenters.verification.flow.VerificationInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationPresenterFactory implements Factory<VerificationInfoProvider> {
    private final CryptoTransferModule module;
    /**
     * Provides the object that get() returns; whether it is shared between calls depends on this
     * Provider.
     */
    private final Provider<TransferVerificationProvider> presenterProvider;

    public VerificationPresenterFactory(CryptoTransferModule module, Provider<TransferVerificationProvider> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public VerificationInfoProvider get() {
        return provideVerificationPresenter(this.module, this.presenterProvider.get());
    }

    public static VerificationPresenterFactory create(CryptoTransferModule module, Provider<TransferVerificationProvider> presenterProvider) {
        return new VerificationPresenterFactory(module, presenterProvider);
    }

    /**
     * The module's return value is discarded; the argument is null-checked only after the module
     * call, and the cast throws ClassCastException if TransferVerificationProvider does not
     * implement VerificationInfoProvider.
     */
    public static VerificationInfoProvider provideVerificationPresenter(CryptoTransferModule instance, TransferVerificationProvider presenter) {
        instance.provideVerificationProvider(presenter);
        return (VerificationInfoProvider) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
