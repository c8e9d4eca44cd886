/*
 * Builds the screen state for a card-funds notification and hands it to the view. The data lives
 * in baseData, which starts as the constructor value and is replaced whole on every emission of
 * the helper presenter's details observable. Each replacement runs updateDetails, which rebuilds
 * the entire ViewState in buildDetails and renders it. onAttach must run before onBind, because
 * onBind binds the observable to the observer that onAttach creates. The header fields come from
 * private extension helpers, and the rows come from provider objects that read amounts back
 * through the internal wrappers below.
 */
package com.obdavex.presenters.notifications.details.presenter.cardfunds

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import app.util.nullIfZero
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.core.components.amountFormatter.formatMoney
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.absolute
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.notifications.CardFundsNotification
import com.obdavex.model.notifications.CardTransactionStatus
import com.obdavex.model.notifications.CardTransactionType
import com.obdavex.model.notifications.DebitCreditType
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter
import com.obdavex.presenters.notifications.details.NotificationDetailsContract
import com.obdavex.presenters.notifications.details.NotificationDetailsData
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Icon
import com.obdavex.presenters.notifications.details.presenter.PrimaryAmount
import com.obdavex.presenters.notifications.details.presenter.Row
import com.obdavex.presenters.notifications.details.presenter.RowData
import com.obdavex.presenters.notifications.details.presenter.SecondaryAmount
import com.obdavex.presenters.notifications.details.presenter.StatusTextColor
import com.obdavex.presenters.notifications.details.presenter.ViewState
import com.obdavex.presenters.notifications.list.common.items.signWith
import com.obdavex.utils.Numbers

/**
 * baseData is a var so that stream emissions can replace the data the presenter was built with.
 */
