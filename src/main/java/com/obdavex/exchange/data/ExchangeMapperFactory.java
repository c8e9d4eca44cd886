/*
 * Supplies ExchangeMapper from ExchangeModule.provideExchangeMapper, which needs no other
 * dependency. The factory therefore holds just the module, and get() delegates to the static
 * helper.
 */
package com.obdavex.exchange.data;

import com.obdavex.services.exchange.api.model.ExchangeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeMapperFactory implements Factory<ExchangeMapper> {
    private final ExchangeModule module;

    public ExchangeMapperFactory(ExchangeModule module) {
        this.module = module;
    }

    @Override
    public ExchangeMapper get() {
        return provideExchangeMapper(module);
    }

    public static ExchangeMapperFactory create(ExchangeModule module) {
        return new ExchangeMapperFactory(module);
    }

    public static ExchangeMapper provideExchangeMapper(ExchangeModule instance) {
        // A null mapper from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideExchangeMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
