/*
 * Chooses how an account is displayed. Fiat accounts are judged by status and then by warning or
 * suspension reason. Default crypto accounts are judged by canCreateAltAddress, and every other
 * account is shown as active. Each branch ends in one of the base class builders.
 */
package com.obdavex.presenters.accountDetails.presenter

import android.content.Context
import com.obdavex.model.accounts.AccountStatus
import com.obdavex.model.accounts.AccountStatusReason
import com.obdavex.model.accounts.AccountWarning
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.presenters.common.accounts.AccountViewModel

class DefaultAccountStateFactory(context: Context) : AccountStateFactory(context) {

    override fun stateFor(account: AccountViewModel): AccountStateViewModel {
        // isFiat is checked first, so a fiat account never reaches the crypto branch even when
        // isDefaultAccount is true.
        return when {
            account.isFiat -> fiatState(account)
            account.isDefaultAccount -> cryptoState(account)
            else -> activeState()
        }
    }

    private fun fiatState(account: AccountViewModel): AccountStateViewModel {
        // An account flagged as fiat but with no fiat account falls back to the active state
        // instead of failing.
        val fiatAccount = account.fiatAccount ?: return activeState()
        return when (fiatAccount.status) {
            AccountStatus.ACTIVE -> fiatAccountState(fiatAccount)
            AccountStatus.SUSPENDED -> suspendedStateFor(fiatAccount)
            AccountStatus.CLOSED -> closedState()
            else -> activeState()
        }
    }

    private fun fiatAccountState(account: FiatAccount) = when {
        account.warning == AccountWarning.NEGATIVE_BALANCE -> negativeBalanceState()
        account.warning == AccountWarning.FRAUD -> fraudState()
        account.balance?.hasNonZeroAmount() == true -> negativeBalanceState()
        else -> activeState()
    }

    /**
     * FRAUD, SUPPORT and COMPLIANCE all lead to contact support, POSSIBLE_FRAUD offers
     * verification instead, and any unlisted reason gets the generic suspended state.
     */
    private fun suspendedStateFor(account: FiatAccount) = when (account.statusReason) {
        AccountStatusReason.FRAUD,
        AccountStatusReason.SUPPORT,
        AccountStatusReason.COMPLIANCE -> blockedContactSupportState()
        AccountStatusReason.INSUFFICIENT_FUNDS -> insufficientFundsState()
        AccountStatusReason.POSSIBLE_FRAUD -> blockedGetVerifyState()
        else -> suspendedState()
    }

    private fun cryptoState(account: AccountViewModel): AccountStateViewModel {
        // Throws if a default account that is not fiat has no crypto account.
        val cryptoAccount = account.cryptoAccount!!
        return if (cryptoAccount.canCreateAltAddress()) {
            // For example, canCreateAltAddress true and canCreateAddress false give NEED_ACTIVATE
            // with secondaryActionEnabled false.
            needActivateState(showActivateButton = cryptoAccount.canCreateAddress())
        } else {
            activeState()
        }
    }
}
