/*
 * Supplies the BaseActivity binding from a WaitingListActivity. get() takes an activity from the
 * provider, hands it to the module's provideActivityComponent, and returns that same activity.
 */
package com.obdavex.presenters.waitingList;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.waitingList.view.WaitingListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitingListActivityModuleFactory implements Factory<BaseActivity> {
    private final WaitingListActivityModule module;
    private final Provider<WaitingListActivity> activityProvider;

    public WaitingListActivityModuleFactory(WaitingListActivityModule module, Provider<WaitingListActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static WaitingListActivityModuleFactory create(WaitingListActivityModule module, Provider<WaitingListActivity> activityProvider) {
        return new WaitingListActivityModuleFactory(module, activityProvider);
    }

    /**
     * The module is called before the null check, so a null activity reaches the module first, and
     * the check then throws NullPointerException with the message below. The activity is returned
     * as the same reference, widened to BaseActivity.
     */
    public static BaseActivity provideActivity(WaitingListActivityModule module, WaitingListActivity activity) {
        module.provideActivityComponent(activity);
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
    }

    @Override
    public BaseActivity get() {
        return WaitingListActivityModuleFactory.provideActivity(module, activityProvider.get());
    }
}
