/*
 * Creates a TermsPresenter from four providers: terms agreement storage, session manager, terms
 * router and terms tracker. The constructor and create() only store the providers. Each one is
 * queried inside get(), so every presenter built asks all four providers again.
 */
package com.obdavex.presenters.terms.presenter;

import com.obdavex.analytics.tracking.TermsTracker;
import com.obdavex.session.SessionManager;
import com.obdavex.presenters.terms.TermsRouter;
import com.obdavex.profile.terms.TermsAgreement;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsPresenterFactory implements Factory<TermsPresenter> {

    /**
     * Field names do not follow the types: termsUseCase supplies a SessionManager and
     * screenTracker supplies a TermsTracker, so wire by type.
     */
    private final Provider<TermsAgreement> termsStorage;
    private final Provider<SessionManager> termsUseCase;
    private final Provider<TermsRouter> termsRouter;
    private final Provider<TermsTracker> screenTracker;

    public TermsPresenterFactory(
            Provider<TermsAgreement> termsStorage,
            Provider<SessionManager> termsUseCase,
            Provider<TermsRouter> termsRouter,
            Provider<TermsTracker> screenTracker
    ) {
        this.termsStorage = termsStorage;
        this.termsUseCase = termsUseCase;
        this.termsRouter = termsRouter;
        this.screenTracker = screenTracker;
    }

    @Override
    public TermsPresenter get() {
        // Positional arguments are agreement, session manager, router and tracker, matching the
        // TermsPresenter constructor.
        return new TermsPresenter(termsStorage.get(), termsUseCase.get(), termsRouter.get(), screenTracker.get());
    }

    public static TermsPresenterFactory create(
            Provider<TermsAgreement> termsStorage,
            Provider<SessionManager> termsUseCase,
            Provider<TermsRouter> termsRouter,
            Provider<TermsTracker> screenTracker
    ) {
        return new TermsPresenterFactory(
                termsStorage,
                termsUseCase,
                termsRouter,
                screenTracker);
    }
}
