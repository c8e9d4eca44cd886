/*
 * Supplies Dagger with RegionBlockedPresenter instances built from a WaitingListQueueSource, the
 * SessionManager and a RegionBlockedRouter. The constructor and the static create method store the
 * three providers. get resolves them and passes the results straight into the presenter
 * constructor.
 */
package com.obdavex.presenters.regionBlocked.presenter;

import com.obdavex.session.SessionManager;
import com.obdavex.onboarding.WaitingListQueueSource;
import com.obdavex.presenters.regionBlocked.RegionBlockedRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionBlockedPresenterFactory implements Factory<RegionBlockedPresenter> {

    private final Provider<WaitingListQueueSource> repositoryProvider;

    private final Provider<SessionManager> sessionProvider;

    private final Provider<RegionBlockedRouter> interactorProvider;

    public RegionBlockedPresenterFactory(Provider<WaitingListQueueSource> repositoryProvider,
                                         Provider<SessionManager> sessionProvider,
                                         Provider<RegionBlockedRouter> interactorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.interactorProvider = interactorProvider;
    }

    public static RegionBlockedPresenterFactory create(
            Provider<WaitingListQueueSource> repositoryProvider,
            Provider<SessionManager> sessionProvider,
            Provider<RegionBlockedRouter> interactorProvider) {
        return new RegionBlockedPresenterFactory(repositoryProvider, sessionProvider, interactorProvider);
    }

    @Override
    public RegionBlockedPresenter get() {
        // Every call builds a fresh presenter. Providers are resolved in argument order (queue
        // source, session, router), so a provider that throws stops construction before the later
        // ones are asked.
        return new RegionBlockedPresenter(repositoryProvider.get(),
                sessionProvider.get(), interactorProvider.get());
    }
}
