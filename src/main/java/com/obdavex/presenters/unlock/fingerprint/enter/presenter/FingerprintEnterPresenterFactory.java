/*
 * Dagger Factory that constructs FingerprintEnterPresenterImpl from five dependencies: the
 * FingerprintUnlock, the screen's FingerprintEnterRouter, the UnlockArgs, a SuccessBehavior and an
 * ErrorParser. Each is held as a provider and resolved only when get runs, so building the factory
 * builds none of them. The static create mirrors the constructor, so callers can obtain a factory
 * without using new.
 */
package com.obdavex.presenters.unlock.fingerprint.enter.presenter;

import com.obdavex.errors.parsing.ErrorParser;
import com.obdavex.unlock.FingerprintUnlock;
import com.obdavex.presenters.unlock.UnlockArgs;
import com.obdavex.presenters.unlock.combined.presenter.SuccessBehavior;
import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintEnterPresenterFactory implements Factory<FingerprintEnterPresenterImpl> {
    private final Provider<FingerprintUnlock> fingerprintUnlockProvider;
    private final Provider<FingerprintEnterRouter> routerProvider;
    private final Provider<UnlockArgs> unlockArgsProvider;
    private final Provider<SuccessBehavior> successBehaviorProvider;
    private final Provider<ErrorParser> errorParserProvider;

    public FingerprintEnterPresenterFactory(
            Provider<FingerprintUnlock> fingerprintUnlockProvider,
            Provider<FingerprintEnterRouter> routerProvider,
            Provider<UnlockArgs> unlockArgsProvider,
            Provider<SuccessBehavior> successBehaviorProvider,
            Provider<ErrorParser> errorParserProvider) {
        this.fingerprintUnlockProvider = fingerprintUnlockProvider;
        this.routerProvider = routerProvider;
        this.unlockArgsProvider = unlockArgsProvider;
        this.successBehaviorProvider = successBehaviorProvider;
        this.errorParserProvider = errorParserProvider;
    }

    public static FingerprintEnterPresenterFactory create(
            Provider<FingerprintUnlock> fingerprintUnlockProvider,
            Provider<FingerprintEnterRouter> routerProvider,
            Provider<UnlockArgs> unlockArgsProvider,
            Provider<SuccessBehavior> successBehaviorProvider,
            Provider<ErrorParser> errorParserProvider) {
        return new FingerprintEnterPresenterFactory(
                fingerprintUnlockProvider, routerProvider, unlockArgsProvider, successBehaviorProvider, errorParserProvider);
    }

    @Override
    public FingerprintEnterPresenterImpl get() {
        // Providers are asked in the order of the constructor's parameters; changing that
        // constructor's signature requires matching this argument list and the fields. Each call
        // yields a new presenter, and scoping is left to whatever wraps this factory.
        return new FingerprintEnterPresenterImpl(
                fingerprintUnlockProvider.get(),
                routerProvider.get(),
                unlockArgsProvider.get(),
                successBehaviorProvider.get(),
                errorParserProvider.get());
    }
}
