/*
 * Provides the InAppPush by taking an InAppPushDelegate from its provider and passing it through
 * ActivityModule.
 */
package com.obdavex.di2;

import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.core.components.inAppPush.InAppPushDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InAppPushFactory implements Factory<InAppPush> {

    private final ActivityModule module;
    /**
     * This provider is queried on every get(), so whether calls share one delegate depends on how
     * the provider was built.
     */
    private final Provider<InAppPushDelegate> inAppPushProvider;

    public InAppPushFactory(ActivityModule module, Provider<InAppPushDelegate> inAppPushProvider) {
        this.module = module;
        this.inAppPushProvider = inAppPushProvider;
    }

    public static InAppPushFactory create(ActivityModule module, Provider<InAppPushDelegate> inAppPushProvider) {
        return new InAppPushFactory(module, inAppPushProvider);
    }

    public static InAppPush provideInAppPush(ActivityModule activityModule, InAppPushDelegate inAppPush) {
        // The result of the module call is not used; this method returns the delegate that was
        // passed in, after the null check.
        activityModule.provideInAppPush(inAppPush);
        return Preconditions.checkNotNull(inAppPush, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InAppPush get() {
        return provideInAppPush(module, inAppPushProvider.get());
    }
}
