package com.obdavex.presenters.home

import com.mobile.core.common.BaseArgs
import com.obdavex.presenters.home.redirect.RedirectPresenterArgs
import com.obdavex.presenters.splash.presenter.ShortcutArgs
import kotlinx.android.parcel.Parcelize

/**
 * Opens home; the launcher shortcut it was started from and the screen home redirects to, if any.
 */
@Parcelize
data class HomeArgs(
    val shortcutArgs: ShortcutArgs? = null,
    val redirectPresenterArgs: RedirectPresenterArgs? = null
) : BaseArgs()
