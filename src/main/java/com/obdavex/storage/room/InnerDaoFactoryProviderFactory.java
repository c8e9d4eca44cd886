/*
 * Exposes a RoomInnerDaoFactory as the InnerDaoFactory binding. The InnerDaoFactoryProvider
 * module's createFactory is called with it first, and the object bound afterwards is that same
 * RoomInnerDaoFactory.
 */
package com.obdavex.storage.room;

import com.obdavex.db.common.InnerDaoFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InnerDaoFactoryProviderFactory implements Factory<InnerDaoFactory> {
    private final InnerDaoFactoryProvider module;
    private final Provider<RoomInnerDaoFactory> daoFactoryProvider;

    public InnerDaoFactoryProviderFactory(InnerDaoFactoryProvider module, Provider<RoomInnerDaoFactory> daoFactoryProvider) {
        this.module = module;
        this.daoFactoryProvider = daoFactoryProvider;
    }

    @Override
    public InnerDaoFactory get() {
        // Resolves a RoomInnerDaoFactory on each call and passes it through the module.
        return provideInnerDaoFactory(this.module, this.daoFactoryProvider.get());
    }

    public static InnerDaoFactoryProviderFactory create(InnerDaoFactoryProvider module, Provider<RoomInnerDaoFactory> daoFactoryProvider) {
        return new InnerDaoFactoryProviderFactory(module, daoFactoryProvider);
    }

    public static InnerDaoFactory provideInnerDaoFactory(InnerDaoFactoryProvider instance, RoomInnerDaoFactory daoFactory) {
        // Invoked only for its effect; its result, if any, is not used.
        instance.createFactory(daoFactory);
        // Returns the argument itself, cast to InnerDaoFactory. A null daoFactory throws
        // NullPointerException here, after createFactory has already run.
        return (InnerDaoFactory) Preconditions.checkNotNull(daoFactory, "Cannot return null from a non-@Nullable @Provides method");
    }
}
