/*
 * Contract for building the flow's info-screen arguments; the caller passes in the button
 * listeners and nullable inputs that switch optional content off.
 */
package com.obdavex.presenters.checkout.confirmation.router

import com.obdavex.model.currency.Money
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.SerializableClickListener

interface InfoScreenFactory {

    fun buildTopUpRequiredInfo(
        amount: Money?,
        clickListener: SerializableClickListener
    ): InfoViewArgs

    fun buildCardBlockedInfo(): InfoViewArgs

    fun buildConfirmationInfo(
        clickListener: SerializableClickListener,
        skipListener: SerializableClickListener?
    ): InfoViewArgs

}
