/*
 * Derives the AccountViewModel for amount entry from the screen's
 * TopUpWithExternalCardAmountInputArgs, the type CheckoutAmountPresenterFactory produces. get()
 * resolves the args and returns whatever the module's provideAccount builds from them.
 */
package com.obdavex.presenters.checkout.amount;

import com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountInputArgs;
import com.obdavex.presenters.common.accounts.AccountViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutAmountAccountsFactory implements Factory<AccountViewModel> {
    private final CheckoutAmountEnterModule module;
    private final Provider<TopUpWithExternalCardAmountInputArgs> presenterProvider;

    public CheckoutAmountAccountsFactory(CheckoutAmountEnterModule module, Provider<TopUpWithExternalCardAmountInputArgs> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static CheckoutAmountAccountsFactory create(CheckoutAmountEnterModule module, Provider<TopUpWithExternalCardAmountInputArgs> presenterProvider) {
        return new CheckoutAmountAccountsFactory(module, presenterProvider);
    }

    /**
     * Unlike the binding factories beside it, this returns the module's own result. The null check
     * therefore guards provideAccount's return value, not the args passed in; a null result throws
     * NullPointerException.
     */
    public static AccountViewModel provideAccounts(CheckoutAmountEnterModule module, TopUpWithExternalCardAmountInputArgs args) {
        return Preconditions.checkNotNull(module.provideAccount(args), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountViewModel get() {
        // Args are re-resolved and provideAccount is called again on each call, so repeated calls
        // can yield distinct view models.
        return provideAccounts(this.module, this.presenterProvider.get());
    }
}
