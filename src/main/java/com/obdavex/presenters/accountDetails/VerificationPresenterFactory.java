/*
 * Provides a VerificationInfoProvider by passing an AccountVerificationInfoProvider through the
 * AccountDetailsProvisions module and returning that same object. get() asks the provider for a
 * value on each call and forwards it, with the stored module, to the static
 * provideVerificationPresenter. The factory holds no result of its own, so repeated get() calls
 * share an object only if the provider returns the same one.
 */
package com.obdavex.presenters.accountDetails;

import com.obdavex.presenters.accountDetails.presenter.AccountVerificationInfoProvider;
import com.obdavex.presenters.verification.flow.VerificationInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationPresenterFactory implements Factory<VerificationInfoProvider> {

    private final AccountDetailsProvisions module;

    private final Provider<AccountVerificationInfoProvider> presenterProvider;

    public VerificationPresenterFactory(AccountDetailsProvisions module,
            Provider<AccountVerificationInfoProvider> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static VerificationPresenterFactory create(AccountDetailsProvisions module,
            Provider<AccountVerificationInfoProvider> presenterProvider) {
        return new VerificationPresenterFactory(module, presenterProvider);
    }

    public static VerificationInfoProvider provideVerificationPresenter(
            AccountDetailsProvisions instance, AccountVerificationInfoProvider verificationInfoProvider) {
        // The module's return value, if any, is not used; this method always yields the argument
        // it was given.
        instance.provideVerificationProvider(verificationInfoProvider);
        // Throws NullPointerException with this message on a null argument, but only after the
        // module call above has already run with it.
        Preconditions.checkNotNull(verificationInfoProvider, "Cannot return null from a non-@Nullable @Provides method");
        // Fails with ClassCastException unless the argument's runtime type implements
        // VerificationInfoProvider.
        return (VerificationInfoProvider) verificationInfoProvider;
    }

    @Override
    public VerificationInfoProvider get() {
        return provideVerificationPresenter(module, presenterProvider.get());
    }
}
