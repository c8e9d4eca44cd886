/*
 * Builds the view state for an add-funds payment notification and publishes it again whenever its
 * input data or a fetched exchange rate changes. onAttach must run before anything else, because
 * it creates the two lateinit observers that onBind and buildDetails use. On bind, the presenter
 * subscribes to the helper's details stream and rebuilds at once. Each new NotificationDetailsData
 * replaces baseData, and a rate result is stored in rate, and both then trigger a rebuild. The
 * credit and debit amounts get positive and negative signs, are displayed as absolute values, and
 * their signed values drive the status text color.
 */
package com.obdavex.presenters.notifications.details.presenter.rows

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
import com.obdavex.model.currency.isCryptoCurrency
import com.obdavex.model.notifications.PaymentNotification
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

class NotificationDetailsPresenter(private val helperPresenter: NotificationDetailsHelperPresenterContract,
                                   private val commonDetailsBuilder: CommonDetailsBuilder,
                                   private val tickerService: TickerService,
                                   private var baseData: NotificationDetailsData,
                                   private val context: Context,
                                   private val amountFormatter: CommonAmountFormatter) :
    BasePresenterImpl<NotificationDetailsContract.View>(), NotificationDetailsBasePresenter {

    /**
     * Created in onAttach, so calling buildDetails before onAttach would fail when it checks this
     * observer's subscription.
     */
    private lateinit var rateObserver: TagObserver<Rate>
    private lateinit var stateObserver: TagObserver<NotificationDetailsData>

    /**
     * Stays null until the rate stream emits, and the rate row builder receives whatever this
     * field holds.
     */
    private var rate: Rate? = null
    /**
     * Holds the last built state, which each rebuild replaces as a whole.
     */
    private var details: ViewState = ViewState()

    private fun buildDetails(): ViewState {
        // Any notification that is not a PaymentNotification yields an empty ViewState, and no
        // rate request is made for it.
        val txn = baseData.notification as? PaymentNotification ?: return ViewState()
        // When baseData has no map, an empty one is used, so currency lookups for the credit
        // account can return null.
        val accountsMap = baseData.accountsMap ?: AccountsMap()

        // Request a single rate between the debit currency and the credited account's currency
        if (!isAllSubscribed(rateObserver)) {
            // Reached only while rateObserver is not subscribed, so rebuilds caused by data
            // updates do not stack rate requests.
            val from = txn.debitCurrency
            val to = accountsMap.getAccountCurrency(txn.creditAccount)

            // No request is made when either currency is unknown, and the rate row is then built
            // with a null rate.
            if (from != null && to != null) {
                // firstOrError takes a single emission, and an empty stream reaches the observer
                // as an error instead of a value.
                tickerService.rateStream(from, to, ServiceType.CHECKOUT, true)
                    .firstOrError()
                    .bindWith(rateObserver)
            }
        }


        val titleText = context.getText(R.string.notification_add_funds_title)
        // The credited amount is shown as primary and the debited amount as secondary, and each is
        // null when its raw amount is missing.
        val primaryAmount = txn.buildCreditAmount(accountsMap)
        val secondaryAmount = txn.buildDebitAmount()
        // Displayed amounts are unsigned, but the signed Money goes to StatusTextColor; a debit of
        // 50 is held as -50 for color and shown as 50. The rate row is built only when the
        // credited currency is a crypto currency.
        return ViewState(
            title = titleText,
            icon = Icon(resource = R.drawable.wand_ic_notification_add_funds),
            date = commonDetailsBuilder.formatDate(txn.created),
            primaryAmount = PrimaryAmount(primaryAmount.absolute().formatMoney(amountFormatter), StatusTextColor.fromStatus(txn.createStatus(), primaryAmount)),
            secondaryAmount = SecondaryAmount(secondaryAmount.absolute().formatMoney(amountFormatter), StatusTextColor.fromStatus(txn.createStatus(), secondaryAmount)),
            button = commonDetailsBuilder.buildButton(titleText.toString()),
            actions = ViewState.create(
                status = { commonDetailsBuilder.buildStatus(txn.createStatus()) },
                subtitle = { commonDetailsBuilder.buildSubtitle(accountsMap.getAccountCurrency(txn.creditAccount)?.code) },
                namePrefix = { commonDetailsBuilder.buildName(txn.externalAccountName) },
                rate = { if (primaryAmount?.currency.isCryptoCurrency) commonDetailsBuilder.buildRate(rate, txn.exchangeRate) else null },
                fee = { commonDetailsBuilder.buildFee(txn.fee, secondaryAmount?.currency) },
                discount = { commonDetailsBuilder.buildAmount(txn.discount, secondaryAmount?.currency) },
                note = { commonDetailsBuilder.buildText(txn.creditTransaction?.accountTransaction?.description) }
            )
        )
    }

    /**
     * Publishes on every call, even when the rebuilt state equals the previous one.
     */
    private fun rebuildDetails() {
        details = buildDetails()
        publishDetails()
    }

    private fun publishDetails() {
        view.setPresenter(details)
    }

    /**
     * Combines the notification's own status with the credit account transaction, which may be
     * null.
     */
    private fun PaymentNotification.createStatus(): NotificationStatus {
        return NotificationStatus.fromTransactions(status, creditTransaction?.accountTransaction)
    }

    /**
     * Passes -1 to Numbers.setSign to mark the debit as outgoing, and a missing debitAmount gives
     * null instead of zero.
     */
    private fun PaymentNotification.buildDebitAmount(): Money? {
        return debitAmount?.let {
            val currency = defaultIfNull(debitCurrency)
            val amount = Numbers.setSign(it, -1)
            Money(currency, amount)
        }
    }

    /**
     * Mirrors the debit builder but uses sign 1 and takes the currency of the credited account
     * from accountsMap.
     */
    private fun PaymentNotification.buildCreditAmount(accountsMap: AccountsMap): Money? {
        return creditAmount?.let {
            val currency = defaultIfNull(accountsMap.getAccountCurrency(this.creditAccount))
            val amount = Numbers.setSign(it, 1)
            Money(currency, amount)
        }
    }

    @SuppressLint("CheckResult")
    override fun onAttach(output: NotificationDetailsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // Stores the rate before rebuilding, so the state built in response already includes it.
        rateObserver = observerFactory.newStreamBuilder<Rate>(progressBehavior = ProgressBehavior.NEVER, dataMode = PresenterDataMode.SUPPRESS)
            .onNext {
                rate = it
                rebuildDetails()
            }
            .build()

        // Replaces baseData, so later rebuilds, including those caused by a rate arriving, use the
        // newest notification.
        stateObserver = observerFactory.newStreamBuilder<NotificationDetailsData>(progressBehavior = ProgressBehavior.NEVER, dataMode = PresenterDataMode.SUPPRESS)
            .onNext {
                baseData = it
                rebuildDetails()
            }
            .build()
    }

    override fun onBind(view: NotificationDetailsContract.View, firstBind: Boolean) {
        super.onBind(view, firstBind)

        // Subscribes before the first rebuild, which renders the constructor's baseData until the
        // stream emits.
        bindObservable(helperPresenter.detailsObservable, stateObserver)

        rebuildDetails()
    }
}
