/*
 * Declares the builders that turn accounts, cards, transactions, fees, rates and notification text
 * into Row items for the notification details screen. Builders for a single item return a nullable
 * Row, while the transfer, account and fiat-transaction builders return List<Row>. Both shapes
 * work with ViewState.flattenRows, which keeps single Rows and collections and skips anything
 * else, including null.
 */
package com.obdavex.presenters.notifications.details.presenter

import com.obdavex.R
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.DoubleBalance
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import com.obdavex.model.notifications.CardTransactionType
import com.obdavex.model.notifications.CryptoAccountTransaction
import com.obdavex.model.notifications.FiatAccountTransaction
import com.obdavex.model.notifications.FiatAccountTransactionType
import com.obdavex.model.notifications.Merchant
import com.obdavex.model.notifications.Notification
import com.obdavex.model.ticker.Rate
import com.obdavex.presenters.merchant.category.NotificationStatus
import java.math.BigDecimal
import org.joda.time.DateTime

interface CommonDetailsBuilder {

    /**
     * Each style carries the string resource id used as the fee row title, so a new style needs
     * its own label resource.
     */
    enum class FeeStyle(private val titleResId: Int) {
        OBDAVEX(R.string.notification_details_label_obdavex_fee),
        DEFAULT(R.string.notification_details_label_fee);

        fun getTitleResId(): Int = titleResId
    }

    /**
     * Returning a list lets one call add several rows, or none. Either account may be null.
     */
    fun buildTransfer(from: Account?, to: Account?): List<Row>
    fun buildAccountRows(account: Account?, address: String?, wallet: String?, tag: String?): List<Row>
    /**
     * The ended flag defaults to false here and on the payment builders. Kotlin overrides inherit
     * these defaults and cannot declare their own, so changing a default here changes every call
     * that leaves the flag out.
     */
    fun buildAccountName(account: Account?, ended: Boolean = false): CharSequence?
    fun buildCardRow(card: Card?): Row?
    fun buildCardLabel(card: Card?): Row?
    fun buildPaymentWith(account: Account?, ended: Boolean = false): Row?
    fun buildPaymentFrom(account: Account?, ended: Boolean = false): Row?
    fun buildFiatTransactionRows(transaction: FiatAccountTransaction?): List<Row>
    fun buildPaymentTo(account: Account?, ended: Boolean = false): Row?
    fun buildTitle(title: CharSequence?): Row?
    fun buildSubtitle(subtitle: CharSequence?): Row?
    fun buildMessage(message: CharSequence?, background: Int = 0): Row?
    fun buildText(text: CharSequence?): Row?
    fun buildStyledText(status: NotificationStatus): Row?
    fun buildList(list: Iterable<CharSequence>): Row?
    fun buildAmount(value: BigDecimal?, currency: Currency?): Row?
    /**
     * feeStyle changes only the label. The fee row uses the generic fee title unless OBDAVEX is
     * requested.
     */
    fun buildFee(value: BigDecimal?, currency: Currency?, feeStyle: FeeStyle = FeeStyle.DEFAULT): Row?
    fun buildMerchant(merchant: Merchant?): Row?
    fun buildButton(caption: String): ButtonData
    /**
     * Unlike buildAmount, this takes the value and currency together in one Money, and that Money
     * may itself be null.
     */
    fun buildMoney(money: Money?): Row?
    fun formatDate(date: DateTime): CharSequence?
    fun buildCryptoTransactionAmount(transaction: CryptoAccountTransaction?, cryptoCurrency: Currency?): Row?
    fun buildCryptoTransaction(notification: CryptoAccountTransaction?, accounts: AccountsMap): Row?
    fun buildNotificationBalance(notification: Notification, balance: DoubleBalance?): Row?
    fun buildRate(rate: Rate?, amount: BigDecimal?): Row?
    fun buildCard(typedCard: Card?): Row?
    fun buildFiatTransactionType(transactionType: FiatAccountTransactionType?): Row?
    fun buildCardTransactionType(transactionType: CardTransactionType?): Row?
}
