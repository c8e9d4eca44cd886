/*
 * Base for mappings from an account view model to an AccountStateViewModel. Subclasses implement
 * stateFor and return one of the protected builders. Each builder fixes a text color resource, an
 * action state and an optional warning string resource. Several builders share values: fraud,
 * negative balance and insufficient funds all pair the red color with ACTIVE_ONLY, and the two
 * blocked states show the same warning but differ in action state.
 */
package com.obdavex.presenters.accountDetails.presenter

import android.content.Context
import com.obdavex.R
import com.obdavex.presenters.common.accounts.AccountViewModel

abstract class AccountStateFactory(private val context: Context) {

    /**
     * Must yield a state for every account; the default subclass falls back to activeState for
     * cases it does not match.
     */
    abstract fun stateFor(account: AccountViewModel): AccountStateViewModel

    /**
     * With needActivateState, one of the two builders without a warning; this one relies on the
     * null default.
     */
    protected fun activeState() = AccountStateViewModel(
            textColor = R.color.wand_textColorPrimary_dark,
            actionState = AccountActionState.ACTIVE)

    protected fun fraudState() = AccountStateViewModel(
            textColor = R.color.wand_red_dark,
            actionState = AccountActionState.ACTIVE_ONLY,
            warningText = R.string.account_details_warning_active_fraud)

    protected fun negativeBalanceState() = AccountStateViewModel(
            textColor = R.color.wand_red_dark,
            actionState = AccountActionState.ACTIVE_ONLY,
            warningText = R.string.account_details_warning_negative_balance)

    /**
     * The only builder that yields NOT_ALLOWED, and the only one that uses the secondary text
     * color.
     */
    protected fun closedState() = AccountStateViewModel(
            textColor = R.color.wand_textColorSecondary_dark,
            actionState = AccountActionState.NOT_ALLOWED,
            warningText = R.string.account_details_warning_closed)

    protected fun suspendedState() = AccountStateViewModel(
            textColor = R.color.wand_red_dark,
            actionState = AccountActionState.CONTACT_SUPPORT,
            warningText = R.string.account_details_warning_suspended)

    protected fun insufficientFundsState() = AccountStateViewModel(
            textColor = R.color.wand_red_dark,
            actionState = AccountActionState.ACTIVE_ONLY,
            warningText = R.string.account_details_warning_insufficient_funds)

    protected fun blockedGetVerifyState() = AccountStateViewModel(
            textColor = R.color.wand_red_dark,
            actionState = AccountActionState.GET_VERIFY,
            warningText = R.string.account_details_warning_blocked_suspicious)

    protected fun blockedContactSupportState() = AccountStateViewModel(
            textColor = R.color.wand_red_dark,
            actionState = AccountActionState.CONTACT_SUPPORT,
            warningText = R.string.account_details_warning_blocked_suspicious)

    /**
     * Keeps the primary color and passes no warning; it is the only builder that sets
     * secondaryActionEnabled, so passing false is the only way a state turns it off.
     */
    protected fun needActivateState(showActivateButton: Boolean) = AccountStateViewModel(
            textColor = R.color.wand_textColorPrimary_dark,
            actionState = AccountActionState.NEED_ACTIVATE,
            warningText = null,
            secondaryActionEnabled = showActivateButton)
}
