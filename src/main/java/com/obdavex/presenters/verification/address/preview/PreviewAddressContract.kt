/*
 * View side of the preview screen: the presenter pushes the loaded residence address to it through
 * showAddress.
 */
package com.obdavex.presenters.verification.address.preview

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.profile.Address

interface PreviewAddressContract {

    interface View : BaseView {

        fun showAddress(address: Address)
    }
}
