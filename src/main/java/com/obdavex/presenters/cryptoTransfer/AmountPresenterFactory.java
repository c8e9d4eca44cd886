/*
 * Produces AmountEnterArgs from the AmountEnterFragment: get() fetches the fragment and returns
 * whatever the module's provideAmountPresenterFromFragment builds from it.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.presenters.cryptoTransfer.amount.presenter.AmountEnterArgs;
import com.obdavex.presenters.cryptoTransfer.amount.view.AmountEnterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AmountPresenterFactory implements Factory<AmountEnterArgs> {
    private final CryptoTransferAmountModule module;
    private final Provider<AmountEnterFragment> provider;

    public AmountPresenterFactory(CryptoTransferAmountModule module, Provider<AmountEnterFragment> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AmountEnterArgs get() {
        return provideAmountPresenter(this.module, this.provider.get());
    }

    public static AmountPresenterFactory create(CryptoTransferAmountModule module, Provider<AmountEnterFragment> provider) {
        return new AmountPresenterFactory(module, provider);
    }

    /**
     * Unlike the binding factories beside it, the module's return value is the result here, and it
     * is that value, not the fragment, that is null-checked; a module returning null makes this
     * throw NullPointerException with the message shown.
     */
    public static AmountEnterArgs provideAmountPresenter(CryptoTransferAmountModule instance, AmountEnterFragment fragment) {
        return Preconditions.checkNotNull(instance.provideAmountPresenterFromFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
