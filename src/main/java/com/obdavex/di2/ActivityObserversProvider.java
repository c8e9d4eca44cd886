/*
 * Supplies relogin-observer builders created from the activity subcomponent held here, so each
 * observer builder is rooted in that activity subcomponent instance.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;
import javax.inject.Provider;

class ActivityObserversProvider implements Provider<ReloginObserverSubcomponent.Builder> {
    final AppComponentImpl.ActivitySubcomponent component;

    ActivityObserversProvider(AppComponentImpl.ActivitySubcomponent component) {
        this.component = component;
    }

    /**
     * One new builder is made per call.
     */
    @Override
    public ReloginObserverSubcomponent.Builder get() {
        return component.new ReloginObserverSubcomponentBuilder();
    }
}
