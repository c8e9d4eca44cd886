/*
 * Provides the amount screen's router: get() fetches an AmountRouter, shows it to the module's
 * provideAmountRouter, and returns the same object typed as AmountRouterContract.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.presenters.cryptoTransfer.amount.AmountRouterContract;
import com.obdavex.presenters.cryptoTransfer.amount.router.AmountRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AmountViewFactory implements Factory<AmountRouterContract> {
    private final CryptoTransferAmountModule module;
    private final Provider<AmountRouter> provider;

    public AmountViewFactory(CryptoTransferAmountModule module, Provider<AmountRouter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AmountRouterContract get() {
        return provideAmountView(this.module, this.provider.get());
    }

    public static AmountViewFactory create(CryptoTransferAmountModule module, Provider<AmountRouter> provider) {
        return new AmountViewFactory(module, provider);
    }

    /**
     * The module runs before the null check and its result is discarded, so a null router reaches
     * provideAmountRouter first; the cast fails with ClassCastException if AmountRouter does not
     * implement AmountRouterContract.
     */
    public static AmountRouterContract provideAmountView(CryptoTransferAmountModule instance, AmountRouter amountRouter) {
        instance.provideAmountRouter(amountRouter);
        return (AmountRouterContract) Preconditions.checkNotNull(amountRouter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
