/*
 * Callbacks the top-up source items trigger: topping up from another account, choosing a transfer
 * type, adding or selecting a card, and, through the inherited listener, picking an external card.
 */
package com.obdavex.presenters.topup.dialog

import com.obdavex.model.accounts.Account
import com.obdavex.presenters.checkout.cards.CardListNavigator
import com.obdavex.presenters.common.accounts.CardViewModel
import com.obdavex.presenters.transfer.`in`.typePicker.presenter.PickerType

interface TopUpFromActions : CardListNavigator.CardPickListener {

    fun topUpFromAccount(sourceAccount: Account)

    fun onTypePicked(type: PickerType)

    fun newCardClicked()

    fun onCardSelected(card: CardViewModel)

}
