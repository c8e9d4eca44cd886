/*
 * Builds and publishes the detail screen for an exchange notification: withdrawing bonuses or
 * exchanging between two accounts. onAttach creates two observers, one for the notification data
 * and one for an exchange rate. onAttach must run before onBind or any rebuild, because both
 * observers are lateinit and requestRate reads one of them. onBind subscribes to the helper's
 * details stream and builds once at once. Every emission, and every failed rate request, runs
 * updateDetails. updateDetails rebuilds the whole ViewState from state and rate and pushes it to
 * the view.
 */
package com.obdavex.presenters.notifications.details.presenter.exchange

import android.annotation.SuppressLint
import android.content.Context
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.core.components.amountFormatter.formatMoney
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.absolute
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.notifications.ExchangeNotification
import com.obdavex.model.notifications.ExchangeNotification.SubType.EXCHANGE
import com.obdavex.model.notifications.ExchangeNotification.SubType.WITHDRAW_BONUSES
import com.obdavex.model.ticker.Rate
import com.obdavex.model.ticker.ServiceType
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter
import com.obdavex.presenters.notifications.details.NotificationDetailsContract
import com.obdavex.presenters.notifications.details.NotificationDetailsData
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Icon
import com.obdavex.presenters.notifications.details.presenter.PrimaryAmount
import com.obdavex.presenters.notifications.details.presenter.SecondaryAmount
import com.obdavex.presenters.notifications.details.presenter.StatusTextColor
import com.obdavex.presenters.notifications.details.presenter.ViewState
import com.obdavex.services.ticker.TickerService
import com.obdavex.utils.Numbers

