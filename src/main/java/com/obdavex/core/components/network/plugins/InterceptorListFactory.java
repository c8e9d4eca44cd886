/*
 * Dagger factory that builds the list of TransformerPlugin instances by resolving two plugins and
 * handing them to the module's getPlugins. Nothing is cached: each get() asks both providers again
 * and asks the module for a fresh list.
 */
package com.obdavex.core.components.network.plugins;

import com.obdavex.core.components.network.retrofit.TransformerPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class InterceptorListFactory implements Factory<List<TransformerPlugin>> {
    private final PluginList module;

    private final Provider<TransformerPlugin> primaryInterceptorProvider;

    /**
     * Both plugin providers have the same type, so swapping them compiles without error while
     * changing the order the module receives them in.
     */
    private final Provider<TransformerPlugin> secondaryInterceptorProvider;

    public InterceptorListFactory(
            PluginList module,
            Provider<TransformerPlugin> primaryInterceptorProvider,
            Provider<TransformerPlugin> secondaryInterceptorProvider
    ) {
        this.module = module;
        this.primaryInterceptorProvider = primaryInterceptorProvider;
        this.secondaryInterceptorProvider = secondaryInterceptorProvider;
    }

    public static InterceptorListFactory create(
            PluginList module,
            Provider<TransformerPlugin> primaryInterceptorProvider,
            Provider<TransformerPlugin> secondaryInterceptorProvider
    ) {
        return new InterceptorListFactory(module, primaryInterceptorProvider, secondaryInterceptorProvider);
    }

    public static List<TransformerPlugin> provideInterceptors(PluginList module, TransformerPlugin primaryInterceptor, TransformerPlugin secondaryInterceptor) {
        // The primary plugin is always passed first; a null list from getPlugins becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.getPlugins(primaryInterceptor, secondaryInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<TransformerPlugin> get() {
        // The primary provider is resolved before the secondary one, so any side effects of
        // resolving them follow that order.
        return provideInterceptors(
                this.module,
                this.primaryInterceptorProvider.get(),
                this.secondaryInterceptorProvider.get()
        );
    }
}
