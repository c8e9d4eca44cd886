/*
 * Shows the details screen for an add crypto funds notification. onAttach builds a stream observer
 * that stores each emitted NotificationDetailsData in baseData and redraws, and onBind connects
 * the helper presenter's details stream to that observer and draws once from the current baseData.
 * Each redraw goes through updateView, which rebuilds the whole ViewState from baseData in
 * buildViewModel and pushes it to the view. The flow matches the affiliate bonus presenter, except
 * for the title, the icon and an extra description row. onAttach must run before onBind, because
 * stateObserver is lateinit.
 */
package com.obdavex.presenters.notifications.details.presenter.cryptofunds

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
import com.obdavex.model.notifications.AddCryptoFundsNotification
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

class CryptoFundsDetailsPresenter(
    private val helperPresenter: NotificationDetailsHelperPresenterContract,
    private val detailsBuilder: CommonDetailsBuilder,
    private var baseData: NotificationDetailsData,
    private val context: Context,
    private val amountFormatter: CommonAmountFormatter) : BasePresenterImpl<NotificationDetailsContract.View>()
        , NotificationDetailsBasePresenter {

    /**
     * Last state sent to the view; it starts empty and is replaced as a whole on every updateView.
     */
    private var viewModel: ViewState = ViewState()
    /**
     * Set in onAttach; if onBind reads it first, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stateObserver: TagObserver<NotificationDetailsData>

    @SuppressLint("CheckResult")
    override fun onAttach(output: NotificationDetailsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        stateObserver = observerFactory
                .newStreamBuilder<NotificationDetailsData>(progressBehavior = ProgressBehavior.NEVER, defaultErrorBehavior = PresenterDataMode.SUPPRESS)
                .addNextAction {
                    // Each emission replaces the data passed to the constructor, so later rebuilds
                    // use the newest data, including the rebuild on a later bind.
                    baseData = it
                    updateView()
                }
                .build()
    }

    override fun onBind(view: NotificationDetailsContract.View, initial: Boolean) {
        super.onBind(view, initial)
        bindObservable(helperPresenter.getDetailsObservable(), stateObserver)
        // Draws from the current baseData at once rather than waiting for the stream's first
        // emission.
        updateView()
    }

    private fun buildViewModel(): ViewState {
        // Any other notification type yields an empty ViewState, which is still pushed and
        // replaces whatever was shown before.
        val notification = baseData.notification as? AddCryptoFundsNotification ?: return ViewState()
        // With no accounts map, an empty one is used, so the account and currency lookups below
        // run against no entries.
        val accounts: AccountsMap = baseData.accountsMap ?: AccountsMap()

        val titleText = context.getText(R.string.notification_add_funds_title)
        // Null when the notification has no credit amount; that null is passed on unchanged to
        // absolute() and to colorFor.
        val amount = notification.toMoney(accounts)
        return ViewState(
                titleText,
                null,
                Icon(null, R.drawable.wand_ic_notification_add_funds),
                detailsBuilder.formatDate(notification.created),
                PrimaryAmount(amount.absolute().formatMoney(amountFormatter),
                        StatusTextColor.colorFor(notification.toTransactionInfo(), amount)),
                SecondaryAmount(),
                detailsBuilder.buildButton(titleText.toString()),
                null,
                ViewState.flattenRows(
                        {
                            // Rows are supplied as lambdas to flattenRows in display order: status
                            // text, recipient account, crypto transaction, then description.
                            detailsBuilder.buildStyledText(notification.toTransactionInfo())
                        },
                        {
                            detailsBuilder.buildPaymentTo(accounts.getAccountById(notification.creditAccount))
                        },
                        {
                            detailsBuilder.buildCryptoTransaction(notification.creditTransaction, accounts)
                        },
                        {
                            // With no credit transaction, the safe call passes null to buildText
                            // instead of throwing.
                            detailsBuilder.buildText(notification.creditTransaction?.description)
                        }))
    }

    private fun updateView() {
        viewModel = buildViewModel()
        pushViewModel()
    }

    private fun pushViewModel() {
        view.setPresenter(viewModel)
    }

    /**
     * Builds Money in the credit account's currency, taken from the map through defaultIfNull,
     * with the amount passed to Numbers.setSign with 1. For example, a notification whose
     * creditAmount is null returns null here and never reaches the currency lookup.
     */
    private fun AddCryptoFundsNotification.toMoney(accountsMap: AccountsMap): Money? {
        val amount = creditAmount
        if (amount != null) {
            val currency = accountsMap.getAccountCurrency(creditAccount).defaultIfNull()
            return Money(currency, Numbers.setSign(amount, 1))
        }

        return null
    }

    /**
     * Combines the notification status with its credit transaction; it is called twice per
     * rebuild, once for the amount colour and once for the status row.
     */
    private fun AddCryptoFundsNotification.toTransactionInfo(): NotificationStatus {
        return NotificationStatus.fromTransactions(status, creditTransaction)
    }
}
