/*
 * Declares the calls a presenter makes on the SWIFT recipient screen: prefilling from a profile,
 * reading back the entered data, managing the state list and address format, and toggling
 * completeness.
 */
package com.obdavex.presenters.transfer.out.swift

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.bankTransfer.BankTransferOutSwiftRecipientData
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.region.State
import com.obdavex.presenters.common.profile.address.AddressFormat

interface BankTransferOutSwiftContract {

  interface View : BaseView {

    fun fillProfile(profile: CompleteProfile)

    fun getData(): BankTransferOutSwiftRecipientData

    fun setStates(states: List<State>)

    /**
     * The value decides whether the done action is enabled.
     */
    fun setDataComplete(dataComplete: Boolean)

    fun clearStates()

    fun setAddressStyle(style: AddressFormat)

  }
}
