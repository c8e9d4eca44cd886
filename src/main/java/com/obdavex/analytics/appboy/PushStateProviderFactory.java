/*
 * Provides the PushStateProvider by running a FeedRepository through AppboyModule.providePushState
 * and then returning that same repository object; get() takes the repository from its provider on
 * each call.
 */
package com.obdavex.analytics.appboy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushStateProviderFactory implements Factory<PushStateProvider> {
    private final Provider<FeedRepository> feedRepositoryProvider;
    private final AppboyModule module;

    public PushStateProviderFactory(AppboyModule appboyModule, Provider<FeedRepository> provider) {
        this.module = appboyModule;
        this.feedRepositoryProvider = provider;
    }

    /**
     * The repository must be non-null, or checkNotNull throws, and must also be a
     * PushStateProvider, or the cast throws ClassCastException.
     */
    public static PushStateProvider providePushStateProvider(AppboyModule appboyModule, FeedRepository feedRepository) {
        appboyModule.providePushState(feedRepository);
        Preconditions.checkNotNull(feedRepository, "Cannot return null from a non-@Nullable @Provides method");
        return (PushStateProvider) feedRepository;
    }

    @Override
    public PushStateProvider get() {
        return providePushStateProvider(this.module, this.feedRepositoryProvider.get());
    }
}
