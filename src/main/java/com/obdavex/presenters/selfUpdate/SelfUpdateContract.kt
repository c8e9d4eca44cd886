/*
 * Screen callbacks for self-update: show a found update, or show that none applies.
 */
package com.obdavex.presenters.selfUpdate

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.selfUpdate.SelfUpdateResponse

interface SelfUpdateContract {
    interface View : BaseView {
        fun showUpdate(updateResponse: SelfUpdateResponse)

        fun showNoUpdate()
    }
}
