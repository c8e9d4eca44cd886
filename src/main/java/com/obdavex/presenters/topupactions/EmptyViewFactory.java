package com.obdavex.presenters.topupactions;

import dagger.internal.Factory;

/**
 * Keeps one shared factory behind getInstance(), yet every get() returns a new SendActionFactory
 * built with no arguments.
 */
public final class EmptyViewFactory implements Factory<SendActionFactory> {
    private static final EmptyViewFactory instance = new EmptyViewFactory();

    public static EmptyViewFactory getInstance() {
        return instance;
    }

    @Override
    public SendActionFactory get() {
        return new SendActionFactory();
    }
}
