/*
 * Builds the VerificationFlowPresenter from eight collaborators: the router, a PoiDocsService, a
 * VerificationUseCase, a VerificationRequiredSource, the StepNavigator, a ProfileUseCase, the
 * SessionManager and a VerificationTracker. All of them are read from their providers at the
 * moment get() runs. None is wrapped lazily, so building the presenter also builds the whole
 * navigator graph behind stepNavigatorProvider.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.presenters.verification.VerificationFlowContract;
import com.obdavex.presenters.verification.VerificationFlowContract.Router;
import com.obdavex.di.providers.PoiDocsService;
import com.obdavex.account.factory.VerificationUseCase;
import com.obdavex.onboarding.VerificationRequiredSource;
import com.obdavex.profile.domain.ProfileUseCase;
import com.obdavex.session.SessionManager;
import com.obdavex.analytics.tracking.VerificationTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationFlowPresenterFactory implements Factory<VerificationFlowPresenter> {
    private final Provider<VerificationFlowContract.Router> routerProvider;
    private final Provider<PoiDocsService> interactorProvider;
    /**
     * Despite its name, this provider yields the VerificationUseCase that fills the third
     * constructor argument.
     */
    private final Provider<VerificationUseCase> sessionProvider;
    /**
     * This provider supplies the VerificationRequiredSource used as the fourth constructor
     * argument. It is distinct from trackingProvider, which supplies the VerificationTracker.
     */
    private final Provider<VerificationRequiredSource> analyticsProvider;
    private final Provider<StepNavigator> stepNavigatorProvider;
    private final Provider<ProfileUseCase> profileUseCaseProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<VerificationTracker> trackingProvider;

    public VerificationFlowPresenterFactory(Provider<VerificationFlowContract.Router> routerProvider, Provider<PoiDocsService> interactorProvider, Provider<VerificationUseCase> sessionProvider, Provider<VerificationRequiredSource> analyticsProvider, Provider<StepNavigator> stepNavigatorProvider, Provider<ProfileUseCase> profileUseCaseProvider, Provider<SessionManager> sessionManagerProvider, Provider<VerificationTracker> trackingProvider) {
        this.routerProvider = routerProvider;
        this.interactorProvider = interactorProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.stepNavigatorProvider = stepNavigatorProvider;
        this.profileUseCaseProvider = profileUseCaseProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.trackingProvider = trackingProvider;
    }

    /**
     * The eight providers are called in constructor-argument order. An exception from any one
     * stops the call before later providers run, and no presenter is created. Each call returns a
     * new presenter. Whether repeated calls share collaborators depends only on the providers'
     * scoping.
     */
    @Override public VerificationFlowPresenter get() {
        return new VerificationFlowPresenter(routerProvider.get(), interactorProvider.get(), sessionProvider.get(), analyticsProvider.get(), stepNavigatorProvider.get(), profileUseCaseProvider.get(), sessionManagerProvider.get(), trackingProvider.get());
    }

    /**
     * Only stores the eight providers. Nothing is resolved or null-checked until get().
     */
    public static VerificationFlowPresenterFactory create(Provider<VerificationFlowContract.Router> routerProvider, Provider<PoiDocsService> interactorProvider, Provider<VerificationUseCase> sessionProvider, Provider<VerificationRequiredSource> analyticsProvider, Provider<StepNavigator> stepNavigatorProvider, Provider<ProfileUseCase> profileUseCaseProvider, Provider<SessionManager> sessionManagerProvider, Provider<VerificationTracker> trackingProvider) {
        return new VerificationFlowPresenterFactory(routerProvider, interactorProvider, sessionProvider, analyticsProvider, stepNavigatorProvider, profileUseCaseProvider, sessionManagerProvider, trackingProvider);
    }
}
