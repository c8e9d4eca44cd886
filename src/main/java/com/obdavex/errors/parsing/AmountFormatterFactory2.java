package com.obdavex.errors.parsing;

import android.content.res.Resources;

import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new LimitsErrorParser. The amount formatter and resources are fetched from
 * their providers at that moment.
 */
public final class AmountFormatterFactory2 implements Factory<LimitsErrorParser> {
    private final Provider<CommonAmountFormatter> amountFormatterProvider;
    private final Provider<Resources> resourcesProvider;

    public AmountFormatterFactory2(Provider<CommonAmountFormatter> provider, Provider<Resources> provider2) {
        this.amountFormatterProvider = provider;
        this.resourcesProvider = provider2;
    }

    public static AmountFormatterFactory2 create(Provider<CommonAmountFormatter> provider, Provider<Resources> provider2) {
        return new AmountFormatterFactory2(provider, provider2);
    }

    @Override
    public LimitsErrorParser get() {
        return new LimitsErrorParser(this.amountFormatterProvider.get(), this.resourcesProvider.get());
    }
}
