/*
 * Supplies the RateEntityMapper to dependency injection by calling RateRoomModule.provideMapper on
 * each get() and throwing if it returns null; create and the static provide method expose the same
 * path.
 */
package com.obdavex.storage.room.rate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateEntityMapperFactory implements Factory<RateEntityMapper> {
    private final RateRoomModule module;

    public RateEntityMapperFactory(RateRoomModule module) {
        this.module = module;
    }

    public static RateEntityMapperFactory create(RateRoomModule module) {
        return new RateEntityMapperFactory(module);
    }

    public static RateEntityMapper provideRateEntityMapper(RateRoomModule module) {
        RateEntityMapper mapper = module.provideMapper();
        // A null from the module fails here instead of being injected.
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }

    @Override
    public RateEntityMapper get() {
        return provideRateEntityMapper(module);
    }
}
