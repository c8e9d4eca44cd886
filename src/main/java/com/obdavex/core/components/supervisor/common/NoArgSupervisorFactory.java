/*
 * Supplies Dagger with a new NetworkDreddImpl on every get from one shared, stateless factory
 * instance, since the type needs no dependencies.
 */
package com.obdavex.core.components.supervisor.common;

import dagger.internal.Factory;

public final class NoArgSupervisorFactory implements Factory<NetworkDreddImpl> {

    private static final NoArgSupervisorFactory INSTANCE = new NoArgSupervisorFactory();

    public static NoArgSupervisorFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public NetworkDreddImpl get() {
        return new NetworkDreddImpl();
    }
}
