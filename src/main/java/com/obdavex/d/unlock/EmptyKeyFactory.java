package com.obdavex.d.unlock;

import dagger.internal.Factory;

/**
 * Shared stateless factory; every get() makes a new LockRouterImpl.
 */
public final class EmptyKeyFactory implements Factory<LockRouterImpl> {
    private static final EmptyKeyFactory instance = new EmptyKeyFactory();

    public static EmptyKeyFactory create() {
        return instance;
    }

    @Override
    public LockRouterImpl get() {
        return new LockRouterImpl();
    }
}
