/*
 * Supplies CheckMemorableWord builders that are created inside one MemorableWordCheckComponentImpl
 * instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.memorableWord.check.CheckMemorableWordSubcomponent;

import javax.inject.Provider;

class MemorableWordProvider implements Provider<CheckMemorableWordSubcomponent.Builder> {

    final AppComponentImpl.MemorableWordCheckComponentImpl component;

    MemorableWordProvider(AppComponentImpl.MemorableWordCheckComponentImpl component) {
        this.component = component;
    }

    @Override
    public CheckMemorableWordSubcomponent.Builder get() {
        // Every call produces a new builder whose enclosing instance is the stored component, so
        // callers never share one.
        return component.new CheckMemorableWordBuilder();
    }
}
