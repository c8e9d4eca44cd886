/*
 * Offers static helpers that set a ReloginObserver's session fields directly on an existing
 * instance.
 */
package com.obdavex.core.observers;

import com.obdavex.session.SessionManager;
import com.obdavex.domain.auth.SessionEventSource;

import dagger.MembersInjector;

public final class ReloginObserverMembersInjector implements MembersInjector<ReloginObserver> {

    @Override
    public void injectMembers(ReloginObserver instance) {
    }

    /**
     * Writes straight to the field, so the field must be accessible from this package; a null
     * sessionManager is stored as is.
     */
    public static void injectUserSession(ReloginObserver instance, SessionManager sessionManager) {
        instance.userSession = sessionManager;
    }

    public static void injectReloginUseCase(ReloginObserver instance, SessionEventSource sessionEventSource) {
        instance.reloginUseCase = sessionEventSource;
    }
}
