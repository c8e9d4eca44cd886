/*
 * No-argument callback that reports the international transfer type to the builder's presenter
 * when the user picks it.
 */
package com.obdavex.presenters.topup.dialog

import com.obdavex.presenters.transfer.`in`.typePicker.presenter.PickerType

internal class InternationalTypeAction(private val builder: TopUpFromItemsBuilder) : Function0<Unit> {

    override operator fun invoke() {
        builder.presenter.onTypePicked(PickerType.INTERNATIONAL)
    }
}
