/*
 * Supplies ErrorsMapper by asking the held ErrorModule for one on each get() call, via the static
 * provideErrorsMapper.
 */
package com.obdavex.error.mapping;

import com.obdavex.core.errors.network.api.model.ErrorsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorsMapperFactory implements Factory<ErrorsMapper> {
    private final ErrorModule module;

    public ErrorsMapperFactory(ErrorModule errorModule) {
        this.module = errorModule;
    }

    public static ErrorsMapperFactory create(ErrorModule errorModule) {
        return new ErrorsMapperFactory(errorModule);
    }

    public static ErrorsMapper provideErrorsMapper(ErrorModule errorModule) {
        // A null from provideErrorsMapper becomes a NullPointerException carrying this message
        // instead of being returned.
        return Preconditions.checkNotNull(errorModule.provideErrorsMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ErrorsMapper get() {
        return provideErrorsMapper(this.module);
    }
}
