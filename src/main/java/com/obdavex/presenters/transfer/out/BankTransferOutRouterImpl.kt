/*
 * Maps each navigation request of the outgoing bank transfer flow to a screen change on a wrapped
 * Router, building every target fragment with its typed arguments through withArgs. Most methods
 * push the next step with moveToNext, while openAccount, openLockedAccount and showError first
 * clear the back stack and then show their screen with moveTo. Resources is used only to build the
 * failure message.
 */
package com.obdavex.presenters.transfer.out

import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.text.style.StyleSpan
import com.obdavex.R
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.bankTransfer.BankTransferOutData
import com.obdavex.model.bankTransfer.BankTransferOutPaymentType
import com.obdavex.model.bankTransfer.BankTransferOutType
import com.obdavex.presenters.cryptoTransfer.CryptoTransferArgs
import com.obdavex.presenters.info.infoView.InfoFragment
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.activityClickListener
import com.obdavex.presenters.twoFactor.enable.stepTwo.NavigateToMainLambda
import com.obdavex.presenters.transfer.common.RequestBankAccountDetailsArgs
import com.obdavex.presenters.transfer.common.RequestBankAccountDetailsFragment
import com.obdavex.presenters.transfer.out.enterAmount.BankTransferOutEnterAmountArgs
import com.obdavex.presenters.transfer.out.enterAmount.BankTransferOutEnterAmountFragment
import com.obdavex.presenters.transfer.out.fasterPayment.BankTransferOutFasterPaymentFragment
import com.obdavex.presenters.transfer.out.fasterPayment.BankTransferOutFasterPaymentArgs
import com.obdavex.presenters.transfer.out.confirm.BankTransferOutConfirmationArgs
import com.obdavex.presenters.transfer.out.confirm.BankTransferOutConfirmationFragment
import com.obdavex.presenters.transfer.out.selectDestination.BankTransferOutDestinationArgs
import com.obdavex.presenters.transfer.out.selectDestination.BankTransferOutDestinationFragment
import com.obdavex.presenters.transfer.out.selectType.BankTransferOutTypeFragment
import com.obdavex.presenters.transfer.out.sepa.BankTransferOutSepaArgs
import com.obdavex.presenters.transfer.out.sepa.BankTransferOutSepaFragment
import com.obdavex.presenters.transfer.out.swift.BankTransferOutSwiftArgs
import com.obdavex.presenters.transfer.out.swift.BankTransferOutSwiftFragment
import com.obdavex.utils.view.withArgs
import app.spans.format
import app.spans.setSpan

/**
 * Class delegation makes every Router member not overridden here, such as clearBackStack, moveTo,
 * moveToNext and exit, run on the injected router.
 */
class BankTransferOutRouterImpl(
    private val router: Router,
    private val resources: Resources
) : Router by router, BankTransferOutRouter {

    override fun openAccount(account: FiatAccount) {
        // Clearing before moveTo leaves the account details request screen with no earlier
        // transfer screens behind it.
        clearBackStack()
        moveTo(
            true,
            RequestBankAccountDetailsFragment().withArgs(
                RequestBankAccountDetailsArgs(account.id)
            ),
            false
        )
    }

    /**
     * Starts the crypto transfer screen through jumper rather than moveTo, passing the currency
     * taken from the account's stable coin details.
     */
    override fun openAccountSelection(account: FiatAccount) {
        jumper.toCryptoTransfer().withArgs(CryptoTransferArgs(account.stableCoinDetails.getCurrency())).start()
    }

    override fun openLockedAccount(lockedAccount: FiatAccount) {
        clearBackStack()
        // The locked account is passed whole into the destination screen's arguments, not just its
        // id as openAccount does.
        val args = BankTransferOutDestinationArgs(lockedAccount)
        moveTo(
            true,
            BankTransferOutDestinationFragment().withArgs(args),
            false
        )
    }

    override fun setActivityResult(result: Int, data: Intent?) {
        // Forwards straight to the wrapped router, the same target the delegation uses.
        router.setActivityResult(result, data)
    }

    override fun closeScreen() {
        exit()
    }

    override fun showPaymentFlow(account: Account, paymentType: BankTransferOutPaymentType) {
        moveToNext(BankTransferOutEnterAmountFragment().withArgs(BankTransferOutEnterAmountArgs(account, paymentType)))
    }

    override fun openLocalRecipient(prefillProfile: Boolean, bankTransferType: BankTransferOutType) {
        // Each recipient method opens a different form: this one the faster payment form,
        // openInternationalRecipient the SWIFT form and openRecipientPicker the SEPA form, each
        // given the same prefill flag and transfer type.
        moveToNext(BankTransferOutFasterPaymentFragment().withArgs(BankTransferOutFasterPaymentArgs(prefillProfile, bankTransferType)))
    }

    override fun openInternationalRecipient(prefillProfile: Boolean, bankTransferType: BankTransferOutType) {
        moveToNext(BankTransferOutSwiftFragment().withArgs(BankTransferOutSwiftArgs(prefillProfile, bankTransferType)))
    }

    override fun openRecipientPicker(prefillProfile: Boolean, bankTransferType: BankTransferOutType) {
        moveToNext(BankTransferOutSepaFragment().withArgs(BankTransferOutSepaArgs(prefillProfile, bankTransferType)))
    }

    override fun openConfirm(data: BankTransferOutData) {
        // The whole BankTransferOutData is handed to the confirmation screen in its arguments.
        moveToNext(
            BankTransferOutConfirmationFragment().withArgs<BankTransferOutConfirmationFragment>(
                BankTransferOutConfirmationArgs(data)
            )
        )
    }

    override fun openRecipientDetails() {
        // Opens the transfer type selection screen, which takes no arguments.
        moveToNext(BankTransferOutTypeFragment())
    }

    override fun showError(supportEmail: String) {
        // As in openAccount, the failure screen replaces the whole stack.
        clearBackStack()
        // The info screen may be closed without acting and finishes after its action; its message
        // has the "@" placeholder replaced by the support email in bold, and its button is
        // labelled to open the email app.
        moveTo(
            true,
            InfoFragment().withArgs(
                InfoViewArgs(
                    isAllowCloseWithoutAction = true,
                    isFinishAfterAction = true,
                    imageResId = R.drawable.fail_transfer_to_bank_account_479,
                    titleResId = R.string.bank_transfer_out_confirmation_title,
                    message = resources.getText(R.string.bank_transfer_out_confirmation_message)
                        .format("@", supportEmail.setSpan(StyleSpan(Typeface.BOLD))),
                    actionButtonTextResId = R.string.info_view_button_open_email_app,
                    clickListener = activityClickListener(NavigateToMainLambda)
                )
            ),
            false
        )
    }
}
