/*
 * Hands out InfoView subcomponent builders for the memorable-word-check graph. Each builder is
 * created as an inner instance of the held MemorableWordCheckComponentImpl, so it is tied to that
 * particular component object and reaches the bindings of its enclosing component.
 */
package com.obdavex.di2;

import com.obdavex.presenters.info.infoView.InfoViewSubcomponent;

import javax.inject.Provider;

/**
 * InfoView builders created inside MemorableWordCheckComponentImpl; each call returns a separate
 * builder instance.
 */
class MemorableWordCheckInfoViewProvider implements Provider<InfoViewSubcomponent.Builder> {

    /**
     * The enclosing component that every builder from get() is attached to; it is fixed at
     * construction.
     */
    final AppComponentImpl.MemorableWordCheckComponentImpl component;

    MemorableWordCheckInfoViewProvider(AppComponentImpl.MemorableWordCheckComponentImpl component) {
        this.component = component;
    }

    @Override
    public InfoViewSubcomponent.Builder get() {
        return component.new InfoViewBuilder();
    }
}
