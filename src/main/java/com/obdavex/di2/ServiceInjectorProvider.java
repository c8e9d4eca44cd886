/*
 * Creates AllBonusesActivity subcomponent builders from the root AppComponent3, making a new
 * builder on each call.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ServiceInjectorProvider implements Provider<AllBonusesActivitySubcomponent.Builder> {

    final AppComponent3 component;

    ServiceInjectorProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public AllBonusesActivitySubcomponent.Builder get() {
        return component.new AllBonusesBuilder();
    }
}
