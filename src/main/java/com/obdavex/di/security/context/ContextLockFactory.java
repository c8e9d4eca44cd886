/*
 * Supplies a ContextLock by letting ContextLockModule.provideContextLock build it from an Android
 * Context on every get().
 */
package com.obdavex.di.security.context;

import android.content.Context;

import com.obdavex.di.unlock.lock.ContextLock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextLockFactory implements Factory<ContextLock> {
    private final ContextLockModule module;
    private final Provider<Context> contextProvider;

    /**
     * Neither the module nor the provider is checked for null here.
     */
    public ContextLockFactory(ContextLockModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ContextLockFactory create(ContextLockModule module, Provider<Context> contextProvider) {
        return new ContextLockFactory(module, contextProvider);
    }

    /**
     * Here the module's return value is the result, not the argument. A null from
     * provideContextLock is turned into NullPointerException with the shown message.
     */
    public static ContextLock provide(ContextLockModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideContextLock(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContextLock get() {
        return provide(module, contextProvider.get());
    }
}
