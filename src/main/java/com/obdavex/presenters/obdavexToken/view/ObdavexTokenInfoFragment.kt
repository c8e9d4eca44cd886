/*
 * The token info screen is the shared InfoFragment plus the screen's view contract, and it exposes
 * its presenter through PresenterProvider.
 */
package com.obdavex.presenters.obdavexToken.view

import com.obdavex.core.presentation.presenter.PresenterProvider
import com.obdavex.presenters.info.infoView.InfoFragment
import com.obdavex.presenters.obdavexToken.ObdavexTokenInfoContract
import com.obdavex.presenters.obdavexToken.presenter.ObdavexTokenInfoPresenter
import javax.inject.Inject

class ObdavexTokenInfoFragment : InfoFragment(), ObdavexTokenInfoContract.View, PresenterProvider<ObdavexTokenInfoPresenter> {

    /**
     * Dagger sets this field. Reading it before injection throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    @Inject
    override lateinit var presenter: ObdavexTokenInfoPresenter
}
