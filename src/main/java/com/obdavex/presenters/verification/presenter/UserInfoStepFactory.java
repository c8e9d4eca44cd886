/*
 * Builds a UserInfoStep from presenter dependencies and a PoiDocOrSelfieStep, both read from their
 * providers at the time of each get() call.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoStepFactory implements Factory<UserInfoStep> {
    private final Provider<PresenterDependencies> presenterDependenciesProvider;
    private final Provider<PoiDocOrSelfieStep> poiDocOrSelfieStepProvider;

    public UserInfoStepFactory(Provider<PresenterDependencies> presenterDependenciesProvider, Provider<PoiDocOrSelfieStep> poiDocOrSelfieStepProvider) {
        this.presenterDependenciesProvider = presenterDependenciesProvider;
        this.poiDocOrSelfieStepProvider = poiDocOrSelfieStepProvider;
    }

    /**
     * Calling poiDocOrSelfieStepProvider here builds that step eagerly, together with the
     * providers it needs. A failure there means no UserInfoStep is produced. Nothing is cached
     * between calls.
     */
    @Override public UserInfoStep get() {
        return new UserInfoStep(presenterDependenciesProvider.get(), poiDocOrSelfieStepProvider.get());
    }

    public static UserInfoStepFactory create(Provider<PresenterDependencies> presenterDependenciesProvider, Provider<PoiDocOrSelfieStep> poiDocOrSelfieStepProvider) {
        return new UserInfoStepFactory(presenterDependenciesProvider, poiDocOrSelfieStepProvider);
    }
}
