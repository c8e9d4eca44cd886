/*
 * Dagger factory for CardPinOnboardingInfoFactory. create() hands out one shared factory object,
 * yet every get() constructs a new CardPinOnboardingInfoFactory.
 */
package com.obdavex.presenters.cardActivation.activate.interactors;

import dagger.internal.Factory;

public final class ActivationStateFactory implements Factory<CardPinOnboardingInfoFactory> {
    private static final ActivationStateFactory instance = new ActivationStateFactory();

    public static ActivationStateFactory create() {
        return instance;
    }

    @Override
    public CardPinOnboardingInfoFactory get() {
        return new CardPinOnboardingInfoFactory();
    }
}
