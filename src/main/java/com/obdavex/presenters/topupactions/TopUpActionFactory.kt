/*
 * Builds the bottom-sheet rows for topping up an account. For a fiat account,
 * createBankDetailsItem returns a text notice in exactly the two blocking states, card activation
 * needed or requisites requested or pending. The local and SWIFT builders return null in those
 * same states, so one account in one state never gets both a notice and a bank row. A crypto
 * account gets one row for receiving to an address.
 */
package com.obdavex.presenters.topupactions

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.FiatAccount
import com.garnodor.wand.bottomsheet.TextItem
import com.garnodor.wand.bottomsheet.TwoLineIconItem

class TopUpActionFactory {

    fun createBankDetailsItem(account: FiatAccount): TextItem? =
            with(account.actions) {
                when {
                    // Card activation is checked first, so an account that needs activation and
                    // also has requisites pending shows the activation notice.
                    isTopUpRequiresCardActivation() -> TextItem(
                            id = "card-activation-required-for-bank-transfer-in",
                            titleRes = R.string.bank_details_unavailable_caption
                    )
                    // Requested or pending requisites give a prompt instead; in any other state no
                    // notice is returned.
                    isRequisitesRequestedOrPending() -> TextItem(
                            id = "request-account-details-for-top-bank-transfer-in",
                            titleRes = R.string.bank_details_request_requisites_caption
                    )
                    else -> null
                }
            }

    fun createLocalBankTransferItem(
            account: FiatAccount,
            clickAction: () -> Unit
    ): TwoLineIconItem? =
            with(account) {
                // The row is dropped when either blocking state holds or when neither sort-code
                // nor SEPA transfer is allowed. For example, SEPA allowed with no activation
                // needed and nothing pending yields the row.
                if (actions.run {
                            isTopUpRequiresCardActivation()           ||
                            isRequisitesRequestedOrPending()
                        }                                           ||
                        !(isSortCodeTransferAllowed               ||
                          isSepaTransferAllowed)
                ) {
                    // Because with is inline, this return leaves createLocalBankTransferItem
                    // itself with null.
                    return null
                }

                TwoLineIconItem(
                        id            = "topup-with-local-bank-transfer",
                        titleRes      = R.string.top_up_from_item_local_bank_details_title,
                        descriptionRes = R.string.top_up_from_item_local_bank_details_caption,
                        iconRes       = R.drawable.wand_ic_bank_local,
                        action        = clickAction
                )
            }

    fun createStablecoinItem(
            account: FiatAccount,
            clickAction: () -> Unit
    ): TwoLineIconItem? =
             if (!account.isStableCoinTransferAllowed) null else {
                TwoLineIconItem(
                        id          = "send-with-stablecoins",
                        title       = account.stableCoinDetails.getCurrency().code,
                        descriptionRes = R.string.top_up_from_item_stable_coin_details_caption,
                        iconRes     = R.drawable.wand_ic_stable_coin,
                        action      = clickAction
                )
            }

    fun createSwiftItem(
            account: FiatAccount,
            clickAction: () -> Unit
    ): TwoLineIconItem? =
            if (account.actions.run {
                        isTopUpRequiresCardActivation()           ||
                        isRequisitesRequestedOrPending()
                    }                                           ||
                    !account.isSwiftTransferAllowed
            ) {
                null
            } else {
                TwoLineIconItem(
                        id            = "top-up-with-swift",
                        titleRes      = R.string.top_up_from_item_international_bank_details_title,
                        descriptionRes = R.string.top_up_from_item_using_international_bank_details_caption,
                        iconRes       = R.drawable.wand_ic_bank_international,
                        action        = clickAction
                )
            }

    fun createCryptoAddressItem(
            account: CryptoAccount,
            resources: Resources,
            clickAction: () -> Unit
    ): TwoLineIconItem? {
        // Either hasAddress or hasAltAddress being true is enough; with neither, there is nowhere
        // to receive, so no row is built.
        if (!account.hasAddress() && !account.hasAltAddress()) return null

        return TwoLineIconItem(
                id        = "top-up-with-crypto-address",
                title     = resources.getString(
                                    R.string.top_up_from_item_using_crypto_address_title_format,
                                    account.currency.code
                            ),
                iconRes   = R.drawable.wand_ic_button_scan_qr_code,
                action    = clickAction
        )
    }

}
