/*
 * Supplies memorable-word setup builders from the held login component, so each setup builder is
 * tied to that login component instance, with one new builder per call.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class MemorableWordSetupProvider implements Provider<com.obdavex.presenters.memorableWord.setup.MemorableWordSetupSubcomponent.Builder> {
    final AppComponent3.LoginComponent component;

    MemorableWordSetupProvider(AppComponent3.LoginComponent component) {
        this.component = component;
    }

    @Override
    public com.obdavex.presenters.memorableWord.setup.MemorableWordSetupSubcomponent.Builder get() {
        return component.new MemorableWordSetupSubcomponentBuilder();
    }
}
