package com.obdavex.d.unlock;

import dagger.internal.Factory;

/**
 * Shared stateless factory; every get() makes a new KeyHolder.
 */
public final class EmptyKeyFactory implements Factory<KeyHolder> {
    private static final EmptyKeyFactory instance = new EmptyKeyFactory();

    public static EmptyKeyFactory create() {
        return instance;
    }

    @Override
    public KeyHolder get() {
        return new KeyHolder();
    }
}
