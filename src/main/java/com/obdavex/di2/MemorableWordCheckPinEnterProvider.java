/*
 * Hands out PinEnter subcomponent builders for the combined enter graph inside memorable-word
 * check. Each builder is an inner instance of the held CombinedEnterComponent, so it is bound to
 * that particular component object and reaches the bindings of its enclosing component.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

/**
 * PinEnter builders under MemorableWordCheckComponentImpl's CombinedEnterComponent; every get()
 * call creates a separate builder instance.
 */
class MemorableWordCheckPinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {

    /**
     * The enclosing combined enter component; every builder that get() returns is created on this
     * one instance.
     */
    final AppComponentImpl.MemorableWordCheckComponentImpl.CombinedEnterComponent component;

    MemorableWordCheckPinEnterProvider(AppComponentImpl.MemorableWordCheckComponentImpl.CombinedEnterComponent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        return component.new PinEnterBuilder();
    }
}