class ExchangeDetailsPresenter(
    private val helperPresenter: NotificationDetailsHelperPresenterContract,
    internal val detailsBuilder: CommonDetailsBuilder,
    private val tickerService: TickerService,
    baseData: NotificationDetailsData,
    private val context: Context,
    private val amountFormatter: CommonAmountFormatter
) : BasePresenterImpl<NotificationDetailsContract.View>(), NotificationDetailsBasePresenter {

    /**
     * Created in onAttach; reading it earlier throws, and buildDetails reads it through
     * requestRate.
     */
    private lateinit var rateObserver: TagObserver<Rate>
    private lateinit var stateObserver: TagObserver<NotificationDetailsData>
    /**
     * Null until the rate stream emits; a failed or never-started request leaves it null.
     */
    internal var rate: Rate? = null
    /**
     * Starts as the constructor's baseData, so the first build in onBind has data before the
     * details stream emits; each emission replaces it.
     */
    internal var state: NotificationDetailsData = baseData
    private var details: ViewState = ViewState()

    @SuppressLint("CheckResult")
    override fun onAttach(
        output: NotificationDetailsContract.View,
        observerFactory: ObserverFactory
    ) {
        super.onAttach(output, observerFactory)
        // A new rate is stored and triggers a rebuild. A failed rate request also
        // rebuilds the view.
        rateObserver = observerFactory.newStreamBuilder<Rate>(
            progressBehavior = ProgressBehavior.NEVER,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS
        )
            .addNextAction { rate = it; updateDetails() }
            .withErrorPredicate { updateDetails(); false }
            .build()

        // Unlike the rate observer it has no error predicate, so an error on the details stream
        // gets the SUPPRESS default and triggers no rebuild.
        stateObserver = observerFactory.newStreamBuilder<NotificationDetailsData>(
            progressBehavior = ProgressBehavior.NEVER,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS
        )
            .addNextAction { state = it; updateDetails() }
            .build()
    }

    override fun onBind(output: NotificationDetailsContract.View, started: Boolean) {
        super.onBind(output, started)
        val observable = helperPresenter.getDetailsObservable()
        bindObservable(observable, stateObserver)
        // Builds right after binding so the view shows baseData without waiting for the first
        // emission.
        updateDetails()
    }

    private fun buildDetails(): ViewState {
        val accountsMap = state.accountsMap ?: AccountsMap()
        // A notification of any other type yields an empty ViewState, and no rate is requested.
        val transaction = state.notification as? ExchangeNotification ?: return ViewState()
        val debitAccount = accountsMap.getAccountById(transaction.debitAccount)
        val creditAccount = accountsMap.getAccountById(transaction.creditAccount)
        // Runs on every rebuild, including the one the rate itself triggers, but binds a new
        // stream only while isAllSubscribed(rateObserver) is false.
        requestRate(accountsMap, transaction)

        val outgoingAmount = buildOutgoingAmount(transaction, accountsMap)
        val incomingAmount = buildIncomingAmount(transaction, accountsMap)

        val title = getTitle(transaction)
        val secondaryAmount = buildAmountDetails(transaction, outgoingAmount, incomingAmount)
        val date = detailsBuilder.formatDate(transaction.created)
        val balance = buildBalanceDetails(outgoingAmount, transaction)
        val iconRes = getIconRes(transaction)

        // The second and eighth arguments are null; the seven row lambdas all share this
        // presenter, the transaction and both accounts, and go to ViewState.flattenRows in this
        // order.
        return ViewState(
            title,
            null,
            Icon(null, iconRes),
            date,
            balance,
            secondaryAmount,
            detailsBuilder.buildButton(title.toString()),
            null,
            ViewState.flattenRows(
                ExchangeSourceDetailsLambda(detailsBuilder, this, transaction, accountsMap, debitAccount, creditAccount),
                AccountsDetailsLambda(detailsBuilder, this, transaction, accountsMap, debitAccount, creditAccount),
                ObdavexAmountDetailsLambda(detailsBuilder, this, transaction, accountsMap, debitAccount, creditAccount),
                TransactionLabelsLambda(detailsBuilder, this, transaction, accountsMap, debitAccount, creditAccount),
                ExchangeDetailsLambda(this, transaction, accountsMap, debitAccount, creditAccount),
                CryptoTransactionDetailsLambda(detailsBuilder, this, transaction, accountsMap, debitAccount, creditAccount),
                AmountDetailsLambda(detailsBuilder, this, transaction, accountsMap, debitAccount, creditAccount)
            )
        )
    }

    /**
     * Shared entry point for onBind and both observers; it always rebuilds the whole state rather
     * than patching it.
     */
    internal fun updateDetails() {
        details = buildDetails()
        publishDetails()
    }

    private fun publishDetails() {
        view.setPresenter(details)
    }

    private fun getTitle(transaction: ExchangeNotification): CharSequence {
        // The when is an expression, so it must cover every subtype; adding one breaks compilation
        // here and in getIconRes until both are updated.
        return when (transaction.subType) {
            WITHDRAW_BONUSES -> context.getText(R.string.notification_withdraw_bonuses_title)
            EXCHANGE -> context.getText(R.string.notification_exchange_title)
        }
    }

    private fun buildIncomingAmount(
        transaction: ExchangeNotification,
        accountsMap: AccountsMap
    ): Money? {
        // A missing credit amount gives null, so buildAmountDetails shows no secondary text.
        val amount = transaction.creditAmount ?: return null
        val currency = accountsMap.getAccountCurrency(transaction.creditAccount).defaultIfNull()
        // Passes sign 1 here, while buildOutgoingAmount passes -1 for the debit side.
        val creditAmount = Numbers.setSign(amount, 1)
        return Money(currency, creditAmount)
    }

    /**
     * Combines the notification status with both account transactions, either of which may be
     * null; the primary and secondary amounts both take their color from this result.
     */
    internal fun buildTransactionSummary(transaction: ExchangeNotification): NotificationStatus {
        return NotificationStatus.fromTransactions(
            transaction.status,
            transaction.debitTransaction?.accountTransaction,
            transaction.creditTransaction?.accountTransaction
        )
    }

    private fun buildAmountDetails(
        transaction: ExchangeNotification,
        debit: Money?,
        credit: Money?
    ): SecondaryAmount {
        var secondaryText: CharSequence? = null
        // True only for WITHDRAW_BONUSES with equal currencies, and also when both amounts are
        // null, since null == null. Example: WITHDRAW_BONUSES USD to USD shows no secondary text,
        // while EXCHANGE USD to EUR with credit -50 shows 50 in EUR.
        val withdrawBonuses = (transaction.subType == WITHDRAW_BONUSES) && debit?.currency == credit?.currency
        if (!withdrawBonuses && credit != null) {
            // The sign is dropped for display.
            secondaryText = amountFormatter.format(credit.amount.abs(), credit.currency)
        }

        val summary = buildTransactionSummary(transaction)
        val amountColor = StatusTextColor.colorFor(summary, credit)

        return SecondaryAmount(secondaryText, amountColor, true)
    }

    private fun buildBalanceDetails(
        debit: Money?,
        transaction: ExchangeNotification
    ): PrimaryAmount {
        // Shows the debit amount made absolute, colored from the same summary as the secondary
        // amount.
        return PrimaryAmount(debit.absolute().formatMoney(amountFormatter), StatusTextColor.colorFor(buildTransactionSummary(transaction), debit))
    }

    private fun getIconRes(transaction: ExchangeNotification): Int {
        return when (transaction.subType) {
            EXCHANGE -> R.drawable.wand_ic_notification_exchange
            WITHDRAW_BONUSES -> R.drawable.wand_ic_notification_rewards
        }
    }

    private fun requestRate(accountsMap: AccountsMap, transaction: ExchangeNotification) {
        if (!isAllSubscribed(rateObserver)) {
            val debitCurrency = accountsMap.getAccountCurrency(transaction.debitAccount)
            val creditCurrency = accountsMap.getAccountCurrency(transaction.creditAccount)
            // If either account's currency is unknown, no rate is requested and rate stays null.
            if (debitCurrency != null && creditCurrency != null) {
                // firstOrError takes a single rate and completes; an empty stream errors instead,
                // which reaches the error predicate and rebuilds. toObservable converts the result
                // back for bindObservable.
                val observable = tickerService.rateStream(
                    debitCurrency, creditCurrency, ServiceType.EXCHANGE
                ).firstOrError().toObservable()
                bindObservable(observable, rateObserver)
            }
        }
    }

    private fun buildOutgoingAmount(
        transaction: ExchangeNotification,
        accountsMap: AccountsMap
    ): Money? {
        // A missing debit amount gives null outgoing money.
        val amount = transaction.debitAmount ?: return null
        val currency = accountsMap.getAccountCurrency(transaction.debitAccount).defaultIfNull()
        val debitAmount = Numbers.setSign(amount, -1)
        return Money(currency, debitAmount)
    }
}
