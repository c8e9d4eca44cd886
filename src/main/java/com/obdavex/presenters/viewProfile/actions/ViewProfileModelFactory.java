/*
 * Builds a ViewProfilePresenterImpl from six providers: the profile use case, the profile router,
 * the ProfileItemsManager, in-app push, Resources and the profile tracker. Construction only
 * stores the providers. Each get() asks all six once, left to right, and builds a new presenter
 * from the results.
 */
package com.obdavex.presenters.viewProfile.actions;

import android.content.res.Resources;

import com.obdavex.analytics.tracking.ProfileTracker;
import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.profile.domain.ProfileUseCase;
import com.obdavex.presenters.viewProfile.ViewProfileRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewProfileModelFactory implements Factory<ViewProfilePresenterImpl> {

    private final Provider<ProfileUseCase> profileProvider;
    /**
     * interactorProvider yields a ViewProfileRouter, and helperProvider yields a
     * ProfileItemsManager.
     */
    private final Provider<ViewProfileRouter> interactorProvider;
    private final Provider<ProfileItemsManager> helperProvider;
    private final Provider<InAppPush> inAppPushProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<ProfileTracker> trackingProvider;

    public ViewProfileModelFactory(Provider<ProfileUseCase> profileProvider, Provider<ViewProfileRouter> interactorProvider, Provider<ProfileItemsManager> helperProvider, Provider<InAppPush> inAppPushProvider, Provider<Resources> resourcesProvider, Provider<ProfileTracker> trackingProvider) {
        this.profileProvider = profileProvider;
        this.interactorProvider = interactorProvider;
        this.helperProvider = helperProvider;
        this.inAppPushProvider = inAppPushProvider;
        this.resourcesProvider = resourcesProvider;
        this.trackingProvider = trackingProvider;
    }

    /**
     * Returns a new factory on each call and performs no checks on the providers.
     */
    public static ViewProfileModelFactory create(Provider<ProfileUseCase> profileProvider, Provider<ViewProfileRouter> interactorProvider, Provider<ProfileItemsManager> helperProvider, Provider<InAppPush> inAppPushProvider, Provider<Resources> resourcesProvider, Provider<ProfileTracker> trackingProvider) {
        return new ViewProfileModelFactory(profileProvider, interactorProvider, helperProvider, inAppPushProvider, resourcesProvider, trackingProvider);
    }

    @Override
    public ViewProfilePresenterImpl get() {
        // The order of values must match the presenter's constructor: use case, router, items
        // manager, in-app push, resources, tracker. If one provider throws, the providers after it
        // are never asked.
        return new ViewProfilePresenterImpl(this.profileProvider.get(), this.interactorProvider.get(), this.helperProvider.get(), this.inAppPushProvider.get(), this.resourcesProvider.get(), this.trackingProvider.get());
    }
}