class NotificationDetailsPresenter(
        private val helperPresenter: NotificationDetailsHelperPresenterContract,
        private val router: NotificationDetailsRouter,
        private val commonDetailsBuilder: CommonDetailsBuilder,
        private val resources: Resources,
        private var baseData: NotificationDetailsData,
        private val context: Context,
        private val amountFormatter: CommonAmountFormatter
) : BasePresenterImpl<NotificationDetailsContract.View>(), NotificationDetailsBasePresenter {

    /**
     * This is assigned only in onAttach, so calling onBind before onAttach throws when it reads
     * this property.
     */
    private lateinit var stateObserver: TagObserver<NotificationDetailsData>

    /**
     * Holds the last state that was built, and is replaced as a whole on each update. It starts
     * empty until the first build.
     */
    private var viewState: ViewState = ViewState()

    // What the rows' providers read.
    internal fun categoryOf(notification: CardFundsNotification) = notification.category()
    /**
     * This is null unless the bonus transaction is a credit.
     */
    internal fun bonusAmountOf(notification: CardFundsNotification, accounts: AccountsMap) = notification.bonusAmount(accounts)
    /**
     * This returns the transaction's fee in billing currency, not its amount. See
     * transactionAmount below.
     */
    internal fun transactionAmountOf(notification: CardFundsNotification, accounts: AccountsMap) =
            notification.transactionAmount(accounts)

    /**
     * A notification without a transaction passes a null status to fromCardStatus.
     */
    private fun CardFundsNotification.category(): NotificationStatus {
        val cardTransaction = transaction
        return NotificationStatus.fromCardStatus(cardTransaction?.status)
    }

    /**
     * Credit is checked first. A credited refund becomes "<merchant> <refund title>" when the name
     * has visible characters, and the refund title alone otherwise. Other credits get the
     * add-funds title, ATM non-credits get the ATM title, and everything else uses the merchant
     * name or details.
     */
    private fun CardFundsNotification.title(): CharSequence {
        val transaction = transaction

        val title = when {
            // This comparison can only be true with a non-null transaction, so the line below
            // reads transaction.type without a safe call.
            transaction?.debitCredit == DebitCreditType.CREDIT -> when {
                transaction.type == CardTransactionType.REFUND -> {
                    val name = merchantName()
                    val refundTitle = context.getText(R.string.notification_card_funds_refund_transaction_title)
                    // This is true only for a non-null name with at least one non-whitespace
                    // character. A blank name such as "  " gives the bare refund title.
                    if (name?.isBlank() == false) {
                        SpannableStringBuilder(name).append(" ").append(refundTitle)
                    } else {
                        refundTitle
                    }
                }
                else -> context.getText(R.string.notification_add_funds_title)
            }
            // A credited ATM transaction was already caught by the credit branch, so only ATM
            // debits or ATM transactions with an unset direction reach here.
            transaction?.type == CardTransactionType.ATM -> {
                context.getText(R.string.notification_atm_transaction_title)
            }
            else -> merchantName() ?: details.orEmpty()
        }

        return title
    }

    /**
     * An empty merchant name counts as absent and falls back to the notification's details text.
     * The result is null only when both are null.
     */
    private fun CardFundsNotification.merchantName(): CharSequence? = transaction?.merchant
            ?.name
            ?.takeIf { it.isNotEmpty() }
        ?: details

    /**
     * This is the amount in the transaction's own currency, signed by signWith according to debit
     * or credit. It is null without a transaction.
     */
    private fun CardFundsNotification.originalAmount(): Money? = transaction?.let {
        Money(it.currency.defaultIfNull(), it.amount.signWith(it.debitCredit))
    }

    /**
     * This is the billed amount, and it is null when there is no transaction or no billAmount. Its
     * currency falls back to the card account's currency for cardId, then to defaultIfNull.
     */
    private fun CardFundsNotification.amountOf(cardAccounts: AccountsMap): Money? =
        transaction?.let { transaction ->
            transaction.billAmount?.let {
                Money(
                    currency = transaction.billCurrency
                            ?: cardAccounts.getCardCurrency(transaction.cardId).defaultIfNull(),
                    amount = it.signWith(transaction.debitCredit)
                )
            }
        }

    /**
     * This yields null for a missing transaction, a missing fee, or a fee that nullIfZero turns
     * into null. The fee keeps its stored sign and is not signed by debitCredit.
     */
    private fun CardFundsNotification.transactionAmount(cardAccounts: AccountsMap): Money? =
        transaction?.let { transaction ->
            transaction.fee
                    ?.nullIfZero()
                    ?.let { fee ->
                        Money(
                                currency = transaction.billCurrency?.takeIf {
                                        // Both NULL sentinels count as unknown here, so the
                                        // currency then falls back to the card account's currency.
                                        it != Currency.NULL && it != Currency.CryptoCurrency.NULL
                                    } ?: cardAccounts.getCardCurrency(transaction.cardId).defaultIfNull(),
                        amount = fee
                    )
            }
        }

    // Bonus is only shown for credited bonus transactions
    private fun CardFundsNotification.bonusAmount(cardAccounts: AccountsMap): Money? = bonusTransaction
            ?.let { bonusTransaction ->
                val bonusAmount = bonusTransaction.amount
                // The currency is that of the account the bonus was credited to.
                val currency = cardAccounts
                        .getAccountCurrency(bonusTransaction.accountId).defaultIfNull()
                // Any other direction, including null, yields null, so the account lookup above is
                // discarded for debit bonuses.
                if (bonusTransaction.debitCredit == DebitCreditType.CREDIT) {
                    Money(currency, Numbers.setSign(bonusAmount, 1))
                } else {
                    null
                }
        }

    /**
     * The text shows the absolute value, so the direction is carried only by the colour.
     * StatusTextColor.colorFor picks that colour from the status and the signed amount.
     */
    private fun CardFundsNotification.buildAmountInfo(
        amount: Money?
    ): PrimaryAmount = PrimaryAmount(
            amount.absolute().formatMoney(amountFormatter),
        StatusTextColor.colorFor(category(), amount)
        )

    /**
     * This is used for originalAmount. Unlike the primary amount, its colour goes through
     * classifyAmount.
     */
    private fun CardFundsNotification.buildBalanceInfo(
        amount: Money?
    ): SecondaryAmount {
        val formattedAmount = amount.absolute().formatMoney(amountFormatter)
        return SecondaryAmount(formattedAmount, classifyAmount(category(), amount))
    }

    // The positive colour is not used for the secondary amount
    private fun classifyAmount(
            status: NotificationStatus,
        amount: Money?
    ): StatusTextColor = StatusTextColor.colorFor(status, amount)
            .takeIf { it != StatusTextColor.POSITIVE }
            ?: StatusTextColor.DEFAULT

    /**
     * ATM is checked first, so an ATM credit also gets the ATM icon. Every other debit, whatever
     * its status, gets the merchant icon. Credits and notifications without a transaction get the
     * add-funds icon.
     */
    private fun CardFundsNotification.iconFor(): Int {
        val transaction = transaction

        return when {
            transaction?.type == CardTransactionType.ATM ->
                R.drawable.wand_ic_notification_atm
            transaction?.debitCredit == DebitCreditType.DEBIT -> when {
                transaction.status == CardTransactionStatus.FAILED ->
                    R.drawable.wand_ic_notification_merchant
                else -> R.drawable.wand_ic_notification_merchant
            }
            else -> R.drawable.wand_ic_notification_add_funds
        }
    }

    /**
     * A notification that is not a CardFundsNotification gives an empty ViewState. A missing
     * accounts map becomes an empty AccountsMap, so every currency lookup then depends on
     * defaultIfNull.
     */
    private fun buildDetails(): ViewState {
        // baseData is read once into a val so that the when subject below reads one stable value
        // that Kotlin can smart-cast.
        val state = baseData

        return when (val notification = state.notification) {
            is CardFundsNotification -> {
                val accounts = state.accountsMap ?: AccountsMap()
                val transaction = notification.transaction

                // Inside run, formatDate and buildButton resolve against the builder, and this
                // means the builder, which is why the providers receive
                // this@NotificationDetailsPresenter. The title is computed twice, and the button
                // gets only its plain text, so any spans are lost. amountOf and originalAmount are
                // also recomputed for the double-balance provider.
                val type = commonDetailsBuilder.run {
                    ViewState(
                        title = notification.title(),
                        subTitle = null,
                        icon = Icon(
                            url = notification.transaction?.merchant?.logo,
                            imageResId = notification.iconFor()
                        ),
                        dateTime = formatDate(notification.created),
                        primaryAmount = notification.buildAmountInfo(
                            notification.amountOf(accounts)
                        ),
                        secondaryAmount = notification.buildBalanceInfo(
                            notification.originalAmount()
                        ),
                        button = buildButton(notification.title().toString()),
                        notificationId = null,
                        rows = ViewState.flattenRows(
                            FundsNotificationDetailsProvider(
                                commonDetailsBuilder,
                                this@NotificationDetailsPresenter,
                                notification,
                                accounts,
                                transaction
                            ),
                            CardDetailsProvider(
                                commonDetailsBuilder,
                                this@NotificationDetailsPresenter,
                                notification,
                                accounts,
                                transaction
                            ),
                            AccountDetailsProvider(
                                commonDetailsBuilder,
                                this@NotificationDetailsPresenter,
                                notification,
                                accounts,
                                transaction
                            ),
                            TransactionNoteDetailsProvider(
                                commonDetailsBuilder,
                                this@NotificationDetailsPresenter,
                                notification,
                                accounts,
                                transaction
                            ),
                            TransactionSecondaryDetailsProvider(
                                commonDetailsBuilder,
                                this@NotificationDetailsPresenter,
                                notification,
                                accounts,
                                transaction
                            ),
                            DoubleBalanceDetailsProvider(
                                commonDetailsBuilder,
                                notification.amountOf(accounts),
                                notification.originalAmount(),
                                this@NotificationDetailsPresenter,
                                notification,
                                accounts,
                                transaction
                            ),
                            FeeDetailsProvider(
                                commonDetailsBuilder,
                                this@NotificationDetailsPresenter,
                                notification,
                                accounts,
                                transaction
                            ),
                            TransactionDescriptionDetailsProvider(
                                commonDetailsBuilder,
                                this@NotificationDetailsPresenter,
                                notification,
                                accounts,
                                transaction
                            ),
                            {
                                // The caption row's underlined text calls router.openFaq. takeIf
                                // turns the row into null when the currency check below fails.
                                Row(RowData(
                                            value = resources.getText(
                                        R.string
                                            .card_funds_notification_details_caption_with_exchange
                                            ), valueUnderlineClickActions = listOf(
                                    { router.openFaq() }
                                    )))
                                    .takeIf {
                                        // Only shown when both currencies are known and differ
                                        val currencyA = transaction?.currency
                                        val currencyB = transaction?.billCurrency
                                        // Here "known" means non-null and neither NULL sentinel. A
                                        // transaction in one currency billed in a different known
                                        // currency keeps the row, while the same currency or a
                                        // missing billCurrency gives null.
                                        currencyA != null && currencyA != Currency.NULL &&
                                                currencyA != Currency.CryptoCurrency.NULL &&
                                                currencyB != null && currencyB != Currency.NULL &&
                                                currencyB != Currency.CryptoCurrency.NULL &&
                                                currencyA != currencyB
                                    }
                            }
                        )
                    )
                }

                // type is the fully assembled ViewState for this card-funds notification.
                type
            }
            else -> {
                // Rendering this default state replaces anything that was shown before.
                ViewState()
            }
        }
    }

    /**
     * This runs on every bind and on every stream emission, always in the order build then render.
     */
    private fun updateDetails() {
        viewState = buildDetails()
        renderDetails()
    }

    /**
     * The whole state is passed each time, with nothing compared against the previous render.
     */
    private fun renderDetails() {
        view.setPresenter(viewState)
    }

    /**
     * The stream is built with ProgressBehavior.NEVER and errors in PresenterDataMode.SUPPRESS.
     */
    @SuppressLint("CheckResult")
    override fun onAttach(output: NotificationDetailsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        stateObserver = observerFactory
            .newStreamBuilder<NotificationDetailsData>(
                progressBehavior = ProgressBehavior.NEVER,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS
            )
            .apply {
                // Each emitted NotificationDetailsData replaces baseData entirely before the
                // screen is rebuilt from it.
                addNextAction {
                    baseData = it
                    updateDetails()
                }
            }
            .build()
    }

    override fun onBind(view: NotificationDetailsContract.View, progress: Boolean) {
        super.onBind(view, progress)

        // The screen is rendered right away from the current baseData, without waiting for the
        // observable's first emission.
        bindObservable(helperPresenter.getDetailsObservable(), stateObserver)
        updateDetails()
    }
}
