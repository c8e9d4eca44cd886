/*
 * Builds the transfer-in details pages for an account. presentDetails branches on the account kind
 * (fiat or crypto) and the picker type. Each branch asks the TransferInDetailsFormatter for a list
 * of (title, value) pairs, turns each pair into bottom-sheet items, and wraps them in
 * TransferInDetailsData inside a TransferInDetails that also carries the picker type and a page
 * title. Fiat accounts yield local (sort code or SEPA), international (SWIFT) or stable-coin
 * pages, while crypto accounts yield only crypto-address pages. Any unsupported combination
 * returns null instead of a page, and tappable items carry callback objects that receive the
 * caller's TransferInDetailsActions.
 */
package com.obdavex.presenters.transfer.`in`.details.presenter

import app.spans.format
import app.spans.makeUnderlinesClickable
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.accounts.isAddressEmpty
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.transfer.`in`.typePicker.presenter.PickerType
import com.obdavex.utils.ErrorLogger
import com.obdavex.utils.cryptotag.CryptoTagResolver
import com.garnodor.wand.bottomsheet.BodyItem
import com.garnodor.wand.bottomsheet.BottomSheetItem
import com.garnodor.wand.bottomsheet.DetailsItem
import com.garnodor.wand.bottomsheet.DetailsWithActionItem
import com.garnodor.wand.bottomsheet.TextItem

/**
 * Prepares data for the bank details pages
 */
