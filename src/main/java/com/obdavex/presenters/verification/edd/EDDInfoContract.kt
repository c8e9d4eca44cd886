/*
 * Defines the EDD info view type, adding nothing beyond BaseView.
 */
package com.obdavex.presenters.verification.edd

import com.obdavex.core.presentation.presenter.BaseView

interface EDDInfoContract {
    interface View: BaseView
}
