/*
 * Declares the view for the password change flow as a whole, which can take its title as a string
 * resource and show that the flow has finished.
 */
package com.obdavex.presenters.authRecovery

import androidx.annotation.StringRes
import com.obdavex.core.presentation.presenter.BaseView

interface ChangePasswordFlowContract {

    interface View : BaseView {

        fun showFlowCompleted()

        fun setTitle(@StringRes screenTitle: Int)
    }

}
