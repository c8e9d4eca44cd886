/*
 * Turns an account into the picker State. Fiat accounts get stablecoin and bank-transfer sections
 * plus an optional requisites button, crypto accounts get a crypto-address section, and any other
 * kind is logged and yields an empty state. Each section asks TopUpActionFactory for items, which
 * come back null when an option is unavailable. A PickerType is recorded only for items that open
 * a transfer type. Fiat sections are merged with State.plus, and item clicks and the button call
 * back into the TypePickerActions passed in.
 */
package com.obdavex.presenters.transfer.`in`.typePicker.presenter

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.domain.bankTransferOut.BankTransferOutRequestRequisitesUseCase
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.presenters.topupactions.TopUpActionFactory
import com.obdavex.presenters.transfer.`in`.typePicker.Button
import com.obdavex.utils.ErrorLogger
import com.garnodor.wand.bottomsheet.BottomSheetItem
import com.garnodor.wand.bottomsheet.SectionItem

class TypePickerStateFactory(
        private val requisitesUseCase: BankTransferOutRequestRequisitesUseCase,
        private val itemsFactory: TopUpActionFactory,
        private val resources: Resources,
) {

    interface TypePickerActions {
        fun onTypeActionSelected(type: PickerType)
        fun onRequisitesRequested(account: FiatAccount)
    }

    data class State(
            val items: List<BottomSheetItem>,
            val types: Set<PickerType>,
            val shouldSkipPickerIfSingleType: Boolean,
            val button: Button?,
    ) {
        /**
         * True only for exactly one type. For example, a crypto account with an address item gives
         * {CRYPTO_ADDRESS} with the flag true, so the picker is skipped.
         */
        val shouldSkipPicker get() = shouldSkipPickerIfSingleType && types.size == 1

        /**
         * Items of this come before other's and types are unioned. Skipping needs both sides to
         * allow it, and this button wins when both are set.
         */
        operator fun plus(other: State): State =
                State(
                        items = this.items.toMutableList() + other.items,
                        types = this.types.toMutableSet() + other.types,
                        shouldSkipPickerIfSingleType =
                        this.shouldSkipPickerIfSingleType && other.shouldSkipPickerIfSingleType,
                        button = button ?: other.button,
                )
    }

    fun buildItems(account: Account, actions: TypePickerActions): State = when (account) {
        is FiatAccount -> buildFiatState(account, actions)
        is CryptoAccount -> buildCryptoState(account, actions)
        else -> {
            // Unknown account kinds are logged rather than thrown. With no types, the presenter
            // just shows an empty list.
            ErrorLogger.logException(
                    IllegalArgumentException("not a crypto or fiat account: $account"))
            State(
                    items = emptyList(),
                    types = emptySet(),
                    shouldSkipPickerIfSingleType = false,
                    button = null,
            )
        }
    }

    private fun createRequisitesButton(account: FiatAccount, actions: TypePickerActions): Button? =
            with(account.actions) {
                // Cases are checked in order, so card activation hides the button even when
                // requisites are requested or pending. Otherwise, for requested-or-pending, the
                // next two cases cover every combination, so one of the two buttons is always
                // produced.
                when {
                    // no requisites button while the card is not activated
                    (isTopUpRequiresCardActivation()) -> null

                    // Enabled only while requesting is allowed and this account has not been
                    // requested yet. A tap goes to onRequisitesRequested.
                    isRequisitesRequestedOrPending()
                            && isBankTransferOutRequestRequisitesAllowed()
                            && !requisitesUseCase.isRequested(account) ->
                        Button(
                                resources.getText(R.string.bank_details_request_requisites_button),
                                { actions.onRequisitesRequested(account) })

                    // Disabled, with a no-op handler.
                    isRequisitesRequestedOrPending()
                            && (
                            !isBankTransferOutRequestRequisitesAllowed()
                                    || requisitesUseCase.isRequested(account)
                            ) ->
                        Button(
                                resources.getText(R.string.bank_details_requisites_requested_button),
                                {},
                                enabled = false,
                        )

                    else -> null
                }
            }

    private fun buildFiatState(account: FiatAccount, actions: TypePickerActions): State {
        val stableState = buildStableCoinState(account, actions)
        val bankState = buildBankState(account, actions)

        // The stablecoin section is listed above the bank section and supplies no button, so the
        // bank state's button is used. The copy turns skipping off, so a fiat account never jumps
        // to a single type on its own.
        return (stableState + bankState).copy(shouldSkipPickerIfSingleType = false)
    }

    private fun buildBankState(account: FiatAccount, actions: TypePickerActions): State {
        val types = mutableSetOf<PickerType>()
        val items = mutableListOf<BottomSheetItem>()

        // The bank details item adds no PickerType, so it never counts towards a single type.
        val showBankDetails = itemsFactory.createBankDetailsItem(account)?.also { items += it }
        itemsFactory.createLocalBankTransferItem(account) {
            actions.onTypeActionSelected(PickerType.LOCAL)
        }?.also { items += it; types += PickerType.LOCAL }
        itemsFactory.createSwiftItem(account) {
            actions.onTypeActionSelected(PickerType.INTERNATIONAL)
        }?.also { items += it; types += PickerType.INTERNATIONAL }

        // The header goes first only when some bank item exists. With only SWIFT available, the
        // list is header then SWIFT, and the types are {INTERNATIONAL}.
        if (items.isNotEmpty()) {
            items.add(0, SectionItem(
                    "bank-transfers",
                    R.string.bank_details_type_section_bank,
            ))
        }

        return State(
                items = items,
                types = types,
                shouldSkipPickerIfSingleType = showBankDetails == null,
                button = createRequisitesButton(account, actions),
        )
    }

    private fun buildCryptoState(account: CryptoAccount, actions: TypePickerActions): State {
        val types = mutableSetOf<PickerType>()
        val items = mutableListOf<BottomSheetItem>()

        itemsFactory.createCryptoAddressItem(account, resources) {
            actions.onTypeActionSelected(PickerType.CRYPTO_ADDRESS)
        }?.let {
            // Header and item are added together, so a missing crypto item leaves the state
            // entirely empty.
            items.add(SectionItem(
                    "crypto-transfer",
                    R.string.bank_details_type_section_crypto_transfer,
            ))
            items += it
            types += PickerType.CRYPTO_ADDRESS
        }

        return State(
                items = items,
                types = types,
                shouldSkipPickerIfSingleType = true,
                button = null,
        )
    }

    private fun buildStableCoinState(account: FiatAccount, actions: TypePickerActions): State {
        val types = mutableSetOf<PickerType>()
        val items = mutableListOf<BottomSheetItem>()

        itemsFactory.createStablecoinItem(account) {
            actions.onTypeActionSelected(PickerType.STABLE_COIN)
        }?.let {
            // As with crypto, no stablecoin item means no header and no STABLE_COIN type.
            items.add(SectionItem(
                    "top-up-from-stablecoins",
                    R.string.bank_details_type_section_stablecoins,
            ))
            items += it
            types += PickerType.STABLE_COIN
        }

        return State(
                items = items,
                types = types,
                shouldSkipPickerIfSingleType = true,
                button = null,
        )
    }

}
