/*
 * Builds the label/value rows of a notification details screen from accounts, cards, balances,
 * rates, fees, statuses, wallet data and transaction hashes, using string resources and the
 * injected formatters. Each builder returns null, or leaves a row out of its list, when its input
 * is missing, so callers can assemble a screen from nullable results. Many rows carry a long-click
 * action built from one of the inner copy-action classes. Every such action goes through
 * copyAndNotify, which puts text on the clipboard and then shows an in-app confirmation. The
 * transaction-hash row can also carry a tap action that opens a blockchain explorer URL through
 * the navigator.
 */
package com.obdavex.presenters.notifications.details.presenter

import android.content.res.Resources
import android.text.SpannableStringBuilder
import app.spans.appendNewLines
import app.spans.orNullIfEmpty
import app.util.isNullOrZero
import app.util.isZero
import com.obdavex.R
import com.obdavex.clipboard.Clipboard
import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.core.components.amountFormatter.DecimalCurrencyFormatter
import com.obdavex.core.components.amountFormatter.RateAmountFormatter
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.di.datetime.DateFormatter
import com.obdavex.di.session.TransactionExplorer
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.accounts.Balance
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.accounts.DoubleBalance
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.accounts.hasDifferentAmounts
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.notifications.CardTransactionType
import com.obdavex.model.notifications.CryptoAccountTransaction
import com.obdavex.model.notifications.FiatAccountTransaction
import com.obdavex.model.notifications.FiatAccountTransactionType
import com.obdavex.model.notifications.Merchant
import com.obdavex.model.notifications.Notification
import com.obdavex.model.ticker.Rate
import com.obdavex.model.transfer.Wallet
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.common.accounts.CardViewModel
import com.obdavex.presenters.common.mapping.ExtendedModelMapper
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator
import com.obdavex.utils.orZero
import com.obdavex.utils.cryptotag.CryptoTagResolver
import org.joda.time.DateTime
import java.math.BigDecimal

/**
 * Holds no mutable state of its own, so every row it builds depends only on its arguments and the
 * injected collaborators.
 */
