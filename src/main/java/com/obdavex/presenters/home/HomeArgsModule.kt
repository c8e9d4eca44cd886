package com.obdavex.presenters.home

import com.obdavex.BaseActivity
import com.obdavex.presenters.home.redirect.RedirectPresenterArgs
import com.obdavex.utils.view.getActivityArgs

class HomeArgsModule {

    fun provideActivity(activity: HomeActivity): BaseActivity = activity

    /**
     * Home opened from the launcher carries no args: it then shows no shortcut and no redirect.
     */
    fun provideHomeArgs(activity: BaseActivity): HomeArgs = activity.getActivityArgs<HomeArgs>() ?: HomeArgs()

    fun provideRedirectPresenterArgs(args: HomeArgs): RedirectPresenterArgs =
        args.redirectPresenterArgs ?: RedirectPresenterArgs()
}
