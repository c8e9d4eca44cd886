/*
 * Declares the actions a CVV2 check presenter can ask its screen to perform.
 */
package com.obdavex.presenters.cards.cvv

import com.obdavex.core.presentation.presenter.BaseView

interface CheckCVV2Contract {
    interface View : BaseView {
        fun showCvvInfo()
        fun reset()
    }
}