class NotificationDetailsBuilder(
    private val dateFormatter: DateFormatter,
    private val rateAmountFormatter: RateAmountFormatter,
    private val bonusAmountFormatter: BalanceWithCurrencyFormatter,
    private val feeAmountFormatter: DecimalCurrencyFormatter,
    private val commonAmountFormatter: CommonAmountFormatter,
    private val resources: Resources,
    private val blockchainExplorer: TransactionExplorer,
    private val commonRouter: NotificationDetailsNavigator,
    private val clipboard: Clipboard,
    private val inAppPush: InAppPush,
    private val extendedModelMapper: ExtendedModelMapper
) : CommonDetailsBuilder {

    /**
     * Uses the same payment-with label as buildPaymentWith. Through buildRow it returns null for a
     * null or empty title, and the row gets no copy action.
     */
    override fun buildTitle(title: CharSequence?) = buildRow(resources.getText(R.string.notification_details_label_payment_with), title)

    /**
     * The compact flag is passed straight through as buildAccountName's full flag, so true selects
     * getFullName.
     */
    override fun buildPaymentWith(account: Account?, compact: Boolean) = buildRow(resources.getText(R.string.notification_details_label_payment_with), buildAccountName(account, compact))

    /**
     * Pressing the button copies the subject text and shows the default copy confirmation.
     */
    override fun buildButton(subject: String) = ButtonData.create(CopySubjectAction(subject))

    /**
     * Yields a row only when the wallet's currency uses a destination tag and addressMemo is
     * non-empty. The label text is picked per currency through CryptoTagResolver.
     */
    private fun walletCurrencyRow(wallet: Wallet): Row? {
        val tag = wallet.addressMemo
        // The condition already rules out a null tag, so the tag!! assertion below cannot throw.
        return if (wallet.currency.hasDestinationTag && !tag.isNullOrEmpty()) Row(
            firstData = RowData(
                resources.getText(CryptoTagResolver.resolve(wallet.currency).notificationDetailsLabelTagResId),
                tag!!
            ),
            rowLongClickAction = CopyDestinationTagAction(tag)
        ) else null
    }

    /**
     * A null or empty text gives no row. Otherwise a long press copies the comment. buildList also
     * feeds its joined text through here.
     */
    override fun buildText(text: CharSequence?): Row? {
        val comment = text.orNullIfEmpty() ?: return null
        return Row(
            firstData = RowData(
                resources.getText(R.string.notification_details_label_comment),
                comment
            ),
            rowLongClickAction = CopyItemAction(comment)
        )
    }

    /**
     * Joins the formatted time and the relative date with a comma, in that order.
     */
    override fun formatDate(date: DateTime): CharSequence {
        return "${dateFormatter.formatTime(
            date,
            false
        )}, ${dateFormatter.formatRelativeDate(date, 3)}"
    }

    /**
     * A null card yields null, which the row builders below turn into a missing row.
     */
    fun formatCard(card: Card?) = card?.let { CardViewModel(it).buildTitle(resources)}

    /**
     * Shows the card under the payment-to label. buildCard uses the payment-from label instead.
     */
    override fun buildCardRow(card: Card?): Row? {
        return labeledRow(resources.getText(R.string.notification_details_label_payment_to), formatCard(card))
    }

    /**
     * Unlike labeledRow, this row has no long-click copy action, and an empty text is rejected as
     * well as null.
     */
    fun exchangeRateRow(text: CharSequence?): Row? {
        if (text.isNullOrEmpty()) return null
        return Row(RowData(resources.getText(R.string.notification_details_label_exchange_rate), text))
    }

    /**
     * The amount is formatted as a Balance by the bonus formatter. If formatting yields empty
     * text, the cryptoback row is dropped.
     */
    override fun buildMoney(money: Money?): Row? {
        money ?: return null
        val text = bonusAmountFormatter.format(Balance(money.amount, money.currency))
        return if (text.isNullOrEmpty()) null else Row(
            firstData = RowData(resources.getText(R.string.notification_details_label_cryptoback), text)
        )
    }

    /**
     * labeledRow only checks for null, so an empty name still produces a row. buildWalletDetails
     * passes orNullIfEmpty to avoid that.
     */
    override fun buildSubtitle(name: CharSequence?) = labeledRow(
        resources.getText(R.string.notification_details_label_payment_to),
        name
    )

    /**
     * Adds a federation address row only when the address is non-empty. A long press copies the
     * address.
     */
    private fun federationAddressRow(wallet: Wallet): Row? {
        val federationAddress = wallet.cryptoAddress.federationAddress
        return if (!federationAddress.isNullOrEmpty()) Row(
            firstData = RowData(
                resources.getText(R.string.notification_details_label_federation_address),
                federationAddress!!
            ),
            rowLongClickAction = CopyFedAddressAction(federationAddress)
        ) else null
    }

    /**
     * Only a null value is rejected. An empty value still yields a row whose long press copies the
     * empty text, so callers that must skip empty values convert them to null first.
     */
    private fun labeledRow(label: CharSequence?, value: CharSequence?): Row? {
        if (value == null) return null
        return Row(
            RowData(label, value),
            rowLongClickAction = CopyValueAction(value)
        )
    }

    /**
     * Returns null for a null account. The full flag chooses between the model's full and short
     * names.
     */
    override fun buildAccountName(account: Account?, full: Boolean): CharSequence? {
        return account?.let { it ->
            val model = AccountViewModel(it)
            return@let if (full) model.getFullName(resources) else model.getName(resources)
        }
    }

    /**
     * compactCardName is passed as buildAccountName's full flag.
     */
    override fun buildPaymentFrom(account: Account?, compactCardName: Boolean): Row? {
        return labeledRow(
            resources.getText(R.string.notification_details_label_payment_from),
            buildAccountName(account, compactCardName)
        )
    }

    /**
     * A row appears only when the primary balance has a value and a secondary balance exists in
     * another currency, and exchangeRateText then yields non-empty text.
     */
    override fun buildNotificationBalance(notification: Notification, balance: DoubleBalance?): Row? {
        balance ?: return null
        var caption: CharSequence? = null
        if (balance.hasPrimaryBalanceValue) {
            val secondary = balance.secondary
            if (secondary != null && secondary.currency != balance.primary?.currency) {
                caption = exchangeRateText(balance)
            }
        }
        // Empty caption text is treated the same as a missing caption.
        return if (caption.isNullOrEmpty()) null else {
            exchangeRateRow(caption!!)
        }
    }

    /**
     * The card title is shown under the card label with no copy action. A null card gives no row.
     */
    override fun buildCardLabel(card: Card?): Row? {
        return formatCard(card)?.let { Row(RowData(resources.getText(R.string.notification_details_label_card), it)) }
    }

    /**
     * Derives an implied rate from the two balances whenever hasDifferentAmounts holds, and
     * returns null otherwise.
     */
    private fun exchangeRateText(balance: DoubleBalance): CharSequence? {
        if (!balance.hasDifferentAmounts()) {
            return null
        }
        val primary = balance.primary!!
        val secondary = balance.secondary!!
        // Divides secondary by primary to 6 decimals rounding down, then takes the absolute value.
        // For example, primary 100 and secondary 110 give 1.100000, and -3 over 2 gives 1.500000.
        val rate = secondary.amount.orZero().divide(
            primary.amount.orZero(),
            6,
            BigDecimal.ROUND_DOWN
        ).abs()
        // Ask and bid are equal because only one pair of amounts is known. Left is the primary
        // currency and right is the secondary, with defaultIfNull filling in a missing currency.
        val fiatRate = Rate(
            ask = rate,
            bid = rate,
            left = primary.currency.defaultIfNull(),
            right = secondary.currency.defaultIfNull()
        )
        return rateAmountFormatter.format(fiatRate)
    }

    /**
     * Both arguments are required. The copy keeps the rate's other fields and replaces ask and bid
     * with exchangeRate before formatting.
     */
    override fun buildRate(rate: Rate?, exchangeRate: BigDecimal?): Row? {
        if (rate == null || exchangeRate == null) return null
        return exchangeRateRow(rateAmountFormatter.format(rate.copy(ask = exchangeRate, bid = exchangeRate)))
    }

    /**
     * A null fee or currency gives no row. The label comes from the fee style.
     */
    override fun buildFee(fee: BigDecimal?, currency: Currency?, feeType: CommonDetailsBuilder.FeeStyle): Row? {
        if (fee == null || currency == null) return null
        val label = resources.getText(feeType.getTitleResId())
        // A zero fee shows the free text instead of a formatted amount.
        val value = if (fee.isNullOrZero()) resources.getText(R.string.notification_details_value_fee_free)
            else feeAmountFormatter.format(fee, currency)

        return Row(RowData(label, value))
    }

    /**
     * A zero amount gives no row. A null amount or currency makes the elvis returns below exit the
     * function with null. Otherwise the fee-discount row is colored positive.
     */
    override fun buildAmount(amount: BigDecimal?, currency: Currency?): Row? {
        return if (amount?.isZero() == true) null else Row(RowData(
            resources.getText(R.string.notification_details_label_fee_discount),
            commonAmountFormatter.format(amount ?: return null, currency ?: return null),
            colorStyle = StatusTextColor.POSITIVE
        ))
    }

    /**
     * Completed notifications show no status row. Declined is colored negative, pending uses the
     * pending color, and any other status uses the default color.
     */
    override fun buildStyledText(status: NotificationStatus): Row? {
        if (status == NotificationStatus.COMPLETED) { return null }
        return Row(
            RowData(
                resources.getText(R.string.notification_details_label_status),
                resources.getText(status.statusNameResId),
                colorStyle = when (status) {
                    NotificationStatus.DECLINED -> StatusTextColor.NEGATIVE
                    NotificationStatus.PENDING -> StatusTextColor.PENDING
                    else -> StatusTextColor.DEFAULT
                }
            )
        )
    }

    /**
     * The else branch returns null from the whole function, so a null or unmapped type gives no
     * row. Card transfer and original credit share one label.
     */
    override fun buildCardTransactionType(type: CardTransactionType?): Row? {
        return Row(RowData(
        resources.getText(R.string.notification_details_label_card_trx_type),
        resources.getText(
            when (type) {
                CardTransactionType.POS -> R.string.card_trx_type_pos
                CardTransactionType.E_POS -> R.string.card_trx_type_epos
                CardTransactionType.ATM -> R.string.card_trx_type_atm
                CardTransactionType.CARD_TRANSFER, CardTransactionType.ORIGINAL_CREDIT -> R.string.card_trx_type_card_to_card_transfer
                else -> return null
            }
        )
    ))
    }

    /**
     * Incoming and outgoing variants of each scheme share one label, and the row reuses the card
     * transaction-type label. A null or unmapped type returns null from the function.
     */
    override fun buildFiatTransactionType(type: FiatAccountTransactionType?): Row? {
        return Row(RowData(
        resources.getText(R.string.notification_details_label_card_trx_type),
        resources.getText(
            when (type) {
                FiatAccountTransactionType.SWIFT_IN, FiatAccountTransactionType.SWIFT_OUT -> R.string.fiat_account_trx_type_swift
                FiatAccountTransactionType.SEPA_IN, FiatAccountTransactionType.SEPA_OUT -> R.string.fiat_account_trx_type_sepa
                FiatAccountTransactionType.FASTER_PAYMENTS_IN, FiatAccountTransactionType.FASTER_PAYMENTS_OUT -> R.string.fiat_account_trx_type_faster_payments
                FiatAccountTransactionType.BANK_TRANSFER -> R.string.fiat_account_trx_type_bank_transfer
                else -> return null
            }
        )
    ))
    }

    /**
     * Shows the recipient account under the payment-to label. The compact flag is passed as the
     * full flag.
     */
    override fun buildPaymentTo(account: Account?, compact: Boolean): Row? {
        return labeledRow(resources.getText(R.string.notification_details_label_payment_to), buildAccountName(account, compact))
    }

    /**
     * Wraps loose recipient fields in a Wallet so they render like any other wallet.
     */
    override fun buildAccountRows(
        recipientAccount: Account?,
        address: String?,
        wallet: String?,
        tag: String?
    ): List<Row> {
        // The currency is chosen by account type: a crypto account's own currency, a fiat
        // account's stable-coin currency, or the NULL crypto currency when the account is neither
        // or null.
        val cryptoCurrency = when (recipientAccount) {
            is CryptoAccount -> recipientAccount.currency
            is FiatAccount -> recipientAccount.stableCoinDetails.getCurrency()
            else -> Currency.CryptoCurrency.NULL
        }

        // A null address becomes an empty string, which buildWalletDetails then drops, so no
        // address row appears. The wallet argument is stored as the federation address.
        val walletDetails = Wallet(
            cryptoAddress = CryptoAddress(
                address = address ?: "",
                destinationTag = tag,
                federationAddress = wallet
            ),
            currency = cryptoCurrency
        )
        return buildWalletDetails(walletDetails)
    }

    /**
     * Rows come in a fixed order: address under the payment-to label, then the tag row, then the
     * federation address. Any missing row is skipped.
     */
    fun buildWalletDetails(wallet: Wallet): List<Row> {
        return listOfNotNull(
            buildSubtitle(wallet.address.orNullIfEmpty()),
            walletCurrencyRow(wallet),
            federationAddressRow(wallet)
        )
    }

    /**
     * A null card returns null before formatting.
     */
    override fun buildCard(card: Card?): Row? {
        return labeledRow(resources.getText(R.string.notification_details_label_payment_from), formatCard(card ?: return null))
    }

    /**
     * Adds up to three rows in the order account number, sort code, IBAN. Each is added only when
     * its field is non-null, and an empty string still makes a row.
     */
    override fun buildFiatTransactionRows(fiatAccountTransaction: FiatAccountTransaction?): List<Row> {
        if (fiatAccountTransaction == null) { return emptyList() }
        return ArrayList<Row>().also { list ->

            fiatAccountTransaction.destinationAccountNumber?.let { accountNumber ->
                labeledRow(
                    label = resources.getText(R.string.notification_details_label_recipient_account_number),
                    value = accountNumber
                )?.let { list.add(it) }
            }
            fiatAccountTransaction.destinationSortCode?.let { sortCode ->
                labeledRow(
                    label = resources.getText(R.string.notification_details_label_recipient_sort_code),
                    value = sortCode
                )?.let { list.add(it) }
            }
            fiatAccountTransaction.destinationIban?.let { iban ->
                labeledRow(
                    label = resources.getText(R.string.notification_details_label_recipient_iban),
                    value = iban
                )?.let { list.add(it) }
            }
        }
    }

    /**
     * buildAccountName is called without a full flag here, so the default declared by the
     * overridden interface method applies.
     */
    override fun buildTransfer(from: Account?, to: Account?): List<Row> =
        exchangeRows(buildAccountName(from), buildAccountName(to))

    /**
     * The from row has no copy action. The to row's long press copies both names.
     */
    private fun exchangeRows(from: CharSequence?, to: CharSequence?) = ArrayList<Row>().also {
        if (!from.isNullOrEmpty()) {
            it.add(Row(firstData = RowData(resources.getText(R.string.notification_details_label_exchange_from), from)))
        }
        // An empty from side is skipped when copying, so only the to name is copied in that case.
        if (!to.isNullOrEmpty()) {
            it.add(Row(
                firstData = RowData(resources.getText(R.string.notification_details_label_exchange_to), to),
                rowLongClickAction = CopyToAddressAction(from, to)
            ))
        }
    }

    /**
     * Returns null for null or empty text and attaches no click actions.
     */
    private fun buildRow(title: CharSequence?, text: CharSequence?): Row? =
        if (text.isNullOrEmpty()) {
            null
        } else {
            Row(
                firstData = RowData(
                    title = title,
                    value = text
                )
            )
        }

    /**
     * A titleId of 0 produces a row with no title. Empty or null messages produce no row.
     */
    override fun buildMessage(message: CharSequence?, titleId: Int) =
        message.orNullIfEmpty()?.let { Row(RowData(
            title = if (titleId != 0) resources.getText(titleId) else null,
            value = it
        )) }

    /**
     * Joins the non-empty entries with appendNewLines(1) between neighbours, so a list of "a", ""
     * and "b" becomes a, separator, b. If every entry is empty, the builder stays empty and
     * buildText returns null.
     */
    override fun buildList(detailsList: Iterable<CharSequence>): Row? {
        return buildText(SpannableStringBuilder().also {
            detailsList.forEach { message ->
                if (message.orNullIfEmpty() != null) {
                    if (it.isNotEmpty()) {
                        it.appendNewLines(1)
                    }
                    it.append(message)
                }
            }
        })
    }

    /**
     * A null transaction passes a null id to the lookup. If no account is found, the currency is
     * null and the row gets no explorer link.
     */
    override fun buildCryptoTransaction(cryptoAccountTransaction: CryptoAccountTransaction?, accountsMap: AccountsMap): Row? {
        val account = accountsMap.getAccountById(cryptoAccountTransaction?.accountId)
        return buildCryptoTransactionAmount(cryptoAccountTransaction, account?.currency)
    }

    /**
     * A missing or empty hash gives no row. A long press always copies the hash.
     */
    override fun buildCryptoTransactionAmount(cryptoAccountTransaction: CryptoAccountTransaction?, currency: Currency?): Row? {
        val hash = cryptoAccountTransaction?.hash
        if (hash.isNullOrEmpty()) { return null }
        // The default no-op tap stays in place when the currency is unknown or the explorer
        // returns no URL.
        var openEvent: () -> Unit = {}
        if (currency != null) {
            val txUrl = blockchainExplorer.getTransactionUrl(hash!!, currency)
            if (!txUrl.isNullOrEmpty()) {
                openEvent = { commonRouter.openUrl(txUrl) }
            }
        }
        return Row(
            RowData(
                title = resources.getText(R.string.notification_details_label_transaction_hash),
                value = hash
            ),
            rowClickAction = openEvent,
            rowLongClickAction = { copyAndNotify(hash, R.string.notification_details_success_copy_to_clipboard) }
        )
    }

    /**
     * A null merchant or category, or a category the mapper cannot convert, returns null.
     */
    override fun buildMerchant(merchant: Merchant?): Row? {
        merchant?.category?.let {
            return Row(RowData(
                title = resources.getText(R.string.notification_details_label_category),
                value = resources.getText(extendedModelMapper.toModel(it)?.nameResId ?: return null)
            ))
        }
        return null
    }



    /**
     * Writes the clipboard before showing the message, so the confirmation appears only after the
     * copy call returns.
     */
    private fun copyAndNotify(data: CharSequence, inAppPushMessage: Int = R.string.notification_details_success_copy_to_clipboard) {
        clipboard.setText(data)
        inAppPush.showMessage(resources.getText(inAppPushMessage))
    }

    // Copy Actions

    private inner class CopyToAddressAction(val from: CharSequence?, val to: CharSequence?) : () -> Unit {
        /**
         * Joins the non-empty names with an arrow, for example "Wallet → Card". A single non-empty
         * name is copied alone.
         */
        override fun invoke() {
            copyAndNotify(listOfNotNull(from.orNullIfEmpty(), to.orNullIfEmpty()).joinToString(" → "))
        }
    }

    /**
     * labeledRow relies on the default message here, so every labeled row shows the same
     * confirmation.
     */
    private inner class CopyValueAction(val value: CharSequence, val successMessageRes: Int = R.string.notification_details_success_copy_to_clipboard) : () -> Unit {
        override fun invoke() {
            copyAndNotify(value, successMessageRes)
        }
    }

    /**
     * Backs the comment row built by buildText.
     */
    private inner class CopyItemAction(val item: CharSequence) : () -> Unit {
        override fun invoke() {
            copyAndNotify(item)
        }
    }

    /**
     * Backs the destination tag row from walletCurrencyRow.
     */
    private inner class CopyDestinationTagAction(val tag: CharSequence) : () -> Unit {
        override fun invoke() {
            copyAndNotify(tag)
        }
    }

    /**
     * Despite its field name, this action copies the federation address passed by
     * federationAddressRow.
     */
    private inner class CopyFedAddressAction(val tag: CharSequence) : () -> Unit {
        override fun invoke() {
            copyAndNotify(tag)
        }
    }

    /**
     * Used by buildButton. It copies the subject with the default message.
     */
    private inner class CopySubjectAction(val subject: String) : () -> Unit {
        override fun invoke() {
            copyAndNotify(subject)
        }
    }
}
