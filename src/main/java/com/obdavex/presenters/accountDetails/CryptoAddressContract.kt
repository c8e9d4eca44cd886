/*
 * Marker view contract for the crypto address screen, adding no methods.
 */
package com.obdavex.presenters.accountDetails

import com.obdavex.core.presentation.presenter.BaseView

interface CryptoAddressContract {

    interface View : BaseView
}