class BankDetailsFactory(
    private val detailsBuilder: TransferInDetailsFormatter,
    private val activity: BaseActivity
) : TransferInDetailsFactory {

    /**
     * Read once when the factory is constructed; every page title and caption below is resolved
     * from these resources.
     */
    private val resources = activity.resources

    /**
     * The international page means SWIFT only; an account that disallows SWIFT gets null, so no
     * international page is produced.
     */
    private fun internationalDetails(account: FiatAccount): TransferInDetails? {
        return when {
            account.isSwiftTransferAllowed -> swiftDetails(account)
            else -> null
        }
    }

    /**
     * Order matters: the sort-code check runs before the SEPA check, so an account allowing both
     * gets only the sort-code page.
     */
    private fun localDetails(account: FiatAccount): TransferInDetails? {
        return when {
            account.isSortCodeTransferAllowed -> fpDetails(account)
            account.isSepaTransferAllowed -> sepaDetails(account)
            else -> null
        }
    }

    /**
     * The SEPA page takes IBAN, BIC, bank address and destination country from sepaDetails, but
     * the bank name from swiftDetails; an empty beneficiary is passed as null.
     */
    private fun sepaDetails(account: FiatAccount): TransferInDetails {

        val bankTransferInDetails = TransferInDetailsFormatter.BankTransferInDetails(
            bankName = account.swiftDetails.getBankName(),
            iban = account.sepaDetails.getIban(),
            swiftBic = account.sepaDetails.getBic(),
            bankAddress = account.sepaDetails.getBankAddress(),
            destinationCountry = account.sepaDetails.getDestinationCountry(),
            beneficiary = account.beneficiary.takeIf { account.beneficiary.isNotEmpty() }
        )

        // The formatter decides which rows exist and their titles; everything after this only maps
        // its pairs to items.
        val detailList = detailsBuilder.buildSepaBankDetails(bankTransferInDetails)
        val pickerType = PickerType.LOCAL
        val pageTitle = resources.getText(R.string.bank_details_page_local_title)

        // Each pair becomes a DetailsItem whose id embeds its title, e.g. a title of "IBAN" gives
        // "sepa-details-IBAN", so ids stay distinct only while titles are distinct.
        val detailItems = detailList.map {
            DetailsItem(id = "sepa-details-${it.first}", title = it.first, value = it.second)
        }.toMutableList<BottomSheetItem>()

        // Appended after the mapped rows, so the SEPA hint is always the last item on the page.
        detailItems += TextItem("add-funds-sepa-hint", titleRes = R.string.bank_details_local_caption_sepa)

        // A SEPA page has exactly one section; the raw detailList is kept beside the rendered
        // items.
        val detailData = listOf(TransferInDetailsData(detailList = detailList, detailItems = detailItems))
        return TransferInDetails(pickerType, pageTitle, detailData)
    }

    /**
     * The SWIFT page combines the account number with bank name, BIC, IBAN and bank address, all
     * taken from swiftDetails.
     */
    private fun swiftDetails(account: FiatAccount): TransferInDetails {
        val bankTransferInDetails = TransferInDetailsFormatter.BankTransferInDetails(
            bankName = account.swiftDetails.getBankName(),
            accountNumber = account.accountNumber,
            swiftBic = account.swiftDetails.getBic(),
            iban = account.swiftDetails.getIban(),
            bankAddress = account.swiftDetails.getBankAddress(),
            beneficiary = account.beneficiary.takeIf { account.beneficiary.isNotEmpty() }
        )

        // Same shape as the SEPA page, but with a "swift-details-" id prefix, the international
        // title and the international hint caption.
        val detailList = detailsBuilder.buildSwiftBankDetails(bankTransferInDetails)
        val pickerType = PickerType.INTERNATIONAL
        val pageTitle = resources.getText(R.string.bank_details_page_international_title)

        val detailItems = detailList.map {
            DetailsItem(id = "swift-details-${it.first}", title = it.first, value = it.second)
        }.toMutableList<BottomSheetItem>()

        detailItems += TextItem("add-funds-swift-hint", titleRes = R.string.bank_details_international_caption)

        val detailData = listOf(TransferInDetailsData(detailList = detailList, detailItems = detailItems))
        return TransferInDetails(pickerType, pageTitle, detailData)
    }

    /**
     * Entry point that dispatches on the runtime account type; the picker type and flag are passed
     * through unchanged to the matching branch.
     */
    override fun presentDetails(
        account: Account,
        pickerType: PickerType,
        actions: TransferInDetailsFactory.TransferInDetailsActions,
        federationAddressAllowed: Boolean
    ): TransferInDetails? {
        return when (account) {
            is FiatAccount -> dispatchFiatDetails(account, pickerType, actions, federationAddressAllowed)
            is CryptoAccount -> dispatchCryptoDetails(account, pickerType, actions, federationAddressAllowed)
            else -> {
                // The exception is only built to be reported to ErrorLogger and is never thrown;
                // callers simply receive null.
                val e = IllegalArgumentException("not a crypto or fiat account: $account")
                ErrorLogger.reportException(e)
                null
            }
        }
    }

    private fun dispatchFiatDetails(
        account: FiatAccount,
        pickerType: PickerType,
        actions: TransferInDetailsFactory.TransferInDetailsActions,
        federationAddressAllowed: Boolean
    ): TransferInDetails? {
        // This when is used as a value, so it must cover every PickerType; adding a value forces
        // an update here. Fiat accounts never produce a crypto-address page.
        return when (pickerType) {
            PickerType.LOCAL -> localDetails(account)
            PickerType.INTERNATIONAL -> internationalDetails(account)
            PickerType.STABLE_COIN -> stableCoinDetails(account, actions, federationAddressAllowed)
            PickerType.CRYPTO_ADDRESS -> null
        }
    }

    /**
     * The UK-style page passes only the account number, sort code and non-empty beneficiary to
     * buildUkBankDetails, with ids prefixed "fp-details-".
     */
    private fun fpDetails(account: FiatAccount): TransferInDetails {
        val bankTransferInDetails = TransferInDetailsFormatter.BankTransferInDetails(
            accountNumber = account.accountNumber,
            sortCode = account.sortCode,
            beneficiary = account.beneficiary.takeIf { account.beneficiary.isNotEmpty() }
        )

        // The formatter returns the pairs for this page, and they are mapped to items exactly as
        // on the SEPA page.
        val detailList = detailsBuilder.buildUkBankDetails(bankTransferInDetails)
        val pickerType = PickerType.LOCAL
        val pageTitle = resources.getText(R.string.bank_details_page_local_title)

        val detailItems = detailList.map {
            DetailsItem(id = "fp-details-${it.first}", title = it.first, value = it.second)
        }.toMutableList<BottomSheetItem>()

        detailItems += TextItem("add-funds-local-transfer-hint", titleRes = R.string.bank_details_local_caption_fp)

        val detailData = listOf(TransferInDetailsData(detailList = detailList, detailItems = detailItems))
        return TransferInDetails(pickerType, pageTitle, detailData)
    }

    /**
     * Returns null when the account disallows stable-coin transfers; otherwise it builds one
     * section whose rows get special handling for the federation address, plain address and memo.
     */
    private fun stableCoinDetails(
        account: FiatAccount,
        actions: TransferInDetailsFactory.TransferInDetailsActions,
        federationAddressAllowed: Boolean
    ): TransferInDetails? {
        if (!account.isStableCoinTransferAllowed) {
            return null
        }

        val stableCoin = account.stableCoinDetails
        // The flag also reaches the formatter, so the pairs in detailList depend on it; the
        // matching below compares pair values, not titles.
        val detailList = detailsBuilder.buildStableCoinDetails(stableCoin, federationAddressAllowed)

        val pickerType = PickerType.STABLE_COIN
        // The title is a format string filled with the stable coin's currency code.
        val pageTitle = resources.getString(
            R.string.bank_details_page_stable_coin_title_format,
            stableCoin.getCurrency().code
        )

        // Items are built in order: one info body first, then one or two items for each detail
        // pair.
        val detailItems = mutableListOf<BottomSheetItem>().apply {
            val currency = stableCoin.getCurrency()
            // The caption is formatted with "@" followed by the currency code twice. Its
            // underlined spans call ShowCoinDetailsLambda, and the whole item's action is
            // ShowCoinDetailsAltLambda; both receive the same factory, coin, actions, list and
            // flag.
            this += BodyItem(
                id = "stable-coin-info-label",
                title = resources.getText(R.string.bank_details_stable_coins_caption_format)
                    .format("@", currency.code, currency.code)
                    .makeUnderlinesClickable(
                        activity,
                        false,
                        ShowCoinDetailsLambda(
                            this@BankDetailsFactory,
                            stableCoin,
                            actions,
                            detailList,
                            federationAddressAllowed
                        )
                    ),
                action = ShowCoinDetailsAltLambda(
                    this@BankDetailsFactory,
                    stableCoin,
                    actions,
                    detailList,
                    federationAddressAllowed
                )
            )

            // Each pair is classified by comparing its value with the coin's federation address,
            // address and memo, and the first branch that matches wins. Example: with the flag on
            // and a non-empty federation address, that row gets the QR action and the plain
            // address row fails its own test, so it falls through to a plain DetailsItem.
            detailList.forEach {
                when {
                    // The federation address row appears only when the flag is on. Its QR button
                    // uses ShowCurrencyDetailsLambda, which is handed the item list under
                    // construction.
                    it.second == stableCoin.getFederationAddress() && federationAddressAllowed -> {
                        this += DetailsWithActionItem(
                            id = "federation-address-show-qr",
                            title = it.first,
                            value = it.second,
                            actionRes = R.drawable.wand_ic_button_scan_qr_code,
                            actionAction = ShowCurrencyDetailsLambda(
                                this@apply,
                                currency,
                                this@BankDetailsFactory,
                                stableCoin,
                                actions,
                                detailList,
                                federationAddressAllowed
                            )
                        )

                        // The caption sits directly under the federation address row because
                        // stickTo is TOP_ITEM. Underlined spans call DismissCurrencyDetailsLambda
                        // and the item itself calls DismissDetailsLambda, and both also receive
                        // the item list under construction.
                        this += TextItem(
                            id = "edit-nickname",
                            title = resources.getText(R.string.bank_details_federation_address_caption_format)
                                .format("@", currency.code)
                                .makeUnderlinesClickable(
                                    activity,
                                    false,
                                    DismissCurrencyDetailsLambda(
                                        this@apply,
                                        currency,
                                        this@BankDetailsFactory,
                                        stableCoin,
                                        actions,
                                        detailList,
                                        federationAddressAllowed
                                    )
                                ),
                            stickTo = TextItem.StickPosition.TOP_ITEM,
                            action = DismissDetailsLambda(
                                this@apply,
                                currency,
                                this@BankDetailsFactory,
                                stableCoin,
                                actions,
                                detailList,
                                federationAddressAllowed
                            )
                        )
                    }

                    // The plain address gets the QR button only when no federation address row
                    // could have taken it, meaning the federation address is empty or the flag is
                    // off.
                    it.second == stableCoin.getAddress()
                        && (stableCoin.getFederationAddress().isEmpty() || !federationAddressAllowed) -> {
                        this += DetailsWithActionItem(
                            id = "show-address-qr-code",
                            title = it.first,
                            value = it.second,
                            actionRes = R.drawable.wand_ic_button_scan_qr_code,
                            actionAction = ShareAddressLambda(
                                this@apply,
                                currency,
                                this@BankDetailsFactory,
                                stableCoin,
                                actions,
                                detailList,
                                federationAddressAllowed
                            )
                        )
                    }

                    // The memo row is followed by a currency-specific warning from
                    // CryptoTagResolver, which sticks to the memo row above it.
                    it.second == stableCoin.getMemo() -> {
                        this += DetailsItem(id = "memo-details", title = it.first, value = it.second)
                        this += TextItem(
                            id = "memo-warning-label",
                            title = CryptoTagResolver.resolve(currency)
                                .formatWarningMessage(currency, resources),
                            stickTo = TextItem.StickPosition.TOP_ITEM
                        )
                    }
                    else -> this += DetailsItem(
                        id = "stablecoin-details-${it.first}",
                        title = it.first,
                        value = it.second
                    )
                }
            }
        }

        val detailData = listOf(TransferInDetailsData(detailList = detailList, detailItems = detailItems))
        return TransferInDetails(pickerType, pageTitle, detailData)
    }

    /**
     * Crypto accounts support only the crypto-address picker; every other picker type yields null.
     */
    private fun dispatchCryptoDetails(
        account: CryptoAccount,
        pickerType: PickerType,
        actions: TransferInDetailsFactory.TransferInDetailsActions,
        federationAddressAllowed: Boolean
    ): TransferInDetails? {
        // As with the fiat dispatch, this when must list every PickerType because its value is
        // returned.
        return when (pickerType) {
            PickerType.LOCAL -> null
            PickerType.INTERNATIONAL -> null
            PickerType.STABLE_COIN -> null
            PickerType.CRYPTO_ADDRESS -> cryptoAddressDetails(account, actions, federationAddressAllowed)
        }
    }

    /**
     * The title is filled with the account's currency code. The page can hold up to two sections,
     * one for address and one for altAddress, each with its own switch label resource.
     */
    private fun cryptoAddressDetails(
        account: CryptoAccount,
        actions: TransferInDetailsFactory.TransferInDetailsActions,
        federationAddressAllowed: Boolean
    ): TransferInDetails {

        val pickerType = PickerType.CRYPTO_ADDRESS
        val pageTitle = resources.getString(
            R.string.bank_details_page_crypto_address_title_format,
            account.currency.code
        )

        // listOfNotNull drops sections for null or empty addresses, so detailData can hold zero,
        // one or two entries; with none, an empty page is still returned rather than null.
        val detailData = listOfNotNull(
            addressSection(
                account.address,
                actions,
                account.currency,
                R.string.bank_details_crypto_address_switch_to_old_format,
                federationAddressAllowed
            ),
            addressSection(
                account.altAddress,
                actions,
                account.currency,
                R.string.bank_details_crypto_address_switch_to_new_format,
                federationAddressAllowed
            )
        )

        return TransferInDetails(pickerType, pageTitle, detailData)
    }

    /**
     * Returns null for a null or empty address, which is how cryptoAddressDetails skips that
     * section.
     */
    private fun addressSection(
        address: CryptoAddress?,
        actions: TransferInDetailsFactory.TransferInDetailsActions,
        currency: Currency,
        switchButtonLabelResId: Int,
        federationAddressAllowed: Boolean
    ): TransferInDetailsData? {

        if (address == null || isAddressEmpty(address)) {
            return null
        }

        // The flag is passed to the formatter as well, so the pairs in detailList depend on it.
        val detailList = detailsBuilder.buildCryptoAddressDetails(
            currency,
            address,
            federationAddressAllowed
        )

        // Uses the same first-match value classification as the stable-coin page, but applied to
        // the CryptoAddress's federation address, address and destination tag.
        val detailItems = mutableListOf<BottomSheetItem>().apply {

            detailList.forEach {
                when {
                    // The federation address row appears only when the flag is on.
                    // CopyAddressLambda receives the item list under construction along with the
                    // address and actions.
                    it.second == address.federationAddress
                        && federationAddressAllowed -> {
                        this += DetailsWithActionItem(
                            id = "show-federation-address-qr",
                            title = it.first,
                            value = it.second,
                            actionRes = R.drawable.wand_ic_button_scan_qr_code,
                            actionAction = CopyAddressLambda(
                                this@apply,
                                this@BankDetailsFactory,
                                detailList,
                                address,
                                federationAddressAllowed,
                                actions,
                                currency
                            )
                        )

                        // The caption sticks to the federation address row above it. Underlined
                        // spans call ShareAllDetailsLambda and the whole item calls
                        // ShareAllDetailsAltLambda, with identical arguments.
                        this += TextItem(
                            id = "edit-nickname-label",
                            title = resources.getText(R.string.bank_details_federation_address_caption_format)
                                .format("@", currency.code)
                                .makeUnderlinesClickable(
                                    activity,
                                    false,
                                    ShareAllDetailsLambda(
                                        this@apply,
                                        this@BankDetailsFactory,
                                        detailList,
                                        address,
                                        federationAddressAllowed,
                                        actions,
                                        currency
                                    )
                                ),
                            stickTo = TextItem.StickPosition.TOP_ITEM,
                            action = ShareAllDetailsAltLambda(
                                this@apply,
                                this@BankDetailsFactory,
                                detailList,
                                address,
                                federationAddressAllowed,
                                actions,
                                currency
                            )
                        )
                    }

                    // The plain address gets the QR button only if no federation address row took
                    // it, meaning the federation address is null, empty or disabled by the flag.
                    it.second == address.address
                        && (address.federationAddress.isNullOrEmpty()
                        || !federationAddressAllowed) -> {

                        // Unlike the other QR actions, this one shares the CryptoAddress directly
                        // through actions.onShareAddress.
                        this += DetailsWithActionItem(
                            id = "show-address-qr-code",
                            title = it.first,
                            value = it.second,
                            actionRes = R.drawable.wand_ic_button_scan_qr_code,
                            actionAction = {
                                actions.onShareAddress(address)
                            }
                        )
                    }

                    // The destination tag row is followed by the currency's warning text, which
                    // sticks to the tag row.
                    it.second == address.destinationTag -> {

                        this += DetailsItem(id = "destination-tag-item", title = it.first, value = it.second)
                        this += TextItem(
                            id = "destination-tag-warning-label",
                            title = CryptoTagResolver.resolve(currency)
                                .formatWarningMessage(currency, resources),
                            stickTo = TextItem.StickPosition.TOP_ITEM
                        )
                    }

                    else -> {
                        // Ids embed the title after "address-details-", so ids stay distinct only
                        // while titles are distinct.
                        this += DetailsItem(id = "address-details-${it.first}", title = it.first, value = it.second)
                    }
                }
            }
        }

        // The switch label is resolved from the resource id passed by cryptoAddressDetails, so
        // each section carries the label for switching to the other format.
        return TransferInDetailsData(
            resources.getText(switchButtonLabelResId),
            detailList,
            detailItems
        )
    }
}
