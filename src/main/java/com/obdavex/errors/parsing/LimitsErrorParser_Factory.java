/*
 * Dagger factory producing LimitsErrorParser instances from an amount formatter and resources.
 * create is the static entry point that wires the two providers in.
 */
package com.obdavex.errors.parsing;

import android.content.res.Resources;

import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new LimitsErrorParser. The amount formatter and resources are fetched from
 * their providers at that moment.
 */
public final class LimitsErrorParser_Factory implements Factory<LimitsErrorParser> {
    private final Provider<CommonAmountFormatter> amountFormatterProvider;
    private final Provider<Resources> resourcesProvider;

    /**
     * Order matters: the first provider is the formatter and the second the resources, matching
     * the order of the LimitsErrorParser constructor called in get().
     */
    public LimitsErrorParser_Factory(Provider<CommonAmountFormatter> provider, Provider<Resources> provider2) {
        this.amountFormatterProvider = provider;
        this.resourcesProvider = provider2;
    }

    public static LimitsErrorParser_Factory create(Provider<CommonAmountFormatter> provider, Provider<Resources> provider2) {
        return new LimitsErrorParser_Factory(provider, provider2);
    }

    @Override
    public LimitsErrorParser get() {
        return new LimitsErrorParser(this.amountFormatterProvider.get(), this.resourcesProvider.get());
    }
}
