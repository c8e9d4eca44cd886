/*
 * Builds the details screen for a transfer notification and pushes it to the view as a ViewState.
 * onAttach creates a stream observer that replaces baseData with each emitted
 * NotificationDetailsData and rebuilds the screen. onBind binds the helper presenter's details
 * observable to that observer and renders once from the current data. buildScreenState combines
 * the notification and the accounts map into a title, icon, date, signed primary amount and detail
 * rows. onAttach must run before onBind, because onBind reads the lateinit stateObserver.
 */
package com.obdavex.presenters.notifications.details.presenter.modules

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
import com.obdavex.model.notifications.TransferNotification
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
import com.obdavex.utils.Numbers

class NotificationDetailsPresenter(
        private val helperPresenter: NotificationDetailsHelperPresenterContract,
        private val commonDetailsBuilder: CommonDetailsBuilder,
        private var baseData: NotificationDetailsData,
        private val context: Context,
        private val amountFormatter: CommonAmountFormatter
) : BasePresenterImpl<NotificationDetailsContract.View>(), NotificationDetailsBasePresenter {

    /**
     * Holds the last built screen, so pushState can re-send it without rebuilding it.
     */
    private var state: ViewState = ViewState()
    /**
     * Assigned only in onAttach; reading it earlier, as onBind does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stateObserver: TagObserver<NotificationDetailsData>

    /**
     * Runs on bind and again on every stream emission, and always reads the current baseData.
     */
    private fun rebuildState() {
        state = buildScreenState()
        pushState()
    }

    private fun pushState() {
        view.setPresenter(state)
    }

    /**
     * Any notification that is not a TransferNotification, null included, falls through to an
     * empty ViewState.
     */
    private fun buildScreenState(): ViewState {
        (baseData.notification as? TransferNotification)?.let { notification ->
            val accountsMap = baseData.accountsMap ?: AccountsMap()
            // This can be null when the id is not in the map, which is why the fee, amount and
            // account rows read its currency through ?.
            val debitAccount = accountsMap.getAccountById(notification.debitAccount)
            return with(commonDetailsBuilder) {
                // The same title text is reused as the button label through toString().
                val title = context.getText(R.string.notification_transfer_title)
                // For example, a debit amount of 25 becomes Money(currency, -25). The primary
                // amount shows the absolute value 25, while StatusTextColor receives the signed
                // -25 together with the derived status.
                ViewState(
                        title,
                        null,
                        Icon(null, R.drawable.wand_ic_notification_send_funds),
                        formatDate(notification.created),
                        buildDebitAmount(notification, accountsMap).let { amount ->
                            PrimaryAmount(
                                    amount.absolute().formatMoney(amountFormatter),
                                    StatusTextColor.colorFor(transactionInfoOf(notification), amount)
                            )
                        },
                        SecondaryAmount(),
                        buildButton(title.toString()),
                        null,
                        ViewState.flattenRows(
                                { buildStyledText(transactionInfoOf(notification)) },
                                { buildPaymentWith(debitAccount) },
                                { buildFee(notification.fee, debitAccount?.currency) },
                                { buildAmount(notification.discount, debitAccount?.currency) },
                                { buildAccountRows(debitAccount, notification.destination, notification.destinationTag, notification.debitTransaction?.federationAddress) },
                                { buildMessage(notification.message, R.string.notification_details_label_message) },
                                { buildCryptoTransaction(notification.debitTransaction, accountsMap) },
                                { buildText(notification.debitTransaction?.description) }
                        )
                )
            }
        }
        // Empty state, used when there is no transfer notification to describe.
        return ViewState()
    }

    // Debit amount of the transfer as a negative value in the debit account's currency.
    private fun buildDebitAmount(notification: TransferNotification, accountsMap: AccountsMap): Money? =
            notification.debitAmount?.let { amount ->
                val currency = accountsMap.getAccountCurrency(notification.debitAccount).defaultIfNull()
                // Sets the sign to negative whatever the sign of the stored debit amount.
                val signedAmount = Numbers.setSign(amount, -1)
                Money(currency, signedAmount)
            }

    /**
     * Combines the notification's own status with its debit transaction. It is called twice, once
     * for the amount colour and once for the styled status row.
     */
    private fun transactionInfoOf(notification: TransferNotification): NotificationStatus {
        return with(notification) {
            NotificationStatus.fromTransactions(status, debitTransaction)
        }
    }

    /**
     * Suppresses Android lint's CheckResult warning for this method.
     */
    @SuppressLint("CheckResult")
    override fun onAttach(output: NotificationDetailsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // The observer is built with ProgressBehavior.NEVER, so updates show no progress
        // indicator, and errors use PresenterDataMode.SUPPRESS.
        stateObserver = observerFactory.newStreamBuilder<NotificationDetailsData>(progressBehavior = ProgressBehavior.NEVER, defaultErrorBehavior = PresenterDataMode.SUPPRESS).apply {
            addNextAction {
                // baseData must be replaced before rebuilding, because buildScreenState reads only
                // baseData.
                baseData = it
                rebuildState()
            }
        }.build()
    }

    override fun onBind(view: NotificationDetailsContract.View, viewModelCreated: Boolean) {
        super.onBind(view, viewModelCreated)
        // Later emissions from this observable drive rebuildState through the action registered in
        // onAttach.
        bindObservable(helperPresenter.getDetailsObservable(), stateObserver)
        // Renders from the current baseData right away, which is the constructor value until the
        // stream emits.
        rebuildState()
    }

}
