/*
 * Wraps ActivityModule's provideViewState as a Factory for ProgressDirector; get() forwards to the
 * static provideViewHolder with the stored module.
 */
package com.obdavex.di2;

import com.obdavex.utils.view.ProgressDirector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProvisionFactory implements Factory<ProgressDirector> {

    private final ActivityModule module;

    public ViewProvisionFactory(ActivityModule module) {
        this.module = module;
    }

    public static ViewProvisionFactory create(ActivityModule module) {
        return new ViewProvisionFactory(module);
    }

    public static ProgressDirector provideViewHolder(ActivityModule module) {
        // The module is asked again on every call, so whether callers share one ProgressDirector
        // depends on provideViewState, and a null return throws NullPointerException.
        return Preconditions.checkNotNull(module.provideViewState(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProgressDirector get() {
        return provideViewHolder(module);
    }
}
