/*
 * Exposes the AmountEnterFragment as a BaseFragment: get() fetches the fragment, lets the module's
 * provideAmountView see it, then returns the same fragment after a null check.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.cryptoTransfer.amount.view.AmountEnterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AmountBindingFactory implements Factory<BaseFragment> {
    private final CryptoTransferAmountModule module;
    private final Provider<AmountEnterFragment> provider;

    public AmountBindingFactory(CryptoTransferAmountModule module, Provider<AmountEnterFragment> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public BaseFragment get() {
        return provideAmountBinding(this.module, this.provider.get());
    }

    public static AmountBindingFactory create(CryptoTransferAmountModule module, Provider<AmountEnterFragment> provider) {
        return new AmountBindingFactory(module, provider);
    }

    /**
     * The module call's result is dropped and the argument is what comes back; a null fragment is
     * passed to provideAmountView first and then makes checkNotNull throw NullPointerException.
     */
    public static BaseFragment provideAmountBinding(CryptoTransferAmountModule instance, AmountEnterFragment amountEnterFragment) {
        instance.provideAmountView(amountEnterFragment);
        return (BaseFragment) Preconditions.checkNotNull(amountEnterFragment, "Cannot return null from a non-@Nullable @Provides method");
    }
}
