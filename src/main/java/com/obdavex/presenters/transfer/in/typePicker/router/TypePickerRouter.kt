/*
 * Implements picker navigation by passing all Router calls to the wrapped router and opening the
 * details fragment for the chosen type.
 */
package com.obdavex.presenters.transfer.`in`.typePicker.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.transfer.`in`.TransferInArgs
import com.obdavex.presenters.transfer.`in`.details.presenter.TransferInDetailsArgs
import com.obdavex.presenters.transfer.`in`.details.view.TransferInDetailsFragment
import com.obdavex.presenters.transfer.`in`.typePicker.TypePickerNavigator
import com.obdavex.presenters.transfer.`in`.typePicker.presenter.PickerType
import com.obdavex.utils.view.withArgs

class TypePickerRouter(private val router: Router, private val args: TransferInArgs) : Router by router, TypePickerNavigator {

    override fun openDetails(type: PickerType, useFadeAnimation: Boolean) {
        // The details screen gets the account id from the transfer arguments plus the picked type,
        // and the fade flag is passed straight to moveToNext.
        moveToNext(TransferInDetailsFragment().withArgs(TransferInDetailsArgs(args.accountId, type)), useFadeAnimation)
    }
}
