/*
 * No-argument callback that reports the stable-coin transfer type to the builder's presenter when
 * run.
 */
package com.obdavex.presenters.topup.dialog

import com.obdavex.presenters.transfer.`in`.typePicker.presenter.PickerType

internal class StableCoinTypeAction(private val builder: TopUpFromItemsBuilder) : Function0<Unit> {

    override operator fun invoke() {
        builder.presenter.onTypePicked(PickerType.STABLE_COIN)
    }
}
