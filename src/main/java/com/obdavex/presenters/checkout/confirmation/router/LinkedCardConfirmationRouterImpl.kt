/*
 * Drives navigation for the linked-card confirmation flow by delegating generic routing to the
 * injected Router and adding flow-specific screens. Each show method checks the current fragment's
 * tag and returns early when its screen is already up, then swaps in a fragment built from
 * InfoScreenFactory args or the code-entry fragment. Info-screen buttons call back into
 * LinkedCardConfirmationPresenter. Flow args supply the account picker's card id and decide
 * whether the confirmation screen offers a skip link.
 */
package com.obdavex.presenters.checkout.confirmation.router

import android.app.Activity
import androidx.fragment.app.Fragment
import app.ui.fragment.findFragmentByTagOrCreate
import base.ui.common.dialog.DialogHelper
import com.obdavex.R
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.accounts.Account
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.currency.Money
import com.obdavex.presenters.checkout.accountPicker.TopUpAccountPickerArgs
import com.obdavex.presenters.checkout.accountPicker.TopUpAccountPickerDialog
import com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountInputArgs
import com.obdavex.presenters.checkout.confirmation.LinkedCardConfirmationPresenter
import com.obdavex.presenters.checkout.confirmation.LinkedCardConfirmationRouter
import com.obdavex.presenters.checkout.confirmation.codeEnter.view.EnterConfirmationCodeFragment
import com.obdavex.presenters.checkout.confirmation.presenter.LinkedCardConfirmationArgs
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.info.infoView.InfoFragment
import com.obdavex.presenters.info.infoView.backClickListener
import com.obdavex.presenters.info.infoView.presenterClickListener
import com.obdavex.utils.view.withArgs

/**
 * Router by router supplies fragmentManager, currentFragment, moveToNext, jumper,
 * setActivityResult and finish, which is how finish in LinkedCardConfirmationRouter is met without
 * an override.
 */
class LinkedCardConfirmationRouterImpl(
    private val router: Router,
    private val argsFactory: InfoScreenFactory,
    private val args: LinkedCardConfirmationArgs
) : Router by router, LinkedCardConfirmationRouter {

    /**
     * Resolved once when the router is built: an existing dialog with this tag is reused,
     * otherwise a new one is created, so showAccountPicker always works on the same instance.
     */
    private val accountPicker = fragmentManager.findFragmentByTagOrCreate(TAG_ACCOUNT_PICKER) {
        TopUpAccountPickerDialog()
    }

    override fun showTopUpRequiredInfo(amount: Money?) {
        val currentFragment = currentFragment
        // The guard compares the current tag with the value passed as fragmentTag below.
        // Changing one without the other breaks the check.
        if (currentFragment?.tag == TAG_INFO_TOP_UP_REQUIRED) return
        val infoFragment = InfoFragment()
        infoFragment.withArgs(
            argsFactory.buildTopUpRequiredInfo(
                amount,
                presenterClickListener<LinkedCardConfirmationPresenter> { it.dismiss() }
            )
        )
        moveToNext(
            infoFragment,
            isBacketStackEnabled = false,
            fragmentTag = TAG_INFO_TOP_UP_REQUIRED
        )
    }

    override fun showCardBlockedInfo() {
        val currentFragment = currentFragment
        if (currentFragment?.tag == TAG_INFO_CARD_BLOCKED) return
        val infoFragment = InfoFragment()
        infoFragment.withArgs(argsFactory.buildCardBlockedInfo())
        moveToNext(
            infoFragment,
            isBacketStackEnabled = false,
            fragmentTag = TAG_INFO_CARD_BLOCKED
        )
    }

    override fun showConfirmationInfo() {
        val currentFragment = currentFragment
        val fragmentTag = currentFragment?.tag
        // Also returns when the code-entry screen is showing, so a late call cannot put the info
        // screen back over code entry.
        if (fragmentTag == TAG_INFO_CONFIRMATION || fragmentTag == TAG_ENTER_CONFIRMATION_CODE) {
            return
        }
        // With skipButtonOnInfo false the factory gets null and shows no skip link.
        val skipListener = if (args.skipButtonOnInfo) backClickListener() else null
        val infoFragment = InfoFragment()
        infoFragment.withArgs(
            argsFactory.buildConfirmationInfo(
                presenterClickListener<LinkedCardConfirmationPresenter> { it.confirm() },
                skipListener
            )
        )
        moveToNext(
            infoFragment,
            isBacketStackEnabled = false,
            fragmentTag = TAG_INFO_CONFIRMATION
        )
    }

    override fun showConfirmation() {
        val currentFragment = currentFragment
        if (currentFragment?.tag == TAG_ENTER_CONFIRMATION_CODE) return
        moveToNext(
            EnterConfirmationCodeFragment(),
            isBacketStackEnabled = false,
            fragmentTag = TAG_ENTER_CONFIRMATION_CODE
        )
    }

    override fun showAccountPicker() {
        // A resumed picker is already showing, so the call is ignored.
        if (accountPicker.isResumed) return
        // Args are set before show, so the picker receives the current external card id.
        accountPicker.withArgs(TopUpAccountPickerArgs(args.externalCardId))
        DialogHelper.show(fragmentManager, accountPicker, TAG_ACCOUNT_PICKER)
        // Runs the show transaction now rather than leaving it queued.
        fragmentManager.executePendingTransactions()
    }

    override fun finishWithResult() {
        // The result is set before finish so the caller receives RESULT_OK.
        setActivityResult(Activity.RESULT_OK)
        finish()
    }

    override fun startTopUp(toAccount: Account, fromCard: ExternalCard) {
        // Opens the amount-input screen with the chosen card and account; this screen is not
        // finished here.
        jumper.toCheckoutAmount()
            .withArgs(TopUpWithExternalCardAmountInputArgs(fromCard, AccountViewModel(toAccount)))
            .start()
    }

    companion object {
        private const val TAG_ACCOUNT_PICKER = "top-up-account-picker"
        private const val TAG_INFO_TOP_UP_REQUIRED = "TOP_UP_REQUIRED_FOR_CONFIRMATION_INFO"
        private const val TAG_INFO_CARD_BLOCKED = "CARD_BLOCKED_INFO"
        private const val TAG_INFO_CONFIRMATION = "CONFIRMATION_INFO"
        /**
         * Tags must stay distinct, because every show method's guard tells screens apart by tag.
         */
        private const val TAG_ENTER_CONFIRMATION_CODE = "CONFIRMATION"
    }

}
