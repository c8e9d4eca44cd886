/*
 * Stateless single object that packs the card, verification info, global actions, accounts and
 * expanded flag into one TopUpAccountPickerDialogViewModel, keeping the argument order.
 */
package com.obdavex.presenters.checkout.accountPicker

import com.obdavex.model.accounts.Account
import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.profile.ExtendedVerificationInfo

private object TopUpAccountPickerViewModelFactory :
    Function5<ExternalCard, ExtendedVerificationInfo, GlobalActions,
            List<Account>, Boolean, TopUpAccountPickerDialogViewModel> {

    /**
     * Builds a new view model on every call; nothing is cached between calls.
     */
    override fun invoke(
        card: ExternalCard,
        verificationInfo: ExtendedVerificationInfo,
        globalActions: GlobalActions,
        accounts: List<Account>,
        expandHidden: Boolean
    ): TopUpAccountPickerDialogViewModel =
        TopUpAccountPickerDialogViewModel(card, verificationInfo, globalActions, accounts, expandHidden)

}
