/*
 * Hands out a new Clock on each get through one shared, stateless factory instance, since Clock is
 * built with no arguments.
 */
package com.obdavex.core.components.supervisor.common;

import dagger.internal.Factory;

public final class SupervisorDependencyFactory implements Factory<Clock> {

    private static final SupervisorDependencyFactory INSTANCE = new SupervisorDependencyFactory();

    public static SupervisorDependencyFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Clock get() {
        return new Clock();
    }
}
