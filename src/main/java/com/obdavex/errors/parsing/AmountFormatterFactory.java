/*
 * Builds a new InsufficientFundsErrorHandler on each get() from a CommonAmountFormatter and
 * Android Resources, both resolved when get() runs. InsufficientFundsErrorHandler is the first
 * parser argument that FormattingModuleProvidesFactory hands to createParser.
 */
package com.obdavex.errors.parsing;

import android.content.res.Resources;

import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmountFormatterFactory implements Factory<InsufficientFundsErrorHandler> {
    private final Provider<CommonAmountFormatter> amountFormatterProvider;
    private final Provider<Resources> resourcesProvider;

    public AmountFormatterFactory(Provider<CommonAmountFormatter> provider, Provider<Resources> provider2) {
        this.amountFormatterProvider = provider;
        this.resourcesProvider = provider2;
    }

    public static AmountFormatterFactory create(Provider<CommonAmountFormatter> provider, Provider<Resources> provider2) {
        return new AmountFormatterFactory(provider, provider2);
    }

    @Override
    public InsufficientFundsErrorHandler get() {
        return new InsufficientFundsErrorHandler(this.amountFormatterProvider.get(), this.resourcesProvider.get());
    }
}
