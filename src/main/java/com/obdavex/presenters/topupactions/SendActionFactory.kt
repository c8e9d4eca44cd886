/*
 * Builds the bottom-sheet rows for sending money out of a fiat account: SWIFT, local bank transfer
 * and stablecoin. Each builder checks the account's permissions first and returns null when that
 * route is not offered, so a caller can drop the nulls and keep only the usable rows. The click
 * action is attached to the row unchanged.
 */
package com.obdavex.presenters.topupactions

import com.obdavex.R
import com.obdavex.model.accounts.FiatAccount
import com.garnodor.wand.bottomsheet.TwoLineIconItem

class SendActionFactory {

    fun createSendSwiftItem(
            account: FiatAccount,
            clickAction: () -> Unit
    ): TwoLineIconItem? {
        // Without SWIFT permission on the account, no row is built at all, rather than a disabled
        // one.
        if (!account.actions.isAnyBankTransferOutSwiftAllowed()) return null

        return TwoLineIconItem(
                id          = "send-with-swift",
                titleRes    = R.string.top_up_from_item_international_bank_details_title,
                descriptionRes = R.string.top_up_from_item_using_international_bank_details_caption,
                iconRes     = R.drawable.wand_ic_bank_international,
                action      = clickAction
        )
    }

    fun createSendLocalItem(
            account: FiatAccount,
            clickAction: () -> Unit
    ): TwoLineIconItem? {
        // Local sending depends on the single combined isAnyBankTransferOutSepaOrFPaymentsAllowed
        // check; when it is false, the row is left out.
        if (!account.actions.isAnyBankTransferOutSepaOrFPaymentsAllowed()) return null

        return TwoLineIconItem(
                id          = "send-with-local-bank-transfer",
                titleRes    = R.string.top_up_from_item_local_bank_details_title,
                descriptionRes = R.string.top_up_from_item_local_bank_details_caption,
                iconRes     = R.drawable.wand_ic_bank_local,
                action      = clickAction
        )
    }

    fun createSendStablecoinItem(
            account: FiatAccount,
            clickAction: () -> Unit
    ): TwoLineIconItem? =
            if (account.stableCoinDetails.isEmpty() ||
                !account.actions.isAnyTransferOutStableCoinAllowed()
            ) {
                null
            } else {
                TwoLineIconItem(
                        id          = "send-with-stablecoins",
                        title       = account.stableCoinDetails.getCurrency().code,
                        descriptionRes = R.string.top_up_from_item_stable_coin_details_caption,
                        iconRes     = R.drawable.wand_ic_stable_coin,
                        action      = clickAction
                )
            }

}
