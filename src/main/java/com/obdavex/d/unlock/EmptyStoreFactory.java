/*
 * Hands out one shared, stateless factory whose get() builds a new NoOpAppUnlockedTracker on every
 * call.
 */
package com.obdavex.d.unlock;

import dagger.internal.Factory;

public final class EmptyStoreFactory implements Factory<NoOpAppUnlockedTracker> {
    private static final EmptyStoreFactory instance = new EmptyStoreFactory();

    public static EmptyStoreFactory create() {
        return instance;
    }

    @Override
    public NoOpAppUnlockedTracker get() {
        return new NoOpAppUnlockedTracker();
    }

}
