/*
 * Nests a View interface that adds no members to BaseView.
 */
package com.obdavex.presenters.verification.poi

import com.obdavex.core.presentation.presenter.BaseView

interface IdentityVerificationContract {

    interface View : BaseView
}
