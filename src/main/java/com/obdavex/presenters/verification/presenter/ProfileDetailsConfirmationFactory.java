/*
 * Builds a ProfileDetailsConfirmation around a VerificationTracker read from its provider on each
 * get() call.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.analytics.tracking.VerificationTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDetailsConfirmationFactory implements Factory<ProfileDetailsConfirmation> {
    private final Provider<VerificationTracker> analyticsProvider;

    public ProfileDetailsConfirmationFactory(Provider<VerificationTracker> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * The tracker is fetched at every call, and each call creates a new
     * ProfileDetailsConfirmation. Whether the tracker is shared depends on its provider.
     */
    @Override public ProfileDetailsConfirmation get() {
        return new ProfileDetailsConfirmation(analyticsProvider.get());
    }

    public static ProfileDetailsConfirmationFactory create(Provider<VerificationTracker> analyticsProvider) {
        return new ProfileDetailsConfirmationFactory(analyticsProvider);
    }
}
