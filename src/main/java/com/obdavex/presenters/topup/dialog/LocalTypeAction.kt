/*
 * Same pattern for the local transfer type: when run, it reports PickerType.LOCAL to the builder's
 * presenter.
 */
package com.obdavex.presenters.topup.dialog

import com.obdavex.presenters.transfer.`in`.typePicker.presenter.PickerType

internal class LocalTypeAction(private val builder: TopUpFromItemsBuilder) : Function0<Unit> {

    override operator fun invoke() {
        builder.presenter.onTypePicked(PickerType.LOCAL)
    }
}
