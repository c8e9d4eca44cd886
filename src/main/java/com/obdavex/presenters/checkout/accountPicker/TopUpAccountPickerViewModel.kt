/*
 * Holds one combined snapshot of the card, verification info, global actions, fiat accounts and
 * expand flag, and answers permission questions from their action statuses.
 */
package com.obdavex.presenters.checkout.accountPicker

import com.obdavex.model.accounts.Account
import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.profile.ExtendedVerificationInfo

data class TopUpAccountPickerViewModel(
    private val card: ExternalCard,
    private val verificationInfo: ExtendedVerificationInfo,
    private val globalActions: GlobalActions,
    private val accounts: List<Account>,
    private val expandHidden: Boolean
) {
    /**
     * Returns the list as the presenter passed it, already filtered to fiat accounts and sorted.
     */
    fun getAccounts(): List<Account> {
        return accounts
    }

    fun canSelectAccount(account: Account): Boolean {
        return account.actions.isTopUpWithExternalCardBlockedByVerification
    }

    fun isExpandHidden(): Boolean {
        return expandHidden
    }

    /**
     * True when top-up with an external card is either allowed or blocked only by verification.
     */
    fun canPayWithAccount(account: Account): Boolean {
        return account.actions.isTopUpWithExternalCardAllowedOrBlockedByVerification
    }

    /**
     * The presenter passes this value to the router when an account is selected.
     */
    fun getVerificationInfo(): ExtendedVerificationInfo {
        return verificationInfo
    }

    fun canTopUpGlobally(): Boolean {
        return globalActions.uiActions.hidingAccounts.status.isAllowed
    }

    fun isCardTopUpAllowed(): Boolean {
        return card.actions.withdraw.isAllowed
    }

    /**
     * Replaces the generated toString, while equals and hashCode still come from the data class
     * over all five properties.
     */
    override fun toString(): String {
        return "TopUpAccountPickerDialogViewModel(card=" + card + ", verificationInfo=" + verificationInfo +
            ", globalActions=" + globalActions + ", accounts=" + accounts + ", expandHidden=" + expandHidden + ")"
    }
}
