/*
 * Supplies the ReferenceCurrencyMapper to dependency injection: each get() asks
 * ReferenceCurrencyRoomModule.provideReferenceCurrencyMapper for it and throws if the module
 * returns null. create builds the factory and the static provide method runs the same call
 * directly.
 */
package com.obdavex.storage.room.referenceCurrencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferenceCurrencyMapperFactory implements Factory<ReferenceCurrencyMapper> {
    private final ReferenceCurrencyRoomModule module;

    public ReferenceCurrencyMapperFactory(ReferenceCurrencyRoomModule module) {
        this.module = module;
    }

    public static ReferenceCurrencyMapperFactory create(ReferenceCurrencyRoomModule module) {
        return new ReferenceCurrencyMapperFactory(module);
    }

    public static ReferenceCurrencyMapper provideReferenceCurrencyMapper(ReferenceCurrencyRoomModule module) {
        ReferenceCurrencyMapper mapper = module.provideReferenceCurrencyMapper();
        // The check turns a null from the module into an immediate failure with this message.
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }

    @Override
    public ReferenceCurrencyMapper get() {
        return provideReferenceCurrencyMapper(module);
    }
}
