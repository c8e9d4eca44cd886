/*
 * Creates CardActivationActivity subcomponent builders from the root AppComponent3, one new
 * builder per call.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class RouterProvider implements Provider<CardActivationActivitySubcomponent.Builder> {

    final AppComponent3 component;

    RouterProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public CardActivationActivitySubcomponent.Builder get() {
        return component.new CardActivationBuilder();
    }
}
