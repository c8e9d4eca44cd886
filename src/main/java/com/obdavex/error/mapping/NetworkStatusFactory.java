/*
 * create() hands out one shared, stateless factory instance, while get() still returns a new
 * FirstMatchErrorParser on each call.
 */
package com.obdavex.error.mapping;

import dagger.internal.Factory;

public final class NetworkStatusFactory implements Factory<FirstMatchErrorParser> {
    private static final NetworkStatusFactory INSTANCE = new NetworkStatusFactory();

    public static NetworkStatusFactory create() {
        return INSTANCE;
    }

    @Override
    public FirstMatchErrorParser get() {
        return new FirstMatchErrorParser();
    }
}
