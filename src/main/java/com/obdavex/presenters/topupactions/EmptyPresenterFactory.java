/*
 * Keeps one shared, stateless factory behind getInstance(); each get() still builds a new
 * TopUpActionFactory with its no-argument constructor.
 */
package com.obdavex.presenters.topupactions;

import dagger.internal.Factory;

public final class EmptyPresenterFactory implements Factory<TopUpActionFactory> {
    private static final EmptyPresenterFactory instance = new EmptyPresenterFactory();

    public static EmptyPresenterFactory getInstance() {
        return instance;
    }

    @Override
    public TopUpActionFactory get() {
        return new TopUpActionFactory();
    }
}
