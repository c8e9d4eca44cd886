/*
 * Defines the screen operations the confirmation-code presenter calls: a loading toggle and a
 * reset.
 */
package com.obdavex.presenters.checkout.confirmation.codeEnter

import com.obdavex.core.presentation.presenter.BaseView

interface EnterConfirmationCodeContract {

    interface View : BaseView {

        fun setLoading(enabled: Boolean)

        fun reset()
    }


}
