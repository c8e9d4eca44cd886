/*
 * Dagger factory that builds a ContextCardInfoProvider around the injected Context.
 */
package com.obdavex.presenters.cards.withdraw.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextArgFactory implements Factory<ContextCardInfoProvider> {
    private final Provider<Context> context;

    public ContextArgFactory(Provider<Context> context) {
        this.context = context;
    }

    public static ContextArgFactory create(Provider<Context> context) {
        return new ContextArgFactory(context);
    }

    @Override
    public ContextCardInfoProvider get() {
        // Each call pulls the Context from its provider and constructs a new
        // ContextCardInfoProvider, so no instance is shared through this factory.
        return new ContextCardInfoProvider(context.get());
    }
}
