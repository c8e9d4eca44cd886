/*
 * Passes a ProgressDirectorPresenter through ActivityModule and returns that same presenter as the
 * TaskProgressView, after a null check.
 */
package com.obdavex.di2;

import com.obdavex.utils.view.ProgressDirectorPresenter;
import com.obdavex.utils.view.TaskProgressView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewBinderFactory implements Factory<TaskProgressView> {

    public static TaskProgressView provideViewBinder(ActivityModule activityModule, ProgressDirectorPresenter viewDispatcher) {
        // The module's return value is not used; the argument itself is what this method returns,
        // and a null argument throws NullPointerException.
        activityModule.provideViewDispatcher(viewDispatcher);
        return Preconditions.checkNotNull(viewDispatcher, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TaskProgressView get() {return null;}
}
