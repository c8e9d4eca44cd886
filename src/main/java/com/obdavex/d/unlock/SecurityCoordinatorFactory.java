/*
 * Assembles a new ActivityLockController on every get() from six dependencies: the application,
 * UnlockService, SessionManager, ActionListener, LockRouter and AppUnlockedTracker. Four of these
 * interface types are the ones returned by UnlockServiceFactory, SecureCacheFactory,
 * CryptoKeyFactory and SecureKeyFactory.
 */
package com.obdavex.d.unlock;

import com.obdavex.BaseApplication;
import com.obdavex.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityCoordinatorFactory implements Factory<ActivityLockController> {
    private final Provider<BaseApplication> contextProvider;
    private final Provider<UnlockService> storeProvider;
    private final Provider<SessionManager> apiProvider;
    private final Provider<ActionListener> repositoryProvider;
    private final Provider<LockRouter> mapperProvider;
    private final Provider<AppUnlockedTracker> ruleProvider;

    /**
     * Providers are stored unchecked; a null one surfaces as NullPointerException on the first
     * get().
     */
    public SecurityCoordinatorFactory(Provider<BaseApplication> contextProvider, Provider<UnlockService> storeProvider, Provider<SessionManager> apiProvider, Provider<ActionListener> repositoryProvider, Provider<LockRouter> mapperProvider, Provider<AppUnlockedTracker> ruleProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.ruleProvider = ruleProvider;
    }

    public static SecurityCoordinatorFactory create(Provider<BaseApplication> contextProvider, Provider<UnlockService> storeProvider, Provider<SessionManager> apiProvider, Provider<ActionListener> repositoryProvider, Provider<LockRouter> mapperProvider, Provider<AppUnlockedTracker> ruleProvider) {
        return new SecurityCoordinatorFactory(contextProvider, storeProvider, apiProvider, repositoryProvider, mapperProvider, ruleProvider);

    }

    @Override
    public ActivityLockController get() {
        // Arguments resolve left to right, contextProvider first and ruleProvider last. An
        // exception from any provider stops construction before the later ones are asked.
        return new ActivityLockController(contextProvider.get(), storeProvider.get(), apiProvider.get(), repositoryProvider.get(), mapperProvider.get(), ruleProvider.get());
    }

}
